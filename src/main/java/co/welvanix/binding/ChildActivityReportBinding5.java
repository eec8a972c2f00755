/*
 * Binds a layout whose root is a ConstraintLayout and which holds a bar chart. It owns no
 * observable fields, so nothing in the model can mark it dirty. Accepting a model therefore never
 * changes a view, and executeBindings does nothing but clear the pending flag set by
 * invalidateAll.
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

/**
 * Hands the parent class the nested ConstraintLayout from slot 1 and the BarChart from slot 2, and
 * keeps only the root view itself.
 */
public class ChildActivityReportBinding5 extends ChartLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view ids are mapped to slots 1 and 2 of the bindings array that mapBindings fills
        // in. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.weekly_chart, 2);
    }
    /**
     * Starts at -1 so that every bit is set until the constructor's call to invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ChildActivityReportBinding5(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two id-mapped views, whose highest index is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildActivityReportBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so updateRegistration has no slots and onFieldChange is
        // never given a field to react to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (BarChart) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit, so any earlier value is dropped. One pending bit is
            // enough, because nothing here reads which bit it is.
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
        switch(variableId) {
            // Variable id 7 is the model. Any other id makes setVariable return false.
            case 7 :
                setModel((ChildActivityReportViewModel) variable);
                break;
            default: variableSet = false; 
        }
        return variableSet;
    }

    // the layout binds nothing from the model
    public void setModel(ChildActivityReportViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
