/*
 * Connects the eye record update layout to an UpdateEyeRecordViewModel. Two observables drive the
 * view: isLoading (local field 0) controls the submit button's background, text color and enabled
 * state, and getFilterPeriod (local field 1) decides which of radioDay and radioWeek is checked.
 * Seven listeners, each with its own source id, route taps into view-model calls through onClick.
 * In mDirtyFlags, bit 0 is isLoading, bit 1 the period, bit 2 the view model and bit 3 a full
 * rebind. Setters and callbacks OR bits in under the lock, and executeBindings snapshots and
 * clears them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class UpdateEyeRecordBinding2 extends UpdateEyeRecordBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places nine id-only views at slots 8 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_record_history, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.layout_check, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.v3, 13);
        sViewsWithIds.put(R.id.v4, 14);
        sViewsWithIds.put(R.id.dateText, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener carries a source id from 1 to 7 that selects a case in onClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public UpdateEyeRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots: the root at 0, tagged views at 1 to 7, and id-only views at 8 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UpdateEyeRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked observables, local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Clears the markers on the tagged views and ties the root to this binding.
        this.subtitleText.setTag(null);
        this.submitButton.setTag(null);
        this.countText.setTag(null);
        this.periodText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioDay.setTag(null);
        this.radioWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside both 0xd and 0xe, so both observables
                // are re-read and the listeners are attached.
                mDirtyFlags = 0x8L;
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
        // Local field 0 is the isLoading observable and 1 is the filter-period observable, as
        // registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 reports a change to the whole value; it marks bit 0 and asks for a rebind.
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
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        // Marks bit 1, which only the 0xe section covers, so the radio buttons are refreshed while
        // the submit button is left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel ViewModel) {
        // Bit 0x4 lies inside both 0xd and 0xe, so replacing the view model re-fetches and
        // re-registers both observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A snapshot taken under the lock keeps any bits set during binding for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Integer viewModelCountGet1 = null;
        co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        // The unboxed filter period, which is 0 when the observable or its value is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt01 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount11 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt02 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt00 = false;
        int submitButtonTextColor = 0;
        android.graphics.drawable.Drawable submitButtonBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers isLoading, the view model and a full rebind. A change to the period alone
            // gives 0x2 & 0xd = 0, which skips the submit button work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Keeps this binding listening to the current isLoading observable; null drops
                    // any earlier registration.
                    updateRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                    // A null value becomes false, which disables the button and gives it the grey
                    // background and the disable_text color.
                    ViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                // Records the chosen branch as bits 0x20 and 0x80 for true, or 0x10 and 0x40 for
                // false. These bits go only into the local copy, since mDirtyFlags was already
                // cleared.
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // true selects the rounded blue drawable and false the dark grey rectangle,
                    // resolved against the button's own context.
                    submitButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), ViewModelIsLoadingGet ? R.drawable.bg_rounded_blue_button : R.drawable.bg_dark_grey_rectangle);

                    // Resolves the color resource against the submit button's context: white when
                    // true, disable_text when false.
                    submitButtonTextColor = ViewDataBinding.getColorFromResource(this.submitButton, ViewModelIsLoadingGet ? R.color.white : R.color.disable_text);
            }

        }

        // 0xe covers the period, the view model and a full rebind, so an isLoading-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelCount11 = viewModel.getFilterPeriod();
                }
                updateRegistration(1, viewModelCount11);

                if (viewModelCount11 != null) {
                    viewModelCountGet1 = viewModelCount11.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing period reads as 0 and checks
                // radioWeek.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt01 = ViewDataBinding.safeUnbox(viewModelCountGet1);

                // Period 0 checks radioWeek and period 1 checks radioDay. For example, period 1
                // gives Int00 = true and Int02 = false, so radioDay is checked and radioWeek
                // cleared; a value such as 2 leaves both unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt02 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt01) == (0);

                androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt00 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt01) == (1);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subtitleText.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback6);
            this.countText.setOnClickListener(mCallback3);
            this.periodText.setOnClickListener(mCallback4);
            this.valueText.setOnClickListener(mCallback5);
            this.radioDay.setOnClickListener(mCallback1);
            this.radioWeek.setOnClickListener(mCallback2);
        }
        // The background, enabled state and text color are all set from the same unboxed isLoading
        // value in one pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            this.submitButton.setEnabled(ViewModelIsLoadingGet);
            this.submitButton.setTextColor(submitButtonTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // radioDay follows period == 1 and radioWeek follows period == 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDay, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt00);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWeek, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt02);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes 1, the period value for which executeBindings checks radioDay.
                    viewModel.selectFilterPeriod(1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDateRange(2, -1);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hideLoading();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showRecordRange(1, 0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshData();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDateRange(1, -1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes 0, the period value for which executeBindings checks radioWeek.
                    viewModel.selectFilterPeriod(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.getFilterPeriod()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L), flag 6 (0x40L): viewModel.isLoading() is false
        flag 5 (0x20L), flag 7 (0x80L): viewModel.isLoading() is true
    flag mapping end*/
}
