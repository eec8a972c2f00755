/*
 * Binds a dialog layout with one button and two text views to a DialogCallback. The constructor
 * maps four tagged slots and creates a single click listener with source id 1, then requests a
 * full rebind. The first binding pass attaches that listener to the button and applies typeface
 * variants to the texts. A tap then reaches onClick, which calls next() on whatever dialog is set
 * at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogButtonBindingImpl extends DialogBaseBinding6 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;


    public DialogButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill superclass view parameters that this layout does not supply.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , null
            , null
            , null
            );
        this.button.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and kept. It calls onClick with source id 1, which reads the dialog field
        // at tap time, so replacing the dialog needs no new listener.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L means rebind everything. 0x1L is set by setDialog.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setDialog(@Nullable DialogCallback Dialog) {
        // Stores the callback, marks bit 0x1, tells property observers about variable 3, and
        // schedules a binding pass.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copying to a local means the null check and the call use the same reference, even if
        // setDialog runs in between.
        DialogCallback dialog = this.dialog;
        if (dialog != null) {
            dialog.next();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. Changes made while binding then set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind does work here. Bit 0x1 from setDialog alone changes nothing, because
        // the listener reads the dialog when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
            // The boolean picks which typeface variant ViewBindings applies: true for the
            // description and false for the footer.
            ViewBindings.applyTypefaceVariant(this.descriptionView, true);
            ViewBindings.applyTypefaceVariant(this.footerView, false);
        }
    }
}
