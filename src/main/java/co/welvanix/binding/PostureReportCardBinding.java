/*
 * Binds a posture report card with a circular progress indicator, a description, an image, a title
 * and a percentage text. Its only work is applying typeface variants to the title and percentage
 * TextViews, done on a full invalidation (bit 2). The view model accepted through setVariable is
 * discarded, so nothing here reacts to model changes.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class PostureReportCardBinding extends CircularProfileBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by ID. Slots 1 and 2, the title and percentage views, are found
        // through binding tags, which is why the constructor clears those tags.
        viewsWithIds.put(R.id.progressPosture, 3);
        viewsWithIds.put(R.id.tvPosureReportDes, 4);
        viewsWithIds.put(R.id.imgPosureReport, 5);
    }

    private long dirtyFlags = -1;

    private final androidx.cardview.widget.CardView cardRoot;

    public PostureReportCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Id 7 must carry a ChildModeProfileViewModel or the cast throws; the call returns true
        // even though the setter keeps nothing.
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // This layout binds nothing from the view model.
    @Override
    public void setViewModel(ChildModeProfileViewModel ViewModel) {}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {

            // The title gets variant true and the percentage variant false. The constructor's
            // invalidateAll sets flags to 2, so this runs once, and no shown path sets bit 2 again
            // until the next invalidateAll.
            ViewBindings.applyTypefaceVariant(titleText, true);
            ViewBindings.applyTypefaceVariant(percentageText, false);
        }
    }

    private PostureReportCardBinding(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        super(bindingComponent, root, 0, (ImageView) boundingLayouts[5], (CircularProgressIndicator) boundingLayouts[3], (TextView) boundingLayouts[4], (TextView) boundingLayouts[1], (TextView) boundingLayouts[2]);
        this.cardRoot = (CardView) boundingLayouts[0];
        this.cardRoot.setTag(null);
        this.titleText.setTag(null);
        this.percentageText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
