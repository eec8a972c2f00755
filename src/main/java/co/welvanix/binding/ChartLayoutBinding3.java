/*
 * Abstract data-binding base for a chart layout with constraint sections, text views and a
 * BarChart; its constructor hands only the component, the root and the observable slot count to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding3 extends ViewDataBinding {

    /**
     * localFieldCount sets how many observable registration slots ViewDataBinding keeps.
     */
    protected ChartLayoutBinding3(Object _bindingComponent, View _root, int localFieldCount, ConstraintLayout clLayoutOne, ConstraintLayout clLayoutTwo
            , ConstraintLayout clLayoutThree, ConstraintLayout clLayoutMain, TextView desc
            , TextView tvTitle, TextView tvTextOne, TextView tvTextTwo, TextView tvTextThree, TextView tvTextFour, TextView tvTextFive, BarChart chart) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
