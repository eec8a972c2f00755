/*
 * Binds a password-style dialog. Three clickable views route through onClick to the
 * DialogCallback's onHide, onShow and close. A full rebind attaches those listeners, gives two
 * layouts a background drawable and applies typeface variants to several text views. The message
 * text follows getRewardText and is refreshed on either dirty bit. setDialog stores the callback
 * in mViewModel, which is read by both onClick and executeBindings.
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

public class PasswordDialogBinding3 extends InputDialogBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 16 are id-mapped views. Lower slots hold the root and the tagged views,
        // which the constructor reads by index.
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.iv_box, 13);
        sViewsWithIds.put(R.id.editTextPassword, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.iv_smilie, 16);
    }
    // bit 0: dialog changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    /**
     * These views are held only here, not by the superclass, so executeBindings can style them.
     */
    private final LinearLayout mBoxLayout;
    private final TextView mTextView;
    private final LinearLayout mSideLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public PasswordDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // 17 slots: indices 0 to 11 from tags, and 12 to 16 from ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 6 is the dialog slot. Other ids return false.
        if (6 == variableId) {
             setDialog((DialogCallback) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback in the inherited mViewModel field and sets bit 0. The bit drives a text
     * refresh but not re-styling.
     */
    public void setDialog(final DialogCallback Dialog) {
        this.mViewModel = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // One read of the field, so the null check and the call see the same callback.
        DialogCallback viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 3 is set on titleText and calls onHide. Id 2 is set on leftIcon and calls
        // onShow. Id 1 is set on rightIcon and calls close. A null callback turns every click into
        // a no-op.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHide();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShow();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCallback dialog = mViewModel;
        String dialogRewardText1 = null;

        // With flags 0x1 after setDialog or 0x2 after invalidateAll, the text is read. A null
        // dialog leaves it as null.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
            dialogRewardText1 = dialog.getRewardText();
        }
        // Listeners, backgrounds and typefaces depend on no variable, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback3);
            this.leftIcon.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
            // The drawable is resolved through each layout's own context, so it follows that
            // view's theme.
            ViewBindings.setBackgroundImage(this.mBoxLayout, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mBoxLayout.getContext(), R.drawable.thick_fog_background));
            ViewBindings.applyTypefaceVariant(this.mTextView, true);
            ViewBindings.setBackgroundImage(this.mSideLayout, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mSideLayout.getContext(), R.drawable.thick_fog_background));
            // primaryButton is the only view here given the false variant. Every other view passes
            // true.
            ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            ViewBindings.applyTypefaceVariant(this.messageText, true);
            ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The message text is rewritten on either bit, including with null when no dialog is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogRewardText1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    private PasswordDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (EditText) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // The four views kept only by this class come from slots 0, 1, 11 and 2.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBoxLayout = (LinearLayout) bindings[1];
        this.mBoxLayout.setTag(null);
        this.mTextView = (TextView) bindings[11];
        this.mTextView.setTag(null);
        this.mSideLayout = (LinearLayout) bindings[2];
        this.mSideLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Source ids here must match the cases in onClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass both styles the views and fills the message
        // text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
