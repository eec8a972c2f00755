/*
 * Binds a score dialog layout to a DialogCallback: the message text shows the callback's reward
 * text, and a full rebind applies a typeface variant to two title views through ViewBindings.
 * setDialog stores the callback, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings re-reads the reward text when either bit is set and reapplies the typefaces only
 * on bit 0x2.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

public class DialogScoreBinding extends DialogBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id at slots 4 to 11; slots 0 to 3 are tagged views, with
        // titleView at slot 3.
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_rotate, 5);
        sViewsWithIds.put(R.id.iv_box, 6);
        sViewsWithIds.put(R.id.iv_score, 7);
        sViewsWithIds.put(R.id.iv_smilie, 8);
        sViewsWithIds.put(R.id.iv_background_failure, 9);
        sViewsWithIds.put(R.id.iv_rotate_failure, 10);
        sViewsWithIds.put(R.id.tv_sign_out, 11);
    }

    public DialogScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable DialogCallback Dialog) {
        this.dialogHandler = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 and requests a rebind, so the reward text is re-read on
        // the next pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String rewardText = null;
            DialogCallback dialogHandler = this.dialogHandler;



            // With mask 0x3, either a new callback or a full rebind re-reads the reward text; with
            // no callback, rewardText stays null and setText receives that null.
            if ((dirtyFlags & 0x3L) != 0 && dialogHandler != null) {
                    rewardText = dialogHandler.getRewardText();
            }
        // For example, setDialog alone gives 0x1: 0x1 & 0x2 is zero, so the typefaces are skipped,
        // while 0x1 & 0x3 is non-zero, so the message text is updated.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.titleView, true);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, rewardText);
        }
    }
}
