/*
 * Binds one schedule row to a ScheduleViewModel and a schedule id. The row shows the schedule's
 * title, its formatted time range and an active switch, and gives each of the seven day labels a
 * selected or unselected background. Setting either variable marks a dirty bit and requests a
 * rebind. executeBindings then looks the schedule up through the view model by id and recomputes
 * every row value. A day counts as selected when the schedule's everyday field equals "1" ignoring
 * case, or otherwise when that day's own field does. Clicks on the switch and on the delete label
 * go through onClick, which either toggles the active state or passes the id to
 * setSelectedPosition.
 */
package co.welvanix.binding;

import android.content.Context;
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
import co.welvanix.ui.manageSchedule.ScheduleViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class ScheduleItemBinding6 extends ScheduleItemBaseBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the day layout is found by id, in slot 12. Slots 0 to 11 hold views found through
        // their binding tags.
        sViewsWithIds.put(R.id.day_layout, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending work as bits: 0x1 schedule id, 0x2 view model, 0x4 full rebind. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ScheduleItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding6(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observable local fields, so nothing is ever registered and onFieldChange has
        // nothing to handle.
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
        this.tvFriday.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMonday.setTag(null);
        this.tvSaturday.setTag(null);
        this.tvSunday.setTag(null);
        this.switchActive.setTag(null);
        this.tvThursday.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvDelete.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWednesday.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        this.toggleClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }
    @Nullable
    private final android.view.View.OnClickListener toggleClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own forces a full pass, since the value mask 0x7 includes it and
                // listener attachment tests exactly that bit.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the schedule id and id 7 is the view model. A non-null value of the wrong
            // type fails in the cast.
            if (2 == variableId) {

                setScheduleId((Integer) variable);
            }
            else if (7 == variableId) {

                setViewModel((ScheduleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setScheduleId(@Nullable Integer ScheduleId) {
        // Only the id is stored. The schedule itself is fetched from the view model during the
        // next bind, so the row shows whatever the view model returns for that id at that time.
        this.scheduleId = ScheduleId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2. Like a new id, a new view model makes every row value be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Both cases copy the fields to locals first and do nothing when the view model is null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Integer ScheduleId = this.scheduleId;
                ScheduleViewModel viewModel = this.viewModel;
                Schedule viewModelSchedule = null;
                boolean viewModelScheduleJavaLangObjectNull = false;
                boolean viewModelScheduleActiveViewModelScheduleGetActive = false;



                viewModelScheduleJavaLangObjectNull = (viewModel) != (null);
                if (viewModelScheduleJavaLangObjectNull) {




                    // Looks the schedule up by the stored id at click time, so the toggle starts
                    // from the current data and not from the values of the last bind. When no
                    // schedule is found, nothing is sent.
                    viewModelSchedule = viewModel.getSchedule(ScheduleId);

                    viewModelScheduleJavaLangObjectNull = (viewModelSchedule) != (null);
                    if (viewModelScheduleJavaLangObjectNull) {



                        // toggle the active state of the schedule
                        viewModelScheduleActiveViewModelScheduleGetActive = !ViewDataBinding.safeUnbox(viewModelSchedule.getActive());

                        // A null active value unboxes to false, so the toggle sends true. For
                        // example, active false sends true and active true sends false, each along
                        // with the same schedule id.
                        viewModel.setScheduleActive(viewModelScheduleActiveViewModelScheduleGetActive, ScheduleId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ScheduleViewModel viewModel = this.viewModel;
                Integer ScheduleId = this.scheduleId;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the schedule id, possibly null, straight to setSelectedPosition; no
                    // schedule lookup is made for this click.
                    viewModel.setSelectedPosition(ScheduleId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter call made while binding runs
        // leaves new bits behind and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer ScheduleId = this.scheduleId;
        ScheduleViewModel viewModel = this.viewModel;
        boolean tuesdaySelected = false;
        // Defaults: Sunday starts selected but is replaced by its own field unless everyday is
        // set. Tuesday starts unselected and changes only through its field or the everyday case.
        boolean sundaySelected = true;
        // Any of the schedule id, the view model or a full rebind dirties every value the row
        // shows.
        long bindingFlags = dirtyFlags & 0x7L;
        String timeRange;
        Schedule viewModelSchedule;
        String viewModelScheduleTitle;
        boolean viewModelScheduleActive;
        boolean everydaySelected;
        if (bindingFlags != 0) {
            // Without a view model, the schedule, title and time are null. The text views then get
            // null text, the switch is unchecked and every day label is unselected.
            if (viewModel != null) {
                // read viewModel.formatTimeRange(scheduleId)
                timeRange = viewModel.formatTimeRange(ScheduleId);
                // read viewModel.getSchedule(scheduleId)
                viewModelSchedule = viewModel.getSchedule(ScheduleId);
            } else {
                viewModelSchedule = null;
                timeRange = null;
            }
            Boolean scheduleActive;
            String viewModelScheduleEveryday;
            if (viewModelSchedule != null) {
                scheduleActive = viewModelSchedule.getActive();
                viewModelScheduleTitle = viewModelSchedule.getTitle();
                viewModelScheduleEveryday = viewModelSchedule.getEveryday();
            } else {
                scheduleActive = null;
                viewModelScheduleEveryday = null;
                viewModelScheduleTitle = null;
            }
            // A null active value leaves the switch unchecked.
            viewModelScheduleActive = safeUnbox(scheduleActive);
            if (viewModelScheduleEveryday != null) {
                // Everyday counts as set only when its text equals "1" ignoring case. Null or any
                // other text leaves each day to its own field.
                everydaySelected = viewModelScheduleEveryday.equalsIgnoreCase(String.valueOf(1));
            } else {
                everydaySelected = false;
            }
            if (bindingFlags != 0) {
                // the single day values are only read when "everyday" is not set
                if (everydaySelected) {
                    // Sets the bits for the everyday branch. None of them is tested by the per-day
                    // reads below, so all seven field reads are skipped.
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
                } else {
                    // These are exactly the seven bits the per-day reads test, one per day, so
                    // each day's own field is read.
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L;
                }
            }
        } else {
            viewModelSchedule = null;
            timeRange = null;
            viewModelScheduleTitle = null;
            viewModelScheduleActive = false;
            everydaySelected = false;
        }
        boolean saturdaySelected;
        // Each day uses the same rule as everyday: its field must equal "1" ignoring case. A null
        // schedule or a null field means not selected.
        if ((dirtyFlags & 0x800L) != 0) {
            String saturday;
            if (viewModelSchedule != null) {
                saturday = viewModelSchedule.getSaturday();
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
            if (viewModelSchedule != null) {
                wednesday = viewModelSchedule.getWednesday();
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
            if (viewModelSchedule != null) {
                thursday = viewModelSchedule.getThursday();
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
            if (viewModelSchedule != null) {
                monday = viewModelSchedule.getMonday();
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
            if (viewModelSchedule != null) {
                friday = viewModelSchedule.getFriday();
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
        boolean sundayMatches;
        if ((0x20000000L & dirtyFlags) != 0) {
            String sunday;
            if (viewModelSchedule != null) {
                sunday = viewModelSchedule.getSunday();
            } else {
                sunday = null;
            }
            if (sunday != null) {
                sundayMatches = sunday.equalsIgnoreCase(String.valueOf(1));
            } else {
                sundayMatches = false;
            }
        } else {
            sundayMatches = false;
        }
        // Tuesday has no else branch, so it keeps its false default when its read is skipped or
        // its field is null.
        if ((dirtyFlags & 0x80L) != 0) {
            String tuesday;
            if (viewModelSchedule != null) {
                tuesday = viewModelSchedule.getTuesday();
            } else {
                tuesday = null;
            }
            if (tuesday != null) {
                tuesdaySelected = tuesday.equalsIgnoreCase(String.valueOf(1));
            }
        }
        long drawableFlags = dirtyFlags & 0x7L;
        Drawable tuesdayBackground;
        Drawable saturdayBackground;
        Drawable mondayBackground;
        Drawable thursdayBackground;
        Drawable fridayBackground;
        Drawable sundayBackground;
        Drawable wednesdayBackground;
        // Everyday forces all seven days to selected; otherwise each day keeps the value read from
        // its own field. For example, everyday "0" with only monday "1" leaves Monday selected and
        // the other six days unselected.
        if (drawableFlags != 0) {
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
            if (!everydaySelected) {
                sundaySelected = sundayMatches;
            }
            if (drawableFlags != 0) {
                // The bits set here and just below only record branch choices; the apply steps at
                // the end test just 0x7 and 0x4.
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
            Context wednesdayContext = tvWednesday.getContext();
            // Selected days use bg_yellow_small_rectangle and the others use checkbox_unselected,
            // each drawable loaded through that label's own context.
            wednesdayBackground = wednesdaySelected ? AppCompatResources.getDrawable(wednesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(wednesdayContext, R.drawable.checkbox_unselected);
            Context tuesdayContext = tvTuesday.getContext();
            tuesdayBackground = tuesdaySelected ? AppCompatResources.getDrawable(tuesdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(tuesdayContext, R.drawable.checkbox_unselected);
            Context saturdayContext = tvSaturday.getContext();
            saturdayBackground = saturdaySelected ? AppCompatResources.getDrawable(saturdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(saturdayContext, R.drawable.checkbox_unselected);
            Context mondayContext = tvMonday.getContext();
            mondayBackground = mondaySelected ? AppCompatResources.getDrawable(mondayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(mondayContext, R.drawable.checkbox_unselected);
            Context thursdayContext = tvThursday.getContext();
            thursdayBackground = thursdaySelected ? AppCompatResources.getDrawable(thursdayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(thursdayContext, R.drawable.checkbox_unselected);
            Context fridayContext = tvFriday.getContext();
            fridayBackground = fridaySelected ? AppCompatResources.getDrawable(fridayContext, R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(fridayContext, R.drawable.checkbox_unselected);
            sundayBackground = sundaySelected ? AppCompatResources.getDrawable(tvSunday.getContext(), R.drawable.bg_yellow_small_rectangle)
                    : AppCompatResources.getDrawable(tvSunday.getContext(), R.drawable.checkbox_unselected);
        } else {
            // Placeholders: when 0x7 is clean they are never applied.
            sundayBackground = null;
            wednesdayBackground = null;
            tuesdayBackground = null;
            saturdayBackground = null;
            mondayBackground = null;
            thursdayBackground = null;
            fridayBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // All row values are applied together whenever any of the three low bits is dirty,
            // since each input affects every one of them.
            ViewBindingAdapter.setBackground(this.tvFriday, fridayBackground);
            ViewBindingAdapter.setBackground(this.tvMonday, mondayBackground);
            ViewBindingAdapter.setBackground(this.tvSaturday, saturdayBackground);
            ViewBindingAdapter.setBackground(this.tvSunday, sundayBackground);
            // The adapter changes the switch only when its checked state differs from the computed
            // value.
            CompoundButtonBindingAdapter.setChecked(this.switchActive, viewModelScheduleActive);
            ViewBindingAdapter.setBackground(this.tvThursday, thursdayBackground);
            ViewBindingAdapter.setBackground(this.tvTuesday, tuesdayBackground);
            TextViewBindingAdapter.setText(this.tvTime, timeRange);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelScheduleTitle);
            ViewBindingAdapter.setBackground(this.tvWednesday, wednesdayBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The listeners read the id and the view model at
            // click time, so later changes to either need no reattachment.
            this.switchActive.setOnClickListener(this.toggleClickListener);
            this.tvDelete.setOnClickListener(this.deleteClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this row dirty; updates come
        // only through the two setters or invalidateAll.
        return false;
    }
}
