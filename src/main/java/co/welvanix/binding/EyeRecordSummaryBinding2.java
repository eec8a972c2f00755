/*
 * Binds the eye record summary layout to an UpdateEyeRecordViewModel. The loading layout's
 * visibility follows viewModel.loading, optionOne and optionTwo follow selection, optionThree and
 * optionFour follow displayMode, and seven views forward taps to the view model. The three
 * observables are registered under local ids 0 to 2, and their changes set dirty bits 0x1, 0x2 and
 * 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the
 * flags under the lock, re-reads only the groups whose masks match, then writes the views. Each
 * ClickListener carries a source id that onClick switches on.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;

public class EyeRecordSummaryBinding2 extends EyeRecordSummaryBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by id take slots 9 to 38; slots 0 to 8 hold the bound views that the
        // constructor casts.
        sViewsWithIds.put(R.id.tv_page_title, 9);
        sViewsWithIds.put(R.id.iv_profile, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.warning_layout, 12);
        sViewsWithIds.put(R.id.warning_img, 13);
        sViewsWithIds.put(R.id.warning_text, 14);
        sViewsWithIds.put(R.id.layout_alert, 15);
        sViewsWithIds.put(R.id.vi, 16);
        sViewsWithIds.put(R.id.img_icon, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.layout_record, 20);
        sViewsWithIds.put(R.id.tv_record_history, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.layout_check, 23);
        sViewsWithIds.put(R.id.v1, 24);
        sViewsWithIds.put(R.id.v2, 25);
        sViewsWithIds.put(R.id.v3, 26);
        sViewsWithIds.put(R.id.v4, 27);
        sViewsWithIds.put(R.id.recyclerview, 28);
        sViewsWithIds.put(R.id.mb_add_record, 29);
        sViewsWithIds.put(R.id.layout_summary, 30);
        sViewsWithIds.put(R.id.tv_summary, 31);
        sViewsWithIds.put(R.id.layout, 32);
        sViewsWithIds.put(R.id.health_chart, 33);
        sViewsWithIds.put(R.id.left_view, 34);
        sViewsWithIds.put(R.id.left_eye, 35);
        sViewsWithIds.put(R.id.right_view, 36);
        sViewsWithIds.put(R.id.right_eye, 37);
        // The highest slot is 38, which is why mapBindings is asked for 39.
        sViewsWithIds.put(R.id.loading, 38);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 1, stored in this class because the superclass constructor has no parameter for it; a
     * tap on it goes through source id 1 to closeScreen.
     */
    @NonNull
    private final ImageView mProfileImage;
    // listeners
    private final View.OnClickListener mClickListener3;
    /**
     * Each listener's number is its source id in onClick; for example, listener 7 on optionFour
     * calls selectDisplayMode(0).
     */
    private final View.OnClickListener mClickListener7;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener6;

    public EyeRecordSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns 39 view slots, which the private
        // constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private EyeRecordSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, the ids used with updateRegistration and decoded
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (BarChart) bindings[33]
            , (LottieAnimationView) bindings[17]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[32]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[8]
            , (CardView) bindings[20]
            , (CardView) bindings[30]
            , (TextView) bindings[35]
            , (View) bindings[34]
            , (LinearLayout) bindings[22]
            , (ProgressBar) bindings[38]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[37]
            , (View) bindings[36]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[18]
            , (Guideline) bindings[24]
            , (Guideline) bindings[25]
            , (Guideline) bindings[26]
            , (Guideline) bindings[27]
            , (Guideline) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            );
        // Clearing the tags that mapBindings read leaves the views untagged once they are mapped.
        this.mOptionButton.setTag(null);
        this.mLoadingLayout.setTag(null);
        this.mActionButton.setTag(null);
        // Slots 0 and 1 are not passed to the superclass, so this class stores them itself.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProfileImage = (ImageView) bindings[1];
        this.mProfileImage.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mClickListener7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        mClickListener4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mClickListener1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mClickListener5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mClickListener6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x19, 0x1a, 0x1c and
                // 0x10), so a full invalidation re-reads all three observables and reattaches the
                // listeners; for example, 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including bits that a scheduled rebind has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted and routed to setViewModel; any other id returns false and stores
        // nothing.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id matches the first argument of updateRegistration in
                // executeBindings, so each case knows which observable fired.
                return onChangeViewModelSelection((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayMode((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelection(ObservableField<Integer> ViewModelSelection, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMode(ObservableField<Integer> ViewModelDisplayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel viewModel = mViewModel;



        // Every case reads the view model snapshot taken above and does nothing if it is null, so
        // a tap before setViewModel is ignored.
        switch(sourceId) {
            // Source 3 comes from mActionButton.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reloadView();
                }
                break;
            }
            // Source 5 is optionTwo and source 4 is optionOne; selecting tab 1 or 0 matches the
            // selection values those buttons are checked for.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(1);
                }
                break;
            }
            // Source 2 comes from mOptionButton.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showEmptyState();
                }
                break;
            }
            // Source 7 is optionFour and source 6 is optionThree, matching displayMode 0 and 1 in
            // executeBindings.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDisplayMode(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDisplayMode(1);
                }
                break;
            }
            // Source 1 is the profile image.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeScreen();
                }
                break;
            }
        }
    }
    /**
     * Stores the model that both executeBindings and onClick read, then requests a rebind.
     */
    public void setViewModel(@Nullable co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel ViewModel) {
        // The field is set before the flag so that the rebind pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so each observable is read again from the new model and
            // its registration moves to it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 7, the view model, changed.
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means that changes made during the pass
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UpdateEyeRecordViewModel viewModel = mViewModel;
        // viewModel.selection
        ObservableField<Integer> viewModelSelection = null;
        // viewModel.selection.get()
        Integer viewModelSelectionGet = null;
        // viewModel.selection.get() == 1
        boolean viewModelSelectionGet1 = false;
        // viewModel.selection.get() == 0
        boolean viewModelSelectionGet0 = false;
        // viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // viewModel.displayMode
        ObservableField<Integer> viewModelDisplayMode = null;
        // viewModel.displayMode.get()
        Integer viewModelDisplayModeGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayModeGet = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get()) == 0
        boolean viewModelDisplayModeGet0 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get()) == 1
        boolean viewModelDisplayModeGet1 = false;

        // 0x19 is selection (0x1), the view model (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selection
                    viewModelSelection = viewModel.getSelectedTab();
                }
                // This runs even when the observable is null, which drops the registration for id
                // 0 so that an old model's field stops notifying.
                updateRegistration(0, viewModelSelection);


                // A null selection or value unboxes to 0, so optionOne ends up checked and
                // optionTwo unchecked; a value of 2 would leave both unchecked.
                if (viewModelSelection != null) {
                    // read viewModel.selection.get()
                    viewModelSelectionGet = viewModelSelection.get();
                }


                // read viewModel.selection.get() == 1
                viewModelSelectionGet1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionGet)) == (1);
                // read viewModel.selection.get() == 0
                viewModelSelectionGet0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionGet)) == (0);
        }
        // 0x1a is loading (0x2), the view model (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Local id 1 tracks loading; a null observable clears that registration.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            // Marks which visibility branch was taken in the local snapshot, 0x40 for VISIBLE or
            // 0x20 for GONE; mDirtyFlags is not touched.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c is displayMode (0x4), the view model (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayMode
                    viewModelDisplayMode = viewModel.getDisplayMode();
                }
                // Local id 2 tracks displayMode.
                updateRegistration(2, viewModelDisplayMode);


                // As with selection, a null display mode counts as 0 and checks optionFour.
                if (viewModelDisplayMode != null) {
                    // read viewModel.displayMode.get()
                    viewModelDisplayModeGet = viewModelDisplayMode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayModeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get()) == 0
                viewModelDisplayModeGet0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayModeGet) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayMode.get()) == 1
                viewModelDisplayModeGet1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayModeGet) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the 0x10 pass; a new view model needs no reattachment
            // because onClick reads mViewModel at tap time.
            this.mOptionButton.setOnClickListener(mClickListener2);
            this.mActionButton.setOnClickListener(mClickListener3);
            this.mProfileImage.setOnClickListener(mClickListener1);
            this.optionOne.setOnClickListener(mClickListener4);
            this.optionTwo.setOnClickListener(mClickListener5);
            this.optionThree.setOnClickListener(mClickListener6);
            this.optionFour.setOnClickListener(mClickListener7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A loading value of true shows the layout; false, or no view model, sets it to GONE.
            this.mLoadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // optionOne is checked for selection 0 and optionTwo for selection 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionOne, viewModelSelectionGet0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionTwo, viewModelSelectionGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // optionThree is checked for displayMode 1 and optionFour for 0; for a value of 2,
            // both would be unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionThree, viewModelDisplayModeGet1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionFour, viewModelDisplayModeGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selection
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.displayMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
