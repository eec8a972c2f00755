/*
 * Binds a dialog's title text to the reward text of a DialogCallback. setViewModel marks bit 0,
 * and invalidateAll marks bit 1. A binding pass with either bit set reads getRewardText from the
 * current view model and writes it to tvTitle. Other views are only looked up by id and handed to
 * the superclass.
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

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class OpenBoxDialogBinding2 extends DialogBaseBinding5 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six id-mapped views fill slots 2 to 7. Slot 1 holds the single tagged view, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public OpenBoxDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, one tagged view and six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 5 is the view-model slot. Other ids return false.
        if (5 == variableId) {
             setViewModel((DialogCallback) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final DialogCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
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
        // The field is read once per pass, so the null check and the getter use the same object.
        DialogCallback viewModel = this.viewModel;
        String viewModelRewardText1 = null;

        // Mask 0x3 covers both bits. Flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both read the text. A null view model leaves the text as null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelRewardText1 = viewModel.getRewardText();
        }
        // The text is written whenever either bit is set. Setting the view model to null therefore
        // also rewrites the title, passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelRewardText1);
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

    private OpenBoxDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass fills the title from whatever view model is set
        // by then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
