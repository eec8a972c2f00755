/*
 * Declares the abstract binding for the add/edit schedule layout. The constructor receives the
 * root view, a local observable count and every view of the layout, and passes the first three to
 * ViewDataBinding. It keeps the save button and the four text inputs as public final fields, so
 * callers can read and wire them directly.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public abstract class AddEditScheduleBinding extends ViewDataBinding {

    public final TextView saveButton;

    /**
     * Holds the view model for concrete subclasses to assign; nothing in this class sets it.
     */
    protected AddEditScheduleViewModel viewModel;

    public final EditText nameInput;

    public final EditText startTimeInput;

    public final EditText endTimeInput;

    public final EditText noteInput;

    protected AddEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView daysRecyclerView, EditText nameInput, EditText startTimeInput
        , EditText tv1, EditText endTimeInput, EditText noteInput
        , ImageView ivClear, TextView manageSchedulesLabel, TextView manageSchedulesSubtitle
        , TextView scheduleDaysLabel, TextView saveButton, TextView scheduleNameLabel
        , TextView schedulePeriodLabel, TextView scheduleNameLabel1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.startTimeInput = startTimeInput;
        this.endTimeInput = endTimeInput;
        this.noteInput = noteInput;
        this.saveButton = saveButton;
    }
}
