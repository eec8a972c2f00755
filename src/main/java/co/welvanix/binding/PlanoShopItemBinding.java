/*
 * Data binding for a shop item layout that has no variables and no binding expressions.
 * mapBindings fills 16 slots: the root at 0 and 15 child views located by id, all of which go to
 * the base constructor. executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.planoshop.RoundedImageView;

public class PlanoShopItemBinding extends PlanoShopBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is located by id rather than by tag, which is why the constructor
        // clears only the root's tag.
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
    // views
    private final ConstraintLayout mRoot;
    // flags
    private long mDirtyFlags = -1L;

    public PlanoShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 slots are the root at index 0 plus the 15 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlanoShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters. A changed index puts a
        // different view in that field, and the cast throws only if the types differ.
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
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used is 0x1, and its single effect is to make hasPendingBindings
                // return true until the next pass.
                mDirtyFlags = 0x1l;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
