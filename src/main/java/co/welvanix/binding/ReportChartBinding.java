/*
 * Binding for a chart layout with no binding expressions. mapBindings finds four views by id: the
 * root ConstraintLayout is kept privately, and two ConstraintLayouts and a BarChart go to the base
 * class. There are no observed fields, so executeBindings only clears the dirty flags, and
 * setVariable accepts the view-model id 7 and rejects any other.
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

public class ReportChartBinding extends ChartLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by id; slot 0 is the root, taken from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.weekly_chart, 2);
        sViewsWithIds.put(R.id.chart_progress, 3);
    }
    private final ConstraintLayout mRootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    public ReportChartBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportChartBinding(DataBindingComponent localFieldCount, View localFieldCount_1, Object[] indicatedFieldCount) {
        // The order of the three views must match the base constructor's parameters.
        super(localFieldCount, localFieldCount_1, 0 // number of observed local fields
                , (ConstraintLayout) indicatedFieldCount [1]
                , (ConstraintLayout) indicatedFieldCount [3]
                , (BarChart) indicatedFieldCount [2]);
        // The root is not passed to the base, so it is held here to clear its tag.
        this.mRootLayout = (ConstraintLayout) indicatedFieldCount[0];
        this.mRootLayout.setTag(null);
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
            // Bit 2 marks a full rebind; no other bit is ever set in this class.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewID, @androidx.annotation.Nullable Object variable) {
        //int viewID is the variable id from the generated BR class
        boolean variableSetResult = true ;
        // Returning true tells the caller the layout declares this variable, even though
        // setViewModel stores nothing.
        if (7 == viewID) {
            setViewModel((ChildActivityReportViewModel) variable) ;
        }
        else {
            variableSetResult = false;
        }
        return variableSetResult;
    }

    @Override
    protected boolean onFieldChange(int ReportChartBindingIndex, Object o, int indicatedFieldIndex) {
        // 0 observed fields, so no field change can arrive here.
        return false;
    }

        // the layout does not use the view model
        public void setViewModel(@androidx.annotation.Nullable ChildActivityReportViewModel variable) {
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass; no
            // view is touched.
            mDirtyFlags = 0;
        }
    }

}
