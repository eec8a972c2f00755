/*
 * Binds a password dialog layout to a DialogCallback. The constructor locates fifteen views,
 * passes thirteen to InputDialogBinding while keeping the root layout and a title view itself,
 * creates three ClickListeners with source ids 1 to 3 and calls invalidateAll. setViewModel raises
 * bit 0x1 and invalidateAll bit 0x2; executeBindings copies the callback's reward text into
 * messageText when either is set and, on a full invalidation, attaches the three click listeners
 * and applies typefaces. Taps reach onClick, which chooses a callback method by source id using
 * the view model held at that moment.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class PasswordDialogBinding extends InputDialogBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 14 are views looked up by resource id; the rest are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.iv_smilie, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.iv_box, 13);
        sViewsWithIds.put(R.id.editTextPassword, 14);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mLayout;
    private final TextView mLayoutTitle;
    private final View.OnClickListener mCallbackClose;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackSubmit;

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the bindings array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable field is tracked, so onFieldChange returns false and
        // only setViewModel or invalidateAll trigger rebinding.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (EditText) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mLayoutTitle = (TextView) bindings[1];
        this.mLayoutTitle.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Pairing as created here and attached in executeBindings: titleText carries source 3
        // (onHide), leftIcon source 2 (onShow), rightIcon source 1 (close).
        this.mCallbackClose = new ClickListener(this, 3);
        this.mCallbackBack = new ClickListener(this, 2);
        this.mCallbackSubmit = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel(variable == null ? null : (DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls in the 0x3 mask, so the reward text is reread on the next pass; the listeners
     * and typefaces, gated on 0x2, are not reapplied.
     */
    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The source id picks which callback method runs; each case reads the view model afresh
        // and does nothing when it is null, and an unknown id is ignored.
        switch (sourceId) {
            case 1: {
                final DialogCallback viewModel = this.mViewModel;
                boolean viewModelClose = false;
                viewModelClose = (viewModel != null);
                if (viewModelClose) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                final DialogCallback viewModel = this.mViewModel;
                boolean viewModelOnShow = false;
                viewModelOnShow = (viewModel != null);
                if (viewModelOnShow) {
                    viewModel.onShow();
                }
                break;
            }
            case 3: {
                final DialogCallback viewModel = this.mViewModel;
                boolean viewModelOnHide = false;
                viewModelOnHide = (viewModel != null);
                if (viewModelOnHide) {
                    viewModel.onHide();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rewardText stays null when no view model is set, so messageText is given null text in
        // that case.
        java.lang.String rewardText = null;
        co.welvanix.dialogs.DialogCallback viewModel = this.mViewModel;

        // Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rewardText
                    rewardText = viewModel.getRewardText();
                }
        }
        // Bit 0x2 comes only from invalidateAll, so listeners and typefaces are set on the first
        // pass and after full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            titleText.setOnClickListener(mCallbackClose);
            leftIcon.setOnClickListener(mCallbackBack);
            rightIcon.setOnClickListener(mCallbackSubmit);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.mLayoutTitle, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.messageText, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: after setViewModel with a callback whose getRewardText returns some
            // text, bit 0x1 is set, the 0x3 branch reads that text, and messageText shows it on
            // the next executeBindings.
            TextViewBindingAdapter.setText(this.messageText, rewardText);
        }
    }

}
