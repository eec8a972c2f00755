/*
 * Concrete binding for a child activity report layout with a daily and a weekly chart section: it
 * finds twelve views by id, hands them to AbstractChildHomeBinding and then binds nothing itself.
 * The dirty-flag methods only track whether a rebind is pending. invalidateAll sets the flag,
 * executeBindings clears it, and no view is written and no listener attached in between.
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

public class ChildReportBinding2 extends AbstractChildHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChildReportBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: index 0 is the root, 1 to 12 are filled from sViewsWithIds; every child
        // here is found by id, none by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChildReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parameter order of the superclass constructor, not in index
        // order, so a new id needs both its slot in sViewsWithIds and its place in this argument
        // list.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (BarChart) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set here, since setViewModel never touches mDirtyFlags.
            mDirtyFlags = 0x2L;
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false after a bind.
            mDirtyFlags = 0;
        }
    }
}
