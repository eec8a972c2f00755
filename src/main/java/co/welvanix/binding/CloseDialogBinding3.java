/*
 * Binds a layout of a root LinearLayout, a title TextView and a close ImageView so that tapping
 * the title calls next() on a DialogCallback. setViewModel stores the callback and marks the
 * binding dirty. The constructor's invalidateAll makes the first executeBindings attach the single
 * click listener.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.generated.callback.ClickListener.ClickHandler;

public class CloseDialogBinding3 extends SingleImageDialogBinding implements ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new callback and bit 2 a full invalidation. The value -1 keeps
     * hasPendingBindings true until the constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public CloseDialogBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; other ids return false.
        if (3 == variableId) {
            setViewModel((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // The callback is read once per tap, and with no callback set the tap is ignored.
        DialogCallback dialogVM = this.mViewModel;
        boolean dialogVMJavaLangObjectNull = dialogVM != null;
        if (dialogVMJavaLangObjectNull) {
            dialogVM.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. Changing the callback needs no rebinding
        // because onClick looks it up on each tap.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    private CloseDialogBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The close view in slot 2 goes to the superclass, while slots 0 and 1 are kept here as
        // the root and the title.
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
