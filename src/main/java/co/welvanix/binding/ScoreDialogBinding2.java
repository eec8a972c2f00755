/*
 * Takes a DialogCallback as its one variable. Bit 1 marks a new callback and bit 2 a full rebind.
 * executeBindings refreshes the message on either bit but applies the typefaces only on bit 2. The
 * layout's remaining views are only located and handed to the base class.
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

import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

/**
 * Binding for the score dialog. The message text comes from the callback's getRewardText, and the title
 * and heading get a typeface variant.
 */
public class ScoreDialogBinding2 extends DialogBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 of the nine-slot mapBindings array; slot 0 is the root and slots 1 to 3 are
     * found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.iv_background, 4);
        sViewsWithIds.put(co.welvanix.R.id.iv_score, 5);
        sViewsWithIds.put(co.welvanix.R.id.iv_smilie, 6);
        sViewsWithIds.put(co.welvanix.R.id.iv_background_failure, 7);
        sViewsWithIds.put(co.welvanix.R.id.tv_sign_out, 8);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * Hides the inherited titleText. This field holds slot 3, while super.titleText still reaches
     * the base field filled by the super call.
     */
    private final TextView titleText;

    public ScoreDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScoreDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots 1, 2 and 8 fill the base class's text views, and
        // slots 4 to 7 fill its layouts and image views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[7], null, null, null, (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        // Written as super.titleText because the plain name would only reach this class's field,
        // leaving the base view's layout tag in place.
        super.titleText.setTag(null);
        this.messageText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes executeBindings apply both typefaces and refresh the message.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change in the reward text shows only after setDialog
        // or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and its value is cast to DialogCallback.
        if (5 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DialogCallback dialogHandler) {
        this.dialogHandler = dialogHandler;
        synchronized (this) {
            // Bit 1 refreshes the message but not the typefaces.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogCallback callback = this.dialogHandler;
        if ((dirtyFlags & 0x3) != 0) {
            if (callback != null) {
                // getRewardText runs on every pass where the callback changed or on a full rebind. With
                // no callback, text stays null and the message is cleared.
                text = callback.getRewardText();
            }
        }
        // Runs only on a full rebind and styles both title views, this class's and the base
        // class's.
        if ((dirtyFlags & 0x2) != 0) {
            ViewBindings.applyTypefaceVariant(this.titleText, true);
            ViewBindings.applyTypefaceVariant(super.titleText, true);
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }

}
