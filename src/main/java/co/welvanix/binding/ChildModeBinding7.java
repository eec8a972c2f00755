/*
 * Binds a constraint-layout screen to a ChildModeViewModel. The constructor finds the views with
 * mapBindings, clears their binding tags, creates one click listener and requests a full rebind.
 * mDirtyFlags drives the rebind: setModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the same lock. Only the full-rebind bit changes
 * views: it attaches the back listener and applies typeface variants. A click calls closeScreen on
 * whatever model is set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class ChildModeBinding7 extends ChildModeBaseBinding2
    implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to array slots 4 and 5. Slots 1 to 3 hold tagged views and slot 0 is the root,
     * which makes the 6 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * It is built with source id 1. onClick ignores the id because this is the only listener.
     */
    private final android.view.View.OnClickListener clickListener;

    public ChildModeBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildModeBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending 0x1 bit is cleared.
                // Nothing is lost, because executeBindings here acts only on 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and a value of the wrong type throws ClassCastException
        // in the cast. Any other id returns false and leaves the model unchanged.
        if (7 == variableId) {
            setModel((co.welvanix.ui.childMode.ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(co.welvanix.ui.childMode.ChildModeViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x1 leads to a rebind that changes no view. The new model still takes effect
            // because onClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        final co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeScreen();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.tvTitle, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.tvSubtitle, false);
        }
    }
    // dirty flag
    // 0x1L: view model changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
