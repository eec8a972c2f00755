/*
 * Connects a result dialog layout to a DialogCallback. messageText shows getRewardText, and on a
 * full rebind a typeface variant is applied to mboundView1 and titleText. No observables are
 * tracked, so the reward text is re-read only after setViewModel or invalidateAll.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;

public class ResultBinding extends DialogBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places five id-only views at slots 4 to 8.
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_score, 5);
        sViewsWithIds.put(R.id.iv_smilie, 6);
        sViewsWithIds.put(R.id.iv_background_failure, 7);
        sViewsWithIds.put(R.id.tv_sign_out, 8);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: the root at 0, tagged text views at 1 to 3, and id-only views at
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observables are tracked. Three superclass view arguments are
        // passed as null here, so code using those fields must allow for null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 3 is kept privately because it is bound here but has no superclass field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which applies the typefaces and also matches the 0x3
                // mask for the reward text.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout uses variable id 5, unlike the view-model bindings above, which use 7.
        if (5 == variableId) {
            setViewModel((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.dialogs.DialogCallback DialogHandler) {
        // The callback is stored in dialogHandler, the field that executeBindings reads.
        this.dialogHandler = DialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogHandlerRewardText = null;
        co.welvanix.dialogs.DialogCallback dialogHandler = this.dialogHandler;

        // 0x3 covers a new handler (0x1) or a full rebind (0x2). For example, after setViewModel
        // the flags are 0x1: 0x1 & 0x3 is nonzero, so the reward text is re-read, while 0x1 & 0x2
        // is zero, so the typefaces are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogHandler != null) {
                    dialogHandlerRewardText = dialogHandler.getRewardText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.applyTypefaceVariant(this.mboundView1, true);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no handler is set, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogHandlerRewardText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHandler
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
