/*
 * Abstract data-binding base for a layout that holds two constraint layers and a bar chart. Its
 * constructor passes only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBaseBinding extends ViewDataBinding {

    protected ChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout graphLayerFirst
            , ConstraintLayout graphLayerSecond
            , BarChart distanceChart) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
