/*
 * Binds a result dialog layout to a DialogCallback. setDialogModel stores the callback and sets
 * bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings puts the
 * callback's reward text into mSubtitle, or null when no callback is present. On a full rebind it
 * also applies a typeface variant to mSubtitle.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

public class ResultDialogBinding2 extends ResultBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 are found by id. Slot 1 (mSubtitle) is the only tagged child, so its tag
        // is cleared in the constructor.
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
    // views
    private final ScrollView mRoot;
    // flags
    private long mDirtyFlags = -1L;

    public ResultDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the ScrollView root at index 0, mSubtitle at 1 and eleven id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResultDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives null as its first view argument, because no view from this layout
        // fills that parameter.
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
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the dialog model. Other ids return false, and a value that is not a
        // DialogCallback makes the cast throw.
        if (6 == variableId) {
            setDialogModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(DialogCallback DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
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
        // localize variables for thread safety
        // dialogModel
        DialogCallback dialogModel = mDialogModel;
        // dialogModel.getRewardText()
        String dialogModelGetRewardText = null;



        // Mask 0x3 means a new callback (0x1) or a full rebind (0x2), since the text depends on
        // the callback.
        if ((dirtyFlags & 0x3l) != 0) {



        // With no callback the text stays null, so the subtitle is set from null and not left with
        // an earlier reward text.
        if (dialogModel != null) {
            // read dialogModel.getRewardText()
            dialogModelGetRewardText = dialogModel.getRewardText();
        }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, dialogModelGetRewardText);
        }
        // The typeface does not depend on the callback, so it is applied only on a full rebind and
        // not each time a callback is set.
        if ((dirtyFlags & 0x2l) != 0) {

            ViewBindings.applyTypefaceVariant(this.mSubtitle, false);
        }
    }
}
