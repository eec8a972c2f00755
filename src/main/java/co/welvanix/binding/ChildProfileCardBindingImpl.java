/*
 * Binds a child-profile layout to a ChildProfileCardViewModel, which subclasses reach through the
 * inherited mViewModel field. The constructor maps the inflated views into a 62-slot array and
 * hands them to BaseChildProfileBinding. It then builds twelve ClickListener objects, each
 * carrying a fixed id, and calls invalidateAll. Each executeBindings pass shows or hides
 * cardAvatar from the view model's observable child index. The first pass, and any pass after
 * invalidateAll, also attaches the click listeners. Every click comes back through onClick, which
 * uses the id to call one view-model method.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

/**
 * Implementing ClickHandler lets each ClickListener built with (this, id) call back into onClick
 * with its id, so a single method handles all twelve clickable views.
 */
public class ChildProfileCardBindingImpl extends BaseChildProfileBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the resource ids of views that carry an id but no binding expression to array slots
        // 14 to 61. Slots 0 to 13 are filled by mapBindings from the views' binding tags instead.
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
    /**
     * Dirty bits: 0x1 means the observed childIndex field changed, 0x2 means a new view model was
     * set, and 0x4 means a full invalidate, which is the only case that attaches listeners.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created once in the constructor and reused on every pass. It reads
     * mViewModel only when clicked, so swapping the view model needs no listener rebind.
     */
    private final View.OnClickListener mOnClickListener9;
    private final View.OnClickListener mOnClickListener6;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener7;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener11;
    private final View.OnClickListener mOnClickListener10;
    private final View.OnClickListener mOnClickListener4;
    private final View.OnClickListener mOnClickListener12;
    private final View.OnClickListener mOnClickListener8;
    private final View.OnClickListener mOnClickListener5;
    private final View.OnClickListener mOnClickListener;

    public ChildProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 62 is the bindings array length, covering slots 0 to 61: tagged views use 0 to 13 and
        // id-only views use 14 to 61.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ChildProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers (childIndex, in slot 0).
        // The order and casts of the arguments must match the BaseChildProfileBinding constructor
        // exactly; a wrong slot index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[15]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[46]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[41]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings located these views by their binding tags, so the tags are cleared here and
        // the views' tag slots are free for app code.
        this.cardAvatar.setTag(null);
        this.cardStatus.setTag(null);
        this.nameText.setTag(null);
        this.detailsLayout.setTag(null);
        this.ageText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.limitText.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.streakText.setTag(null);
        this.rankText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the data-binding library can later find it from
        // that view.
        setRootTag(root);
        // listeners
        mOnClickListener9 = new co.welvanix.generated.callback.ClickListener(this, 9);
        mOnClickListener6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        mOnClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mOnClickListener7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        mOnClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mOnClickListener11 = new co.welvanix.generated.callback.ClickListener(this, 11);
        mOnClickListener10 = new co.welvanix.generated.callback.ClickListener(this, 10);
        mOnClickListener4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mOnClickListener12 = new co.welvanix.generated.callback.ClickListener(this, 12);
        mOnClickListener8 = new co.welvanix.generated.callback.ClickListener(this, 8);
        mOnClickListener5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mOnClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Runs last so the first executeBindings pass sees bit 0x4 and attaches listeners that are
        // already built.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use, so a bit set on another thread
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; any pending 0x1 or 0x2 bits are dropped,
                // which is harmless because the 0x7 mask in executeBindings still recomputes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the childIndex ObservableField registered by updateRegistration(0, ...)
        // in executeBindings. No other local id is handled, so changes from any other id return
        // false.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelField, int fieldId) {
        // ObservableField reports a set() with field id 0. Returning true after marking bit 0x1
        // tells the base class to schedule a rebind.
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
        // Variable id 7 is the only one this binding accepts; any other id leaves state untouched
        // and returns false so the caller knows it was ignored.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read childIndex from the new model and move the
        // observable registration to it. notifyPropertyChanged(7) informs anyone observing this
        // binding, and requestRebind schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Triggered by levelText.
            case 9: {
                // viewModel.onIndexChanged(2)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIndexChanged(2);
                }
                break;
            }
            // Triggered by pointsText.
            case 6: {
                // viewModel.onChildPicked(1)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChildPicked(1);
                }
                break;
            }
            // Triggered by ageText.
            case 2: {
                // viewModel.onCreateChildRequested()
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCreateChildRequested();
                }
                break;
            }
            // Triggered by limitText.
            case 7: {
                // viewModel.onIndexChanged(1)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIndexChanged(1);
                }
                break;
            }
            // Triggered by badgeText; footerText (id 12) calls the same method.
            case 3: {
                // viewModel.onAddChildTapped()
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddChildTapped();
                }
                break;
            }
            // Triggered by streakText.
            case 11: {
                // viewModel.onProfileConfirmed()
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileConfirmed();
                }
                break;
            }
            // Triggered by nameText.
            case 10: {
                // viewModel.onChildPicked(3)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChildPicked(3);
                }
                break;
            }
            // Triggered by scoreText.
            case 4: {
                // viewModel.onDataLoaded()
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDataLoaded();
                }
                break;
            }
            // Triggered by footerText.
            case 12: {
                // viewModel.onAddChildTapped()
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddChildTapped();
                }
                break;
            }
            // Triggered by timeText.
            case 8: {
                // viewModel.onChildPicked(2)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChildPicked(2);
                }
                break;
            }
            // Triggered by rankText.
            case 5: {
                // viewModel.onIndexChanged(3)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIndexChanged(3);
                }
                break;
            }
            // Triggered by cardStatus, whose listener is mOnClickListener.
            case 1: {
                // viewModel.onIndexChanged(4)
                co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIndexChanged(4);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any views are touched, so a
        // change that arrives during this pass sets a fresh bit and schedules another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChildIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelChildIndex = null;
        co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelChildIndexGet = null;
        boolean viewModelChildIndexGetInt0 = false;

        // 0x7 covers a childIndex change, a new view model and a full invalidate; any of these
        // requires the index to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.childIndex
                viewModelChildIndex = null;
                if (viewModel != null) {
                    // read viewModel.getChildIndexField()
                    viewModelChildIndex = viewModel.getChildIndexField();
                }
                // Registers the current field as local field 0 and drops any earlier registration.
                // If the view model is null, the null argument leaves nothing observed until a
                // model is set.
                updateRegistration(0, viewModelChildIndex);


                if (viewModelChildIndex != null) {
                    // read viewModel.childIndex.get()
                    viewModelChildIndexGet = viewModelChildIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.childIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChildIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChildIndexGet);
            // Example: childIndex 0 or null gives true; childIndex 2 gives false.
            viewModelChildIndexGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelChildIndexGet) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelChildIndexGetInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE: with childIndex 0 the avatar card shows, and
            // with childIndex 2 it is removed from layout.
            this.cardAvatar.setVisibility((viewModelChildIndexGetInt0) ? (0) : (8));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after
        // explicit invalidations, not when childIndex or the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardStatus.setOnClickListener(mOnClickListener);
            this.nameText.setOnClickListener(mOnClickListener10);
            this.ageText.setOnClickListener(mOnClickListener2);
            this.scoreText.setOnClickListener(mOnClickListener4);
            this.timeText.setOnClickListener(mOnClickListener8);
            this.limitText.setOnClickListener(mOnClickListener7);
            this.pointsText.setOnClickListener(mOnClickListener6);
            this.levelText.setOnClickListener(mOnClickListener9);
            this.streakText.setOnClickListener(mOnClickListener11);
            this.rankText.setOnClickListener(mOnClickListener5);
            this.badgeText.setOnClickListener(mOnClickListener3);
            this.footerText.setOnClickListener(mOnClickListener12);
        }
    }
}
