/*
 * Binds the sign-out dialog layout to a DialogCallback and shows the callback's reward text in the
 * message view. A full rebind (bit 2) applies a typeface variant to the title and to an extra text
 * view that only this class holds. Either bit 1 or bit 2 refreshes the message text. Setting the
 * dialog marks bit 1, so only the message is refreshed and the typefaces are left as they were.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

/**
 * Extends DialogBaseBinding2 and has no click handling.
 */
public class DialogSignOutBinding extends DialogBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    /**
     * Slot 3 of the mapped views, held here because the base constructor has no parameter for it.
     */
    private final TextView mTextView;
    // Flag bits: 1 = dialog set, 2 = full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_score, 5);
        sViewsWithIds.put(R.id.iv_smilie, 6);
        sViewsWithIds.put(R.id.iv_background_failure, 7);
        sViewsWithIds.put(R.id.tv_sign_out, 8);
    }

    public DialogSignOutBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogSignOutBinding(DataBindingComponent component, View view, Object[] objs) {
        // Three base-class views are passed as null because this layout has no views in those
        // positions.
        super(component, view, 0, (LinearLayout) objs[4], (LinearLayout) objs[7], null, null, null, (ImageView) objs[5], (ImageView) objs[6], (TextView) objs[1], (TextView) objs[2], (TextView) objs[8]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) objs[0];
        this.mRoot.setTag(null);
        this.mTextView = (TextView) objs[3];
        this.mTextView.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
        // This layout uses variable id 5 for the dialog; other ids return false.
        if (5 == variableId) {
            setDialog((DialogCallback) variable);
            return true;
        }
        return false;
    }

    public void setDialog(DialogCallback dialog) {
        this.dialogHandler = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String rewardText;
        long dirtyFlags = 0;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        DialogCallback dialog = this.dialogHandler;
        // With no callback, or when neither bit 1 nor bit 2 is set, rewardText stays null.
        if ((3 & dirtyFlags) == 0 || dialog == null) {
            rewardText = null;
        } else {
            // For example, setDialog sets bit 1, 3 & 1 is non-zero, and the message shows the new
            // callback's reward text.
            rewardText = dialog.getRewardText();
        }
        // Typefaces are applied only on a full rebind, not each time the dialog changes.
        if ((2 & dirtyFlags) != 0) {
            ViewBindings.applyTypefaceVariant(this.mTextView, true);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
        }
        if ((3 & dirtyFlags) != 0) {
            // A null rewardText, for example when the dialog is cleared, is still passed on, so
            // the message view is updated to show no reward text.
            TextViewBindingAdapter.setText(this.messageText, rewardText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
