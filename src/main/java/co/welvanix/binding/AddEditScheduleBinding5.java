/*
 * Abstract data-binding base that gives the schedule form's save button, line image, title and the
 * name, from-time, to-time and description inputs public, final references. It also keeps a
 * protected view-model slot for a concrete binding to fill. Subclasses pass every inflated view to
 * the constructor, which keeps only those seven.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public abstract class AddEditScheduleBinding5 extends ViewDataBinding {

    public final TextView saveButton;
    public final ImageView lineImage;
    public final TextView titleText;
    public final EditText scheduleNameEdit;
    public final EditText fromTimeEdit;
    public final EditText toTimeEdit;
    public final EditText descriptionEdit;
    /**
     * Not set by this constructor, so it stays null until a subclass assigns it.
     */
    protected AddEditScheduleViewModel viewModel;

    /**
     * Arguments such as smallLabelText, dayRecyclerView, fromTimePicker, the two layouts and the
     * weekday labels are accepted but not stored.
     */
    protected AddEditScheduleBinding5(Object bindingComponent, View view, int localFieldId, TextView saveButton, TextView smallLabelText, ImageView lineImage, TextView titleText, RecyclerView dayRecyclerView, EditText scheduleNameEdit, EditText fromTimeEdit, EditText fromTimePicker, EditText toTimeEdit, EditText descriptionEdit, ImageView smallLineImage, ConstraintLayout layoutMain, ConstraintLayout toolbarLayout, TextView mondayText, TextView tuesdayText, TextView wednesdayText, TextView thursdayText, TextView fridayText) {
        super(bindingComponent, view, localFieldId);

        this.saveButton = saveButton;
        this.lineImage = lineImage;
        this.titleText = titleText;
        this.scheduleNameEdit = scheduleNameEdit;
        this.fromTimeEdit = fromTimeEdit;
        this.toTimeEdit = toTimeEdit;
        this.descriptionEdit = descriptionEdit;
    }
}
