/*
 * Binds one schedule row to a ScheduleViewModel: a title, a time range, an active switch, and
 * seven day markers whose backgrounds show which weekdays the schedule at the row's position
 * covers. setPosition, setViewModel and invalidateAll flag bits 0x1, 0x2 and 0x4. executeBindings
 * reads the Schedule once, decides for each day from its string fields whether that day is
 * selected, and picks a highlighted or an unselected drawable for each day view. Two click
 * listeners route through onClick: source 1 toggles the schedule's active state, and source 2
 * passes the row's position to setSelectedPosition.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class ScheduleDayItemBinding extends ScheduleBinding4 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only day_layout is found by id, at slot 12; slots 0 to 11 come from tagged views.
        sViewsWithIds.put(R.id.day_layout, 12);
    }


    private final ConstraintLayout rootLayout;

    /**
     * Attached to the switch with source id 1. removeClickListener is attached to scheduledEndTime
     * with source id 2.
     */
    private final android.view.View.OnClickListener toggleClickListener;

    private final android.view.View.OnClickListener removeClickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 mark position, view model and full rebind; the higher day bits are
     * only ever set on the local copy during executeBindings. Starting at -1 makes the first check
     * report pending work.
     */
    private long mDirtyFlags = -1;

    public ScheduleDayItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root at 0, eleven tagged views at 1 to 11, and day_layout at
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    private ScheduleDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in its own parameter order, so the slot numbers here
        // are not sequential. A wrong slot would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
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

        this.scheduledDays.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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


        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);


        // listeners
        toggleClickListener = new ClickListener(this, 1);

        removeClickListener = new ClickListener(this, 2);

        invalidateAll();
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
        synchronized (this) {
            // Replaces the pending bits with 0x4 alone. That still hits the 0x7 mask, so a full
            // rebind redraws every field and attaches both listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the position variable, 7 the id of the view model variable
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets the variable {@code position} with the value {@code Position}.
     *
     * @param Position The value for position
     */
    public void setPosition(Integer Position) {


        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the id each ClickListener was given in the constructor; any other id is
        // ignored.
        switch (sourceId) {
            case 1: {
                Integer position = this.position;
                ScheduleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.getSchedule(position)
                    Schedule viewModelGetScheduleSelectedSchedule = viewModel.getSchedule(position);
                    // toggle viewModel.getSchedule(position).getActive()
                    if (viewModelGetScheduleSelectedSchedule != null) {
                        // safeUnbox turns a null active flag into false, so a tap on a schedule
                        // with no active flag passes true to setScheduleActive.
                        viewModel.setScheduleActive(Boolean.valueOf(!safeUnbox(viewModelGetScheduleSelectedSchedule.getActive())), position);
                    }
                }
                break;
            }
            case 2: {
                Integer position = this.position;
                ScheduleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source 2 hands the row's position to the view model and leaves the Schedule
                    // untouched here.
                    viewModel.setSelectedPosition(position);
                }
                break;
            }
        }

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Position and view model are read once into locals, so the whole pass uses the same pair
        // even if a setter runs meanwhile.
        Integer position = this.position;

        ScheduleViewModel viewModel = this.viewModel;
        boolean tuesdaySelected = false;
        // Sunday is the only day tracked through a highlight value that starts true. It stays true
        // for an every-day schedule and otherwise takes sundaySelected.
        boolean sundayHighlighted = true;
        String timeRange;
        Schedule schedule;
        String title;
        boolean active;
        boolean everyday;
        // Schedule data is read only when position, view model or a full rebind is flagged.
        // Otherwise all values stay null or false, and the later 0x7 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.formatTimeRange(position)
                timeRange = viewModel.formatTimeRange(position);
                // read viewModel.getSchedule(position)
                schedule = viewModel.getSchedule(position);
            } else {
                schedule = null;
                timeRange = null;
            }
            Boolean scheduleActive;
            String scheduleEveryday;
            if (schedule != null) {
                scheduleActive = schedule.getActive();
                title = schedule.getTitle();
                scheduleEveryday = schedule.getEveryday();
            } else {
                scheduleActive = null;
                scheduleEveryday = null;
                title = null;
            }
            // A missing schedule or a missing active flag unboxes to false.
            active = safeUnbox(scheduleActive);
            if (scheduleEveryday != null) {
                // Day and every-day fields are strings: only the text 1, compared ignoring case,
                // counts as set, while null or any other text counts as unset.
                everyday = scheduleEveryday.equalsIgnoreCase(String.valueOf(1));
            } else {
                everyday = false;
            }
            // the single days are only read when the schedule is not set for every day
            if (everyday) {
                // For an every-day schedule only these bits are added, and none of them gates a
                // per-day read below, so the single day fields are not read at all.
                dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
            } else {
                // Otherwise each day gets its own gate bit: 0x8 Wednesday, 0x80 Tuesday, 0x800
                // Saturday, 0x80000 Monday, 0x200000 Thursday, 0x8000000 Friday and 0x20000000
                // Sunday.
                dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L;
            }
        } else {
            schedule = null;
            timeRange = null;
            title = null;
            active = false;
            everyday = false;
        }
        boolean saturdaySelected;
        // Each day block below follows the same pattern: it reads the day string only under its
        // gate bit, treats null as unselected, and defaults to false when the gate is off.
        if ((dirtyFlags & 0x800L) != 0) {
            String saturday;
            if (schedule != null) {
                saturday = schedule.getSaturday();
            } else {
                saturday = null;
            }
            if (saturday != null) {
                saturdaySelected = saturday.equalsIgnoreCase(String.valueOf(1));
            } else {
                saturdaySelected = false;
            }
        } else {
            saturdaySelected = false;
        }
        boolean wednesdaySelected;
        if ((dirtyFlags & 0x8L) != 0) {
            String wednesday;
            if (schedule != null) {
                wednesday = schedule.getWednesday();
            } else {
                wednesday = null;
            }
            if (wednesday != null) {
                wednesdaySelected = wednesday.equalsIgnoreCase(String.valueOf(1));
            } else {
                wednesdaySelected = false;
            }
        } else {
            wednesdaySelected = false;
        }
        boolean thursdaySelected;
        if ((dirtyFlags & 0x200000L) != 0) {
            String thursday;
            if (schedule != null) {
                thursday = schedule.getThursday();
            } else {
                thursday = null;
            }
            if (thursday != null) {
                thursdaySelected = thursday.equalsIgnoreCase(String.valueOf(1));
            } else {
                thursdaySelected = false;
            }
        } else {
            thursdaySelected = false;
        }
        boolean mondaySelected;
        if ((dirtyFlags & 0x80000L) != 0) {
            String monday;
            if (schedule != null) {
                monday = schedule.getMonday();
            } else {
                monday = null;
            }
            if (monday != null) {
                mondaySelected = monday.equalsIgnoreCase(String.valueOf(1));
            } else {
                mondaySelected = false;
            }
        } else {
            mondaySelected = false;
        }
        boolean fridaySelected;
        if ((dirtyFlags & 0x8000000L) != 0) {
            String friday;
            if (schedule != null) {
                friday = schedule.getFriday();
            } else {
                friday = null;
            }
            if (friday != null) {
                fridaySelected = friday.equalsIgnoreCase(String.valueOf(1));
            } else {
                fridaySelected = false;
            }
        } else {
            fridaySelected = false;
        }
        boolean sundaySelected;
        if ((dirtyFlags & 0x20000000L) != 0) {
            String sunday;
            if (schedule != null) {
                sunday = schedule.getSunday();
            } else {
                sunday = null;
            }
            if (sunday != null) {
                sundaySelected = sunday.equalsIgnoreCase(String.valueOf(1));
            } else {
                sundaySelected = false;
            }
        } else {
            sundaySelected = false;
        }
        // Unlike the other days, tuesdaySelected keeps its initial false when the string is null
        // or the gate is off, which gives the same result.
        if ((dirtyFlags & 0x80L) != 0) {
            String tuesday;
            if (schedule != null) {
                tuesday = schedule.getTuesday();
            } else {
                tuesday = null;
            }
            if (tuesday != null) {
                tuesdaySelected = tuesday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        Drawable tuesdayBackground;
        Drawable saturdayBackground;
        Drawable mondayBackground;
        Drawable thursdayBackground;
        Drawable fridayBackground;
        Drawable sundayBackground;
        Drawable wednesdayBackground;
        if ((dirtyFlags & 0x7L) != 0) {
            // a schedule for every day marks all days
            if (everyday) {
                wednesdaySelected = true;
                tuesdaySelected = true;
                saturdaySelected = true;
                mondaySelected = true;
                thursdaySelected = true;
                fridaySelected = true;
            }
            if (!everyday) {
                sundayHighlighted = sundaySelected;
            }
            dirtyFlags |= wednesdaySelected ? 0x40000L : 0x20000L;
            dirtyFlags |= tuesdaySelected ? 0x1000000L : 0x800000L;
            dirtyFlags |= saturdaySelected ? 0x40L : 0x20L;
            dirtyFlags |= mondaySelected ? 0x10000L : 0x8000L;
            dirtyFlags |= thursdaySelected ? 0x4000L : 0x2000L;
            dirtyFlags |= fridaySelected ? 0x400L : 0x200L;
            dirtyFlags |= sundayHighlighted ? 0x4000000L : 0x2000000L;
            // Each drawable is resolved with the context of the view that will show it. Selected
            // days get bg_yellow_small_rectangle and unselected ones get checkbox_unselected. The
            // pairing is Wednesday endDateLabel, Tuesday scheduleTitle2, Saturday labelSchedule,
            // Monday endDateText, Thursday scheduleDescription2, Friday scheduledDays and Sunday
            // scheduleDescription1.
            Context wednesdayContext = endDateLabel.getContext();
            wednesdayBackground = wednesdaySelected ? AppCompatResources.getDrawable(wednesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(wednesdayContext, R.drawable.checkbox_unselected);
            Context tuesdayContext = scheduleTitle2.getContext();
            tuesdayBackground = tuesdaySelected ? AppCompatResources.getDrawable(tuesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(tuesdayContext, R.drawable.checkbox_unselected);
            Context saturdayContext = labelSchedule.getContext();
            saturdayBackground = saturdaySelected ? AppCompatResources.getDrawable(saturdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(saturdayContext, R.drawable.checkbox_unselected);
            Context mondayContext = endDateText.getContext();
            mondayBackground = mondaySelected ? AppCompatResources.getDrawable(mondayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(mondayContext, R.drawable.checkbox_unselected);
            Context thursdayContext = scheduleDescription2.getContext();
            thursdayBackground = thursdaySelected ? AppCompatResources.getDrawable(thursdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(thursdayContext, R.drawable.checkbox_unselected);
            Context fridayContext = scheduledDays.getContext();
            fridayBackground = fridaySelected ? AppCompatResources.getDrawable(fridayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(fridayContext, R.drawable.checkbox_unselected);
            sundayBackground = sundayHighlighted ? AppCompatResources.getDrawable(scheduleDescription1.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(scheduleDescription1.getContext(), R.drawable.checkbox_unselected);
        } else {
            // Without the 0x7 bits no background is computed. These nulls are never applied,
            // because the setter block below uses the same mask.
            sundayBackground = null;
            wednesdayBackground = null;
            tuesdayBackground = null;
            saturdayBackground = null;
            mondayBackground = null;
            thursdayBackground = null;
            fridayBackground = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.scheduledDays, fridayBackground);
            ViewBindingAdapter.setBackground(this.endDateText, mondayBackground);
            ViewBindingAdapter.setBackground(this.labelSchedule, saturdayBackground);
            ViewBindingAdapter.setBackground(this.scheduleDescription1, sundayBackground);
            // The switch shows the schedule's active flag, or false when that flag is missing.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, active);
            ViewBindingAdapter.setBackground(this.scheduleDescription2, thursdayBackground);
            ViewBindingAdapter.setBackground(this.scheduleTitle2, tuesdayBackground);
            // timeRange and title stay null when there is no view model or no schedule at the
            // position.
            TextViewBindingAdapter.setText(this.scheduledStartTime, timeRange);
            TextViewBindingAdapter.setText(this.scheduleTitle, title);
            ViewBindingAdapter.setBackground(this.endDateLabel, wednesdayBackground);
        }
        // Listeners are attached only on a full rebind, since they read position and view model at
        // click time and need no refresh when those change.
        if ((dirtyFlags & 0x4L) != 0) {
            enableSwitch.setOnClickListener(toggleClickListener);
            scheduledEndTime.setOnClickListener(removeClickListener);
        }
    }

}
