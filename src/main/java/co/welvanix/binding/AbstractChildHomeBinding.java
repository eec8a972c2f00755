/*
 * Abstract ViewDataBinding base whose constructor receives the root view, four ConstraintLayouts,
 * seven TextViews and a BarChart from a concrete subclass, and forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class AbstractChildHomeBinding extends ViewDataBinding {

    protected AbstractChildHomeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutAddTips,
                                       ConstraintLayout layoutDailyTotal, ConstraintLayout layotuHeader, ConstraintLayout layoutNextActivity,
                                       TextView tvForgotPassword, TextView tvHeaderInfo, TextView tvNextActivity,
                                       TextView tvProfilePhoto, TextView tvSeeDetail, TextView tvSeeReport, TextView tvUserName,
                                       BarChart weeklyChart
    ) {
        // localFieldCount sizes the observable slots ViewDataBinding reserves for
        // updateRegistration; subclasses pass 0 when nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
