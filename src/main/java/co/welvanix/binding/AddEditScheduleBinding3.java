/*
 * Binds the add/edit schedule layout to an AddEditScheduleViewModel. Clicks on four input fields
 * and a save button go to the view model, and the view model's observable enabled flag sets the
 * save button's enabled state, text colour and background. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * in one locked step and updates only the views the bits cover. All five listeners share one
 * onClick and are told apart by the source id each ClickListener was built with.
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

/**
 * Implements ClickListener.ClickHandler so the five listeners created in the constructor can all
 * dispatch into onClick, each with its own source id.
 */
public class AddEditScheduleBinding3 extends AddEditScheduleBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener endTimeInputListener;
    @NonNull
    private final View.OnClickListener noteInputListener;
    @NonNull
    private final View.OnClickListener startTimeInputListener;
    @NonNull
    private final View.OnClickListener nameInputListener;
    @NonNull
    private final View.OnClickListener saveButtonListener;
    // bit 0: enabled flag changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag are looked up by id and placed at slots 6 to 14
        // of the bindings array. Slots 0 to 5 hold the six views that mapBindings finds by their
        // binding tags: the root, the four inputs and the save button.
        sViewsWithIds = new SparseIntArray();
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

    public AddEditScheduleBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one slot per view, before the private constructor
        // casts each slot to its view type; the size must cover the highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddEditScheduleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves one observable slot, which
        // updateRegistration(0, …) uses for the view model's enabled flag.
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
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.nameInput.setTag(null);
        this.startTimeInput.setTag(null);
        this.endTimeInput.setTag(null);
        this.noteInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        endTimeInputListener = new ClickListener(this, 4);
        noteInputListener = new ClickListener(this, 2);
        startTimeInputListener = new ClickListener(this, 1);
        nameInputListener = new ClickListener(this, 3);
        saveButtonListener = new ClickListener(this, 5);
        // Marks a full rebind so the first executeBindings attaches the listeners and sets the
        // save button state, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial -1 (every bit set) with only the
                // full-rebind bit. Because executeBindings tests with the 0x7 mask, 0x4 alone also
                // recomputes the save button state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, after a setter or field change
        // and before executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so a caller can tell this binding did not take
        // the variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass reads the new view model's enabled flag and moves the
     * observable registration to it; listeners are not reattached, because that needs bit 0x4.
     */
    public void setViewModel(@Nullable AddEditScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot registered for the enabled flag in executeBindings;
                // any other id is not observed here and yields false.
                return onChangeViewModelEnabledFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(ObservableField<Boolean> ViewModelEnabledFlag, int fieldId) {
        switch (fieldId) {
            // Property id 0 means the whole observable changed. Returning true after setting bit
            // 0x1 lets the base class schedule a rebind; other property ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

                // viewModel is read once, so the null check and the call use the same reference.
                // With no view model, the click does nothing.
                boolean viewModelNotNull = false;
                AddEditScheduleViewModel viewModel = this.viewModel;

                // Source ids come from the constructor: 1 (start time) and 3 (name) call
                // setEnabled2(true), 2 (note) and 4 (end time) call setEnabled2(false), and 5
                // (save) calls onSuccess.
                switch(sourceId) {
                    case 1: {
                        viewModelNotNull = (viewModel) != (null);
                        if ((viewModelNotNull)) {
                            viewModel.setEnabled2(true);
                        }

                        break;
                    }
                    case 2: {
                        viewModelNotNull = (viewModel) != (null);
                        if ((viewModelNotNull)) {
                            viewModel.setEnabled2(false);
                        }

                        break;
                    }
                    case 3: {
                        viewModelNotNull = (viewModel) != (null);
                        if ((viewModelNotNull)) {
                            viewModel.setEnabled2(true);
                        }

                        break;
                    }
                    case 4: {
                        viewModelNotNull = (viewModel) != (null);
                        if ((viewModelNotNull)) {
                            viewModel.setEnabled2(false);
                        }

                        break;
                    }
                    case 5: {
                        viewModelNotNull = (viewModel) != (null);
                        if ((viewModelNotNull)) {
                            viewModel.onSuccess();
                        }

                        break;
                    }
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ObservableField<Boolean> viewModelEnabledFlag = null;
            Boolean viewModelEnabledFlagGet = null;
            boolean viewModelEnabledFlagGet1 = false;
            AddEditScheduleViewModel viewModel = this.viewModel;
            int saveButtonTextColor = 0;
            Drawable saveButtonBackground = null;


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                // Called even when viewModelEnabledFlag is null, so switching to a null view model
                // drops the watch on the old flag.
                updateRegistration(0, viewModelEnabledFlag);

                    viewModelEnabledFlagGet = ((viewModelEnabledFlag != null) ? (viewModelEnabledFlag.get()) : (null));
                // safeUnbox turns a null Boolean into false, so a missing view model, missing flag
                // or unset value all give the disabled look: disable_text colour, dark grey
                // background and setEnabled(false). For example, setViewModel with a flag holding
                // true leaves dirty at 0x2; 0x2 & 0x7 is non-zero, so the button gets white text,
                // a purple background and is enabled.
                viewModelEnabledFlagGet1 = ViewDataBinding.safeUnbox(viewModelEnabledFlagGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEnabledFlagGet1) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                    saveButtonTextColor = getColorFromResource(this.saveButton, viewModelEnabledFlagGet1
                            ? R.color.white
                            : R.color.disable_text);
                    saveButtonBackground = AppCompatResources.getDrawable(saveButton.getContext(), viewModelEnabledFlagGet1
                        ? R.drawable.bg_purple_rectangle
                        : R.drawable.bg_dark_grey_rectangle);
            }

            // Only the full-rebind bit reattaches listeners. They read the view model at click
            // time, so later view model changes need no new listeners.
            if ((dirtyFlags & 0x4L) != 0) {
                this.nameInput.setOnClickListener(nameInputListener);
                this.startTimeInput.setOnClickListener(startTimeInputListener);
                this.endTimeInput.setOnClickListener(endTimeInputListener);
                this.noteInput.setOnClickListener(noteInputListener);
                this.saveButton.setOnClickListener(saveButtonListener);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
                this.saveButton.setEnabled(viewModelEnabledFlagGet1);
                this.saveButton.setTextColor(saveButtonTextColor);
            }
    }
}
