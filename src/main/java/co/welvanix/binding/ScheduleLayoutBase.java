package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

/**
 * Base of AddEditScheduleBinding8, ScheduleItemBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ScheduleLayoutBase extends ViewDataBinding {
    public final TextView mTextView;

    protected Integer mIntValue;
    protected AddEditScheduleViewModel mViewModel;

    protected ScheduleLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView mTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = mTextView;
    }
}
