/*
 * Binds one schedule row in a list, showing the schedule's title, formatted time range and active
 * switch, plus one background per weekday marking whether that day is selected. Callers set
 * position and viewModel; each setter marks its dirty bit and requests a rebind. executeBindings
 * looks the schedule up through viewModel.getSchedule(position), derives the seven day flags and
 * pushes texts, switch state and backgrounds to the views. Two click handlers are attached on a
 * full rebind and read position and viewModel at click time: one toggles the schedule's active
 * state, the other selects the row.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.backend.responseModels.Schedule;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.ScheduleViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class ScheduleItemBinding4 extends ScheduleBinding4 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // day_layout is the only id-only view and takes slot 12 of thirteen; slots 0 to 11 hold
        // the root and the views that carry expressions.
        sViewsWithIds.put(R.id.day_layout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    private final View.OnClickListener clickHandler2;
    @Nullable
    private final View.OnClickListener clickHandler1;

    // bit 0: position, bit 1: viewModel, bit 2: rebind everything
    private long dirtyFlags = -1L;

    public ScheduleItemBinding4(@Nullable DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 13,
                sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 becomes rootView here, slots 1 to 12 go to the superclass in its parameter order, and
     * the switch is slot 3.
     */
    private ScheduleItemBinding4(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (SwitchButton) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.scheduledDays.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.endDateText.setTag(null);
        this.labelSchedule.setTag(null);
        this.scheduleDescription1.setTag(null);
        this.enableSwitch.setTag(null);
        this.scheduleDescription2.setTag(null);
        this.scheduleTitle2.setTag(null);
        this.scheduledEndTime.setTag(null);
        this.scheduledStartTime.setTag(null);
        this.scheduleTitle.setTag(null);
        this.endDateLabel.setTag(null);
        setRootTag(v);
        // listeners
        this.clickHandler2 = new ClickListener(this, 2);
        this.clickHandler1 = new ClickListener(this, 1);
        // Comes after both handlers exist, because the full rebind scheduled here attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position may be null. This sets bit 0 and reports property id 2, the id setVariable maps to
     * position.
     */
    public void setPosition(@Nullable Integer Position) {
        this.position= Position;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 1 (value 2) and reports property id 7, the id setVariable maps to the view model.
     */
    public void setViewModel(@Nullable ScheduleViewModel ViewModel) {
        this.viewModel= ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is bit 2. Every content block tests 0x7, so this redraws the whole row, and
            // this bit alone causes the listeners to be attached.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 7 are accepted; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // The schedule is read at click time and the negation of its current active value is
            // sent with the position. A null active value unboxes to false, so the request is sent
            // as true. With no view model or no schedule, nothing happens.
            case 1: {
                // localize variables for thread safety
                // position
                final Integer position = this.position;
                // viewModel
                final ScheduleViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelNotNull =  (viewModel != null);

                if (viewModelNotNull) {
                    // viewModel.getSchedule(position)
                    final Schedule viewModelScheduleItem = viewModel.getSchedule(position);
                    // viewModel.getSchedule(position) != null
                    final boolean viewModelScheduleItemNotNull =  (viewModelScheduleItem != null);

                    if (viewModelScheduleItemNotNull) {
                        // !viewModel.getSchedule(position).getActive()
                        final boolean viewModelSetScheduleActiveNotViewModelScheduleItemGetActivePosition =  !ViewDataBinding.safeUnbox(viewModelScheduleItem.getActive());

                        // viewModel.setScheduleActive(!viewModel.getSchedule(position).getActive(),position)
                        viewModel.setScheduleActive(viewModelSetScheduleActiveNotViewModelScheduleItemGetActivePosition
                                , position);
                    }
                }
                break;
            }
            // Forwards the position, which may be null, to setSelectedPosition. A sourceId other
            // than 1 or 2 matches no case and does nothing.
            case 2: {
                // localize variables for thread safety
                // position
                final Integer position = this.position;
                // viewModel
                final ScheduleViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelNotNull =  (viewModel != null);

                if (viewModelNotNull) {
                    // viewModel.setSelectedPosition(position)
                    viewModel.setSelectedPosition(position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // position
        final Integer position = this.position;
        // viewModel
        final ScheduleViewModel viewModel = this.viewModel;
        // viewModel.getSchedule(position)
        Schedule viewModelGetSchedule = null;
        // viewModel.formatTimeRange(position)
        String viewModelFormatTimeRangePosition = null;
        // viewModel.getSchedule(position).getTitle()
        String viewModelGetScheduleGetTitle = null;
        // viewModel.getSchedule(position).getActive() == true
        boolean viewModelGetScheduleGetActiveSafeUnbox = false;
        // a day counts as selected when its value equals "1"
        boolean everydaySelected = false;
        boolean mondaySelected = false;
        boolean tuesdaySelected = false;
        boolean wednesdaySelected = false;
        boolean thursdaySelected = false;
        boolean fridaySelected = false;
        boolean saturdaySelected = false;
        boolean sundaySelected = false;
        // These stay null unless a content bit is set, and they are applied only under that same
        // 0x7 test.
        Drawable Wednesday = null;
        Drawable Tuesday = null;
        Drawable Saturday = null;
        Drawable Monday = null;
        Drawable Thursday = null;
        Drawable Friday = null;
        Drawable Sunday = null;

        // Any change to position or viewModel, or a full rebind, recomputes all content. With a
        // null view model the schedule, title and time range stay null, so the row shows empty
        // texts, an unchecked switch and seven unselected days.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.formatTimeRange(position)
                viewModelFormatTimeRangePosition = viewModel.formatTimeRange(position);
                // read viewModel.getSchedule(position)
                viewModelGetSchedule = viewModel.getSchedule(position);
            }
            Boolean viewModelGetScheduleGetActive = null;
            String viewModelGetScheduleGetEveryday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getActive()
                viewModelGetScheduleGetActive = viewModelGetSchedule.getActive();
                // read viewModel.getSchedule(position).getTitle()
                viewModelGetScheduleGetTitle = viewModelGetSchedule.getTitle();
                // read viewModel.getSchedule(position).getEveryday()
                viewModelGetScheduleGetEveryday = viewModelGetSchedule.getEveryday();
            }
            // safeUnbox turns a missing schedule or a null active value into false, which leaves
            // the switch unchecked.
            viewModelGetScheduleGetActiveSafeUnbox = ViewDataBinding.safeUnbox(viewModelGetScheduleGetActive);
            if (viewModelGetScheduleGetEveryday != null) {
                // A null everyday value leaves everydaySelected false, the same as any value other
                // than "1".
                everydaySelected = viewModelGetScheduleGetEveryday.equalsIgnoreCase(String.valueOf(1));
            }
            if((dirtyFlags & 0x7L) != 0) {
                // the single day checks below only run when "everyday" is not set
                if(everydaySelected) {
                        // None of these seven bits is tested by a per-day block below, so when
                        // everyday is selected no weekday getter is called.
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
                } else {
                        // Sets exactly the bits the per-day blocks test: 0x8 Wednesday, 0x80
                        // Tuesday, 0x800 Saturday, 0x80000 Monday, 0x200000 Thursday, 0x8000000
                        // Friday and 0x20000000 Sunday.
                        dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L;
                }
            }
        }

        // Each per-day block reads one weekday value from the schedule; a missing schedule or a
        // null value leaves that day unselected.
        if ((dirtyFlags & 0x800L) != 0) {
            String viewModelGetScheduleGetSaturday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getSaturday()
                viewModelGetScheduleGetSaturday = viewModelGetSchedule.getSaturday();
            }
            if (viewModelGetScheduleGetSaturday != null) {
                saturdaySelected = viewModelGetScheduleGetSaturday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            String viewModelGetScheduleGetWednesday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getWednesday()
                viewModelGetScheduleGetWednesday = viewModelGetSchedule.getWednesday();
            }
            if (viewModelGetScheduleGetWednesday != null) {
                wednesdaySelected = viewModelGetScheduleGetWednesday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            String viewModelGetScheduleGetThursday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getThursday()
                viewModelGetScheduleGetThursday = viewModelGetSchedule.getThursday();
            }
            if (viewModelGetScheduleGetThursday != null) {
                thursdaySelected = viewModelGetScheduleGetThursday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        // Example: with everyday "0" and Monday "1", bit 0x80000 is set, mondaySelected becomes
        // true and endDateText later gets the yellow background.
        if ((dirtyFlags & 0x80000L) != 0) {
            String viewModelGetScheduleGetMonday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getMonday()
                viewModelGetScheduleGetMonday = viewModelGetSchedule.getMonday();
            }
            if (viewModelGetScheduleGetMonday != null) {
                mondaySelected = viewModelGetScheduleGetMonday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            String viewModelGetScheduleGetFriday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getFriday()
                viewModelGetScheduleGetFriday = viewModelGetSchedule.getFriday();
            }
            if (viewModelGetScheduleGetFriday != null) {
                fridaySelected = viewModelGetScheduleGetFriday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            String viewModelGetScheduleGetSunday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getSunday()
                viewModelGetScheduleGetSunday = viewModelGetSchedule.getSunday();
            }
            if (viewModelGetScheduleGetSunday != null) {
                sundaySelected = viewModelGetScheduleGetSunday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            String viewModelGetScheduleGetTuesday = null;
            if (viewModelGetSchedule != null) {
                // read viewModel.getSchedule(position).getTuesday()
                viewModelGetScheduleGetTuesday = viewModelGetSchedule.getTuesday();
            }
            if (viewModelGetScheduleGetTuesday != null) {
                tuesdaySelected = viewModelGetScheduleGetTuesday.equalsIgnoreCase(String.valueOf(1));
            }
        }

        // After this block, each day counts as selected if everyday is selected or if that day's
        // own value selected it.
        if ((dirtyFlags & 0x7L) != 0) {
            // "everyday" selects every single day
            if (everydaySelected) {
                wednesdaySelected = true;
            }
            if (everydaySelected) {
                tuesdaySelected = true;
            }
            if (everydaySelected) {
                saturdaySelected = true;
            }
            if (everydaySelected) {
                mondaySelected = true;
            }
            if (everydaySelected) {
                thursdaySelected = true;
            }
            if (everydaySelected) {
                fridaySelected = true;
            }
            if (everydaySelected) {
                sundaySelected = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= wednesdaySelected ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tuesdaySelected ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= saturdaySelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= mondaySelected ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= thursdaySelected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= fridaySelected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= sundaySelected ? 0x4000000L : 0x2000000L;
            }

            // Each drawable is loaded with the context of the view it will be applied to:
            // bg_yellow_small_rectangle when selected, checkbox_unselected otherwise. Wednesday's
            // drawable goes to endDateLabel.
            Wednesday = wednesdaySelected
                    ? AppCompatResources.getDrawable(endDateLabel.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(endDateLabel.getContext(), R.drawable.checkbox_unselected);
            Tuesday = tuesdaySelected
                    ? AppCompatResources.getDrawable(scheduleTitle2.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(scheduleTitle2.getContext(), R.drawable.checkbox_unselected);
            Saturday = saturdaySelected
                    ? AppCompatResources.getDrawable(labelSchedule.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(labelSchedule.getContext(), R.drawable.checkbox_unselected);
            Monday = mondaySelected
                    ? AppCompatResources.getDrawable(endDateText.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(endDateText.getContext(), R.drawable.checkbox_unselected);
            Thursday = thursdaySelected
                    ? AppCompatResources.getDrawable(scheduleDescription2.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(scheduleDescription2.getContext(), R.drawable.checkbox_unselected);
            Friday = fridaySelected
                    ? AppCompatResources.getDrawable(scheduledDays.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(scheduledDays.getContext(), R.drawable.checkbox_unselected);
            Sunday = sundaySelected
                    ? AppCompatResources.getDrawable(scheduleDescription1.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(scheduleDescription1.getContext(), R.drawable.checkbox_unselected);
        }
        // Day backgrounds map to views as follows: Friday to scheduledDays, Monday to endDateText,
        // Saturday to labelSchedule, Sunday to scheduleDescription1, Thursday to
        // scheduleDescription2, Tuesday to scheduleTitle2 and Wednesday to endDateLabel. The time
        // range text goes to scheduledStartTime.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.scheduledDays, Friday);
            ViewBindingAdapter.setBackground(this.endDateText, Monday);
            ViewBindingAdapter.setBackground(this.labelSchedule, Saturday);
            ViewBindingAdapter.setBackground(this.scheduleDescription1, Sunday);
            // The switch shows the unboxed active value. Its clicks go to handler 1, and each
            // content rebind sets it back to whatever the schedule then reports.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelGetScheduleGetActiveSafeUnbox);
            ViewBindingAdapter.setBackground(this.scheduleDescription2, Thursday);
            ViewBindingAdapter.setBackground(this.scheduleTitle2, Tuesday);
            TextViewBindingAdapter.setText(this.scheduledStartTime, viewModelFormatTimeRangePosition);
            TextViewBindingAdapter.setText(this.scheduleTitle, viewModelGetScheduleGetTitle);
            ViewBindingAdapter.setBackground(this.endDateLabel, Wednesday);
        }
        // Listeners are attached only on a full rebind (the initial -1 or invalidateAll). A change
        // to position or viewModel does not reattach them, because the handlers read both fields
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enableSwitch.setOnClickListener(this.clickHandler1);
            this.scheduledEndTime.setOnClickListener(this.clickHandler2);
        }
    }
}
