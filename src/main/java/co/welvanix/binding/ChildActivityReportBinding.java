/*
 * Binds the activity report layout to its views and tracks whether a rebind is pending. The
 * constructor locates the root ConstraintLayout, two inner ConstraintLayouts and a BarChart, hands
 * them to the parent binding, then schedules the first pass. A view model passed in through
 * setVariable causes no view update. executeBindings only clears the dirty state, so everything
 * this binding provides comes from locating the views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

import com.github.mikephil.charting.charts.BarChart;

public class ChildActivityReportBinding extends ChartLayoutBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.weekly_chart, 2);
        sViewsWithIds.put(R.id.chart_progress, 3);
    }

    public ChildActivityReportBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0 plus the three views listed in sViewsWithIds at
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Bit 2 is the only dirty flag this class sets; it marks a full rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ChildActivityReportViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(ChildActivityReportViewModel viewModel) {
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

    private ChildActivityReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields this binding watches, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (BarChart) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and schedules the first binding pass.
        invalidateAll();
    }
}
