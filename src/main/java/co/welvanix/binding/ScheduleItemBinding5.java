/*
 * Binds one schedule row from a ScheduleViewModel and a list position: it fetches the Schedule at
 * that position, sets the switch from its active value, shows the time-range text and title, and
 * paints seven day views with a selected or unselected background. A day counts as selected when
 * its string equals "1", and an everyday value of "1" selects all seven without reading them.
 * setPosition and setViewModel set dirty bits 0x1 and 0x2 and invalidateAll sets 0x4;
 * executeBindings recomputes every view when any of these is set, adding per-day branch bits to
 * its local copy. Two click callbacks toggle the schedule's active state and select the row.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.backend.responseModels.Schedule;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.ScheduleViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class ScheduleItemBinding5 extends ScheduleBinding4 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // day_layout has no binding expression, so it gets fixed slot 12 and the array built below
        // needs 13 entries.
        sViewsWithIds.put(R.id.day_layout, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ScheduleItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange returns false
        // and updates arrive only through the two setters.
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
        this.scheduleTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endDateText.setTag(null);
        this.scheduledStartTime.setTag(null);
        this.labelSchedule.setTag(null);
        this.enableSwitch.setTag(null);
        this.scheduleDescription1.setTag(null);
        this.scheduleDescription2.setTag(null);
        this.scheduleTitle2.setTag(null);
        this.scheduledDays.setTag(null);
        this.scheduledEndTime.setTag(null);
        this.endDateLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Called after both callbacks exist because the full-rebind pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone; since every data block tests the mask 0x7,
                // which includes 0x4, a full rebind still refreshes all data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the row position and 7 the view model; any other id is reported as not
        // set.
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

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(ScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while binding raises bits for
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses the same position and view
        // model.
        Integer position = this.position;
        ScheduleViewModel viewModel = this.viewModel;
        boolean tuesdayEqualsStringValueOf1 = false;
        // Defaults to true so an everyday schedule, which never reads sunday, shows sunday
        // selected; the non-everyday case overwrites it further down.
        boolean sundayCheckSelected = true;
        String tvDatesViewModelFormatTimeRangePosition;
        Schedule viewModelGetSchedulePosition;
        String title;
        boolean activeBoolean;
        boolean everydayEqualsStringValueOf1;

        // Mask 0x7 covers position, view model and full rebind; any of them recomputes every bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatTimeRange(position)
                    tvDatesViewModelFormatTimeRangePosition = viewModel.formatTimeRange(position);
                    // read viewModel.getSchedule(position)
                    viewModelGetSchedulePosition = viewModel.getSchedule(position);
                }
                else {
                    // With no view model every derived value becomes empty: texts null, switch off
                    // and, since everyday is then not "1", each day reads null and shows
                    // unselected.
                    viewModelGetSchedulePosition = null;
                    tvDatesViewModelFormatTimeRangePosition = null;
                }

                Boolean active;
                String everyday;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).active
                    active = viewModelGetSchedulePosition.getActive();
                    // read viewModel.getSchedule(position).title
                    title = viewModelGetSchedulePosition.getTitle();
                    // read viewModel.getSchedule(position).everyday
                    everyday = viewModelGetSchedulePosition.getEveryday();
                }
                else {
                    active = null;
                    everyday = null;
                    title = null;
                }
                // safeUnbox turns a null active into false, so a schedule without that value shows
                // the switch off.
                activeBoolean = ViewDataBinding.safeUnbox(active);

                // Only the string "1" counts; for example "0", "true" or null all leave everyday
                // false.
                if (everyday != null) {
                    // read viewModel.getSchedule(position).everyday.equalsIgnoreCase(String.valueOf(1))
                    everydayEqualsStringValueOf1 = everyday.equalsIgnoreCase(String.valueOf(1));
                }
                else {
                    everydayEqualsStringValueOf1 = false;
                }
            // Records the everyday branch in the local flags: the not-everyday bits (0x8, 0x80,
            // 0x800, 0x80000, 0x200000, 0x8000000, 0x20000000) are what let each day block below
            // read its value, while the everyday bits leave those reads skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(everydayEqualsStringValueOf1) {
                        dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L;
                }
            }
        }
        else {
            // No data bit is set, so these defaults change nothing on screen: the blocks that
            // write views also require 0x7.
            viewModelGetSchedulePosition = null;
            tvDatesViewModelFormatTimeRangePosition = null;
            title = null;
            activeBoolean = false;
            everydayEqualsStringValueOf1 = false;
        }

        boolean saturdayEqualsStringValueOf1 = false;
        // Saturday is read only on the not-everyday branch (bit 0x800); a null schedule or a null
        // value leaves it false. Its background goes on scheduledStartTime.
        if ((dirtyFlags & 0x800L) != 0) {
                String saturday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).saturday
                    saturday = viewModelGetSchedulePosition.getSaturday();
                }
                if (saturday != null) {
                    // read viewModel.getSchedule(position).saturday.equalsIgnoreCase(String.valueOf(1))
                    saturdayEqualsStringValueOf1 = saturday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        boolean wednesdayEqualsStringValueOf1 = false;
        // Wednesday, bit 0x8, drives the background of endDateLabel.
        if ((dirtyFlags & 0x8L) != 0) {
                String wednesday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).wednesday
                    wednesday = viewModelGetSchedulePosition.getWednesday();
                }
                if (wednesday != null) {
                    // read viewModel.getSchedule(position).wednesday.equalsIgnoreCase(String.valueOf(1))
                    wednesdayEqualsStringValueOf1 = wednesday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        boolean thursdayEqualsStringValueOf1 = false;
        // Thursday, bit 0x200000, drives scheduleDescription1.
        if ((dirtyFlags & 0x200000L) != 0) {
                String thursday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).thursday
                    thursday = viewModelGetSchedulePosition.getThursday();
                }
                if (thursday != null) {
                    // read viewModel.getSchedule(position).thursday.equalsIgnoreCase(String.valueOf(1))
                    thursdayEqualsStringValueOf1 = thursday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        boolean mondayEqualsStringValueOf1 = false;
        // Monday, bit 0x80000, drives endDateText.
        if ((dirtyFlags & 0x80000L) != 0) {
                String monday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).monday
                    monday = viewModelGetSchedulePosition.getMonday();
                }
                if (monday != null) {
                    // read viewModel.getSchedule(position).monday.equalsIgnoreCase(String.valueOf(1))
                    mondayEqualsStringValueOf1 = monday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        boolean fridayEqualsStringValueOf1 = false;
        // Friday, bit 0x8000000, drives scheduleTitle.
        if ((dirtyFlags & 0x8000000L) != 0) {
                String friday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).friday
                    friday = viewModelGetSchedulePosition.getFriday();
                }
                if (friday != null) {
                    // read viewModel.getSchedule(position).friday.equalsIgnoreCase(String.valueOf(1))
                    fridayEqualsStringValueOf1 = friday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        boolean sundayEqualsStringValueOf1 = false;
        // Sunday, bit 0x20000000, feeds sundayCheckSelected, which sets the labelSchedule
        // background.
        if ((dirtyFlags & 0x20000000L) != 0) {
                String sunday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).sunday
                    sunday = viewModelGetSchedulePosition.getSunday();
                }
                if (sunday != null) {
                    // read viewModel.getSchedule(position).sunday.equalsIgnoreCase(String.valueOf(1))
                    sundayEqualsStringValueOf1 = sunday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        // Tuesday, bit 0x80, drives scheduleDescription2; its flag was declared at the top of the
        // method with false as default.
        if ((dirtyFlags & 0x80L) != 0) {
                String tuesday = null;
                if (viewModelGetSchedulePosition != null) {
                    // read viewModel.getSchedule(position).tuesday
                    tuesday = viewModelGetSchedulePosition.getTuesday();
                }
                if (tuesday != null) {
                    // read viewModel.getSchedule(position).tuesday.equalsIgnoreCase(String.valueOf(1))
                    tuesdayEqualsStringValueOf1 = tuesday.equalsIgnoreCase(String.valueOf(1));
                }
        }

        Drawable fridayCheckDrawable = null;
        Drawable mondayCheckDrawable = null;
        Drawable saturdayCheckDrawable = null;
        Drawable sundayCheckDrawable = null;
        Drawable thursdayCheckDrawable = null;
        Drawable tuesdayCheckDrawable = null;
        Drawable wednesdayCheckDrawable = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // an "everyday" schedule marks every day as selected
                if(everydayEqualsStringValueOf1) {
                    wednesdayEqualsStringValueOf1 = true;
                }
                if(everydayEqualsStringValueOf1) {
                    tuesdayEqualsStringValueOf1 = true;
                }
                if(everydayEqualsStringValueOf1) {
                    saturdayEqualsStringValueOf1 = true;
                }
                if(everydayEqualsStringValueOf1) {
                    mondayEqualsStringValueOf1 = true;
                }
                if(everydayEqualsStringValueOf1) {
                    thursdayEqualsStringValueOf1 = true;
                }
                if(everydayEqualsStringValueOf1) {
                    fridayEqualsStringValueOf1 = true;
                }
                // Sunday has its own variable: with everyday it keeps its default of true,
                // otherwise it copies the value read above. Example: everyday "0" and sunday "1"
                // gives true; everyday "0" and sunday null gives false.
                if(!everydayEqualsStringValueOf1) {
                    sundayCheckSelected = sundayEqualsStringValueOf1;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records which drawable each day takes in the local flags, per the mapping at the
                // end of the class; for example a selected wednesday adds 0x40000 and an
                // unselected one 0x20000.
                dirtyFlags |= wednesdayEqualsStringValueOf1 ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tuesdayEqualsStringValueOf1 ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= saturdayEqualsStringValueOf1 ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= mondayEqualsStringValueOf1 ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= thursdayEqualsStringValueOf1 ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= fridayEqualsStringValueOf1 ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= sundayCheckSelected ? 0x4000000L : 0x2000000L;
            }

            // Each drawable is loaded with the context of the view it will be set on, choosing
            // bg_yellow_small_rectangle for a selected day and checkbox_unselected otherwise.
            // Example: everyday "0", monday "1" and the rest "0" gives the yellow background only
            // on endDateText.
            Context wednesdayCheckContext = endDateLabel.getContext();
            wednesdayCheckDrawable = ((wednesdayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(wednesdayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(wednesdayCheckContext, R.drawable.checkbox_unselected)));
            Context tuesdayCheckContext = scheduleDescription2.getContext();
            tuesdayCheckDrawable = ((tuesdayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tuesdayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tuesdayCheckContext, R.drawable.checkbox_unselected)));
            Context saturdayCheckContext = scheduledStartTime.getContext();
            saturdayCheckDrawable = ((saturdayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(saturdayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(saturdayCheckContext, R.drawable.checkbox_unselected)));
            Context mondayCheckContext = endDateText.getContext();
            mondayCheckDrawable = ((mondayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mondayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mondayCheckContext, R.drawable.checkbox_unselected)));
            Context thursdayCheckContext = scheduleDescription1.getContext();
            thursdayCheckDrawable = ((thursdayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(thursdayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(thursdayCheckContext, R.drawable.checkbox_unselected)));
            Context fridayCheckContext = scheduleTitle.getContext();
            fridayCheckDrawable = ((fridayEqualsStringValueOf1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fridayCheckContext, R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fridayCheckContext, R.drawable.checkbox_unselected)));
            sundayCheckDrawable = ((sundayCheckSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(labelSchedule.getContext(), R.drawable.bg_yellow_small_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(labelSchedule.getContext(), R.drawable.checkbox_unselected)));
        }

        // All views are written together whenever a data bit is set, so each rebind overwrites
        // every background, the switch state and both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scheduleTitle, fridayCheckDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.endDateText, mondayCheckDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scheduledStartTime, saturdayCheckDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelSchedule, sundayCheckDrawable);
            // Only the stored active value decides the switch state here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, activeBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scheduleDescription1, thursdayCheckDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scheduleDescription2, tuesdayCheckDrawable);
            // scheduledDays receives the formatted time range and scheduledEndTime receives the
            // schedule title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledDays, tvDatesViewModelFormatTimeRangePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledEndTime, title);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.endDateLabel, wednesdayCheckDrawable);
        }
        // Listeners are attached only on a full rebind because they do not depend on data; the
        // callbacks read position and view model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enableSwitch.setOnClickListener(mCallback1);
            this.scheduleTitle2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = this.position;
        // viewModel
        ScheduleViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 1 comes from mCallback1 on enableSwitch and id 2 from mCallback2 on
        // scheduleTitle2.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getSchedule(position)
                    Schedule viewModelGetSchedulePosition = viewModel.getSchedule(position);
                    // Toggles from the stored value, not from the switch: active true calls
                    // setScheduleActive(false, position), while false or null calls it with true.
                    // A missing schedule ignores the click.
                    if (viewModelGetSchedulePosition != null) {
                        // toggle viewModel.getSchedule(position).active
                        viewModel.setScheduleActive(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelGetSchedulePosition.getActive())), position);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // scheduleTitle2 reports its row position to the view model.
                    viewModel.setSelectedPosition(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind, sets the click listeners
        everyday false / true, deciding whether a day is read from the schedule:
            wednesday 0x8L / 0x10L, tuesday 0x80L / 0x100L, saturday 0x800L / 0x1000L,
            monday 0x80000L / 0x100000L, thursday 0x200000L / 0x400000L,
            friday 0x8000000L / 0x10000000L, sunday 0x20000000L / 0x40000000L
        day unselected / selected:
            wednesday 0x20000L / 0x40000L, tuesday 0x800000L / 0x1000000L, saturday 0x20L / 0x40L,
            monday 0x8000L / 0x10000L, thursday 0x2000L / 0x4000L, friday 0x200L / 0x400L,
            sunday 0x2000000L / 0x4000000L
    flag mapping end*/
}
