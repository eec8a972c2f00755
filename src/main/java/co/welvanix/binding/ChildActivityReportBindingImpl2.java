/*
 * Binds the child activity report chart layout. The constructor maps thirteen views, the root plus
 * twelve found by id, into the superclass's fields. The layout holds no expressions, so a rebind
 * only clears the pending flag and writes nothing to the views. setVariable accepts id 7 and
 * discards the value.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

import com.github.mikephil.charting.charts.BarChart;

public class ChildActivityReportBindingImpl2 extends ChartLayoutBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The twelve id entries fill slots 1 to 12 and the root takes slot 0, so mapBindings gets a
     * size of 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(co.welvanix.R.id.chart1, 1);
        sViewsWithIds.put(co.welvanix.R.id.weekly_chart, 2);
        sViewsWithIds.put(co.welvanix.R.id.tv_daily_usgae_limit, 3);
        sViewsWithIds.put(co.welvanix.R.id.chart_progress, 4);
        sViewsWithIds.put(co.welvanix.R.id.layout_weekly, 5);
        sViewsWithIds.put(co.welvanix.R.id.title_text2, 6);
        sViewsWithIds.put(co.welvanix.R.id.week_total_time, 7);
        sViewsWithIds.put(co.welvanix.R.id.percentage_text2, 8);
        sViewsWithIds.put(co.welvanix.R.id.layout_daily, 9);
        sViewsWithIds.put(co.welvanix.R.id.title_text, 10);
        sViewsWithIds.put(co.welvanix.R.id.time_text, 11);
        sViewsWithIds.put(co.welvanix.R.id.percentage_text, 12);
    }
    // views
    private final ConstraintLayout mRootLayout;

    public ChildActivityReportBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChildActivityReportBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never has a slot to report.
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
        // The root in slot 0 is kept here rather than passed to the superclass. Its tag is
        // cleared, and setRootTag marks root as belonging to this binding.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets. Because it is nonzero,
                // hasPendingBindings stays true until the first executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true for id 7 tells the caller the variable belongs to this layout; any other
        // id returns false.
        if (7 == variableId) {
            setViewModel((ChildActivityReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions, so the view model is not kept
    public void setViewModel(ChildActivityReportViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no change can arrive, and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, clearing the flags under the lock is all that
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
