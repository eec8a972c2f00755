/*
 * Concrete binding for a layout with a background, box, score and smiley images and several text
 * views, all found by id and handed to DailyRewardBindingBase. No view depends on a variable:
 * executeBindings only clears the dirty flags, and setVariable accepts only id 7 for the view
 * model.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding10 extends DailyRewardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id, filling slots 1 to 10; the root takes slot 0,
     * making the 11 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_background, 1);
        sViewsWithIds.put(R.id.iv_box, 2);
        sViewsWithIds.put(R.id.tv_daily_bonus, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_crate_yesterday, 6);
        sViewsWithIds.put(R.id.tv_points, 7);
        sViewsWithIds.put(R.id.iv_score, 8);
        sViewsWithIds.put(R.id.iv_smilie, 9);
        sViewsWithIds.put(R.id.tv_sign_out, 10);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout layoutRoot;

    public ChildModeBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }
    private ChildModeBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not slot order: images 2, 8, 9,
        // the background layout 1, then text views 6, 3, 4, 7, 5 and 10. Reordering either list
        // without the other hands a view to the wrong parameter or throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has found it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and schedules the first binding pass.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, the full-invalidation bit, so the pending state starts
            // from a single known value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            // Any other variable id reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChildModeViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing under the same lock that hasPendingBindings reads keeps the
        // two consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
