/*
 * Binds a child activity report layout holding a bar chart, a switch and several text views, with
 * no expressions to evaluate. The constructor maps eight views, passes seven to
 * ChartLayoutBinding5 and keeps the root container; setVariable routes id 7 to setViewModel, and
 * executeBindings only clears the dirty flags.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

import com.github.mikephil.charting.charts.BarChart;
import com.kyleduo.switchbutton.SwitchButton;

public class ChildReportBinding3 extends ChartLayoutBinding5 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.chart1, 3);
        sViewsWithIds.put(R.id.vertical_chart, 4);
        sViewsWithIds.put(R.id.degree_text, 5);
        sViewsWithIds.put(R.id.switch_btn, 6);
        sViewsWithIds.put(R.id.last_eye_check_text, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    public ChildReportBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChildReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 3 (chart1) is cast to
        // ConstraintLayout and slot 4 (vertical_chart) to BarChart, so the table and these casts
        // must change together.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (SwitchButton) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (BarChart) bindings[4]
        );
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and asks for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is recognized; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childActivity.ChildActivityReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.childActivity.ChildActivityReportViewModel ViewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 1 for BINDING CHECK*/
}
