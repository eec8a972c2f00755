/*
 * Binds the password dialog layout to a DialogCallback and routes taps on three views to it. The
 * public constructor maps a thirteen-slot view array, passes eleven slots to the base class, and
 * keeps slot 0 as the root LinearLayout and slot 7 as an extra TextView. On a bit-2 pass,
 * executeBindings() attaches the listeners and applies typeface variants to four text views.
 * onClick() switches on the source id and calls onHide(), onShow() or close() on the callback read
 * at tap time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class PasswordDialogBinding5 extends DialogBindingBase2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 12 are found by view id: main_layout, editTextPassword, iv_box, layout and
     * iv_smilie.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() pass. Bit 1 marks
     * a new dialog and bit 2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.editTextPassword, 9);
        sViewsWithIds.put(R.id.iv_box, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.iv_smilie, 12);
    }

    public PasswordDialogBinding5(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root, slots 1 to 7 are the views whose tags are cleared
        // below, and slots 8 to 12 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PasswordDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (EditText) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 is not passed to the base class, so it is held here for the typeface call in
        // executeBindings().
        this.mboundView3 = (TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 1);
        // Called last, after the listeners exist, because the bit-2 pass it schedules attaches
        // them.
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
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so any pending dialog bit is dropped. executeBindings() only
            // tests bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 carries the dialog callback. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(DialogCallback Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Only bit 1 is set, so executeBindings() does not reattach listeners. They read dialog at click
            // time, so the new callback is used on the next click without a rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long sDirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a flag set mid-pass for the
            // next pass.
            sDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((sDirtyFlags & 2L) != 0) {
            // event binding
            // callbak listeners
            this.descriptionView.setOnClickListener(this.mCallback4);
            this.imageView.setOnClickListener(this.mCallback7);
            this.titleView.setOnClickListener(this.mCallback6);
            {
                // mboundView3, buttonView and footerView get variant true, and subtitleView gets
                // false. The three clickable views get no typeface call here.
                ViewBindings.applyTypefaceVariant(
                    this.mboundView3,
                    true);
                ViewBindings.applyTypefaceVariant(
                    this.subtitleView,
                    false);
                ViewBindings.applyTypefaceVariant(
                    this.buttonView,
                    true);
                ViewBindings.applyTypefaceVariant(
                    this.footerView,
                    true);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Each case reads dialog once into a local, so the null check and the call see the
            // same callback even if setDialog() runs in between. With no callback, the tap does
            // nothing.
            case 3: {
                // localize variables for thread safety
                DialogCallback mDialog = this.dialog;
                boolean mDialogJavaLangObjectNull = false;
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.onHide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DialogCallback mDialog = this.dialog;
                boolean mDialogJavaLangObjectNull = false;
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.onShow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                DialogCallback mDialog = this.dialog;
                boolean mDialogJavaLangObjectNull = false;
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.close();
                }
                break;
            }
        }
    }
}
