/*
 * Binds the child activity report layout. The static table gives twelve chart, layout and text
 * views fixed slots. The public constructor has mapBindings fill a 13-slot array from the root,
 * and the private constructor hands those slots to the base class in its own argument order. A
 * dirty-flag word is guarded by the binding's own monitor: invalidateAll marks everything dirty
 * and asks for a rebind, while executeBindings only clears the flags and writes to no view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

public class ChildActivityReportBinding7 extends AbstractChildHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * R.id.chart1 lands in slot 1 and goes to the base class as the first ConstraintLayout
     * argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.weekly_chart, 2);
        sViewsWithIds.put(R.id.tv_daily_usgae_limit, 3);
        sViewsWithIds.put(R.id.chart_progress, 4);
        sViewsWithIds.put(R.id.layout_weekly, 5);
        sViewsWithIds.put(R.id.title_text2, 6);
        sViewsWithIds.put(R.id.week_total_time, 7);
        sViewsWithIds.put(R.id.percentage_text2, 8);
        sViewsWithIds.put(R.id.layout_daily, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.percentage_text, 12);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ChildActivityReportBinding7(DataBindingComponent bindingComponent, View root) {
        // The count 13 is one root slot plus the twelve slots, 1 to 12, registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChildActivityReportBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            );
        // Slot 0 holds the layout's root view. Its tag is cleared, then setRootTag links the root
        // view back to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the all-bindings flag, so the first executeBindings after construction sees every
        // bit it checks.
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flags: 0x1 viewModel, 0x2 all bindings
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Any other id returns false, so the caller knows
        // this binding has no such variable.
        if (7 == variableId) {
            setViewModel((ChildActivityReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChildActivityReportViewModel ViewModel) {}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
