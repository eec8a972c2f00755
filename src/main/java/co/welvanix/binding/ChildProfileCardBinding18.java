/*
 * Binds a child profile card with two views, a root layout and an image, and one click listener
 * that asks the ChildProfileCardViewModel to create a child. It accepts two variables, position
 * and view model; the listener is attached on the first binding pass and reads the current view
 * model on each click.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;

public class ChildProfileCardBinding18 extends ChildProfileCardBinding17 implements ClickListener.ClickHandler {

    @Nullable
    private final android.view.View.OnClickListener mClickListener1;

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ChildProfileCardBinding18(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChildProfileCardBinding18(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickListener(this, 1);
        // Sets 0x4, the one bit executeBindings tests, so the first pass attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to setPosition and id 7 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (7 == variableId) {
            setViewModel((co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    public void setViewModel(@Nullable co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks the view model, but executeBindings tests only 0x4, so this does not
            // reattach the listener, which reads the field when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // viewModel
        co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the tap is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateChildRequested();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction plus setViewModel leaves 0x6, and 0x6 & 0x4 = 0x4 attaches the
        // listener; a later setViewModel alone gives 0x2, and 0x2 & 0x4 = 0 skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 1 for viewModel */
    /* flag bit 2 for BINDING CHECK*/
}
