/*
 * Binds a child activity report layout of thirteen views, including a BarChart, into the fields of
 * AbstractChildHomeBinding. No view is driven by data here: executeBindings only clears the dirty
 * flags, so other code fills the views through the inherited fields. setVariable accepts variable
 * id 7 as a ChildActivityReportViewModel, so a generic setVariable call with that id reports
 * success.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

import com.github.mikephil.charting.charts.BarChart;

public class ChildReportBinding extends AbstractChildHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor; slot 0, the root layout,
        // is not in this map.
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
    private final ConstraintLayout root;

    // Number of Views bound in this binding: 13
    private long mDirtyFlags = -1L;

    public ChildReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChildReportBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Casts must follow the superclass parameter order; for example, slot 2 is the BarChart
        // and is passed last.
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[5], (TextView) bindings[12],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[7], (BarChart) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);
        // Overwrites the initial -1 with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of any other type for id 7 fails here with ClassCastException.
            setViewModel((ChildActivityReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    public void setViewModel(ChildActivityReportViewModel ViewModel) {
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
                // Because executeBindings does nothing with bit 0x2, this only makes
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
