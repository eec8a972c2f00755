/*
 * Abstract ViewDataBinding base with no fields of its own; its constructor hands the binding
 * component, root view and observable count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding6 extends ViewDataBinding {

    protected ChartLayoutBinding6(Object obj, View view, int viewCount, ConstraintLayout constraintParent, ConstraintLayout constraintTop, BarChart umaChart) {
        super(obj, view, viewCount);
    }
}
