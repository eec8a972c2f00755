/*
 * Binding for a six-view tour intro layout: slot 0 is the root ConstraintLayout and slots 1 to 5
 * are found by id, and all six go to the base class. It has no variables, no observed fields and
 * no expressions. invalidateAll sets dirty bit 1, and executeBindings only clears it, so
 * hasPendingBindings is true until the first binding pass.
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

public class TourIntroBinding extends BasePointsTourIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id; slot 0 comes from the root's binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_pinch, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.text_desc_1, 3);
        sViewsWithIds.put(R.id.text_desc_2, 4);
        sViewsWithIds.put(R.id.btn_start_tour, 5);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    public TourIntroBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TourIntroBinding(DataBindingComponent localFieldCount, View localFieldCount_1, Object[] indicatedFieldCount) {
        // Casts must follow the base constructor's parameter order, or the base receives views of
        // the wrong type.
        super(localFieldCount, localFieldCount_1, 0 // number of observed local fields
                , (TextView) indicatedFieldCount [5]
                , (ImageView) indicatedFieldCount [2]
                , (ConstraintLayout) indicatedFieldCount [0]
                , (TextView) indicatedFieldCount [3]
                , (TextView) indicatedFieldCount [4]
                , (TextView) indicatedFieldCount [1]);
        // Clears the container's binding tag, then tags the root with this binding.
        this.container.setTag(null);
        setRootTag(localFieldCount_1);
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
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int indicatedFieldIndex) {
        // No fields are observed, so no change is reported.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no views are updated.
            mDirtyFlags = 0;
        }
    }

}
