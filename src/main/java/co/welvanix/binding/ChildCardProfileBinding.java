/*
 * Binds a child-profile card layout to a ChildProfileCardViewModel, and the only bound behaviour
 * is a click on the image that asks the view model to create a child. setViewModel stores the
 * model and marks bit 2, invalidateAll marks bit 4, and executeBindings attaches the click
 * listener only when bit 4 is pending.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildCardProfileBinding extends ChildProfileCardBinding17 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener callback;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 4.
     */
    private long dirtyFlags = -1L;

    public ChildCardProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void setCardIndex(Integer index) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 2 goes to setCardIndex, whose body is empty; id 7 sets the view model; any other id
        // returns false so the caller knows the variable was not applied.
        if (2 == variableId) {
            this.setCardIndex((Integer) variable);
        } else {
            if (7 != variableId) {
                handled = false;
            } else {
                this.setViewModel((ChildProfileCardViewModel) variable);
            }
        }

        return handled;
    }

    public void setViewModel(ChildProfileCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once so the null check and the call use the same reference even if setViewModel
        // runs in between.
        ChildProfileCardViewModel currentViewModel = viewModel;
        boolean viewModelPresent = currentViewModel != null;
        if (viewModelPresent) {
            currentViewModel.onCreateChildRequested();
        }

    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // A later view-model change (bit 2) leaves the listener as it is, because the listener
        // reads viewModel at click time rather than capturing it.
        if ((4L & flags) != 0L) {
            imageView.setOnClickListener(callback);
        }

    }

    private ChildCardProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks back to onClick; the listener is built before invalidateAll so
        // the first pass has something to attach.
        callback = new ClickListener(this, 1);
        invalidateAll();
    }
}
