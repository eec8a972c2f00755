/*
 * Binds a layout of a ConstraintLayout root, an ImageView and four TextViews, with no variables,
 * listeners or view updates. The superclass holds the views, and this class only tracks whether
 * the initial binding pass has run.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;

public class TourIntroBinding4 extends BasePointsTourIntroBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until invalidateAll sets 1. executeBindings resets it to 0, after which
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 are located by id; slot 0, the root container, has no entry.
        sViewsWithIds.put(R.id.text_pinch, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.text_desc_1, 3);
        sViewsWithIds.put(R.id.text_desc_2, 4);
        sViewsWithIds.put(R.id.btn_start_tour, 5);
    }

    public TourIntroBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is answered with true, though no variable is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private TourIntroBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed first and slot 0 third, as the container; the order must follow the
        // superclass parameters.
        super(bindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
