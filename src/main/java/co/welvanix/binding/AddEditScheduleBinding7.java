/*
 * Abstract binding base that passes the root view, binding component and field count to
 * ViewDataBinding. It keeps one TextView and declares an Integer field and an
 * AddEditScheduleViewModel field for subclasses to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public abstract class AddEditScheduleBinding7 extends ViewDataBinding {
    public final TextView mTextView;
    protected Integer mIntValue;
    protected AddEditScheduleViewModel mViewModel;

    protected AddEditScheduleBinding7(Object bindingComponent, View root, int localFieldCount
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = textView;
    }

}
