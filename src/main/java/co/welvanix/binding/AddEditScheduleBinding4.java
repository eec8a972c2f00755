/*
 * Binds the add/edit schedule form to an AddEditScheduleViewModel. It styles and enables the save
 * button from the model's observable enabled flag, and it routes clicks on four inputs and the
 * save button to the model. Three dirty bits drive executeBindings: 0x1 when the enabled field
 * reports a change, 0x2 when a new view model is set, and 0x4 from invalidateAll. Any of the three
 * recomputes the save button, but only 0x4, which the constructor sets through invalidateAll,
 * attaches the click listeners. Setters and the field callback only mark bits and request a
 * rebind, and executeBindings applies all of them later in one pass.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class AddEditScheduleBinding4 extends AddEditScheduleBinding implements ClickListener.ClickHandler {

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 6 to 14 of the bindings array to views found by id; slots 0 to 5 are the root
     * and the tagged views set up in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_small_desc, 8);
        sViewsWithIds.put(R.id.tv_schedule_name, 9);
        sViewsWithIds.put(R.id.et_schedule_name, 10);
        sViewsWithIds.put(R.id.tv_from, 11);
        sViewsWithIds.put(R.id.tv_to, 12);
        sViewsWithIds.put(R.id.tv_days_in_week, 13);
        sViewsWithIds.put(R.id.day_recyclerview, 14);
    }

    public AddEditScheduleBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is one more than the highest slot index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddEditScheduleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, and that one field is the
        // model's enabled flag, registered as local field 0.
        super(bindingComponent, root, 1
        , (RecyclerView) bindings[14]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[10]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        );
        // Clears the binding tags that mapBindings matched these views by, now that the views are
        // held in fields.
        this.nameInput.setTag(null);
        this.startTimeInput.setTag(null);
        this.endTimeInput.setTag(null);
        this.noteInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each ClickListener carries the source id that onClick switches on, so the ids created
        // here must match the cases there.
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Marks everything dirty for the first binding pass, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because dirty bits can be set from other threads while executeBindings reads and
        // clears them.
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
                // Sets only 0x4, but that bit still passes the 0x7 test, so the save button is
                // refreshed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enabled ObservableField registered in executeBindings, and no other
        // local id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and any other id returns false so the caller knows the
        // variable was not set.
        if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddEditScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules executeBindings
        // to pick up bit 0x2.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            // Sources 1 and 3 (startTimeInput and nameInput) pass true, 2 and 4 (noteInput and
            // endTimeInput) pass false, and 5 (saveButton) calls onSuccess; with no view model
            // set, a click does nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEnabled2(true)
                    viewModel.setEnabled2(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEnabled2(true)
                    viewModel.setEnabled2(true);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEnabled2(false)
                    viewModel.setEnabled2(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEnabled2(false)
                    viewModel.setEnabled2(false);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSuccess()
                    viewModel.onSuccess();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change marked during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelEnabled = null;
        ObservableField<Boolean> viewModelEnabledField = null;
        AddEditScheduleViewModel viewModel = this.viewModel;
        boolean viewModelEnabledUnboxed = false;
        Drawable saveButtonBackground = null;
        int saveButtonTextColor = 0;

        // Example: if the enabled field holds true, the button gets white text and the purple
        // background and is enabled. A null model, a null field or a false value all unbox to
        // false and give disable_text, the grey background and a disabled button.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabledField = viewModel.getEnabledFlag();
                }
                // Runs even when the field is null, so the observer on a replaced or cleared
                // model's field is dropped and later set() calls arrive through onFieldChange only
                // for the current field.
                updateRegistration(0, viewModelEnabledField);

                if (viewModelEnabledField != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabled = viewModelEnabledField.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.enabled.get())
                viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabled);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnabledUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.enabled.get() ? @color/white : @color/disable_text
                saveButtonTextColor = viewModelEnabledUnboxed ? ViewDataBinding.getColorFromResource(saveButton, R.color.white) : ViewDataBinding.getColorFromResource(saveButton, R.color.disable_text);
                // read viewModel.enabled.get() ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                saveButtonBackground = viewModelEnabledUnboxed ? AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.bg_purple_rectangle) : AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.bg_dark_grey_rectangle);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once; a new view model needs
        // no new listeners because onClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

                this.nameInput.setOnClickListener(mCallback3);
                this.startTimeInput.setOnClickListener(mCallback1);
                this.endTimeInput.setOnClickListener(mCallback4);
                this.noteInput.setOnClickListener(mCallback2);
                this.saveButton.setOnClickListener(mCallback5);
        }
        // Applies the values computed above whenever any of the three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
                this.saveButton.setEnabled(viewModelEnabledUnboxed);
                this.saveButton.setTextColor(saveButtonTextColor);
        }
    }

}
