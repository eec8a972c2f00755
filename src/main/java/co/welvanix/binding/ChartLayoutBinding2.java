/*
 * Declares an abstract ViewDataBinding base whose constructor forwards the binding component, root
 * view and local field count to the superclass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding2 extends ViewDataBinding {
  protected ChartLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barChartContainer, BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
