/*
 * Binds a chart-record summary row to a ProgressViewModel and a position. Three view-model
 * observables are watched under local ids 0 to 2: a degree/diopter switch, an enable flag and the
 * selected index. Their changes, and setPosition, setViewModel and invalidateAll, set bits 0x1 to
 * 0x20 in mDirtyFlags under this object's lock and request a rebind. executeBindings snapshots and
 * clears those bits, recomputes only the values whose inputs changed, and writes texts,
 * visibilities and styles to the views. Four click listeners, told apart by source id, forward
 * taps with the current position to different view-model methods.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.welvanix.R;
import co.welvanix.backend.responseModels.EyeRecordChartData;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.eyeCheckSummary.ProgressViewModel;

public class EyeCheckSummaryBinding4 extends ProgressBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three title views reached only by id; they land at bindings indices 9 to 11, after the
        // tagged views 0 to 8, which is why mapBindings is given 12.
        sViewsWithIds.put(R.id.eye_check_date_title, 9);
        sViewsWithIds.put(R.id.eye_check_left_title, 10);
        sViewsWithIds.put(R.id.eye_check_right_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLeft;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRight;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSummary;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEyeDate;

    public EyeCheckSummaryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EyeCheckSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; onFieldChange and the registration calls in
        // executeBindings use local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        this.tvFirstQuestion.setTag(null);
        this.tvSecondQuestion.setTag(null);
        this.tvThirdQuestion.setTag(null);
        this.tvFourthQuestion.setTag(null);
        this.tvFifthQuestion.setTag(null);
        this.tvSixthQuestion.setTag(null);
        this.tvSeventhQuestion.setTag(null);
        this.imageView2.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackLeft = new ClickListener(this, 1);
        mCallbackEyeDate = new ClickListener(this, 3);
        mCallbackSummary = new ClickListener(this, 2);
        mCallbackRight = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each of the four input masks tested in executeBindings (0x39, 0x32, 0x3c, 0x38)
                // includes 0x20, so full invalidation rewrites every bound view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 carries the position and id 7 the view model, matching the ids each setter passes
        // to notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((co.welvanix.ui.eyeCheckSummary.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.eyeCheckSummary.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids match the slots registered in executeBindings: 0 for isRefractiveTypeOne,
            // 1 for getRightEyeSelected, 2 for getSelectedIndex.
            case 0 :
                return onChangeLeftEyeFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRightEyeFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgressValue((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftEyeFlag(ObservableField<java.lang.Boolean> LeftEyeFlag, int fieldId) {
        // Only field id 0 marks the flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightEyeFlag(ObservableField<java.lang.Boolean> RightEyeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressValue(LiveData<java.lang.Integer> ProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // progressValue
                java.lang.Integer progressValue = this.mProgressValue;
                // viewModel
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model makes any tap a no-op; the position may be null and is passed
                // on as it is.
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyFilter(2, progressValue);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // progressValue
                java.lang.Integer progressValue = this.mProgressValue;
                // viewModel
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateRange(3, progressValue);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // progressValue
                java.lang.Integer progressValue = this.mProgressValue;
                // viewModel
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateRange(4, progressValue);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // progressValue
                java.lang.Integer progressValue = this.mProgressValue;
                // viewModel
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectPage(progressValue);
                }
                break;
            }
        }
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored in mProgressValue, which is the position compared with the selected index and
        // used to fetch the record.
        this.mProgressValue = Position;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x39, 0x3c and 0x38, so a new position refreshes the eye
            // texts, visibilities and dates, but not the enable styling.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // position
        java.lang.Integer progressValue = this.mProgressValue;
        // viewModel
        ProgressViewModel viewModel = this.mViewModel;
        // selectEnabled ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
        Drawable firstTextBackground = null;
        // isSelectedPosition ? View.GONE : View.VISIBLE
        int unselectedVisibility = 0;
        // viewModel.getRecordAtPosition(position)
        EyeRecordChartData record = null;
        java.lang.String recordDisplayDate = null;
        java.lang.String recordDisplayShortDate = null;
        // safeUnbox(viewModel.isRefractiveTypeOne().get())
        boolean showDegree = false;
        // safeUnbox(viewModel.getRightEyeSelected().get())
        boolean selectEnabled = false;
        // selectEnabled ? @color/white : @color/disable_text
        int firstTextColor = 0;
        // isSelectedPosition ? View.VISIBLE : View.GONE
        int selectedVisibility = 0;

        // 0x3f covers all six input bits; when none is set this section is skipped and the derived
        // locals keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Position and view model are part of this mask because the degree or diopter texts
            // come from the record at the position.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<java.lang.Boolean> viewModelShowDegree = null;

                if (viewModel != null) {
                    // read viewModel.isRefractiveTypeOne()
                    viewModelShowDegree = viewModel.isRefractiveTypeOne();
                }
                // Re-registering slot 0 moves the observer to the current view model's field, or
                // drops it when the view model is null.
                updateRegistration(0, viewModelShowDegree);

                // read safeUnbox(viewModel.isRefractiveTypeOne().get())
                showDegree = ViewDataBinding.safeUnbox(viewModelShowDegree != null ? viewModelShowDegree.get() : null);
                if((dirtyFlags & 0x39L) != 0) {
                    // The paired bits record which branch was taken, so the record section below
                    // reads only the two strings that will be shown: degree strings for true (0x80
                    // right, 0x2000 left), diopter strings for false (0x40 right, 0x1000 left).
                    if(showDegree) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Reacts to the enable flag, the view model and full invalidation, not to position.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSelectEnabled = null;

                if (viewModel != null) {
                    // read viewModel.getRightEyeSelected()
                    viewModelSelectEnabled = viewModel.getRightEyeSelected();
                }
                updateRegistration(1, viewModelSelectEnabled);

                // read safeUnbox(viewModel.getRightEyeSelected().get())
                selectEnabled = ViewDataBinding.safeUnbox(viewModelSelectEnabled != null ? viewModelSelectEnabled.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(selectEnabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read selectEnabled ? @color/white : @color/disable_text
                firstTextColor = getColorFromResource(this.tvFirstQuestion, selectEnabled ? R.color.white : R.color.disable_text);
                // read selectEnabled ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                firstTextBackground = selectEnabled ? AppCompatResources.getDrawable(this.tvFirstQuestion.getContext(), R.drawable.bg_purple_rectangle) : AppCompatResources.getDrawable(this.tvFirstQuestion.getContext(), R.drawable.bg_dark_grey_rectangle);
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<java.lang.Integer> viewModelSelectedPosition = null;

                if (viewModel != null) {
                    // read viewModel.getSelectedIndex()
                    viewModelSelectedPosition = viewModel.getSelectedIndex();
                }
                // LiveData needs its own registration call; slot 2 is the one onFieldChange maps
                // to onChangeProgressValue.
                updateLiveDataRegistration(2, viewModelSelectedPosition);

                // read viewModel.getSelectedIndex().getValue() == position
                boolean isSelectedPosition = java.util.Objects.equals(viewModelSelectedPosition != null ? viewModelSelectedPosition.getValue() : null, progressValue);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(isSelectedPosition) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // The two values are always opposite, so the views switch between a selected set
                // and an unselected set.
                selectedVisibility = isSelectedPosition ? View.VISIBLE : View.GONE;
                unselectedVisibility = isSelectedPosition ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRecordAtPosition(position)
                    record = viewModel.formatChartData(progressValue);
                }
                if (record != null) {
                    // read viewModel.getRecordAtPosition(position).getDisplayDate()
                    recordDisplayDate = record.getDisplayDate();
                    // read viewModel.getRecordAtPosition(position).getDisplayShortDate()
                    recordDisplayShortDate = record.getDisplayShortDate();
                }
            }
        }
        java.lang.String recordDisplayRightEyeDiopter = null;
        java.lang.String recordDisplayLeftEyeDegree = null;
        java.lang.String recordDisplayRightEyeDegree = null;
        java.lang.String recordDisplayLeftEyeDiopter = null;
        // 0x30c0 holds the four branch bits set above, so this section runs when showDegree has
        // just been evaluated.
        if ((dirtyFlags & 0x30c0L) != 0) {

            if (viewModel != null) {
                // read viewModel.getRecordAtPosition(position)
                record = viewModel.formatChartData(progressValue);
            }
            // With showDegree true only 0x80 and 0x2000 are set, so the degree strings are read
            // and the diopter strings stay null; with no record all four stay null.
            if ((dirtyFlags & 0x40L) != 0 && record != null) {
                recordDisplayRightEyeDiopter = record.getDisplayRightEyeDiopter();
            }
            if ((dirtyFlags & 0x2000L) != 0 && record != null) {
                recordDisplayLeftEyeDegree = record.getDisplayLeftEyeDegree();
            }
            if ((dirtyFlags & 0x80L) != 0 && record != null) {
                recordDisplayRightEyeDegree = record.getDisplayRightEyeDegree();
            }
            if ((dirtyFlags & 0x1000L) != 0 && record != null) {
                recordDisplayLeftEyeDiopter = record.getDisplayLeftEyeDiopter();
            }
        }
        // showDegree ? degree : diopter
        java.lang.String leftEyeText = null;
        java.lang.String rightEyeText = null;
        if ((dirtyFlags & 0x39L) != 0) {

                // Example: showDegree true with a record gives the left and right degree strings,
                // false gives the diopter strings, and a null record gives null texts.
                leftEyeText = showDegree ? recordDisplayLeftEyeDegree : recordDisplayLeftEyeDiopter;
                rightEyeText = showDegree ? recordDisplayRightEyeDegree : recordDisplayRightEyeDiopter;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Guarded by 0x32 alone, so the first question view's styling follows the enable
                // flag and view model, independent of selection.
                ViewBindingAdapter.setBackground(this.tvFirstQuestion, firstTextBackground);
                this.tvFirstQuestion.setEnabled(selectEnabled);
                this.tvFirstQuestion.setTextColor(firstTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Attached on full invalidation; the listeners read position and view model at tap
                // time, so later changes need no rewiring.
                this.tvFirstQuestion.setOnClickListener(mCallbackRight);
                this.tvThirdQuestion.setOnClickListener(mCallbackLeft);
                this.tvFifthQuestion.setOnClickListener(mCallbackSummary);
                this.tvSeventhQuestion.setOnClickListener(mCallbackEyeDate);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // When position equals the selected index, the four tappable views (first, third,
                // fifth, seventh) show and the second, fourth, sixth and image views hide;
                // otherwise the reverse.
                this.tvFirstQuestion.setVisibility(selectedVisibility);
                this.tvSecondQuestion.setVisibility(unselectedVisibility);
                this.tvThirdQuestion.setVisibility(selectedVisibility);
                this.tvFourthQuestion.setVisibility(unselectedVisibility);
                this.tvFifthQuestion.setVisibility(selectedVisibility);
                this.tvSixthQuestion.setVisibility(unselectedVisibility);
                this.tvSeventhQuestion.setVisibility(selectedVisibility);
                this.imageView2.setVisibility(unselectedVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The second view shows the full date and the third the short date of the same
                // record; both are null without a view model or record.
                TextViewBindingAdapter.setText(this.tvSecondQuestion, recordDisplayDate);
                TextViewBindingAdapter.setText(this.tvThirdQuestion, recordDisplayShortDate);
        }
        if ((dirtyFlags & 0x39L) != 0) {

                // Each eye text goes to one view of the selected set and one of the unselected
                // set, so the value stays visible whichever set is shown.
                TextViewBindingAdapter.setText(this.tvFourthQuestion, leftEyeText);
                TextViewBindingAdapter.setText(this.tvFifthQuestion, leftEyeText);
                TextViewBindingAdapter.setText(this.tvSixthQuestion, rightEyeText);
                TextViewBindingAdapter.setText(this.tvSeventhQuestion, rightEyeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefractiveTypeOne()
        flag 1 (0x2L): viewModel.getRightEyeSelected()
        flag 2 (0x4L): viewModel.getSelectedIndex()
        flag 3 (0x8L): position
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        0x40L, 0x1000L: showDegree is false
        0x80L, 0x2000L: showDegree is true
        0x100L, 0x4000L: selectEnabled is false
        0x200L, 0x8000L: selectEnabled is true
        0x400L, 0x10000L: position is not the selected one
        0x800L, 0x20000L: position is the selected one
    flag mapping end*/
}
