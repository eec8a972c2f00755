/*
 * Declares an abstract data-binding base for a layout with four card containers, their count,
 * status and title text views, and a bar chart. It holds no binding logic of its own and only
 * passes construction on to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChartLayoutBinding4 extends ViewDataBinding {

    protected ChartLayoutBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout1
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout2
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout3
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout4
        , android.widget.TextView countText1
        , android.widget.TextView countText2
        , android.widget.TextView countText3
        , android.widget.TextView countText4
        , android.widget.TextView statusText3
        , android.widget.TextView statusText4
        , android.widget.TextView titleText3
        , android.widget.TextView titleText4
        , com.github.mikephil.charting.charts.BarChart wallPostBarGraph
    ) {
        // The thirteen view arguments are not stored by this constructor; only the component, root
        // and observed-field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
