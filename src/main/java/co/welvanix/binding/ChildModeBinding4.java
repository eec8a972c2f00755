/*
 * Connects the child-mode layout to a ChildModeViewModel. One listener on closeIcon forwards taps
 * to closeScreen. On a full rebind, ViewBindings.applyTypefaceVariant is applied to primaryText
 * with true and to secondaryText with false. No observables are registered, so only setViewModel
 * and invalidateAll set dirty bits.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

public class ChildModeBinding4 extends ChildModeBaseBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the two id-only views at slots 4 and 5 of the bindings array.
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }
    // views
    private final android.view.View.OnClickListener mCallback1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChildModeBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root at 0, tagged views at 1 to 3, and id-only views at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildModeBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listener and applies the
        // typefaces.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there are no cases, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childMode.ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childMode.ChildModeViewModel ViewModel) {
        // Sets bit 0x1, which no section of executeBindings tests. onClick reads this.viewModel at
        // tap time, so a new view model takes effect without any view update.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener and typefaces depend on nothing that changes, so they run only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(mCallback1);
            ViewBindings.applyTypefaceVariant(this.primaryText, true);
            ViewBindings.applyTypefaceVariant(this.secondaryText, false);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.closeScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
