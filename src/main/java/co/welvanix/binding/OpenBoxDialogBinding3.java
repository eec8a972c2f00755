/*
 * Binds an open-box dialog layout to a DialogCallback and shows the callback's reward text in
 * tvTitle. setViewModel sets bit 0x1 and requests a rebind, and executeBindings then calls
 * getRewardText once and writes the result to tvTitle. The layout has no observables and no click
 * handlers, so the text changes only when the callback is set again or the whole binding is
 * invalidated.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class OpenBoxDialogBinding3 extends DialogBaseBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new callback and 0x2 marks full invalidation. The initial -1 is narrowed to
     * 0x2 by the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public OpenBoxDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots. Slots 2 to 7 come from sViewsWithIds, and 0 and 1 are the root and tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OpenBoxDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears tvTitle's tag once it is held in a field; tvTitle is the only view whose content
        // this binding sets.
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        // Accepts only variable id 5 and returns false for any other.
        if (5 == variableId) {
            setViewModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        DialogCallback viewModel = this.viewModel;
        java.lang.String viewModelGetRewardText = null;

        // 0x3 covers both bits. For example, the first pass after construction has dirty 0x2 and
        // no callback, so the text stays null and getRewardText is not called.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelGetRewardText = viewModel.getRewardText();
        }
        // The write happens whenever either bit is set, even when the computed text is null
        // because there is no callback.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetRewardText);
        }
    }

}
