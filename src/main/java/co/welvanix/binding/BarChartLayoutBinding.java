/*
 * Declares the abstract binding type for a layout with four ConstraintLayouts, seven TextViews and
 * a BarChart. Its constructor takes those views but forwards only the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class BarChartLayoutBinding extends ViewDataBinding {
    
    protected BarChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout previousWeek, ConstraintLayout thisWeek, ConstraintLayout nextWeek, ConstraintLayout lastMonth, TextView tvDisMon, TextView tvDisTue, TextView tvDisWed, TextView tvDisThu, TextView tvDisFri, TextView tvDisSat, TextView tvDisSun, BarChart chart1) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
