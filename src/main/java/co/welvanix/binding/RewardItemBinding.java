/*
 * Holds typed references to the views of a reward item row for PlanoShopBaseBinding, with no bound
 * variables and no view updates. The constructor maps a 16-slot view array, passes the views to
 * the base class and requests one rebind, which only clears the dirty flags.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.planoshop.RoundedImageView;

public class RewardItemBinding extends PlanoShopBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 to 15; slot 0 is the root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.layout_image, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_off, 6);
        sViewsWithIds.put(R.id.tv_discription, 7);
        sViewsWithIds.put(R.id.layout_points, 8);
        sViewsWithIds.put(R.id.iv_coin, 9);
        sViewsWithIds.put(R.id.text_1000, 10);
        sViewsWithIds.put(R.id.tv_old_price, 11);
        sViewsWithIds.put(R.id.tv_new_price, 12);
        sViewsWithIds.put(R.id.tv_req_by, 13);
        sViewsWithIds.put(R.id.iv_child, 14);
        sViewsWithIds.put(R.id.tv_child_name, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 16 is the highest slot in use, 15, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RoundedImageView) bindings[14]
            , (ImageView) bindings[9]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            );
        // The root layout comes from slot 0; clearing its tag and calling setRootTag ties this
        // binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
