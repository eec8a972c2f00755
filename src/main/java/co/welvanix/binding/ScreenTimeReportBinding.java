/*
 * Binds a screen-time report card that holds name and age texts beside a progress indicator, a
 * description text and an image. It accepts a ChildModeProfileViewModel under variable id 7
 * through setVariable. executeBindings acts on bit 0x2, which invalidateAll sets, and applies
 * typeface variants to the name and age texts.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ScreenTimeReportBinding extends ChildModeProfileBinding18 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are looked up by id into slots 3 to 5. The root card
        // and the two texts come from tagged views at slots 0 to 2.
        sViewsWithIds.put(R.id.progressScreenTime, 3);
        sViewsWithIds.put(R.id.tvReportScreenTimeDes, 4);
        sViewsWithIds.put(R.id.imgReportScreenTime, 5);
    }


    private final CardView cardScreenTime;
    private long mDirtyFlags = -1;

    public ScreenTimeReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenTimeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor: image, progress indicator and
        // description text, then the two tagged texts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (CircularProgressIndicator) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.cardScreenTime = (CardView) bindings[0];
        this.cardScreenTime.setTag(null);
        this.tvName.setTag(null);
        this.tvAge.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 alone, the only bit executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the id of the view model variable
        if (7 != variableId) {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }

        setViewModel((ChildModeProfileViewModel) variable);

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(ChildModeProfileViewModel ViewModel) {
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            ViewBindings.applyTypefaceVariant(this.tvName, true);
            ViewBindings.applyTypefaceVariant(this.tvAge, false);

        }

    }


}
