package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The xhdpi folder's bottom_sheet_add_schedule: the same sheet as the unqualified layout, so it
 * binds the same way.
 */
public class BottomSheetAddScheduleXhdpiBinding extends AddEditScheduleBinding3 {

    public BottomSheetAddScheduleXhdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
