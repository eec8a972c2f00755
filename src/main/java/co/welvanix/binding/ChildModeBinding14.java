/*
 * Binds a child-mode screen whose only variable is a ChildModeViewModel. The constructor finds
 * seven views, clears the tags on the three bound ones and creates one click listener.
 * executeBindings attaches that listener to imageView and applies typeface variants to the title
 * and description. onClick forwards a tap to closeScreen on whichever view model is set at that
 * moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

public class ChildModeBinding14 extends ChildModeBindingBase implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_child, 5);
        sViewsWithIds.put(R.id.iv_time, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    public ChildModeBinding14(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChildModeBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickListener(this, 1);
        // Leaves mDirtyFlags at 0x2, the bit executeBindings tests, so the first pass wires the
        // click listener and typefaces.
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
        // Id 7 is the only variable accepted; any other id returns false so the caller knows it
        // was ignored.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childMode.ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.childMode.ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0 marks the view model as changed, but executeBindings acts only on 0x2, so a
            // new view model does not redo the listener; the listener reads the field when tapped
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a flag raised by another thread during
            // this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction then setViewModel leaves 0x3, and 0x3 & 0x2 is non-zero, so this
        // runs; a later setViewModel alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mClickListener1);
            ViewBindings.applyTypefaceVariant(this.titleView, true);
            ViewBindings.applyTypefaceVariant(this.descriptionView, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for viewModel */
    /* flag bit 1 for BINDING CHECK*/
    @NonNull
    private final View.OnClickListener mClickListener1;
}
