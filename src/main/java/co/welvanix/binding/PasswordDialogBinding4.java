/*
 * Binds a password dialog layout to a DialogCallback: three views pass taps to close, onShow and
 * onHide, and messageText shows the callback's reward text. Full invalidation (bit 0x2) attaches
 * the listeners, sets a background image on contentLayout and applies typeface variants to six
 * text views through ViewBindings. Setting the callback (bit 0x1) refreshes only the message text.
 * Listeners read mViewModel at tap time, so a tap before the callback is set does nothing.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class PasswordDialogBinding4 extends InputDialogBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root LinearLayout.
     */
    private final LinearLayout rootLayout;

    /**
     * Slot 1, which gets the thick_fog_background_land image on full invalidation.
     */
    private final LinearLayout contentLayout;

    /**
     * Slot 10, which gets applyTypefaceVariant with true.
     */
    private final TextView titleView;

    /**
     * Source ids 1, 2 and 3 lead to close, onShow and onHide respectively in onClick.
     */
    private final View.OnClickListener callbackOne;

    private final View.OnClickListener callbackTwo;

    private final View.OnClickListener callbackThree;

    /**
     * Bit 0x1 marks a new callback and 0x2 marks full invalidation. The initial -1 is narrowed to
     * 0x2 by the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 15; the lower slots are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.main_layout, 11);
        sViewsWithIds.put(R.id.iv_box, 12);
        sViewsWithIds.put(R.id.editTextPassword, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.iv_smilie, 15);
    }

    public PasswordDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PasswordDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tags on the views captured into fields before setRootTag links the root.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        callbackOne = new ClickListener(this, 1);
        callbackTwo = new ClickListener(this, 2);
        callbackThree = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 6 and returns false for any other.
        if (6 == variableId) {
            setViewModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings refresh the message text on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // rightIcon sends id 1 (close), leftIcon id 2 (onShow) and titleText id 3 (onHide). Each
        // case reads mViewModel once and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                DialogCallback mViewModel = this.mViewModel;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.close();
                }
                break;
            }
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull1 = false;
                // mViewModel
                DialogCallback mViewModel1 = this.mViewModel;
                mViewModelJavaLangObjectNull1 = (mViewModel1) != (null);
                if (mViewModelJavaLangObjectNull1) {
                    mViewModel1.onShow();
                }
                break;
            }
            case 3: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull2 = false;
                // mViewModel
                DialogCallback mViewModel2 = this.mViewModel;
                mViewModelJavaLangObjectNull2 = (mViewModel2) != (null);
                if (mViewModelJavaLangObjectNull2) {
                    mViewModel2.onHide();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mViewModelGetRewardText = null;
        // mViewModel
        DialogCallback mViewModel = this.mViewModel;

        // The reward text is fetched when either bit is set and a callback exists. Otherwise it
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            mViewModelGetRewardText = mViewModel.getRewardText();
        }
        // Listeners, background and typefaces are applied only on full invalidation. Setting the
        // callback alone does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.callbackThree);
            this.leftIcon.setOnClickListener(this.callbackTwo);
            this.rightIcon.setOnClickListener(this.callbackOne);
            LinearLayout contentLayout = this.contentLayout;
            // The drawable is resolved through AppCompatResources using contentLayout's own
            // context.
            ViewBindings.setBackgroundImage(contentLayout, androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.thick_fog_background_land));
            // The flag passed is true for every view here except primaryButton, which gets false.
            ViewBindings.applyTypefaceVariant(this.titleView, true);
            ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            ViewBindings.applyTypefaceVariant(this.messageText, true);
            ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        // Runs whenever either bit is set, so messageText is cleared to the null text when no
        // callback is present.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, mViewModelGetRewardText);
        }
    }

}
