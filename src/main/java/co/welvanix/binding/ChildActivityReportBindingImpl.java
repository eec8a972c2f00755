/*
 * Binds the child activity report layout, which holds a bar chart, chart containers and daily and
 * weekly text views, with no observed fields and no values written by the binding. The
 * constructor's invalidateAll sets the only dirty bit, and the first executeBindings clears it.
 * After that the binding is only pending again when invalidateAll is called.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class ChildActivityReportBindingImpl extends ChildActivityReportBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the eleven non-root views its slot; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.weekly_chart, 2);
        sViewsWithIds.put(R.id.chart_progress, 3);
        sViewsWithIds.put(R.id.layout_weekly, 4);
        sViewsWithIds.put(R.id.title_text2, 5);
        sViewsWithIds.put(R.id.week_total_time, 6);
        sViewsWithIds.put(R.id.percentage_text2, 7);
        sViewsWithIds.put(R.id.layout_daily, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.percentage_text, 11);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ChildActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChildActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means there are no observer slots, so onFieldChange never has a
        // registered field to route.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.github.mikephil.charting.charts.BarChart) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between construction or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; any nonzero value marks the binding as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is recognized, and its value is cast to ChildActivityReportViewModel,
        // so a value of another type throws ClassCastException; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childActivity.ChildActivityReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childActivity.ChildActivityReportViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the pass only zeroes the flags, so hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
