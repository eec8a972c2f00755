/*
 * Exposes the views of one schedule row to the row binding: title, time, seven weekday labels, an
 * on/off switch and a delete label. It also holds the schedule id and the view model that the row
 * binds against.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.manageSchedule.ScheduleViewModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base of ScheduleItemBinding6: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ScheduleItemBaseBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor, from the parameter of the same name.
     */
    public final TextView tvDelete;
    public final TextView tvFriday;
    public final TextView tvMonday;
    public final TextView tvSaturday;
    public final SwitchButton switchActive;
    public final TextView tvSunday;
    public final TextView tvThursday;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTuesday;
    public final TextView tvWednesday;

    /**
     * Boxed Integer, so it can be null until a row is bound.
     */
    protected Integer scheduleId;
    protected ScheduleViewModel viewModel;

    /**
     * Twelve views; dayLayout, the first, is accepted but not stored. Parameters are matched by
     * position, so callers must keep this order.
     */
    protected ScheduleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout dayLayout
            , TextView tvDelete
            , TextView tvFriday
            , TextView tvMonday
            , TextView tvSaturday
            , SwitchButton switchActive
            , TextView tvSunday
            , TextView tvThursday
            , TextView tvTime
            , TextView tvTitle
            , TextView tvTuesday
            , TextView tvWednesday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvSaturday = tvSaturday;
        this.switchActive = switchActive;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
    }
}
