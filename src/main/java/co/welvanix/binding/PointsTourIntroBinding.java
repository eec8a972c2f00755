/*
 * Binds a layout of one image and four text views inside a ConstraintLayout container. It has no
 * variables and no observed fields, so executeBindings only clears the dirty mask and the views
 * keep whatever the layout gives them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PointsTourIntroBinding extends BasePointsTourIntroBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;
    private long mDirtyFlags;

    public PointsTourIntroBinding(DataBindingComponent component, View root) {
        // Six slots: the container at slot 0 is found by its binding tag, and slots 1 to 5 are
        // found by the view ids below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PointsTourIntroBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // The -1 is overwritten with 1 by invalidateAll before the first pass.
        this.mDirtyFlags = -1;
        // Clears the container's binding tag after mapping.
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text_pinch, 1);
        SPARSE_VIEW_IDS.put(R.id.iv_img, 2);
        SPARSE_VIEW_IDS.put(R.id.text_desc_1, 3);
        SPARSE_VIEW_IDS.put(R.id.text_desc_2, 4);
        SPARSE_VIEW_IDS.put(R.id.btn_start_tour, 5);
    }
}
