/*
 * Forwards the binding component, root view and local-field count to ViewDataBinding and keeps no
 * views of its own. The charts, layouts and text views of the activity report are accepted by the
 * constructor, but no field holds them, and the class declares no view-model slot.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base of ChildActivityReportBindingImpl: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildActivityReportBinding4 extends ViewDataBinding {
    protected ChildActivityReportBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout chart1
            , ConstraintLayout chartProgress
            , ConstraintLayout layoutDaily
            , ConstraintLayout layoutWeekly
            , TextView percentageText
            , TextView percentageText2
            , TextView timeText
            , TextView titleText
            , TextView titleText2
            , TextView weekTotalTime
            , BarChart weeklyChart) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
