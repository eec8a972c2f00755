/*
 * Binds a screen layout to a ChildModeViewModel given through setVariable or setViewModel. A
 * single click callback forwards taps on ivChild to the view model's closeScreen. invalidateAll
 * sets bit 0x2, and executeBindings acts only on that bit: it attaches the listener and applies a
 * typeface variant to the two labels. Setting the view model sets bit 0x1 and schedules a pass,
 * but no view depends on it. The click handler reads mViewModel when the tap happens, not when
 * binding runs.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding3 extends ChildModeBaseBinding2 implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two ids get slots here (4 and 5). mapBindings fills slots 0 to 3 with the
        // root and the views the layout binds.
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // State for data binding.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildModeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildModeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivChild.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick. The listener is created once, so every
        // rebind reuses the same instance.
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, for the view model. Any other id changes
        // nothing and returns false.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0 under the lock before requesting the rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the view-model property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. That is harmless because
                // executeBindings never reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the null check and the call use the same reference even if
        // setViewModel runs in between.
        co.welvanix.ui.childMode.ChildModeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the snapshot is 0x1 and this block is skipped. After
        // invalidateAll it is 0x2 and the listener and typefaces are applied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivChild.setOnClickListener(mCallback1);
            // Passes true for firstLabel and false for secondLabel. The meaning of the flag lives
            // in ViewBindings.applyTypefaceVariant.
            co.welvanix.ViewBindings.applyTypefaceVariant(this.firstLabel, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.secondLabel, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
