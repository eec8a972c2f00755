/*
 * Binds a child-profile card layout to a ChildProfileCardViewModel. It shows or hides the card
 * avatar from the view model's observable child index, and it routes taps on twelve views to view
 * model actions. Pending work is tracked in the mDirtyFlags bitmask: bit 1 marks a change in the
 * observed index field, bit 2 a new view model, and bit 4 a full invalidation. Setters and
 * field-change callbacks only set bits and lead to a rebind request. executeBindings later
 * snapshots and clears the mask, re-registers the index field and applies whatever is dirty.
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

/**
 * Acts as the ClickHandler for its own ClickListener instances, so every tap ends in onClick with
 * the source id that its listener was built with.
 */
public class ChildProfileCardBinding extends BaseChildProfileBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps untagged view ids to slots 14 to 61 of the bindings array; the lower slots are filled
     * from the views' binding tags.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Twelve listeners, one for each source id from 1 to 12. They are created once in the
     * constructor and attached in executeBindings.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Guarded by synchronized(this). Value 1 means the index field changed, 2 means the view model
     * was replaced, and 4 means a full invalidation that includes the click listeners.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root and fills a 62-slot array (indices 0 to 61), which the private
     * constructor unpacks into typed views.
     */
    public ChildProfileCardBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 62, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * Handles the observed child index field, which is local field 0. Only a field id of 0 sets
     * bit 1 and returns true, which schedules a rebind; any other id returns false and changes
     * nothing.
     */
    private boolean onViewModelFieldChanged(ObservableField<Integer> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelFieldChanged((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setViewModel((ChildProfileCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, sets bit 2 under the lock, notifies property 7 and schedules a rebind that
     * moves the field registration to the new model. A null model leaves the avatar visible,
     * because the index counts as 0, and turns every tap into a no-op.
     */
    public void setViewModel(ChildProfileCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasViewModel = false;
        switch (sourceId) {
            // Source 1 is attached to cardStatus.
            case 1:
                ChildProfileCardViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onIndexChanged(4);
                    return;
                }
                return;
            // Source 2 is attached to ageText.
            case 2:
                ChildProfileCardViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel2.onCreateChildRequested();
                    return;
                }
                return;
            case 3:
                ChildProfileCardViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel3.onAddChildTapped();
                    return;
                }
                return;
            case 4:
                ChildProfileCardViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel4.onDataLoaded();
                    return;
                }
                return;
            case 5:
                ChildProfileCardViewModel viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel5.onIndexChanged(3);
                    return;
                }
                return;
            case 6:
                ChildProfileCardViewModel viewModel6 = this.mViewModel;
                if (viewModel6 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel6.onChildPicked(1);
                    return;
                }
                return;
            case 7:
                ChildProfileCardViewModel viewModel7 = this.mViewModel;
                if (viewModel7 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel7.onIndexChanged(1);
                    return;
                }
                return;
            case 8:
                ChildProfileCardViewModel viewModel8 = this.mViewModel;
                if (viewModel8 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel8.onChildPicked(2);
                    return;
                }
                return;
            case 9:
                ChildProfileCardViewModel viewModel9 = this.mViewModel;
                if (viewModel9 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel9.onIndexChanged(2);
                    return;
                }
                return;
            case 10:
                ChildProfileCardViewModel viewModel10 = this.mViewModel;
                if (viewModel10 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel10.onChildPicked(3);
                    return;
                }
                return;
            case 11:
                ChildProfileCardViewModel viewModel11 = this.mViewModel;
                if (viewModel11 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel11.onProfileConfirmed();
                    return;
                }
                return;
            // Source 12 (footerText) triggers the same action as source 3 (badgeText).
            case 12:
                ChildProfileCardViewModel viewModel12 = this.mViewModel;
                if (viewModel12 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel12.onAddChildTapped();
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChildProfileCardViewModel viewModel = this.mViewModel;
        // Defaults to 0, which is View.VISIBLE, and is overwritten only when the index is nonzero.
        int widget1GetVisibility = 0;
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Integer> viewModelAgeGroup = null;
            boolean ageGroupIsZero;
            if (viewModel != null) {
                // The field is re-read on each pass because the model may have been replaced since
                // the last one.
                viewModelAgeGroup = viewModel.getChildIndexField();
            }
            // Registers the current field (or null) as local field 0, so its later changes come
            // back through onFieldChange. Registering a different object drops the listener on the
            // old one.
            updateRegistration(0, viewModelAgeGroup);
            // safeUnbox turns a null field or a null value into 0. For example, index 0 keeps the
            // avatar visible, while index 2 sets its visibility to 8, which is View.GONE.
            if (ViewDataBinding.safeUnbox(viewModelAgeGroup != null ? viewModelAgeGroup.get() : null) == 0) {
                ageGroupIsZero = true;
            } else {
                ageGroupIsZero = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (ageGroupIsZero) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!ageGroupIsZero) {
                widget1GetVisibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.cardAvatar.setVisibility(widget1GetVisibility);
        }
        // Only invalidateAll sets bit 4. Listeners are therefore attached on the first pass and
        // after full invalidations, but not on every model or index change.
        if ((dirtyFlags & 4) != 0) {
            this.cardStatus.setOnClickListener(this.mCallback1);
            this.nameText.setOnClickListener(this.mCallback10);
            this.ageText.setOnClickListener(this.mCallback2);
            this.scoreText.setOnClickListener(this.mCallback4);
            this.timeText.setOnClickListener(this.mCallback8);
            this.limitText.setOnClickListener(this.mCallback7);
            this.pointsText.setOnClickListener(this.mCallback6);
            this.levelText.setOnClickListener(this.mCallback9);
            this.streakText.setOnClickListener(this.mCallback11);
            this.rankText.setOnClickListener(this.mCallback5);
            this.badgeText.setOnClickListener(this.mCallback3);
            this.footerText.setOnClickListener(this.mCallback12);
        }
    }

    /**
     * Passes 1 as the count of observed local fields, matching the single index registration. The
     * mask starts at -1, but the final invalidateAll resets it to 4, so the first pass is a full
     * one.
     */
    private ChildProfileCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (CardView) bindings[2], (CardView) bindings[1], (ConstraintLayout) bindings[29], (CardView) bindings[49], (CardView) bindings[44], (CardView) bindings[30], (CardView) bindings[21], (CardView) bindings[54], (CardView) bindings[39], (CardView) bindings[34], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[50], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[51], (ImageView) bindings[31], (ImageView) bindings[25], (TextView) bindings[11], (ConstraintLayout) bindings[0], (DiscreteScrollView) bindings[15], (CircularProgressAlertView) bindings[46], (CircularProgressAlertView) bindings[41], (CircularProgressAlertView) bindings[36], (SwipeRefreshLayout) bindings[14], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[56], (TextView) bindings[55], (TextView) bindings[7], (TextView) bindings[60], (TextView) bindings[61], (TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[48], (TextView) bindings[47], (TextView) bindings[10], (TextView) bindings[57], (TextView) bindings[12], (TextView) bindings[53], (TextView) bindings[52], (TextView) bindings[58], (TextView) bindings[59], (TextView) bindings[38], (TextView) bindings[37], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[13]);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.cardAvatar.setTag((Object) null);
        this.cardStatus.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        this.ageText.setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.limitText.setTag((Object) null);
        this.pointsText.setTag((Object) null);
        this.levelText.setTag((Object) null);
        this.streakText.setTag((Object) null);
        this.rankText.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the pass it requests attaches
        // them. Their creation order does not matter, since each one carries its own id.
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback12 = new ClickListener(this, 12);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback9 = new ClickListener(this, 9);
        invalidateAll();
    }

    static {
        // Each slot number here must be unique, below 62 and above the tag-found slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.swipeRefreshParent, 14);
        SPARSE_VIEW_IDS.put(R.id.profileList, 15);
        SPARSE_VIEW_IDS.put(R.id.imgProfileGold, 16);
        SPARSE_VIEW_IDS.put(R.id.tvChildCoins, 17);
        SPARSE_VIEW_IDS.put(R.id.imgAddNewChild, 18);
        SPARSE_VIEW_IDS.put(R.id.tvAddNewChildHeader, 19);
        SPARSE_VIEW_IDS.put(R.id.tvAddNewChildDes, 20);
        SPARSE_VIEW_IDS.put(R.id.cardShowQRCode, 21);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildOne, 22);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildTwo, 23);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildThree, 24);
        SPARSE_VIEW_IDS.put(R.id.ivChildProfileQR, 25);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildFour, 26);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildFive, 27);
        SPARSE_VIEW_IDS.put(R.id.tvNewChildSix, 28);
        SPARSE_VIEW_IDS.put(R.id.cardChildRecords, 29);
        SPARSE_VIEW_IDS.put(R.id.cardOne, 30);
        SPARSE_VIEW_IDS.put(R.id.ivChildProfile, 31);
        SPARSE_VIEW_IDS.put(R.id.textControlSettingsHeader, 32);
        SPARSE_VIEW_IDS.put(R.id.textControlSettingsDes, 33);
        SPARSE_VIEW_IDS.put(R.id.cardTwo, 34);
        SPARSE_VIEW_IDS.put(R.id.constraintLayout1, 35);
        SPARSE_VIEW_IDS.put(R.id.progressScreentime, 36);
        SPARSE_VIEW_IDS.put(R.id.tvScreenTimeHeader, 37);
        SPARSE_VIEW_IDS.put(R.id.tvScreenTimeDes, 38);
        SPARSE_VIEW_IDS.put(R.id.cardThree, 39);
        SPARSE_VIEW_IDS.put(R.id.constraintLayout2, 40);
        SPARSE_VIEW_IDS.put(R.id.progressScreenDistance, 41);
        SPARSE_VIEW_IDS.put(R.id.tvDistanceHeader, 42);
        SPARSE_VIEW_IDS.put(R.id.tvDistanceDes, 43);
        SPARSE_VIEW_IDS.put(R.id.cardFour, 44);
        SPARSE_VIEW_IDS.put(R.id.constraintLayout, 45);
        SPARSE_VIEW_IDS.put(R.id.progressPosture, 46);
        SPARSE_VIEW_IDS.put(R.id.tvPostureHeader, 47);
        SPARSE_VIEW_IDS.put(R.id.tvPostureDes, 48);
        SPARSE_VIEW_IDS.put(R.id.cardFive, 49);
        SPARSE_VIEW_IDS.put(R.id.constraintLayout3, 50);
        SPARSE_VIEW_IDS.put(R.id.imgReport, 51);
        SPARSE_VIEW_IDS.put(R.id.tvReportHeader, 52);
        SPARSE_VIEW_IDS.put(R.id.tvReportDes, 53);
        SPARSE_VIEW_IDS.put(R.id.cardSix, 54);
        SPARSE_VIEW_IDS.put(R.id.tv_eye_record_title, 55);
        SPARSE_VIEW_IDS.put(R.id.tv_eye_record_desc, 56);
        SPARSE_VIEW_IDS.put(R.id.tvRecord, 57);
        SPARSE_VIEW_IDS.put(R.id.tv_right, 58);
        SPARSE_VIEW_IDS.put(R.id.tv_right_text, 59);
        SPARSE_VIEW_IDS.put(R.id.tv_left, 60);
        SPARSE_VIEW_IDS.put(R.id.tv_left_text, 61);
    }
}
