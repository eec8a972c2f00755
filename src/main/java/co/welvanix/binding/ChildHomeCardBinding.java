/*
 * Binds the child home card screen. It wires twelve views to click listeners and shows or hides
 * one card depending on an observable child index. Each listener is a ClickListener carrying a
 * numeric source id, and onClick turns that id into a call on the current view model. The dirty
 * bits in mDirtyFlags link the parts: bit 1 means the watched index field changed, bit 2 means a
 * new view model was set, and bit 4 means a full rebind. executeBindings reads and clears these
 * bits to decide which views to touch. The view model is read at click time, so clicks before it
 * is set do nothing.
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

public class ChildHomeCardBinding extends BaseChildProfileBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Covers the views found by layout id, which fill slots 14 to 61. Slots 1 to 13 are filled
     * from view tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener onCardOneListener;
    private final View.OnClickListener onHeaderListener;
    private final View.OnClickListener onRecordsListener;
    private final View.OnClickListener onSettingsListener;
    private final View.OnClickListener onScreenTimeListener;
    private final View.OnClickListener onProfileListener;
    private final View.OnClickListener onDistanceListener;
    private final View.OnClickListener onReportListener;
    private final View.OnClickListener onAddChildListener;
    private final View.OnClickListener onPostureListener;
    private final View.OnClickListener onShowQrListener;
    private final View.OnClickListener onGoldListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.swipeRefreshParent, 14);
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

    public ChildHomeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * Handles a change to the child index field registered as local field 0. Only fieldId 0,
     * meaning the whole field changed, marks bit 1 dirty and returns true so the library schedules
     * a rebind. Any other fieldId returns false and nothing is redone.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces executeBindings to reattach every click listener and, because 4 falls
            // inside mask 7, to recompute the card visibility as well.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCount((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ChildProfileCardViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Stores the model in the parent's mViewModel and sets bit 2 so the next pass re-reads its
     * index field. It then notifies observers of variable 7 and schedules a rebind. Passing null
     * is allowed: the visibility pass then treats the index as zero, and clicks are ignored.
     */
    public void setViewModel(ChildProfileCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        ChildProfileCardViewModel childProfileCardViewModelJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onIndexChanged(4);
                    return;
                }
                return;
            case 2:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onCreateChildRequested();
                    return;
                }
                return;
            case 3:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onAddChildTapped();
                    return;
                }
                return;
            case 4:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onDataLoaded();
                    return;
                }
                return;
            case 5:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onIndexChanged(3);
                    return;
                }
                return;
            case 6:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onChildPicked(1);
                    return;
                }
                return;
            case 7:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onIndexChanged(1);
                    return;
                }
                return;
            case 8:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onChildPicked(2);
                    return;
                }
                return;
            case 9:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onIndexChanged(2);
                    return;
                }
                return;
            case 10:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onChildPicked(3);
                    return;
                }
                return;
            case 11:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onProfileConfirmed();
                    return;
                }
                return;
            case 12:
                childProfileCardViewModelJavaLangObjectNull = this.mViewModel;
                if (childProfileCardViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childProfileCardViewModelJavaLangObjectNull.onAddChildTapped();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together inside the lock, so a change arriving
            // during this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChildProfileCardViewModel childProfileCardViewModel = this.mViewModel;
        int cardAvatarVisibility = 0;
        // Mask 7 covers all three dirty bits, so any field change, model change or full rebind
        // recomputes the card visibility.
        if ((dirtyFlags & 7) != 0) {
            int viewModeCountAndroidDatabindingViewDataBindingSafeUnboxViewModelCount = 0;
            ObservableField<Integer> viewModelCount = null;
            if (childProfileCardViewModel != null) {
                viewModelCount = childProfileCardViewModel.getChildIndexField();
            }
            // Registers the current index field as local field 0, which routes its changes to
            // onFieldChange. When the model is null, null is registered instead, so the previous
            // field stops being watched.
            updateRegistration(0, viewModelCount);
            // safeUnbox turns a null Integer into 0, so a missing model or an empty field counts
            // as index zero. For example, index 0 sets the flag to 1 and visibility stays 0
            // (VISIBLE). Index 3 leaves the flag at 0, and the branch below sets visibility to 8
            // (GONE).
            if (ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null) == 0) {
                viewModeCountAndroidDatabindingViewDataBindingSafeUnboxViewModelCount = 1;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= viewModeCountAndroidDatabindingViewDataBindingSafeUnboxViewModelCount != 0 ? 16 : 8;
            }
            // the card is only shown while the count is zero
            if (viewModeCountAndroidDatabindingViewDataBindingSafeUnboxViewModelCount == 0) {
                cardAvatarVisibility = 8;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.cardAvatar.setVisibility(cardAvatarVisibility);
        }
        // Listeners are attached only on bit 4, so they are set once at start and again on
        // invalidateAll. A new view model does not need them reattached, because onClick reads
        // mViewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.cardStatus.setOnClickListener(this.onAddChildListener);
            this.nameText.setOnClickListener(this.onShowQrListener);
            this.ageText.setOnClickListener(this.onGoldListener);
            this.scoreText.setOnClickListener(this.onScreenTimeListener);
            this.timeText.setOnClickListener(this.onSettingsListener);
            this.limitText.setOnClickListener(this.onCardOneListener);
            this.pointsText.setOnClickListener(this.onPostureListener);
            this.levelText.setOnClickListener(this.onDistanceListener);
            this.streakText.setOnClickListener(this.onRecordsListener);
            this.rankText.setOnClickListener(this.onReportListener);
            this.badgeText.setOnClickListener(this.onHeaderListener);
            this.footerText.setOnClickListener(this.onProfileListener);
        }
    }

    private ChildHomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The third argument, 1, is the number of observable local fields, matching the single
        // field registered as id 0. Each cast must match the view type at that slot in the layout,
        // or construction throws.
        super(bindingComponent, root, 1, (CardView) bindings[2], (CardView) bindings[1], (ConstraintLayout) bindings[29], (CardView) bindings[49], (CardView) bindings[44], (CardView) bindings[30], (CardView) bindings[21], (CardView) bindings[54], (CardView) bindings[39], (CardView) bindings[34], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[50], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[51], (ImageView) bindings[31], (ImageView) bindings[25], (TextView) bindings[11], (ConstraintLayout) bindings[0], (DiscreteScrollView) bindings[15], (CircularProgressAlertView) bindings[46], (CircularProgressAlertView) bindings[41], (CircularProgressAlertView) bindings[36], (SwipeRefreshLayout) bindings[14], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[56], (TextView) bindings[55], (TextView) bindings[7], (TextView) bindings[60], (TextView) bindings[61], (TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[48], (TextView) bindings[47], (TextView) bindings[10], (TextView) bindings[57], (TextView) bindings[12], (TextView) bindings[53], (TextView) bindings[52], (TextView) bindings[58], (TextView) bindings[59], (TextView) bindings[38], (TextView) bindings[37], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[13]);
        // The views reached through tags have their tags cleared after they are found. setRootTag
        // then ties this binding to the root view.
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
        setRootTag(root);
        // The number given to each ClickListener is the source id that onClick switches on. The
        // listeners are created before invalidateAll so that the first pass, driven by bit 4,
        // attaches listeners that are not null.
        this.onCardOneListener = new ClickListener(this, 7);
        this.onHeaderListener = new ClickListener(this, 3);
        this.onRecordsListener = new ClickListener(this, 11);
        this.onSettingsListener = new ClickListener(this, 8);
        this.onScreenTimeListener = new ClickListener(this, 4);
        this.onProfileListener = new ClickListener(this, 12);
        this.onDistanceListener = new ClickListener(this, 9);
        this.onReportListener = new ClickListener(this, 5);
        this.onAddChildListener = new ClickListener(this, 1);
        this.onPostureListener = new ClickListener(this, 6);
        this.onShowQrListener = new ClickListener(this, 10);
        this.onGoldListener = new ClickListener(this, 2);
        invalidateAll();
    }
}
