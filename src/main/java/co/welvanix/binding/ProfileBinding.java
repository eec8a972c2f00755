/*
 * Binds a child profile screen to a ChildProfileViewModel: three views forward taps to the view
 * model, and its loading flag decides which views are shown. In mDirtyFlags, 0x1 marks a change in
 * the observed loading value, 0x2 a new view model and 0x4 a full invalidate. Any of these makes
 * executeBindings re-read getLoading(), re-register that observable in local field 0 and set three
 * visibilities from it, and only 0x4 also attaches the click listeners. Changes to the loading
 * value come back through onFieldChange and onChangeLoading, which set 0x1 and trigger another
 * pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ProfileBinding extends ChildProfileBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 19 ids to slots 5 to 23; slots 0 to 4 are the views mapBindings finds by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    private final View.OnClickListener mClickSecondary;
    private final View.OnClickListener mClickTertiary;
    private final View.OnClickListener mClickPrimary;
    private long mDirtyFlags = -1L;
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots, indexes 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the loading ObservableBoolean registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[18]
            , (DiscreteScrollView) bindings[7]
            , (ImageView) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ProgressBar) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            );
        this.ageText.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mClickSecondary = new ClickListener(this, 3);
        // The numbers are the sourceIds onClick handles: primary 1, tertiary 2, secondary 3. With
        // the wiring in executeBindings, imageView leads to onSaveSettings, nameText to
        // onChildSelected(0) and ageText to onBackClicked.
        mClickPrimary = new ClickListener(this, 1);
        mClickTertiary = new ClickListener(this, 2);
        // Sets 0x4 so the first pass both attaches the listeners and sets the loading
        // visibilities.
        invalidateAll();
    }

    /**
     * Replacing the bits with 0x4 still passes the 0x7 mask, so a full pass also re-reads the
     * loading flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 makes the next pass fetch the new model's loading observable and move the slot 0
     * registration from the old observable to it.
     */
    @Override
    public void setViewModel(ChildProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the registered loading observable; any other id is not observed and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * A tap on nameText, for example, arrives with sourceId 2 and calls onChildSelected, always
     * with argument 0. A null view model turns any tap into a no-op.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                ChildProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveSettings();
                }
                break;
            }
            case 2:
            {
                ChildProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChildSelected(0);
                }
                break;
            }
            case 3:
            {
                ChildProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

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
        ObservableBoolean viewModelLoading = null;
        BaseViewModel viewModel = this.mViewModel;
        int viewModelLoadingViewVisibleViewGone = 0;
        int viewModelLoadingViewGoneViewVisible = 0;

        // 0x7 covers all three bits: 0x1 loading changed, 0x2 new model, 0x4 full invalidate.
        if ((dirtyFlags & 0x7l) != 0) {

                // With no view model, viewModelLoading stays null.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs on every pass that gets here, even with null: it points the slot 0 listener
                // at the current observable, or drops it when there is none, so the flag of a
                // replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelLoading);

                boolean viewModelLoadingGet = false;
                // A missing view model or loading value counts as not loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                if ((dirtyFlags & 0x7l) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10l;
                            dirtyFlags |= 0x40l;
                    }
                    else {
                            dirtyFlags |= 0x8l;
                            dirtyFlags |= 0x20l;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibleViewGone = ((viewModelLoadingGet) ? (0) : (8));
                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGoneViewVisible = ((viewModelLoadingGet) ? (8) : (0));
        }
        // Listeners are attached only on a full invalidate. They read this.mViewModel at click
        // time, so replacing the view model needs no reattach.
        if ((dirtyFlags & 0x4l) != 0) {

            this.ageText.setOnClickListener(mClickSecondary);
            this.nameText.setOnClickListener(mClickTertiary);
            this.imageView.setOnClickListener(mClickPrimary);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // With loading true, layoutSecond gets 0 (VISIBLE) while nameText and imageView get 8
            // (GONE); with loading false or no view model the values are swapped.
            this.layoutSecond.setVisibility(viewModelLoadingViewVisibleViewGone);
            this.nameText.setVisibility(viewModelLoadingViewGoneViewVisible);
            this.imageView.setVisibility(viewModelLoadingViewGoneViewVisible);
        }
    }
}
