/*
 * Declares an abstract binding base for a layout with a bar chart, a switch button and several
 * text views. Its constructor accepts these views but passes only the component, root and field
 * count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ChartLayoutBinding5 extends ViewDataBinding {

    protected ChartLayoutBinding5(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout mboundView0
            , TextView blank
            , TextView desc
            , SwitchButton nightMode
            , TextView textView2
            , TextView title
            , BarChart chart) {
        super(bindingComponent, root, localFieldCount);
    }
}
