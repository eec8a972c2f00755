/*
 * Binds the child profile card layout. It shows or hides the avatar card according to the view
 * model's child index and routes taps on twelve views to view-model actions. Each tappable view
 * gets a ClickListener carrying a numeric source id, and onClick switches on that id to call the
 * matching method on the current view model, doing nothing while none is set. The child index is
 * an ObservableField registered at local field 0, so its changes come back through onFieldChange,
 * set dirty bit 0x1 and schedule executeBindings. Bit 0x2 marks a new view model and bit 0x4 a
 * full refresh, all under this object's lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChildProfileCardBinding4 extends ChildProfileCardBinding19 implements ClickListener.ClickHandler {

    /**
     * Attached to cardStatus with source id 1, which onClick turns into onIndexChanged(4).
     */
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Attached to pointsText with source id 9, which onClick turns into onIndexChanged(2).
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Attached to scoreText with source id 5, which onClick turns into onIndexChanged(3).
     */
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Attached to badgeText with source id 2, which onClick turns into onCreateChildRequested().
     */
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Attached to detailsLayout with source id 10, which onClick turns into onChildPicked(3).
     */
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Attached to nameText with source id 6, which onClick turns into onChildPicked(1).
     */
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Attached to streakText with source id 3, which onClick turns into onAddChildTapped().
     */
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Attached to rankText with source id 11, which onClick turns into onProfileConfirmed().
     */
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Attached to limitText with source id 7, which onClick turns into onIndexChanged(1).
     */
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Attached to footerText with source id 4, which onClick turns into onDataLoaded().
     */
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Attached to timeText with source id 12, which onClick turns into onAddChildTapped(), the
     * same action as streakText.
     */
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Attached to levelText with source id 8, which onClick turns into onChildPicked(2).
     */
    private final android.view.View.OnClickListener mCallback17;

    /**
     * The invalidateAll call at the end of construction replaces this initial value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChildProfileCardBinding4(DataBindingComponent bindingComponent, View root) {
        // 62 is the number of view slots in the layout; mapBindings fills the array, using
        // sViewsWithIds for the views it finds by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private boolean onChangeViewModelChildIndex(ObservableField<Integer> viewModelChildIndex, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends when its value is set. Any
        // other id returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so its own flags are the only pending state.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers for
                // viewModel.childIndex. It is the only slot, matching the local field count of 1
                // given to the superclass.
                return onChangeViewModelChildIndex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2. That is harmless, because
                // 0x4 alone makes executeBindings redo both the avatar visibility and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 7 is the view-model variable id; any other id returns false.
            if (7 == variableId) {
                setViewModel((ChildProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChildProfileCardViewModel ViewModel) {
        // mViewModel is declared in the superclass. onClick reads it at tap time, so a new view
        // model takes effect for taps even before the rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A source id with no matching case does nothing, since the switch has no default.
        switch(sourceId) {
        case 7: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onIndexChanged(1)
            boolean viewModelJavaLangObjectNull = false;

            // Copying mViewModel into a local means the null check and the call use the same
            // reference. A tap that comes before any view model is set is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onIndexChanged(1);
            }
            break;
        }
        case 2: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onCreateChildRequested()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onCreateChildRequested();
            }
            break;
        }
        case 9: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onIndexChanged(2)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onIndexChanged(2);
            }
            break;
        }
        case 5: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onIndexChanged(3)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onIndexChanged(3);
            }
            break;
        }
        case 1: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onIndexChanged(4)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onIndexChanged(4);
            }
            break;
        }
        case 3: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onAddChildTapped()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onAddChildTapped();
            }
            break;
        }
        case 8: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onChildPicked(2)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onChildPicked(2);
            }
            break;
        }
        case 10: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onChildPicked(3)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onChildPicked(3);
            }
            break;
        }
        case 11: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onProfileConfirmed()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onProfileConfirmed();
            }
            break;
        }
        case 12: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onAddChildTapped()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onAddChildTapped();
            }
            break;
        }
        case 4: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onDataLoaded()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onDataLoaded();
            }
            break;
        }
        case 6: {
            // viewModel
            ChildProfileCardViewModel viewModel = mViewModel;
            // viewModel.onChildPicked(1)
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onChildPicked(1);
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
        int androidxDatabindingViewDataBindingSafeUnboxChildIndexInt0 = 0;
        ChildProfileCardViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelChildIndex = null;
        Integer childIndexGet = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChildIndexInt10 = false;
        int androidxDatabindingViewDataBindingSafeUnboxChildIndexInt00VIEWGONEViewVISIBLE = 0;

        // Any of the three bits recomputes the avatar visibility, since each of them can change
        // which childIndex field, or which value, is read.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.childIndex
                        viewModelChildIndex = viewModel.getChildIndexField();
                }

                // Registers the field at local slot 0 so its changes reach onFieldChange. When the
                // view model is null, null is passed and any earlier registration is dropped.
                updateRegistration(0, viewModelChildIndex);

                        // read viewModel.childIndex.get()
                        childIndexGet = (viewModelChildIndex != null) ? viewModelChildIndex.get() : null;

                        // read ViewDataBinding.safeUnbox(viewModel.childIndex.get())
                        androidxDatabindingViewDataBindingSafeUnboxChildIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(childIndexGet);

                    // read ViewDataBinding.safeUnbox(viewModel.childIndex.get()) == 0
                        androidxDatabindingViewDataBindingSafeUnboxChildIndexInt10 = (androidxDatabindingViewDataBindingSafeUnboxChildIndexInt0) == (0);
                // Records in the local copy which way the index comparison went: 0x10 for an index
                // of 0, 0x8 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChildIndexInt10) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.childIndex.get()) == 0 ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxChildIndexInt00VIEWGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxChildIndexInt10) ? (0) : (android.view.View.GONE));
            }
        // Worked case: a null view model or a null index unboxes to 0, so the avatar is VISIBLE
        // (0); an index of 2 gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                this.cardAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChildIndexInt00VIEWGONEViewVISIBLE);
        }
        // The listeners never change, so they are attached only on a full refresh (bit 0x4), which
        // the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardStatus.setOnClickListener(mCallback20);

            this.badgeText.setOnClickListener(mCallback8);

            this.detailsLayout.setOnClickListener(mCallback14);

            this.footerText.setOnClickListener(mCallback15);

            this.levelText.setOnClickListener(mCallback17);

            this.limitText.setOnClickListener(mCallback11);

            this.nameText.setOnClickListener(mCallback10);

            this.pointsText.setOnClickListener(mCallback12);

            this.rankText.setOnClickListener(mCallback13);

            this.scoreText.setOnClickListener(mCallback16);

            this.streakText.setOnClickListener(mCallback9);

            this.timeText.setOnClickListener(mCallback21);
        }
    }
    private ChildProfileCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot used for childIndex, then
        // the mapped views in the order the superclass constructor declares them.
        super(bindingComponent, root, 1
            , (CardView) bindings[2]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[29]
            , (CardView) bindings[49]
            , (CardView) bindings[44]
            , (CardView) bindings[30]
            , (CardView) bindings[21]
            , (CardView) bindings[54]
            , (CardView) bindings[39]
            , (CardView) bindings[34]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[50]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[51]
            , (ImageView) bindings[31]
            , (ImageView) bindings[25]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (DiscreteScrollView) bindings[15]
            , (CircularProgressAlertView) bindings[46]
            , (CircularProgressAlertView) bindings[41]
            , (CircularProgressAlertView) bindings[36]
            , (SwipeRefreshLayout) bindings[14]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[7]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (TextView) bindings[10]
            , (TextView) bindings[57]
            , (TextView) bindings[12]
            , (TextView) bindings[53]
            , (TextView) bindings[52]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Clears the tags the layout used to mark these views for binding once they are captured.
        this.cardAvatar.setTag(null);
        this.cardStatus.setTag(null);
        this.detailsLayout.setTag(null);
        this.ageText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        this.levelText.setTag(null);
        this.limitText.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.streakText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ClickListener(this, 1);
        mCallback12 = new ClickListener(this, 9);
        mCallback16 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 10);
        mCallback10 = new ClickListener(this, 6);
        mCallback9 = new ClickListener(this, 3);
        mCallback13 = new ClickListener(this, 11);
        mCallback11 = new ClickListener(this, 7);
        mCallback15 = new ClickListener(this, 4);
        mCallback21 = new ClickListener(this, 12);
        mCallback17 = new ClickListener(this, 8);
        // Called last, so every listener field is assigned before the first executeBindings
        // attaches them.
        invalidateAll();
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by resource id into slots 14 through 61;
        // sIncludes is null because this layout includes no other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshParent, 14);
        sViewsWithIds.put(R.id.profileList, 15);
        sViewsWithIds.put(R.id.imgProfileGold, 16);
        sViewsWithIds.put(R.id.tvChildCoins, 17);
        sViewsWithIds.put(R.id.imgAddNewChild, 18);
        sViewsWithIds.put(R.id.tvAddNewChildHeader, 19);
        sViewsWithIds.put(R.id.tvAddNewChildDes, 20);
        sViewsWithIds.put(R.id.cardShowQRCode, 21);
        sViewsWithIds.put(R.id.tvNewChildOne, 22);
        sViewsWithIds.put(R.id.tvNewChildTwo, 23);
        sViewsWithIds.put(R.id.tvNewChildThree, 24);
        sViewsWithIds.put(R.id.ivChildProfileQR, 25);
        sViewsWithIds.put(R.id.tvNewChildFour, 26);
        sViewsWithIds.put(R.id.tvNewChildFive, 27);
        sViewsWithIds.put(R.id.tvNewChildSix, 28);
        sViewsWithIds.put(R.id.cardChildRecords, 29);
        sViewsWithIds.put(R.id.cardOne, 30);
        sViewsWithIds.put(R.id.ivChildProfile, 31);
        sViewsWithIds.put(R.id.textControlSettingsHeader, 32);
        sViewsWithIds.put(R.id.textControlSettingsDes, 33);
        sViewsWithIds.put(R.id.cardTwo, 34);
        sViewsWithIds.put(R.id.constraintLayout1, 35);
        sViewsWithIds.put(R.id.progressScreentime, 36);
        sViewsWithIds.put(R.id.tvScreenTimeHeader, 37);
        sViewsWithIds.put(R.id.tvScreenTimeDes, 38);
        sViewsWithIds.put(R.id.cardThree, 39);
        sViewsWithIds.put(R.id.constraintLayout2, 40);
        sViewsWithIds.put(R.id.progressScreenDistance, 41);
        sViewsWithIds.put(R.id.tvDistanceHeader, 42);
        sViewsWithIds.put(R.id.tvDistanceDes, 43);
        sViewsWithIds.put(R.id.cardFour, 44);
        sViewsWithIds.put(R.id.constraintLayout, 45);
        sViewsWithIds.put(R.id.progressPosture, 46);
        sViewsWithIds.put(R.id.tvPostureHeader, 47);
        sViewsWithIds.put(R.id.tvPostureDes, 48);
        sViewsWithIds.put(R.id.cardFive, 49);
        sViewsWithIds.put(R.id.constraintLayout3, 50);
        sViewsWithIds.put(R.id.imgReport, 51);
        sViewsWithIds.put(R.id.tvReportHeader, 52);
        sViewsWithIds.put(R.id.tvReportDes, 53);
        sViewsWithIds.put(R.id.cardSix, 54);
        sViewsWithIds.put(R.id.tv_eye_record_title, 55);
        sViewsWithIds.put(R.id.tv_eye_record_desc, 56);
        sViewsWithIds.put(R.id.tvRecord, 57);
        sViewsWithIds.put(R.id.tv_right, 58);
        sViewsWithIds.put(R.id.tv_right_text, 59);
        sViewsWithIds.put(R.id.tv_left, 60);
        sViewsWithIds.put(R.id.tv_left_text, 61);
    }
}
