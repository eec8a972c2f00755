/*
 * Binds one schedule row: its title, time range, an active switch and seven day indicators whose
 * backgrounds show which weekdays the Schedule covers. setPosition and setViewModel store values
 * and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings fetches the schedule
 * at the position from ScheduleViewModel, turns its string day fields into booleans and picks a
 * yellow or unselected drawable for each day. Two ClickListeners, attached only on a full rebind,
 * route to onClick: source 1 toggles the schedule's active state, and source 2 marks the row as
 * selected.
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

public class ManageScheduleBinding4 extends ScheduleBinding4 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only day_layout is found by id; the other eleven bound views are found through their
        // binding tags, at indices 1 to 11.
        sViewsWithIds.put(R.id.day_layout, 12);
    }

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ManageScheduleBinding4(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 11 are the tagged views and 12 is day_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ManageScheduleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduledDays.setTag(null);
        this.endDateText.setTag(null);
        this.labelSchedule.setTag(null);
        this.scheduleDescription1.setTag(null);
        this.scheduleDescription2.setTag(null);
        this.enableSwitch.setTag(null);
        this.scheduleTitle2.setTag(null);
        this.scheduledStartTime.setTag(null);
        this.scheduleTitle.setTag(null);
        this.scheduledEndTime.setTag(null);
        this.endDateLabel.setTag(null);
        setRootTag(root);
        // These ids are what onClick switches on: mCallback1 goes to enableSwitch and mCallback2
        // to labelSchedule.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both recomputes every value, since it is
            // inside the 0x7 mask, and re-attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the position variable, 7 the id of the viewModel variable
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer position) {
        this.position = position;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Integer position = this.position;
        final ScheduleViewModel viewModel = this.viewModel;
        // These defaults survive when a day lookup is skipped; sundaySelected starts true so that
        // an everyday schedule shows Sunday selected without reading getSunday.
        boolean tuesdaySelected = false;
        boolean sundaySelected = true;
        String timeRange;
        Schedule schedule;
        String title;
        boolean activeChecked;
        boolean everyday;
        // Any of position, model or full rebind refreshes everything; otherwise the values keep
        // their defaults, and the later view writes, also guarded by 0x7, do not run.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With no view model, schedule and time range are null, which leads to an
                // unchecked switch, a null title and all seven days unselected, since a null
                // everyday value takes the per-day path.
                timeRange = viewModel.formatTimeRange(position);
                schedule = viewModel.getSchedule(position);
            } else {
                schedule = null;
                timeRange = null;
            }
            Boolean active;
            String everydayValue;
            if (schedule != null) {
                active = schedule.getActive();
                title = schedule.getTitle();
                everydayValue = schedule.getEveryday();
            } else {
                active = null;
                everydayValue = null;
                title = null;
            }
            // safeUnbox turns a null active flag into false.
            activeChecked = ViewDataBinding.safeUnbox(active);
            // A day or everyday field counts as set only when it equals the string "1", ignoring
            // case; "0", any other text or null count as unset.
            everyday = everydayValue != null ? everydayValue.equalsIgnoreCase(String.valueOf(1)) : false;
            // the single days are only read when the schedule is not marked as everyday
            if (everyday) {
                dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
            } else {
                // Each bit enables one day lookup below: 0x8 Wednesday, 0x80 Tuesday, 0x800
                // Saturday, 0x80000 Monday, 0x200000 Thursday, 0x8000000 Friday and 0x20000000
                // Sunday.
                dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L;
            }
        } else {
            // Reached only when bits 0x1, 0x2 and 0x4 are all clear, which also leaves every day
            // bit clear, so no lookup below runs.
            schedule = null;
            timeRange = null;
            title = null;
            activeChecked = false;
            everyday = false;
        }
        boolean saturdaySelected = false;
        if ((dirtyFlags & 0x800L) != 0) {
            String saturday = schedule != null ? schedule.getSaturday() : null;
            if (saturday != null) {
                // Example: getSaturday() returning "1" makes saturdaySelected true, while "0"
                // leaves it false.
                saturdaySelected = saturday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        boolean wednesdaySelected = false;
        if ((dirtyFlags & 0x8L) != 0) {
            String wednesday = schedule != null ? schedule.getWednesday() : null;
            if (wednesday != null) {
                wednesdaySelected = wednesday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        boolean thursdaySelected = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            String thursday = schedule != null ? schedule.getThursday() : null;
            if (thursday != null) {
                thursdaySelected = thursday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        boolean mondaySelected = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            String monday = schedule != null ? schedule.getMonday() : null;
            if (monday != null) {
                mondaySelected = monday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        boolean fridaySelected = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            String friday = schedule != null ? schedule.getFriday() : null;
            if (friday != null) {
                fridaySelected = friday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        // Sunday gets its own variable because sundaySelected keeps its default true in the
        // everyday case; this value is copied over only when the schedule is not everyday.
        boolean sundayInSchedule = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            String sunday = schedule != null ? schedule.getSunday() : null;
            if (sunday != null) {
                sundayInSchedule = sunday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            String tuesday = schedule != null ? schedule.getTuesday() : null;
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
            // For an everyday schedule the six other day flags are forced true and Sunday keeps
            // its default true, so all seven indicators end up selected whatever the single day
            // fields hold.
            if (everyday) {
                wednesdaySelected = true;
                tuesdaySelected = true;
                saturdaySelected = true;
                mondaySelected = true;
                thursdaySelected = true;
                fridaySelected = true;
            }
            if (!everyday) {
                sundaySelected = sundayInSchedule;
            }
            dirtyFlags |= wednesdaySelected ? 0x40000L : 0x20000L;
            dirtyFlags |= tuesdaySelected ? 0x1000000L : 0x800000L;
            dirtyFlags |= saturdaySelected ? 0x40L : 0x20L;
            dirtyFlags |= mondaySelected ? 0x10000L : 0x8000L;
            dirtyFlags |= thursdaySelected ? 0x4000L : 0x2000L;
            dirtyFlags |= fridaySelected ? 0x400L : 0x200L;
            dirtyFlags |= sundaySelected ? 0x4000000L : 0x2000000L;
            // Each drawable is loaded with the context of the view it will be set on: a selected
            // day gets bg_yellow_small_rectangle and an unselected one gets checkbox_unselected.
            Context wednesdayContext = this.endDateLabel.getContext();
            wednesdayBackground = wednesdaySelected ? AppCompatResources.getDrawable(wednesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(wednesdayContext, R.drawable.checkbox_unselected);
            Context tuesdayContext = this.scheduledEndTime.getContext();
            tuesdayBackground = tuesdaySelected ? AppCompatResources.getDrawable(tuesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(tuesdayContext, R.drawable.checkbox_unselected);
            Context saturdayContext = this.scheduleDescription1.getContext();
            saturdayBackground = saturdaySelected ? AppCompatResources.getDrawable(saturdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(saturdayContext, R.drawable.checkbox_unselected);
            Context mondayContext = this.endDateText.getContext();
            mondayBackground = mondaySelected ? AppCompatResources.getDrawable(mondayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(mondayContext, R.drawable.checkbox_unselected);
            Context thursdayContext = this.scheduleTitle2.getContext();
            thursdayBackground = thursdaySelected ? AppCompatResources.getDrawable(thursdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(thursdayContext, R.drawable.checkbox_unselected);
            Context fridayContext = this.scheduledDays.getContext();
            fridayBackground = fridaySelected ? AppCompatResources.getDrawable(fridayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(fridayContext, R.drawable.checkbox_unselected);
            sundayBackground = sundaySelected ? AppCompatResources.getDrawable(this.scheduleDescription2.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(this.scheduleDescription2.getContext(), R.drawable.checkbox_unselected);
        } else {
            sundayBackground = null;
            wednesdayBackground = null;
            tuesdayBackground = null;
            saturdayBackground = null;
            mondayBackground = null;
            thursdayBackground = null;
            fridayBackground = null;
        }
        // Day-to-view mapping used here: scheduledDays Friday, endDateText Monday,
        // scheduleDescription1 Saturday, scheduleDescription2 Sunday, scheduleTitle2 Thursday,
        // scheduledEndTime Tuesday and endDateLabel Wednesday; scheduledStartTime shows the time
        // range and scheduleTitle the title.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.scheduledDays, fridayBackground);
            ViewBindingAdapter.setBackground(this.endDateText, mondayBackground);
            ViewBindingAdapter.setBackground(this.scheduleDescription1, saturdayBackground);
            ViewBindingAdapter.setBackground(this.scheduleDescription2, sundayBackground);
            // The switch only mirrors the schedule's active flag here; a change made by the user
            // goes through onClick source 1 and back through the view model.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, activeChecked);
            ViewBindingAdapter.setBackground(this.scheduleTitle2, thursdayBackground);
            ViewBindingAdapter.setBackground(this.scheduledEndTime, tuesdayBackground);
            TextViewBindingAdapter.setText(this.scheduledStartTime, timeRange);
            TextViewBindingAdapter.setText(this.scheduleTitle, title);
            ViewBindingAdapter.setBackground(this.endDateLabel, wednesdayBackground);
        }
        // Listeners are set only on a full rebind, since the ClickListener objects are created
        // once and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enableSwitch.setOnClickListener(mCallback1);
            this.labelSchedule.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickListener: 1 from enableSwitch and 2 from
        // labelSchedule; any other id does nothing.
        switch (sourceId) {
            case (1): {
                final Integer position = this.position;
                final ScheduleViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // toggles the active state of the schedule at this position
                    Schedule schedule = viewModel.getSchedule(position);
                    if (schedule != null) {
                        // Example: an active value of null or false becomes true, and true becomes
                        // false; the new value is passed along with the row's position.
                        viewModel.setScheduleActive(Boolean.valueOf(!ViewDataBinding.safeUnbox(schedule.getActive())), position);
                    }
                }
                break;
            }
            case (2): {
                final Integer position = this.position;
                final ScheduleViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the row's position as read at click time; with a null model the click
                    // does nothing.
                    viewModel.setSelectedPosition(position);
                }
                break;
            }
        }
    }
}
