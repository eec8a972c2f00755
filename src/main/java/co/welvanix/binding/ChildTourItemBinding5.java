/*
 * Binds a tour page layout whose only action is the next button. The button's click listener,
 * attached on the first binding pass, hands the click to onClick, which asks the view model in
 * childTourModel to move to page index 3. Bit 2 of the dirty mask is set by invalidateAll and
 * makes the pass apply the listener and the three typeface calls. Bit 1 is set by setViewModel and
 * schedules a rebind but changes no view, because the click reads the view model only when it
 * fires.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourItemBinding5 extends ChildTourBinding17 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two image view ids to slots 4 and 5 of the array that mapBindings returns; slots 0
     * to 3 are filled from tagged views in the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * Starts as all ones so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public ChildTourItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildTourItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.nextButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id this class creates, which is why onClick never checks
        // sourceId.
        this.mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChildTourViewModel) variable);
        return true;
    }

    public void setViewModel(ChildTourViewModel viewModel) {
        this.childTourModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * A click that arrives before any view model is set is dropped.
     */
    public final void onClick(int sourceId, View callbackArg_0) {
        ChildTourViewModel viewModel = this.childTourModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            viewModel.setPageIndex(3);
        }
    }

    /**
     * Reads and clears the mask under the lock, so a change marked during the pass schedules a new
     * pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setOnClickListener(this.mClickListener);
            ViewBindings.applyDefaultTypeface(this.nextButton, false);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.subtitleText, false);
        }
    }
}
