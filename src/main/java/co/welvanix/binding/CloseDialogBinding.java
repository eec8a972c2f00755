/*
 * Binds a dialog layout in which a tap on the title view closes the dialog through the
 * DialogCallback set as variable 3. The single click listener is attached in executeBindings on a
 * full refresh. It forwards to onClick, which calls close() on the current callback if one is set.
 * Dirty bit 0x1 marks a new callback and bit 0x2 marks a full refresh.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.dialogs.DialogCallback;

public class CloseDialogBinding extends DialogBaseBinding implements ClickListener.ClickHandler {

    private final TextView titleText;

    private final LinearLayout rootLayout;

    /**
     * Created with source id 1; onClick ignores the id because this is the only listener.
     */
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // No observable is registered (local field count 0), so field changes never need a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(DialogCallback Dialog) {
        // dialog is declared in the superclass. onClick reads it at tap time, so a new callback
        // takes effect without waiting for a rebind.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener: the listener never changes, and a new callback needs
        // no rebinding because onClick reads the field on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // dialog
        DialogCallback dialog1 = dialog;
        // dialog.close()
        boolean dialogJavaLangObjectNull = false;

        // A tap before any callback is set does nothing.
        dialogJavaLangObjectNull = (dialog1) != (null);
        if (dialogJavaLangObjectNull) {
            dialog1.close();
        }
    }
    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon at slot 2, found by R.id.iv_close, goes to the superclass; the root
        // layout and title view at slots 0 and 1 are kept here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
    }
}
