/*
 * Binds the add/edit schedule form to an AddEditScheduleViewModel. The view model's enabled flag
 * drives the save button's enabled state, text colour and background, and clicks on the four
 * inputs and the save button call back into the view model. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll or a change to the observed flag. executeBindings
 * takes and clears those bits under the lock and applies only the parts they select. Clicks arrive
 * through onClick, keyed by the number each ClickListener was built with.
 */
package co.welvanix.binding;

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

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class AddEditScheduleContentBinding extends AddEditScheduleBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids for slots 6 to 14 of the 15-slot mapBindings array; slots 0 to 5 hold the root
     * and the views found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.iv_line, 6);
        sViewsWithIds.put(co.welvanix.R.id.tv_title, 7);
        sViewsWithIds.put(co.welvanix.R.id.tv_small_desc, 8);
        sViewsWithIds.put(co.welvanix.R.id.tv_schedule_name, 9);
        sViewsWithIds.put(co.welvanix.R.id.et_schedule_name, 10);
        sViewsWithIds.put(co.welvanix.R.id.tv_from, 11);
        sViewsWithIds.put(co.welvanix.R.id.tv_to, 12);
        sViewsWithIds.put(co.welvanix.R.id.tv_days_in_week, 13);
        sViewsWithIds.put(co.welvanix.R.id.day_recyclerview, 14);
    }

    private final ConstraintLayout containerLayout;
    /**
     * Starts at -1 so everything reads as pending until the constructor's invalidateAll sets 4.
     * Bits: 1 means the observed enabled flag changed, 2 means the view model was replaced, 4
     * means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener setClickListener;
    private final View.OnClickListener enableClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener deleteClickListener;

    public AddEditScheduleContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddEditScheduleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the base constructor's parameter order, or the cast
        // picks the wrong view or throws ClassCastException. The 1 is the number of observable
        // fields this binding watches.
        super(bindingComponent, root, 1, (RecyclerView) bindings[14], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[10], (EditText) bindings[4], (EditText) bindings[2], (ImageView) bindings[6], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12]);

        this.nameInput.setTag(null);
        this.startTimeInput.setTag(null);
        this.endTimeInput.setTag(null);
        this.noteInput.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);

        // Listeners
        this.clearClickListener = new ClickListener(this, 4);
        this.setClickListener = new ClickListener(this, 1);
        this.enableClickListener = new ClickListener(this, 3);
        this.saveClickListener = new ClickListener(this, 5);
        this.deleteClickListener = new ClickListener(this, 2);

        // Sets a full rebind so the first executeBindings pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 alone already selects every branch in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the enabled flag registered in executeBindings, is observed, so any
        // other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> object, int fieldId) {
        // fieldId 0 means the field's whole value changed. Returning true after setting bit 1
        // makes the base class schedule a rebind that refreshes the save button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id accepted. The value must be an AddEditScheduleViewModel or
        // null, or the cast throws.
        if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddEditScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable saveButtonBackground = null;
        int textColor = 0;
        boolean isSaveEnable = false;

        synchronized (this) {
            // Snapshot and clear happen together, so a change that arrives during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AddEditScheduleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering on each pass moves the listener to the new view model's field after a
            // swap. With a null view model the field is null and the registration is dropped.
            ObservableField<Boolean> field = viewModel != null ? viewModel.getEnabledFlag() : null;
            updateRegistration(0, field);

            // safeUnbox turns null into false. For example, true gives white text on
            // bg_purple_rectangle with the button enabled; false, a null flag or no view model
            // gives disable_text on bg_dark_grey_rectangle with the button disabled.
            isSaveEnable = ViewDataBinding.safeUnbox(field != null ? field.get() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags = isSaveEnable ? (dirtyFlags | 16 | 64) : (dirtyFlags | 8 | 32);
            }

            textColor = ViewDataBinding.getColorFromResource(this.saveButton, isSaveEnable ? co.welvanix.R.color.white : co.welvanix.R.color.disable_text);
            saveButtonBackground = AppCompatResources.getDrawable(this.saveButton.getContext(), isSaveEnable ? co.welvanix.R.drawable.bg_purple_rectangle : co.welvanix.R.drawable.bg_dark_grey_rectangle);
        }

        // Listeners never change, so they are attached only on a full rebind. nameInput and
        // startTimeInput enable through sources 3 and 1, endTimeInput and noteInput disable
        // through sources 4 and 2, and saveButton uses source 5.
        if ((4 & dirtyFlags) != 0) {
            this.nameInput.setOnClickListener(this.enableClickListener);
            this.startTimeInput.setOnClickListener(this.setClickListener);
            this.endTimeInput.setOnClickListener(this.clearClickListener);
            this.noteInput.setOnClickListener(this.deleteClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
            this.saveButton.setEnabled(isSaveEnable);
            this.saveButton.setTextColor(textColor);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        boolean keyframeDown = false;
        // The view model is read at click time; with none set, the click does nothing. Sources 1
        // and 3 call setEnabled2(true), sources 2 and 4 call setEnabled2(false), source 5 calls
        // onSuccess, and any other id is ignored.
        switch (sourceId) {
            case 1: {
                AddEditScheduleViewModel viewModel = this.viewModel;
                keyframeDown = viewModel != null;
                if (keyframeDown) {
                    viewModel.setEnabled2(true);
                    return;
                }
                return;
            }
            case 2: {
                AddEditScheduleViewModel viewModel2 = this.viewModel;
                keyframeDown = viewModel2 != null;
                if (keyframeDown) {
                    viewModel2.setEnabled2(false);
                    return;
                }
                return;
            }
            case 3: {
                AddEditScheduleViewModel viewModel3 = this.viewModel;
                keyframeDown = viewModel3 != null;
                if (keyframeDown) {
                    viewModel3.setEnabled2(true);
                    return;
                }
                return;
            }
            case 4: {
                AddEditScheduleViewModel viewModel4 = this.viewModel;
                keyframeDown = viewModel4 != null;
                if (keyframeDown) {
                    viewModel4.setEnabled2(false);
                    return;
                }
                return;
            }
            case 5: {
                AddEditScheduleViewModel viewModel5 = this.viewModel;
                keyframeDown = viewModel5 != null;
                if (keyframeDown) {
                    viewModel5.onSuccess();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
