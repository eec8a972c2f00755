/*
 * Binds one day cell of a schedule editor to an AddEditScheduleViewModel. The single TextView
 * shows the day name for the cell's position, with a background that shows whether the model has
 * that day selected, and a click toggles the day. setPosition and setViewModel each mark their own
 * dirty bit, and executeBindings reads both together to refresh the text and background.
 * onFieldChange returns false, so the cell updates only from passes requested by setPosition,
 * setViewModel or invalidateAll.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class ScheduleDayBinding extends AddEditScheduleBinding7 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: mapBindings fills slot 0 with the root and slot 1 with the day text
     * view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout root;

    // listeners
    private final View.OnClickListener clickListener;

    // Number of Views bound in this binding: 2
    private long mDirtyFlags = -1L;

    public ScheduleDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScheduleDayBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The day TextView from slot 1 is the only view passed up; it becomes mTextView.
        super(bindingComponent, rootView, 0, (TextView) bindings[1]);
        this.mTextView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);
        // Source id 1 is returned to onClick, which does not branch on it because there is a
        // single listener.
        clickListener = new ClickListener(this, 1);
        // Sets bit 0x4, so the first pass both attaches the listener and computes text and
        // background.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the position and id 7 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    public void setPosition(Integer Position) {
        this.mIntValue = Position;
        synchronized(this) {
            // Bit 0x1 marks a new position and falls inside the 0x7 mask that recomputes text and
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(AddEditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; it is also inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mIntValue;
        // viewModel
        AddEditScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // A null view model makes the click a no-op; the position is passed through as the boxed
        // value it holds.
        ViewModelJavaLangObjectNull = viewModel != null;
        if (ViewModelJavaLangObjectNull) {
            viewModel.toggleDay(position);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the bit above position (0x1) and view model (0x2); assigning it drops
                // their pending bits, but the 0x7 mask still recomputes everything.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // position
        Integer position = mIntValue;
        // viewModel
        AddEditScheduleViewModel viewModel = mViewModel;
        String viewModelGetDayNamePositionViewModelJavaLangStringNull = null;
        // 0x7 covers position, view model and full rebind. Example: after setPosition(3) only 0x1
        // is set, so the pass reads isDaySelected(3) and getDayName(3) but skips reattaching the
        // listener.
        long positionOrViewModelDirty = dirtyFlags & 0x7L;
        Drawable dayBackground;

        if (positionOrViewModelDirty != 0) {
            boolean viewModelIsDaySelectedPosition;
            // Without a view model the text is set to null and the day is drawn with the
            // unselected background.
            if (viewModel != null) {
                // read viewModel.isDaySelected(position)
                viewModelIsDaySelectedPosition = viewModel.isDaySelected(position);
                // read viewModel.getDayName(position)
                viewModelGetDayNamePositionViewModelJavaLangStringNull = viewModel.getDayName(position);
            }
            else {
                viewModelIsDaySelectedPosition = false;
            }
            if (positionOrViewModelDirty != 0) {
                if(viewModelIsDaySelectedPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A selected day gets the yellow rectangle drawable and any other day the unselected
            // checkbox drawable.
            dayBackground = AppCompatResources.getDrawable(mTextView.getContext(),
                    viewModelIsDaySelectedPosition ? R.drawable.bg_yellow_small_rectangle : R.drawable.checkbox_unselected);
        }
        else {
            dayBackground = null;
        }

        // The listener is attached only when the full-rebind bit is set, which happens through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTextView.setOnClickListener(clickListener);
        }
        // Same mask as above, so dayBackground was computed whenever this block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, viewModelGetDayNamePositionViewModelJavaLangStringNull);
            ViewBindingAdapter.setBackground(this.mTextView, dayBackground);
        }
    }
}
