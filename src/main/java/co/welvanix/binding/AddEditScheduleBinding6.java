/*
 * Connects the add/edit schedule layout to an AddEditScheduleViewModel. mapBindings collects 19
 * views, and seven ClickListener instances send taps through onClick into view-model calls, each
 * tagged with its own source id. The save button's enabled state follows the observable returned
 * by getEnabledFlag. mDirtyFlags is the shared state: bit 0 means that observable changed, bit 1
 * means the view model was replaced, and bit 2 asks for a full rebind. Setters and change
 * callbacks OR bits in under the object lock and request a rebind, and executeBindings then takes
 * and clears the bits and updates only the views they cover.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class AddEditScheduleBinding6 extends AddEditScheduleBinding5 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array so mapBindings can place views found by
     * id, using indexes 8 to 18 here. Slots 0 to 7 are the views whose tags the constructor later
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.layout_child_detail, 9);
        sViewsWithIds.put(R.id.iv_plan, 10);
        sViewsWithIds.put(R.id.btn_status, 11);
        sViewsWithIds.put(R.id.tv_text_description, 12);
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.et_schedule_name, 14);
        sViewsWithIds.put(R.id.tv_from, 15);
        sViewsWithIds.put(R.id.tv_to, 16);
        sViewsWithIds.put(R.id.tv_days_in_week, 17);
        sViewsWithIds.put(R.id.day_recyclerview, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a fixed source id from 1 to 7, so a single onClick can tell which view
     * was tapped.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public AddEditScheduleBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 19 entries, indexed as
        // in sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddEditScheduleBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track, which is one: local field id
        // 0, the enabled flag. Each array slot is cast to its view type and passed in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags on bound views removes the markers that were used to locate them;
        // setRootTag then ties the root view to this binding.
        this.titleText.setTag(null);
        this.lineImage.setTag(null);
        this.saveButton.setTag(null);
        this.fromTimeEdit.setTag(null);
        this.descriptionEdit.setTag(null);
        this.scheduleNameEdit.setTag(null);
        this.toTimeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Requests a full first pass so that executeBindings attaches the listeners and sets the
        // save button state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit, and it lies inside both
                // masks that executeBindings tests (0x7 and 0x4), so every section runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, through updateRegistration(0, ...) on the
        // getEnabledFlag observable. Other ids return false, so they schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 reports a change to the whole observable value; it marks bit 0 and returns
        // true so that a rebind follows.
        switch (fieldId) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout accepts. Any other id returns false and stores
        // nothing.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.manageSchedule.AddEditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.manageSchedule.AddEditScheduleViewModel ViewModel) {
        // Marks bit 1 and fires notifyPropertyChanged(7) for listeners on this binding;
        // requestRebind then schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsLoadingGet = false;
        co.welvanix.ui.manageSchedule.AddEditScheduleViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet1 = null;

        // 0x7 covers the flag, the view model and a full rebind. For example, after setViewModel
        // alone the flags are 0x2: 0x2 & 0x7 is nonzero, so the flag is re-read and the button
        // updated, but 0x2 & 0x4 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getEnabledFlag();
                }
                // Registers the current observable as local field 0 so that its changes reach
                // onFieldChange. Passing null, when there is no view model, drops any earlier
                // registration.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet1 = viewModelIsLoading.get();
                }

                // safeUnbox maps a null Boolean to false, so with no view model or an unset flag
                // the save button is disabled.
                ViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet1);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback7);
            this.lineImage.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback6);
            this.fromTimeEdit.setOnClickListener(mCallback4);
            this.descriptionEdit.setOnClickListener(mCallback2);
            this.scheduleNameEdit.setOnClickListener(mCallback5);
            this.toTimeEdit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.saveButton.setEnabled(ViewModelIsLoadingGet);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        co.welvanix.ui.manageSchedule.AddEditScheduleViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancel();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFailure();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEnabled2(false);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSuccess();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEnabled2(true);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEnabled2(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEnabled2(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEnabledFlag()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
