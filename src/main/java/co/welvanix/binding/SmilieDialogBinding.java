/*
 * Binds the smilie dialog layout to a DialogCallback. A pass after invalidateAll attaches one
 * click listener to the button and applies a typeface variant to the title, description and input
 * views. Pressing the button calls next on whatever dialog is set at that moment. No observable is
 * watched, so the views are styled again only when invalidateAll runs again.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;

public class SmilieDialogBinding extends DialogBaseBinding6 implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the smilie image is found by id, into slot 5. The root and four tagged views fill
        // slots 0 to 4, so mapBindings gets 6 slots.
        sViewsWithIds.put(R.id.iv_smilie, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SmilieDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmilieDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, and onFieldChange returns false
        // for any slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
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
        if (3 == variableId) {
            setDialog((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(co.welvanix.dialogs.DialogCallback Dialog) {
        // A new dialog changes no view. Its 0x1 bit is never checked, and onClick picks up dialog
        // when the button is pressed.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        co.welvanix.dialogs.DialogCallback dialog = this.dialog;


        // A press with no dialog set is ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.next();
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

            this.button.setOnClickListener(mCallback1);
            // The title gets the true variant of applyTypefaceVariant, while the description and
            // input get the false one.
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleView, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.descriptionView, false);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.input, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
