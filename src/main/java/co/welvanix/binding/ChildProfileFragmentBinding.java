/*
 * Binds the 62-view child profile fragment layout to a ChildProfileCardViewModel. Twelve
 * ClickListener instances, ids 1 to 12, are attached to twelve views on a full rebind, and onClick
 * dispatches each id to a view-model method, several with a fixed index argument. One observed
 * field, the view model's child-index ObservableField, is registered at local slot 0; when it
 * changes, onFieldChange sets dirty bit 1 and executeBindings re-reads it, showing cardAvatar only
 * while the index is 0. Dirty bits are 1 for the child index, 2 for a new view model and 4 for
 * everything, and they are always touched while synchronized on this.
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
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChildProfileFragmentBinding
        extends BaseChildProfileBinding
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slot in the mapBindings array; these
     * use slots 14 to 61, while slots 0 to 13 are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshParent , 14 );
        sViewsWithIds.put(R.id.profileList , 15 );
        sViewsWithIds.put(R.id.imgProfileGold , 16 );
        sViewsWithIds.put(R.id.tvChildCoins , 17 );
        sViewsWithIds.put(R.id.imgAddNewChild , 18 );
        sViewsWithIds.put(R.id.tvAddNewChildHeader , 19 );
        sViewsWithIds.put(R.id.tvAddNewChildDes , 20 );
        sViewsWithIds.put(R.id.cardShowQRCode , 21 );
        sViewsWithIds.put(R.id.tvNewChildOne , 22 );
        sViewsWithIds.put(R.id.tvNewChildTwo , 23 );
        sViewsWithIds.put(R.id.tvNewChildThree , 24 );
        sViewsWithIds.put(R.id.ivChildProfileQR , 25 );
        sViewsWithIds.put(R.id.tvNewChildFour , 26 );
        sViewsWithIds.put(R.id.tvNewChildFive , 27 );
        sViewsWithIds.put(R.id.tvNewChildSix , 28 );
        sViewsWithIds.put(R.id.cardChildRecords , 29 );
        sViewsWithIds.put(R.id.cardOne , 30 );
        sViewsWithIds.put(R.id.ivChildProfile , 31 );
        sViewsWithIds.put(R.id.textControlSettingsHeader , 32 );
        sViewsWithIds.put(R.id.textControlSettingsDes , 33 );
        sViewsWithIds.put(R.id.cardTwo , 34 );
        sViewsWithIds.put(R.id.constraintLayout1 , 35 );
        sViewsWithIds.put(R.id.progressScreentime , 36 );
        sViewsWithIds.put(R.id.tvScreenTimeHeader , 37 );
        sViewsWithIds.put(R.id.tvScreenTimeDes , 38 );
        sViewsWithIds.put(R.id.cardThree , 39 );
        sViewsWithIds.put(R.id.constraintLayout2 , 40 );
        sViewsWithIds.put(R.id.progressScreenDistance , 41 );
        sViewsWithIds.put(R.id.tvDistanceHeader , 42 );
        sViewsWithIds.put(R.id.tvDistanceDes , 43 );
        sViewsWithIds.put(R.id.cardFour , 44 );
        sViewsWithIds.put(R.id.constraintLayout , 45 );
        sViewsWithIds.put(R.id.progressPosture , 46 );
        sViewsWithIds.put(R.id.tvPostureHeader , 47 );
        sViewsWithIds.put(R.id.tvPostureDes , 48 );
        sViewsWithIds.put(R.id.cardFive , 49 );
        sViewsWithIds.put(R.id.constraintLayout3 , 50 );
        sViewsWithIds.put(R.id.imgReport , 51 );
        sViewsWithIds.put(R.id.tvReportHeader , 52 );
        sViewsWithIds.put(R.id.tvReportDes , 53 );
        sViewsWithIds.put(R.id.cardSix , 54 );
        sViewsWithIds.put(R.id.tv_eye_record_title , 55 );
        sViewsWithIds.put(R.id.tv_eye_record_desc , 56 );
        sViewsWithIds.put(R.id.tvRecord , 57 );
        sViewsWithIds.put(R.id.tv_right , 58 );
        sViewsWithIds.put(R.id.tv_right_text , 59 );
        sViewsWithIds.put(R.id.tv_left , 60 );
        sViewsWithIds.put(R.id.tv_left_text , 61 );
    }

    private final android.view.View.OnClickListener mClickCallback10;
    private final android.view.View.OnClickListener mClickCallback2;
    private final android.view.View.OnClickListener mClickCallback9;
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback11;
    private final android.view.View.OnClickListener mClickCallback6;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback12;
    private final android.view.View.OnClickListener mClickCallback7;
    private final android.view.View.OnClickListener mClickCallback5;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback8;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    /**
     * 62 slots: 14 tagged views at 0 to 13 plus 48 id-mapped views at 14 to 61.
     */
    public ChildProfileFragmentBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 62 is the number of views in the layout
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ChildProfileFragmentBinding (DataBindingComponent localFieldCount, View localFieldCount_1, Object[] indicatedFieldCount) {
        // The casts must follow the base constructor's parameter order exactly; a slot in the
        // wrong position gives a ClassCastException or binds the wrong view to a field.
        super(localFieldCount, localFieldCount_1, 1 // number of observed local fields
                , (CardView) indicatedFieldCount [2]
                , (CardView) indicatedFieldCount [1]
                , (ConstraintLayout) indicatedFieldCount [29]
                , (CardView) indicatedFieldCount [49]
                , (CardView) indicatedFieldCount [44]
                , (CardView) indicatedFieldCount [30]
                , (CardView) indicatedFieldCount [21]
                , (CardView) indicatedFieldCount [54]
                , (CardView) indicatedFieldCount [39]
                , (CardView) indicatedFieldCount [34]
                , (ConstraintLayout) indicatedFieldCount [45]
                , (ConstraintLayout) indicatedFieldCount [35]
                , (ConstraintLayout) indicatedFieldCount [40]
                , (ConstraintLayout) indicatedFieldCount [50]
                , (ImageView) indicatedFieldCount [18]
                , (ImageView) indicatedFieldCount [16]
                , (ImageView) indicatedFieldCount [51]
                , (ImageView) indicatedFieldCount [31]
                , (ImageView) indicatedFieldCount [25]
                , (TextView) indicatedFieldCount [11]
                , (ConstraintLayout) indicatedFieldCount [0]
                , (DiscreteScrollView) indicatedFieldCount [15]
                , (CircularProgressAlertView) indicatedFieldCount [46]
                , (CircularProgressAlertView) indicatedFieldCount [41]
                , (CircularProgressAlertView) indicatedFieldCount [36]
                , (SwipeRefreshLayout) indicatedFieldCount [14]
                , (TextView) indicatedFieldCount [33]
                , (TextView) indicatedFieldCount [32]
                , (TextView) indicatedFieldCount [3]
                , (TextView) indicatedFieldCount [20]
                , (TextView) indicatedFieldCount [19]
                , (TextView) indicatedFieldCount [17]
                , (TextView) indicatedFieldCount [5]
                , (TextView) indicatedFieldCount [43]
                , (TextView) indicatedFieldCount [42]
                , (TextView) indicatedFieldCount [9]
                , (TextView) indicatedFieldCount [8]
                , (TextView) indicatedFieldCount [56]
                , (TextView) indicatedFieldCount [55]
                , (TextView) indicatedFieldCount [7]
                , (TextView) indicatedFieldCount [60]
                , (TextView) indicatedFieldCount [61]
                , (TextView) indicatedFieldCount [27]
                , (TextView) indicatedFieldCount [26]
                , (TextView) indicatedFieldCount [22]
                , (TextView) indicatedFieldCount [28]
                , (TextView) indicatedFieldCount [24]
                , (TextView) indicatedFieldCount [23]
                , (TextView) indicatedFieldCount [48]
                , (TextView) indicatedFieldCount [47]
                , (TextView) indicatedFieldCount [10]
                , (TextView) indicatedFieldCount [57]
                , (TextView) indicatedFieldCount [12]
                , (TextView) indicatedFieldCount [53]
                , (TextView) indicatedFieldCount [52]
                , (TextView) indicatedFieldCount [58]
                , (TextView) indicatedFieldCount [59]
                , (TextView) indicatedFieldCount [38]
                , (TextView) indicatedFieldCount [37]
                , (TextView) indicatedFieldCount [6]
                , (TextView) indicatedFieldCount [4]
                , (TextView) indicatedFieldCount [13]);
        // Clears the binding tags on the 14 tagged views, then tags the root with this binding.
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
        setRootTag(localFieldCount_1);
        // listeners
        mClickCallback10 = new ClickListener(this, 10);
        mClickCallback2 = new ClickListener(this, 2);
        mClickCallback9 = new ClickListener(this, 9);
        mClickCallback3 = new ClickListener(this, 3);
        mClickCallback11 = new ClickListener(this, 11);
        mClickCallback6 = new ClickListener(this, 6);
        mClickCallback4 = new ClickListener(this, 4);
        mClickCallback12 = new ClickListener(this, 12);
        mClickCallback7 = new ClickListener(this, 7);
        mClickCallback5 = new ClickListener(this, 5);
        mClickCallback1 = new ClickListener(this, 1);
        mClickCallback8 = new ClickListener(this, 8);
        // Sets bit 4 after all listeners exist, so the first executeBindings attaches twelve
        // non-null listeners and reads the child index.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 4 is the full-rebind bit; it is assigned rather than ORed because it already covers
            // bits 1 and 2.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange (int ChildProfileFragmentBindingIndex, Object o, int indicatedFieldIndex) {
        // Only local slot 0, the child-index field registered in executeBindings, is observed; any
        // other slot reports no change.
        switch (ChildProfileFragmentBindingIndex) {
            case 0 :
                return onChangeCoinsObservable((ObservableField<Integer>) o, indicatedFieldIndex);
        }
        return false;
    }

    private boolean onChangeCoinsObservable (ObservableField<Integer> coinsObservable, int fieldID) {
        // ObservableField reports a set() with field id 0; any other id is ignored and does not
        // trigger a rebind.
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            // marks the observed field as dirty
            mDirtyFlags |= 1;
            // Returning true makes the base class schedule a rebind, which then re-reads the index
            // because bit 1 is set.
            return true;
        }
    }


    @Override
    public boolean setVariable(int viewID, @androidx.annotation.Nullable Object variable) {
        //int viewID is the variable id from the generated BR class
        boolean variableSetResult = true ;
        // Any id other than 7 returns false, so callers learn the variable is not in this layout.
        if (7 == viewID) {
            setViewModel((ChildProfileCardViewModel) variable) ;
        }
        else {
            variableSetResult = false;
        }
        return variableSetResult;
    }


    public void setViewModel (@androidx.annotation.Nullable ChildProfileCardViewModel variable) {
        // 7 is the index for the field viewModel in BR.class generated file.
        this.mViewModel = variable;
        // Bit 2 makes executeBindings fetch the new view model's child-index field and move the
        // slot-0 registration to it.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies property 7 first, then requests a rebind; this runs on every call, including
        // when null is passed.
        notifyPropertyChanged(7) ;
        super.requestRebind();
    }


    @Override
    public final void onClick(int indexID, View view) {
        // Dispatch table: ids 1, 7, 9 and 5 call onIndexChanged with 4, 1, 2 and 3; ids 6, 8 and
        // 10 call onChildPicked with 1, 2 and 3; 2 calls onCreateChildRequested; 3 and 12 call
        // onAddChildTapped; 4 calls onDataLoaded; 11 calls onProfileConfirmed. Unknown ids do
        // nothing.
        switch (indexID) {
            case 10: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 10 sits on nameText; inside this branch the check is true, so the
                    // argument is always 3.
                    child_profile_fragment_viewModel.onChildPicked(viewModel_Null_Check ? 3 : 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 2 sits on ageText; with a null view model the tap does nothing.
                    child_profile_fragment_viewModel.onCreateChildRequested();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 9 sits on levelText; the argument is always 2 here.
                    child_profile_fragment_viewModel.onIndexChanged(viewModel_Null_Check ? 2 : 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 3 sits on badgeText and makes the same call as listener 12 on
                    // footerText.
                    child_profile_fragment_viewModel.onAddChildTapped();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 11 sits on streakText.
                    child_profile_fragment_viewModel.onProfileConfirmed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 6 sits on pointsText; the argument is always 1.
                    child_profile_fragment_viewModel.onChildPicked(viewModel_Null_Check ? 1 : 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 4 sits on scoreText.
                    child_profile_fragment_viewModel.onDataLoaded();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 12 sits on footerText.
                    child_profile_fragment_viewModel.onAddChildTapped();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 7 sits on limitText; the argument is always 1.
                    child_profile_fragment_viewModel.onIndexChanged(viewModel_Null_Check ? 1 : 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 5 sits on rankText; the argument is always 3.
                    child_profile_fragment_viewModel.onIndexChanged(viewModel_Null_Check ? 3 : 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 1 sits on cardStatus; the argument is always 4.
                    child_profile_fragment_viewModel.onIndexChanged(viewModel_Null_Check ? 4 : 0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
                // viewModel != null
                boolean viewModel_Null_Check = (child_profile_fragment_viewModel != null) ;
                if (viewModel_Null_Check) {
                    // Listener 8 sits on timeText; the argument is always 2.
                    child_profile_fragment_viewModel.onChildPicked(viewModel_Null_Check ? 2 : 0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock means a child-index change that arrives during binding sets
            // bit 1 again and causes a further pass.
            mDirtyFlags = 0;
        }
        // Read once so every use below sees the same view model.
        ChildProfileCardViewModel child_profile_fragment_viewModel = mViewModel;
        ObservableField<Integer> getChildIndexField = null;
        Integer curChildIndex = null;

        int childProfileCard2 = 0;

        // 7 is bits 1, 2 and 4 together, so the index is re-read after an index change, a new view
        // model or a full rebind.
        if ((dirtyFlags & 7) != 0) {
            if (child_profile_fragment_viewModel != null) {
                // read viewModel.childIndex
                getChildIndexField = child_profile_fragment_viewModel.getChildIndexField();
            }
            // Moves the slot-0 observation to the current field; with a null view model the field
            // is null and the slot is left unobserved, so an old view model's field no longer
            // triggers rebinds.
            updateRegistration(0, getChildIndexField);
            // read viewModel.childIndex.get()
        curChildIndex = getChildIndexField != null ? getChildIndexField.get()  : null;
            // read childIndex == 0

            childProfileCard2 = safeUnbox(curChildIndex) == 0 ? 1 : 0;
                // Records which branch was taken in the local flags: bit 16 for index 0, bit 8 for
                // any other index.
                if ((dirtyFlags & 7) != 0) {
                    if (childProfileCard2 != 0) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
            // childIndex == 0 ? View.VISIBLE : View.GONE
            childProfileCard2 = childProfileCard2 != 0 ? 0 : 8;
        }

        if ((dirtyFlags & 7) != 0) {
            // Applied whenever any of bits 1, 2 or 4 is set, matching the block that computed the
            // value.
            this.cardAvatar.setVisibility(childProfileCard2);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at tap time, so a new
        // view model needs no re-attach.
        if ((dirtyFlags & 4) != 0) {
            this.cardStatus.setOnClickListener(mClickCallback1);
            this.nameText.setOnClickListener(mClickCallback10);
            this.ageText.setOnClickListener(mClickCallback2);
            this.scoreText.setOnClickListener(mClickCallback4);
            this.timeText.setOnClickListener(mClickCallback8);
            this.limitText.setOnClickListener(mClickCallback7);
            this.pointsText.setOnClickListener(mClickCallback6);
            this.levelText.setOnClickListener(mClickCallback9);
            this.streakText.setOnClickListener(mClickCallback11);
            this.rankText.setOnClickListener(mClickCallback5);
            this.badgeText.setOnClickListener(mClickCallback3);
            this.footerText.setOnClickListener(mClickCallback12);
        }
    }

}
