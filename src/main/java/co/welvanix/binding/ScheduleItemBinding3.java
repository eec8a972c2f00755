/*
 * Binds one day cell of a schedule editor. The TextView shows the day name for its index and a
 * background that reflects whether the AddEditScheduleViewModel has that day selected, and a tap
 * toggles the day. Bit 1 marks a new index, bit 2 a new view model and bit 4 a full invalidation;
 * any of them rereads both the name and the selection. Clicks read the stored index and view model
 * at tap time instead of relying on bound state.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class ScheduleItemBinding3 extends AddEditScheduleBinding7 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public ScheduleItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Id 2 takes the day index as an Integer and id 7 the view model. Other ids return false,
        // and a value of the wrong type makes the cast throw.
        if (2 == variableId) {
            setScheduleId((java.lang.Integer) obj);
        } else if (7 == variableId) {
            setScheduleViewModel((AddEditScheduleViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScheduleId(Integer ScheduleId) {

        this.mIntValue = ScheduleId;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setScheduleViewModel(AddEditScheduleViewModel ScheduleViewModel) {

        this.mViewModel = ScheduleViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private void onClickInternal1(int viewId, View view) {
        Integer idx = this.mIntValue;
        AddEditScheduleViewModel scheduleModel = this.mViewModel;
        boolean scheduleIdJavaLangObjectNull = false;

        scheduleIdJavaLangObjectNull = (scheduleModel) != (null);
        // Without a view model the tap does nothing. Otherwise the current index is toggled, but
        // this binding registers no observer, so the new look shows only after something triggers
        // another rebind.
        if (scheduleIdJavaLangObjectNull) {

            scheduleModel.toggleDay(idx);
        }
    }

    @Override
    public final void onClick(int _viewId, View _view) {

        onClickInternal1(_viewId, _view);

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer scheduleId = this.mIntValue;
        AddEditScheduleViewModel scheduleViewModel = this.mViewModel;
        Drawable androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleIdViewTextViewGetContextDrawableMTextViewContextRDrawableBgYellowSmallRectangleMTextViewContextRDr = null;
        String scheduleViewModelDatasetScheduleId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleId = false;

        // Any of bits 1, 2 or 4 rereads the name and selection; with no view model they stay null
        // and false.
        if ((dirtyFlags & 7) != 0) {

            if (scheduleViewModel != null) {
                // read scheduleViewModel.isDaySelected(scheduleId)
                androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleId = scheduleViewModel.isDaySelected(scheduleId);
            }

            if (scheduleViewModel != null) {

                scheduleViewModelDatasetScheduleId = scheduleViewModel.getDayName(scheduleId);
            }

            if ((dirtyFlags & 7) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleId) {
                    // These bits are added to the local copy only and record the selection branch;
                    // the drawable below is chosen from the same boolean.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // For example, if isDaySelected(3) is true the cell gets bg_yellow_small_rectangle;
            // otherwise, including when no view model is set, it gets checkbox_unselected. The
            // drawable is resolved with AppCompatResources against the TextView's context.
            androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleIdViewTextViewGetContextDrawableMTextViewContextRDrawableBgYellowSmallRectangleMTextViewContextRDr = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mTextView.getContext(), androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleId ? R.drawable.bg_yellow_small_rectangle : R.drawable.checkbox_unselected);
        }
        if ((dirtyFlags & 0x4) != 0) {

            // The listener is attached only on a full invalidation, since the click path reads the
            // index and view model itself.
            this.mTextView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, scheduleViewModelDatasetScheduleId);
            // Text and background are set together, so a cell whose view model is removed shows a
            // null name on the unselected background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTextView,androidxDatabindingViewDataBindingSafeUnboxScheduleViewModelIsDaySelectedScheduleIdViewTextViewGetContextDrawableMTextViewContextRDrawableBgYellowSmallRectangleMTextViewContextRDr);
        }
    }

    private ScheduleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        super(bindingComponent, root, 0, (TextView) boundingLayouts[1]);
        this.mTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) boundingLayouts[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The listener reports id 1 back to onClick, which does not use the id because the cell
        // has a single clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
