/*
 * Binds a child-profile screen of seventy-seven mapped views to a ChildModeProfileViewModel. Ten
 * observable fields on the view model drive card visibility, an avatar and several labels, and ten
 * click listeners forward taps to view-model actions. Each observable owns one bit in mDirtyFlags
 * (0x1 to 0x200), the view model itself owns 0x400 and a full invalidation owns 0x800.
 * onFieldChange and setViewModel only raise bits and ask for a rebind. executeBindings later takes
 * and clears the bits, re-reads and re-registers only the fields whose mask matches, and pushes
 * the results to the views. Click listeners are attached only on a full invalidation, while
 * onClick looks up the current view model at the moment of each tap.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.BR;
import co.welvanix.ViewBindings;

/**
 * Passes itself to every ClickListener as the handler, so each tap comes back through onClick
 * carrying that listener's source id.
 */
public class ChildModeProfileBinding13 extends ChildModeProfileBinding7 implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array, covering slots 20 to 76; slots 0
     * to 19 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, which only read it.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the swipe-refresh container lands in bindings[20], which the constructor
        // passes to the base class as its SwipeRefreshLayout argument.
        sViewsWithIds.put(co.welvanix.R.id.swipeRefreshChild, 20);
        sViewsWithIds.put(co.welvanix.R.id.childShip2, 21);
        sViewsWithIds.put(co.welvanix.R.id.childShip3, 22);
        sViewsWithIds.put(co.welvanix.R.id.childShip4, 23);
        sViewsWithIds.put(co.welvanix.R.id.childShip1, 24);
        sViewsWithIds.put(co.welvanix.R.id.multiWaveHeaderTwo, 25);
        sViewsWithIds.put(co.welvanix.R.id.multiWaveHeaderOne, 26);
        sViewsWithIds.put(co.welvanix.R.id.imgProfileGold, 27);
        sViewsWithIds.put(co.welvanix.R.id.imgCalimReward, 28);
        sViewsWithIds.put(co.welvanix.R.id.tvDailyRewardHeader, 29);
        sViewsWithIds.put(co.welvanix.R.id.tvDailyRewardDes, 30);
        sViewsWithIds.put(co.welvanix.R.id.imgEyeBreakChallenge, 31);
        sViewsWithIds.put(co.welvanix.R.id.tvEyeBreakHeader, 32);
        sViewsWithIds.put(co.welvanix.R.id.tvEyeBreakDes, 33);
        sViewsWithIds.put(co.welvanix.R.id.layout_break, 34);
        sViewsWithIds.put(co.welvanix.R.id.tvEyeBreakGold, 35);
        sViewsWithIds.put(co.welvanix.R.id.tvEyeBreakPoints, 36);
        sViewsWithIds.put(co.welvanix.R.id.imgF2sChallenge, 37);
        sViewsWithIds.put(co.welvanix.R.id.tvF2SChallengeHead, 38);
        sViewsWithIds.put(co.welvanix.R.id.tvF2SChallengeDes, 39);
        sViewsWithIds.put(co.welvanix.R.id.layout_distance, 40);
        sViewsWithIds.put(co.welvanix.R.id.tvF2SChallengeGold, 41);
        sViewsWithIds.put(co.welvanix.R.id.tvDistancePoints, 42);
        sViewsWithIds.put(co.welvanix.R.id.imgPostureChallenge, 43);
        sViewsWithIds.put(co.welvanix.R.id.tvPostureChallengeHeader, 44);
        sViewsWithIds.put(co.welvanix.R.id.tvPostureChallengeDes, 45);
        sViewsWithIds.put(co.welvanix.R.id.layout_posture, 46);
        sViewsWithIds.put(co.welvanix.R.id.imgPostureChallengeGold, 47);
        sViewsWithIds.put(co.welvanix.R.id.tvPosturePoints, 48);
        sViewsWithIds.put(co.welvanix.R.id.cardFive, 49);
        sViewsWithIds.put(co.welvanix.R.id.imgTutorial, 50);
        sViewsWithIds.put(co.welvanix.R.id.tvTutorialHeader, 51);
        sViewsWithIds.put(co.welvanix.R.id.tvTutorialDes, 52);
        sViewsWithIds.put(co.welvanix.R.id.layout_game, 53);
        sViewsWithIds.put(co.welvanix.R.id.imgTutorialGold, 54);
        sViewsWithIds.put(co.welvanix.R.id.cardSix, 55);
        sViewsWithIds.put(co.welvanix.R.id.progressScreenTime, 56);
        sViewsWithIds.put(co.welvanix.R.id.tvReportScreenTimeHeader, 57);
        sViewsWithIds.put(co.welvanix.R.id.tvReportScreenTimeDes, 58);
        sViewsWithIds.put(co.welvanix.R.id.layout_report_screen, 59);
        sViewsWithIds.put(co.welvanix.R.id.imgReportScreenTime, 60);
        sViewsWithIds.put(co.welvanix.R.id.tvReportScreenTimePoints, 61);
        sViewsWithIds.put(co.welvanix.R.id.cardSeven, 62);
        sViewsWithIds.put(co.welvanix.R.id.progressDistance, 63);
        sViewsWithIds.put(co.welvanix.R.id.tvDistanceReportHeader, 64);
        sViewsWithIds.put(co.welvanix.R.id.tvChildScreenDistanceDes, 65);
        sViewsWithIds.put(co.welvanix.R.id.layout_face_distance, 66);
        sViewsWithIds.put(co.welvanix.R.id.imgDistance, 67);
        sViewsWithIds.put(co.welvanix.R.id.tvDistanceTotalPoints, 68);
        sViewsWithIds.put(co.welvanix.R.id.cardEight, 69);
        sViewsWithIds.put(co.welvanix.R.id.progressPosture, 70);
        sViewsWithIds.put(co.welvanix.R.id.tvPosureReportHeader, 71);
        sViewsWithIds.put(co.welvanix.R.id.tvPosureReportDes, 72);
        sViewsWithIds.put(co.welvanix.R.id.layout_img_posture, 73);
        sViewsWithIds.put(co.welvanix.R.id.imgPosureReport, 74);
        sViewsWithIds.put(co.welvanix.R.id.tvPostureTotalPoints, 75);
        // This is the highest slot, 76, which is why the constructor asks mapBindings for 77 slots
        // (0 to 76).
        sViewsWithIds.put(co.welvanix.R.id.frameChildCardLayout, 76);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One of ten listeners, one for each source id from 1 to 10, and the number in each name is
     * the id it reports to onClick. This one is attached to labelEleventh and ends in
     * onTabSelected(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Attached to labelEighth; id 8 calls onTabSelected(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to labelFifth; id 9 calls onTabSelected(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to cardFirst; id 2 calls refreshProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to labelTenth; id 6 calls onPageChanged(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to labelFourth; id 3 calls onUnloadChildApps.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to labelFirst; id 7 calls onPageChanged(4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Attached to iconFirst; id 1 calls onPasswordCheck.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to labelSeventh; id 5 calls onPageChanged(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to labelSixth; id 4 calls onPageChanged(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Holds the set of pending updates and is guarded by synchronized(this). It starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x800 before any binding pass,
     * so only the twelve bits in the flag mapping carry meaning.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and returns a 77-slot array whose
     * slot 0 is the root ConstraintLayout, and the private constructor unpacks that array.
     */
    public ChildModeProfileBinding13(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching local field ids 0 to 9 used by
        // updateRegistration and onFieldChange. The remaining arguments pass typed views from the
        // bindings array to the base class in the order its constructor expects, so changing the
        // order on either side would cast or bind the wrong view.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (co.welvanix.wave.MultiWaveHeader) bindings[26]
            , (co.welvanix.wave.MultiWaveHeader) bindings[25]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[63]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[70]
            , (co.welvanix.circularProgressAlert.CircularProgressAlertView) bindings[56]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each view that executeBindings later writes to; the views listed here
        // are exactly those that receive a listener, a visibility or a text below.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        // The root layout in slot 0 is kept in its own field because it is not among the views
        // handed to the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        this.labelSeventh.setTag(null);
        this.labelEighth.setTag(null);
        this.labelNinth.setTag(null);
        this.labelTenth.setTag(null);
        this.labelEleventh.setTag(null);
        this.labelTwelfth.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new co.welvanix.generated.callback.ClickListener(this, 10);
        // Each listener stores only this handler and its id; the view model is resolved in
        // onClick, so creating listeners before any view model is set is fine.
        mCallback8 = new co.welvanix.generated.callback.ClickListener(this, 8);
        mCallback9 = new co.welvanix.generated.callback.ClickListener(this, 9);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mCallback4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        // Raises the invalidate-all bit so the first binding pass attaches the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel ViewModel) {
        // Stores the reference before raising 0x400, so the pass scheduled below reads the new
        // view model. Because 0x400 is in every field mask, all ten observables are re-read and
        // re-registered, which replaces the listeners on the old view model's fields. With null,
        // each slot is unregistered, every visibility falls back to GONE except cardThird, which
        // becomes VISIBLE, and the texts receive null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 7 changed, and then schedules the rebind
        // that applies the new bit.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelField1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelField2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelField5((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelField7((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelField8((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelField9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 (getChildName, shown in labelThird) only for a whole-object change (BR._all),
     * which is what ObservableField.set reports. Returning true asks for a rebind; other property
     * ids are ignored and return false.
     */
    private boolean onChangeModelField0(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2 for getShowErrorState, which controls the visibility of cardFourth.
     */
    private boolean onChangeModelField1(androidx.databinding.ObservableField<java.lang.Boolean> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4 for getShowEmptyState, which controls the visibility of cardFifth.
     */
    private boolean onChangeModelField2(androidx.databinding.ObservableField<java.lang.Boolean> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8 for getChildPhone, whose string is handed to loadAvatar for iconSecond.
     */
    private boolean onChangeModelField3(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10 for getFeedbackMessage, which fills labelTwelfth.
     */
    private boolean onChangeModelField4(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20 for getParentPasswordSet, which controls the visibility of labelNinth.
     */
    private boolean onChangeModelField5(androidx.databinding.ObservableField<java.lang.Boolean> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40 for getFeedbackTitle, which sets the text of labelNinth.
     */
    private boolean onChangeModelField6(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x80 for getHasClaimableReward, which controls cardThird with inverted logic.
     */
    private boolean onChangeModelField7(androidx.databinding.ObservableField<java.lang.Boolean> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x100 for getShowProgress, which controls the visibility of cardSecond.
     */
    private boolean onChangeModelField8(androidx.databinding.ObservableField<java.lang.Boolean> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x200 for the second registration of getChildName, which fills labelSecond.
     */
    private boolean onChangeModelField9(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while the views
            // are being updated raises a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelChildName = null;
        java.lang.String modelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsGetChildPoint13Visible = null;
        java.lang.Boolean modelIsGetChildPoint13VisibleGet = null;
        boolean modelIsGetChildPoint13VisibleF = false;
        int modelIsGetChildPoint13VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsGetChildPoint4Visible = null;
        java.lang.Boolean modelIsGetChildPoint4VisibleGet = null;
        boolean modelIsGetChildPoint4VisibleF = false;
        int modelIsGetChildPoint4VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        java.lang.String modelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTotalPointsEyeBreakPoints = null;
        java.lang.String modelTotalPointsEyeBreakPointsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsPostureChallengeVisible = null;
        java.lang.Boolean modelIsPostureChallengeVisibleGet = null;
        boolean modelIsPostureChallengeVisibleF = false;
        int modelIsPostureChallengeVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelOffLineStateMessage = null;
        java.lang.String modelOffLineStateMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsGetChildPointOneVisible = null;
        java.lang.Boolean modelIsGetChildPointOneVisibleGet = null;
        boolean modelIsGetChildPointOneVisibleF = false;
        int modelIsGetChildPointOneVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCalimRewardVisible = null;
        java.lang.Boolean modelIsCalimRewardVisibleGet = null;
        boolean modelIsCalimRewardVisibleF = false;
        int modelIsCalimRewardVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelPairName = null;
        java.lang.String modelPairNameGet = null;
        // Copies the field to a local once, so the whole pass works on one object; a setViewModel
        // call during the pass has already raised 0x400 for the next pass.
        co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = this.viewModel;

        // 0xfff covers flags 0 to 11, so the field reads are skipped when nothing at all is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the childName bit 0x1 plus the view-model bit 0x400 plus the invalidate-all
            // bit 0x800; each following block uses the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childName
                        modelChildName = viewModel.getChildName();
                    }
                    // Registers even when the value is null. With no view model the slot is
                    // unregistered, so the previous field can no longer trigger a rebind.
                    updateRegistration(0, modelChildName);


                    // A null field leaves modelName null, and that null is what setText receives
                    // for labelThird.
                    if (modelChildName != null) {
                        // read viewModel.childName.get()
                        modelName = modelChildName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetChildPoint13Visible
                        modelIsGetChildPoint13Visible = viewModel.getShowErrorState();
                    }
                    updateRegistration(1, modelIsGetChildPoint13Visible);


                    if (modelIsGetChildPoint13Visible != null) {
                        // read viewModel.isGetChildPoint13Visible.get()
                        modelIsGetChildPoint13VisibleGet = modelIsGetChildPoint13Visible.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing field or a null value all leave cardFourth GONE.
                    modelIsGetChildPoint13VisibleF = ViewDataBinding.safeUnbox(modelIsGetChildPoint13VisibleGet);
                    dirtyFlags |= modelIsGetChildPoint13VisibleF ? 0x2000L : 0x1000L;


                    // read viewModel.isGetChildPoint13Visible.get() ? View.VISIBLE : View.GONE
                    modelIsGetChildPoint13VisibleViewVISIBLEViewGONE = modelIsGetChildPoint13VisibleF ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetChildPoint4Visible
                        modelIsGetChildPoint4Visible = viewModel.getShowEmptyState();
                    }
                    updateRegistration(2, modelIsGetChildPoint4Visible);


                    if (modelIsGetChildPoint4Visible != null) {
                        // read viewModel.isGetChildPoint4Visible.get()
                        modelIsGetChildPoint4VisibleGet = modelIsGetChildPoint4Visible.get();
                    }
                    // The same unboxing rule applies here: a null anywhere on the path hides
                    // cardFifth.
                    modelIsGetChildPoint4VisibleF = ViewDataBinding.safeUnbox(modelIsGetChildPoint4VisibleGet);
                    dirtyFlags |= modelIsGetChildPoint4VisibleF ? 0x200000L : 0x100000L;


                    // read viewModel.isGetChildPoint4Visible.get() ? View.VISIBLE : View.GONE
                    modelIsGetChildPoint4VisibleViewVISIBLEViewGONE = modelIsGetChildPoint4VisibleF ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        modelImageUrl = viewModel.getChildPhone();
                    }
                    updateRegistration(3, modelImageUrl);


                    // When the view model or the field is missing, the string stays null and is
                    // passed to loadAvatar unchanged.
                    if (modelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        modelImageUrlGet = modelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPointsEyeBreakPoints
                        modelTotalPointsEyeBreakPoints = viewModel.getFeedbackMessage();
                    }
                    updateRegistration(4, modelTotalPointsEyeBreakPoints);


                    if (modelTotalPointsEyeBreakPoints != null) {
                        // read viewModel.totalPointsEyeBreakPoints.get()
                        modelTotalPointsEyeBreakPointsGet = modelTotalPointsEyeBreakPoints.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPostureChallengeVisible
                        modelIsPostureChallengeVisible = viewModel.getParentPasswordSet();
                    }
                    updateRegistration(5, modelIsPostureChallengeVisible);


                    if (modelIsPostureChallengeVisible != null) {
                        // read viewModel.isPostureChallengeVisible.get()
                        modelIsPostureChallengeVisibleGet = modelIsPostureChallengeVisible.get();
                    }
                    // A null value hides labelNinth, and true makes it VISIBLE.
                    modelIsPostureChallengeVisibleF = ViewDataBinding.safeUnbox(modelIsPostureChallengeVisibleGet);
                    dirtyFlags |= modelIsPostureChallengeVisibleF ? 0x80000L : 0x40000L;


                    // read viewModel.isPostureChallengeVisible.get() ? View.VISIBLE : View.GONE
                    modelIsPostureChallengeVisibleViewVISIBLEViewGONE = modelIsPostureChallengeVisibleF ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offLineStateMessage
                        modelOffLineStateMessage = viewModel.getFeedbackTitle();
                    }
                    updateRegistration(6, modelOffLineStateMessage);


                    if (modelOffLineStateMessage != null) {
                        // read viewModel.offLineStateMessage.get()
                        modelOffLineStateMessageGet = modelOffLineStateMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetChildPointOneVisible
                        modelIsGetChildPointOneVisible = viewModel.getHasClaimableReward();
                    }
                    updateRegistration(7, modelIsGetChildPointOneVisible);


                    if (modelIsGetChildPointOneVisible != null) {
                        // read viewModel.isGetChildPointOneVisible.get()
                        modelIsGetChildPointOneVisibleGet = modelIsGetChildPointOneVisible.get();
                    }
                    // The choice is inverted here: true hides cardThird, and false or null shows
                    // it. For example, a claimable-reward field holding null leaves cardThird
                    // VISIBLE.
                    modelIsGetChildPointOneVisibleF = ViewDataBinding.safeUnbox(modelIsGetChildPointOneVisibleGet);
                    dirtyFlags |= modelIsGetChildPointOneVisibleF ? 0x8000L : 0x4000L;


                    // read viewModel.isGetChildPointOneVisible.get() ? View.GONE : View.VISIBLE
                    modelIsGetChildPointOneVisibleViewGONEViewVISIBLE = modelIsGetChildPointOneVisibleF ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The mask is 0xd00 rather than 0xc100 because bit 0x100 sits in the third hex digit:
            // 0x100 + 0x400 + 0x800 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalimRewardVisible
                        modelIsCalimRewardVisible = viewModel.getShowProgress();
                    }
                    updateRegistration(8, modelIsCalimRewardVisible);


                    if (modelIsCalimRewardVisible != null) {
                        // read viewModel.isCalimRewardVisible.get()
                        modelIsCalimRewardVisibleGet = modelIsCalimRewardVisible.get();
                    }
                    modelIsCalimRewardVisibleF = ViewDataBinding.safeUnbox(modelIsCalimRewardVisibleGet);
                    dirtyFlags |= modelIsCalimRewardVisibleF ? 0x20000L : 0x10000L;


                    // read viewModel.isCalimRewardVisible.get() ? View.VISIBLE : View.GONE
                    modelIsCalimRewardVisibleViewVISIBLEViewGONE = modelIsCalimRewardVisibleF ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe00 is 0x200 + 0x400 + 0x800. This reads the same getChildName observable as slot
            // 0, so labelSecond and labelThird show the same value, each refreshed through its own
            // bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pairName
                        modelPairName = viewModel.getChildName();
                    }
                    updateRegistration(9, modelPairName);


                    if (modelPairName != null) {
                        // read viewModel.pairName.get()
                        modelPairNameGet = modelPairName.get();
                    }
            }
        }
        // Runs only on a full invalidation, from the constructor or an explicit invalidateAll, so
        // setViewModel does not re-attach listeners; onClick reads the current view model at tap
        // time instead.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardFirst.setOnClickListener(mCallback2);
            this.iconFirst.setOnClickListener(mCallback1);
            this.labelFirst.setOnClickListener(mCallback7);
            this.labelFourth.setOnClickListener(mCallback3);
            this.labelFifth.setOnClickListener(mCallback9);
            this.labelSixth.setOnClickListener(mCallback4);
            this.labelSeventh.setOnClickListener(mCallback5);
            this.labelEighth.setOnClickListener(mCallback8);
            this.labelTenth.setOnClickListener(mCallback6);
            this.labelEleventh.setOnClickListener(mCallback10);
        }
        // The view writes run after all reads, and each one is guarded by the same mask that
        // computed its value. Without that guard, an unread local would apply its default of 0,
        // which equals View.VISIBLE, to a card that should stay hidden.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.cardSecond.setVisibility(modelIsCalimRewardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.cardThird.setVisibility(modelIsGetChildPointOneVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.cardFourth.setVisibility(modelIsGetChildPoint13VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.cardFifth.setVisibility(modelIsGetChildPoint4VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // ViewBindings.loadAvatar receives the string from getChildPhone as it is, including
            // null when nothing could be read.
            ViewBindings.loadAvatar(this.iconSecond, modelImageUrlGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // labelSecond follows slot 9 and labelThird follows slot 0, so both receive the
            // getChildName text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, modelPairNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, modelName);
        }
        // labelNinth gets two independent updates: its visibility from getParentPasswordSet (bit
        // 0x20) and its text from getFeedbackTitle (bit 0x40). Either one can change without
        // touching the other.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.labelNinth.setVisibility(modelIsPostureChallengeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNinth, modelOffLineStateMessageGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // labelTwelfth receives the getFeedbackMessage string, or null when the field or view
            // model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwelfth, modelTotalPointsEyeBreakPointsGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. If none has been set, the tap does nothing and
        // raises no error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is the id given to the ClickListener when it was created. For example, a
            // tap on labelSixth arrives through mCallback4 with id 4 and calls onPageChanged(3).
            // An id outside 1 to 10 falls through with no action.
            switch(sourceId) {
                // Comes from iconFirst.
                case 1: {
                    viewModel.onPasswordCheck();
                    break;
                }
                // Comes from cardFirst.
                case 2: {
                    viewModel.refreshProfile();
                    break;
                }
                // Comes from labelFourth.
                case 3: {
                    viewModel.onUnloadChildApps();
                    break;
                }
                // Ids 4 to 7 all call onPageChanged, from labelSixth, labelSeventh, labelTenth and
                // labelFirst, with pages 3, 1, 2 and 4.
                case 4: {
                    viewModel.onPageChanged(3);
                    break;
                }
                case 5: {
                    viewModel.onPageChanged(1);
                    break;
                }
                case 6: {
                    viewModel.onPageChanged(2);
                    break;
                }
                case 7: {
                    viewModel.onPageChanged(4);
                    break;
                }
                // Ids 8 to 10 call onTabSelected with 1, 2 and 3, from labelEighth, labelFifth and
                // labelEleventh.
                case 8: {
                    viewModel.onTabSelected(1);
                    break;
                }
                case 9: {
                    viewModel.onTabSelected(2);
                    break;
                }
                case 10: {
                    viewModel.onTabSelected(3);
                    break;
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.childName
        flag 1 (0x2L): viewModel.isGetChildPoint13Visible
        flag 2 (0x4L): viewModel.isGetChildPoint4Visible
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.totalPointsEyeBreakPoints
        flag 5 (0x20L): viewModel.isPostureChallengeVisible
        flag 6 (0x40L): viewModel.offLineStateMessage
        flag 7 (0x80L): viewModel.isGetChildPointOneVisible
        flag 8 (0x100L): viewModel.isCalimRewardVisible
        flag 9 (0x200L): viewModel.pairName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
