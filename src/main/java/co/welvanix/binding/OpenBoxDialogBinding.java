/*
 * Shows a DialogCallback's reward text in tvTitle of an open-box dialog layout; no click listeners
 * are attached here. Setting the callback marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings reads getRewardText whenever either bit is set, so the text is refreshed on the
 * first pass and again for each new callback.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class OpenBoxDialogBinding extends DialogBaseBinding5  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The six id-only views fill slots 2 to 7; slot 1 is the only tagged view besides the root
        // in slot 0.
        viewsWithIds.put(R.id.tv_description, 2);
        viewsWithIds.put(R.id.iv_open_box, 3);
        viewsWithIds.put(R.id.layout_game, 4);
        viewsWithIds.put(R.id.imgTutorialGold, 5);
        viewsWithIds.put(R.id.iv_logout, 6);
        viewsWithIds.put(R.id.tv_cancel, 7);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OpenBoxDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private OpenBoxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only tvTitle and the root carry binding tags, so only these two are cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * No observable fields are registered, so a change inside the callback, such as new reward
     * text, shows only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is this layout's id for the viewModel variable; other ids return false.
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
        // Stays null when no callback is set, so tvTitle then receives null.
        String viewModelRewardText = null;

        DialogCallback viewModel = this.viewModel;
        // 0x3 covers both bits. For example, flags of 0x1 after setViewModel or 0x2 after
        // invalidateAll both pass this test, and the text is read and set in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.rewardText
                    viewModelRewardText = viewModel.getRewardText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelRewardText);
        }
    }
}
