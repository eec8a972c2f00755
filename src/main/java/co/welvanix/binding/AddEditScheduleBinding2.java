/*
 * Connects the add/edit schedule layout to an AddEditScheduleViewModel. Click listeners on four
 * inputs and the save button route through onClick to the view model. The save button's enabled
 * state, background and text colour follow the view model's observable enabled flag. Each change
 * is recorded as a bit in mDirtyFlags, and executeBindings reads and clears those bits in one
 * locked step, then redraws only what they cover. Bit 1 means the enabled flag changed, bit 2
 * means a new view model was set, and bit 4 means a full rebind.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class AddEditScheduleBinding2 extends AddEditScheduleBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the view array built by mapBindings; slots 6 to 14 are filled by
     * id, while slots 0 to 5 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root of the inflated layout, held in slot 0 of the mapped view array.
     */
    private final ConstraintLayout mRoot;
    /**
     * Each listener carries its own id (1 to 5), so onClick can tell which view was tapped: 1
     * start time, 2 note, 3 name, 4 end time, 5 save.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    // Flag bits: 1 = enabled flag changed, 2 = view model set, 4 = full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_small_desc, 8);
        sViewsWithIds.put(R.id.tv_schedule_name, 9);
        sViewsWithIds.put(R.id.et_schedule_name, 10);
        sViewsWithIds.put(R.id.tv_from, 11);
        sViewsWithIds.put(R.id.tv_to, 12);
        sViewsWithIds.put(R.id.tv_days_in_week, 13);
        sViewsWithIds.put(R.id.day_recyclerview, 14);
    }

    public AddEditScheduleBinding2(DataBindingComponent component, View view) {
        // 15 is the size of the mapped view array, slots 0 to 14, matching the highest index the
        // private constructor reads.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private AddEditScheduleBinding2(DataBindingComponent component, View view, Object[] objs) {
        // The 1 passed as the observed-field count is the single ObservableField (local field 0)
        // watched for the enabled flag.
        super(component, view, 1, (RecyclerView) objs[14], (EditText) objs[3], (EditText) objs[1], (EditText) objs[10], (EditText) objs[4], (EditText) objs[2], (ImageView) objs[6], (TextView) objs[13], (TextView) objs[11], (TextView) objs[9], (TextView) objs[5], (TextView) objs[8], (TextView) objs[7], (TextView) objs[12]);
        // All bits start set so nothing counts as bound until invalidateAll replaces this with the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Tags are cleared on the tagged views once mapBindings has located them, leaving the
        // views free for other uses.
        this.endTimeInput.setTag(null);
        this.mRoot = (ConstraintLayout) objs[0];
        this.mRoot.setTag(null);
        this.nameInput.setTag(null);
        this.noteInput.setTag(null);
        this.saveButton.setTag(null);
        this.startTimeInput.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        // Schedules the first bind so the listeners are attached and the save button is styled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 turns on the listener wiring in executeBindings; it also satisfies the
            // mask 7 check, so the save button is restyled as well.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the enabled flag, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelFieldChanged((ObservableField) object, fieldId);
    }

    private boolean onViewModelFieldChanged(ObservableField<Boolean> observableField, int fieldId) {
        // Field id 0 means the whole observable value changed; setting bit 1 makes the next
        // executeBindings restyle the save button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 7 is the view model; any other id is rejected with false.
        if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddEditScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        // Bit 2 falls inside mask 7, so the next bind re-registers the new view model's enabled
        // flag and restyles the save button without rewiring the listeners.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int colorInt;
        int colorInt2 = 0;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // bind sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddEditScheduleViewModel viewModel = this.viewModel;
        Drawable drawable = null;
        boolean z = false;
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Boolean> enabledFlag = viewModel != null ? viewModel.getEnabledFlag() : null;
            // Re-registering on each pass moves the observer to the current view model's field, or
            // drops it when the field is null.
            updateRegistration(0, enabledFlag);
            Boolean flag = enabledFlag != null ? enabledFlag.get() : null;
            // A null view model, field or value unboxes to false, so the button shows as disabled.
            z = ViewDataBinding.safeUnbox(flag);
            // The extra bits 8/16 and 32/64 mark which branch was taken; they go only into the
            // local copy, since the field was already cleared.
            if ((dirtyFlags & 7) != 0) {
                if (z) {
                    dirtyFlags |= 16;
                    colorInt = 64;
                } else {
                    dirtyFlags |= 8;
                    colorInt = 32;
                }
                dirtyFlags |= (long) colorInt;
            }
            // For example, true gives white text on the purple background, and false gives
            // disable_text on the dark grey one.
            colorInt2 = ViewDataBinding.getColorFromResource(this.saveButton, z ? R.color.white : R.color.disable_text);
            Context context = this.saveButton.getContext();
            drawable = AppCompatResources.getDrawable(context, z ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
        }
        // Listeners are attached only on a full rebind, because they never change afterwards.
        if ((4 & dirtyFlags) != 0) {
            this.nameInput.setOnClickListener(this.mCallback3);
            this.startTimeInput.setOnClickListener(this.mCallback1);
            this.endTimeInput.setOnClickListener(this.mCallback4);
            this.noteInput.setOnClickListener(this.mCallback2);
            this.saveButton.setOnClickListener(this.mCallback5);
        }
        // Background, enabled state and colour are applied together, so the button always shows
        // one consistent state.
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.saveButton, drawable);
            this.saveButton.setEnabled(z);
            this.saveButton.setTextColor(colorInt2);
        }
    }

    @Override
    public final void onClick(int fieldId, View viewModel) {
        boolean z = false;
        if (fieldId != 1) {
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId == 5) {
                            AddEditScheduleViewModel viewModel2 = this.viewModel;
                            if (viewModel2 != null ? true : z) {
                                viewModel2.onSuccess();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    AddEditScheduleViewModel viewModel3 = this.viewModel;
                    if (viewModel3 != null ? true : z) {
                        viewModel3.setEnabled2(false);
                        return;
                    }
                    return;
                }
                AddEditScheduleViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null ? true : z) {
                    viewModel4.setEnabled2(true);
                    return;
                }
                return;
            }
            AddEditScheduleViewModel viewModel5 = this.viewModel;
            if (viewModel5 != null ? true : z) {
                viewModel5.setEnabled2(false);
                return;
            }
            return;
        }
        AddEditScheduleViewModel viewModel6 = this.viewModel;
        if (viewModel6 != null ? true : z) {
            viewModel6.setEnabled2(true);
        }
    }
}
