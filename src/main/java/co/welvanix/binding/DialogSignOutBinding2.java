/*
 * Binds a sign-out dialog layout to a DialogCallback and shows the callback's reward text in
 * titleText. Bit 0x1 comes from setDialog and bit 0x2 from invalidateAll. executeBindings reads
 * the reward text and sets the title on either bit, and it applies the typeface variant to two
 * text views only on 0x2, which the constructor sets. The text is read from the callback during
 * the binding pass, so a later change in the reward text shows only after another setDialog or
 * invalidateAll.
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

public class DialogSignOutBinding2 extends DialogBaseBinding2 {

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TextView mboundView3;
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_score, 5);
        sViewsWithIds.put(R.id.iv_smilie, 6);
        sViewsWithIds.put(R.id.iv_background_failure, 7);
        sViewsWithIds.put(R.id.tv_sign_out, 8);
    }

    public DialogSignOutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 3 are the root and three tagged text views, and slots 4 to 8 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSignOutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three null arguments fill base-class view parameters that get no view from this
        // layout's bindings array.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , null
        , null
        , null
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and other ids return false.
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogRewardText = null;
        DialogCallback dialog = this.dialogHandler;

        // With no dialog, the reward text stays null and is still set on the title below, which
        // clears the previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dialog != null) {
                // read dialog.rewardText
                dialogRewardText = dialog.getRewardText();
            }
        }
        // Bit 0x2 comes only from invalidateAll, so these typeface calls run on the first pass and
        // after each full invalidation, not on every dialog change.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindings.applyTypefaceVariant(this.mboundView3, true);
                ViewBindings.applyTypefaceVariant(this.messageText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, dialogRewardText);
        }
    }

}
