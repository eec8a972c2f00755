/*
 * Binds a result dialog layout to a DialogCallback and copies the callback's reward text into
 * mSubtitle. setDialogModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings sets the
 * text when either bit is set, and applies the typeface variant only when bit 0x2 is set. No
 * observable fields are tracked, so a later change to the reward text appears only after
 * setDialogModel or invalidateAll runs again.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class ResultScreenBinding2 extends ChildDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 2 to 12; slot 0 is the scroll view and slot 1 is the subtitle
     * text view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_success, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.text_adjust_screen, 4);
        sViewsWithIds.put(R.id.iv_full_circle, 5);
        sViewsWithIds.put(R.id.iv_white_circle, 6);
        sViewsWithIds.put(R.id.home_img, 7);
        sViewsWithIds.put(R.id.home_desc, 8);
        sViewsWithIds.put(R.id.far_img, 9);
        sViewsWithIds.put(R.id.far_desc, 10);
        sViewsWithIds.put(R.id.fail_img, 11);
        sViewsWithIds.put(R.id.fail_desc, 12);
    }
    private final android.widget.ScrollView scrollView;

    public ResultScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 13 is the highest slot in use, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResultScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root scroll view is kept privately here; mSubtitle, from slot 1, is the only view
        // the bindings update.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass both sets the text and applies the typeface.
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setDialogModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, which refreshes the subtitle text but leaves the
     * typeface as it is.
     */
    @Override
    public void setDialogModel(DialogCallback DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits set during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogModelRewardText = null;
        co.welvanix.dialogs.DialogCallback dialogModel = mDialogModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog model, dialogModelRewardText stays null and that null is what
                // setText receives.
                if (dialogModel != null) {
                    // read dialogModel.rewardText
                    dialogModelRewardText = dialogModel.getRewardText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, dialogModelRewardText);
        }
        // The typeface call takes the constant false, so it runs only on full invalidation and not
        // on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            co.welvanix.ViewBindings.applyTypefaceVariant(this.mSubtitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
