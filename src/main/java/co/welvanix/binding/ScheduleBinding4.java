/*
 * Base binding for a schedule list item that exposes eleven text and switch views as public fields
 * and holds a protected position and ScheduleViewModel for subclasses to bind. The constructor's
 * parameter order differs from the field order. Its first argument, a ConstraintLayout, is not
 * kept as a field, so callers must follow the parameter list exactly.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.manageSchedule.ScheduleViewModel;

public abstract class ScheduleBinding4 extends ViewDataBinding {
    public final com.kyleduo.switchbutton.SwitchButton enableSwitch;
    public final android.widget.TextView endDateLabel;
    public final android.widget.TextView endDateText;
    public final android.widget.TextView labelSchedule;
    public final android.widget.TextView scheduleDescription1;
    public final android.widget.TextView scheduleDescription2;
    public final android.widget.TextView scheduleTitle;
    public final android.widget.TextView scheduleTitle2;
    public final android.widget.TextView scheduledDays;
    public final android.widget.TextView scheduledEndTime;
    public final android.widget.TextView scheduledStartTime;

    /**
     * Boxed Integer, so it stays null until a subclass assigns it.
     */
    protected Integer position;
    protected ScheduleViewModel viewModel;

    protected ScheduleBinding4(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.TextView labelSchedule,
            android.widget.TextView scheduleTitle,
            android.widget.TextView scheduleDescription1,
            android.widget.TextView scheduleDescription2,
            com.kyleduo.switchbutton.SwitchButton switchButton,
            android.widget.TextView scheduleTitle2,
            android.widget.TextView scheduledDays,
            android.widget.TextView scheduledStartTime,
            android.widget.TextView scheduledEndTime,
            android.widget.TextView endDateLabel,
            android.widget.TextView endDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The SwitchButton, sixth in the parameter list, becomes enableSwitch; every other field
        // takes the parameter of the same name.
        this.enableSwitch = switchButton;
        this.endDateLabel = endDateLabel;
        this.endDateText = endDateText;
        this.labelSchedule = labelSchedule;
        this.scheduleDescription1 = scheduleDescription1;
        this.scheduleDescription2 = scheduleDescription2;
        this.scheduleTitle = scheduleTitle;
        this.scheduleTitle2 = scheduleTitle2;
        this.scheduledDays = scheduledDays;
        this.scheduledEndTime = scheduledEndTime;
        this.scheduledStartTime = scheduledStartTime;
    }
}
