/*
 * Binds the child profile layout to a ChildProfileViewModel and switches views between two states
 * as the view model's loading flag changes. setViewModel marks 0x2 and invalidateAll sets 0x4. A
 * change on the observed ObservableBoolean arrives through onFieldChange and onBooleanChanged and
 * marks 0x1. executeBindings reads loading, registers it as local field 0 so later changes are
 * delivered, and shows layoutSecond when loading, otherwise nameText and imageView. Three click
 * listeners, built once with ids 1 to 3, call onSaveSettings, onChildSelected(0) and onBackClicked
 * on the view model current at click time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public class ChildProfileBinding5 extends ChildProfileBaseBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 5 to 23. mapBindings fills slots 0 to 4 with the root and the
        // views the layout binds.
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tv_myopia, 6);
        sViewsWithIds.put(R.id.imageCarousel, 7);
        sViewsWithIds.put(R.id.tv_left_text, 8);
        sViewsWithIds.put(R.id.tv_right_text, 9);
        sViewsWithIds.put(R.id.layout_left, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_degree, 12);
        sViewsWithIds.put(R.id.layout_right, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.tv_right_, 15);
        sViewsWithIds.put(R.id.tv_date_description, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.buttonSubmit, 18);
        sViewsWithIds.put(R.id.iv_add_record, 19);
        sViewsWithIds.put(R.id.layout_error, 20);
        sViewsWithIds.put(R.id.img_warning, 21);
        sViewsWithIds.put(R.id.tv_error, 22);
        sViewsWithIds.put(R.id.loading, 23);
    }
    // listeners
    private final android.view.View.OnClickListener mboundView21;
    /**
     * Carries source id 1, so taps on imageView reach onSaveSettings.
     */
    private final android.view.View.OnClickListener mboundView31;
    /**
     * Carries source id 2, so taps on nameText reach onChildSelected(0).
     */
    private final android.view.View.OnClickListener mboundView41;

    // State for data binding.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildProfileBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24 is the array size, slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChildProfileBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: index 0, the loading flag, matching updateRegistration(0,
        // ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.ageText.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        mboundView21 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mboundView31 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mboundView41 = new co.welvanix.generated.callback.ClickListener(this, 2);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the view-model variable id. Other ids return false without changing state.
        if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChildProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is flag 1, because flag 0 is taken by the loading observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. That still passes the 0x7 test, so a full pass re-reads loading
                // and also attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onBooleanChanged(ObservableBoolean BooleanObject, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole observable. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class to request a rebind, which then sees bit
                    // 0x1.
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Only local field 0, the loading registration, exists. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Copied into a local so the null check and the call see the same view model.
                co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveSettings();
                }
                break;
            }
            case 2: {
                co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Always passes index 0.
                    viewModel.onChildSelected(0);
                }
                break;
            }
            case 3: {
                co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoadingVM = null;
        // Held as its BaseViewModel supertype, which is where getLoading is called.
        BaseViewModel viewModel = this.mViewModel;
        // viewModel.loading.get()
        boolean viewModelLoadingVMAndroidXDatabindingObservableFieldsBooleanGet = false;
        int viewModelLoadingVMAndroidViewViewGoneViewViewVISIBLE = 0;

        // 0x7 covers a loading change, a view-model change and a full invalidation. Each re-reads
        // loading.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With a null view model, loading stays null, the registration below is cleared,
                // and the flag reads as false.
                viewModelLoadingVM = viewModel.getLoading();
            }
            // Replaces whatever observable sat in slot 0. After a view-model swap, changes from
            // the old loading flag no longer mark this binding dirty.
            this.updateRegistration(0, viewModelLoadingVM);

            if (viewModelLoadingVM != null) {
                viewModelLoadingVMAndroidXDatabindingObservableFieldsBooleanGet = viewModelLoadingVM.get();
            }
            // Records the branch taken in bits 0x8 to 0x40. The visibilities below are computed
            // straight from the boolean.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingVMAndroidXDatabindingObservableFieldsBooleanGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: loading true gives GONE for nameText and imageView, and false gives
            // VISIBLE.
            viewModelLoadingVMAndroidViewViewGoneViewViewVISIBLE = ((viewModelLoadingVMAndroidXDatabindingObservableFieldsBooleanGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation. After setViewModel alone (0x2) this
        // is skipped, and the handlers pick up the new view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
                this.ageText.setOnClickListener(mboundView21);
                this.nameText.setOnClickListener(mboundView41);
                this.imageView.setOnClickListener(mboundView31);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // layoutSecond takes the opposite state: loading true makes it VISIBLE while
                // nameText and imageView are GONE.
                this.layoutSecond.setVisibility(((viewModelLoadingVMAndroidXDatabindingObservableFieldsBooleanGet) ? (View.VISIBLE) : (View.GONE)));
                this.nameText.setVisibility(viewModelLoadingVMAndroidViewViewGoneViewViewVISIBLE);
                this.imageView.setVisibility(viewModelLoadingVMAndroidViewViewGoneViewViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3-6 (0x8L-0x40L): branches taken on viewModel.loading.get()
    flag mapping end*/
}
