/*
 * Abstract data-binding base for a layout made of a content container, a no-data layer and a bar
 * chart, built on ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding extends ViewDataBinding {
    protected ChartLayoutBinding(Object component, View layout, int pos, ConstraintLayout contentContainer, ConstraintLayout noDataLayer, BarChart chart) {
        super(component, layout, pos);
    }
}
