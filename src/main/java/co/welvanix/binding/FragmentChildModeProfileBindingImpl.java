/*
 * Binds the child-mode profile layout to a ChildModeProfileViewModel. The constructor collects 77
 * views into a slot array, hands them to the superclass, creates ten click callbacks and calls
 * invalidateAll to schedule a first pass. Ten observable fields of the view model are watched, and
 * each change sets one bit in mDirtyFlags. executeBindings later snapshots those bits, re-reads
 * only the matching fields and pushes text, visibility or an avatar into the views. Clicks arrive
 * at onClick with the source id fixed at construction, and onClick forwards them to a view-model
 * method; bits 0x400 (new view model) and 0x800 (invalidate all) are part of every update mask, so
 * either one refreshes every bound view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

/**
 * Implements ClickListener.ClickHandler so every ClickListener built in the constructor calls back
 * into onClick with its own integer id, letting one method serve all ten clickable views.
 */
public class FragmentChildModeProfileBindingImpl extends ChildModeProfileBinding7 implements ClickListener.ClickHandler {

    /**
     * Stays null because mapBindings is given no included sub-layouts to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 20 to 76 are filled
     * through this table, while slots 0 to 19 are absent here and are located through the binding
     * tags the layout puts on those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A value of 20 means the view lands in bindings[20], which the private constructor casts
        // to the SwipeRefreshLayout it passes up.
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
        sViewsWithIds.put(co.welvanix.R.id.frameChildCardLayout, 76);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is a ClickListener whose source id is the number in its name; onClick switches
     * on that number, so renumbering a callback here means editing the matching case there.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback3;

    /**
     * Builds a 77-slot array, with the root at index 0 and the highest table entry at 76, and
     * passes it to the private constructor.
     */
    public FragmentChildModeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters: views are captured and their tags cleared before setRootTag, and the
     * callbacks exist before invalidateAll schedules the first pass that attaches them.
     */
    private FragmentChildModeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; the 10 is
        // how many observables this binding can track, matching local field ids 0 to 9 used by
        // updateRegistration and onFieldChange.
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
        // Clears the marker tags through which mapBindings found these views, once the views are
        // held in fields.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only in this class because the
        // superclass constructor receives no reference to it.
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 9);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 7);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 10);
        mCallback3 = new ClickListener(this, 3);
        // Sets flag 0x800 and requests a rebind, so the first executeBindings attaches every
        // listener and reads every field, yielding null, false and 0 defaults while no view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x800; nothing is lost
                // because every update mask in executeBindings contains 0x800. The all-ones
                // initial value of mDirtyFlags is overwritten here during construction.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit counts as pending, including
        // 0x400 from setViewModel, and with no included layouts there are no child bindings to
        // ask.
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
        // 7 is the variable id of the view model
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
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
                return onChangeViewModelLabelThirdText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardFourthVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardFifthVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelTwelfthText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelNinthVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLabelNinthText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardThirdHidden((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCardSecondVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLabelSecondText((ObservableField<String>) object, fieldId);
        }
        // Slots outside 0 to 9 are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelLabelThirdText(ObservableField<String> viewModelLabelThirdText, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes; other ids
        // are ignored. A hit sets bit 0x1, so the next pass re-reads getChildEmail and rewrites
        // labelThird.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFourthVisible(ObservableField<Boolean> viewModelCardFourthVisible, int fieldId) {
        // Bit 0x2 reruns only the getShowErrorState read and cardFourth's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFifthVisible(ObservableField<Boolean> viewModelCardFifthVisible, int fieldId) {
        // Bit 0x4 reruns only the getShowEmptyState read and cardFifth's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> viewModelAvatarUrl, int fieldId) {
        // Bit 0x8 reruns the getChildPhone read and the avatar load into iconSecond.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelTwelfthText(ObservableField<String> viewModelLabelTwelfthText, int fieldId) {
        // Bit 0x10 reruns the getFeedbackMessage read and labelTwelfth's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelNinthVisible(ObservableField<Boolean> viewModelLabelNinthVisible, int fieldId) {
        // Bit 0x20 reruns the getParentPasswordSet read and labelNinth's visibility; labelNinth's
        // text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelNinthText(ObservableField<String> viewModelLabelNinthText, int fieldId) {
        // Bit 0x40 reruns the getFeedbackTitle read and labelNinth's text; labelNinth's visibility
        // is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardThirdHidden(ObservableField<Boolean> viewModelCardThirdHidden, int fieldId) {
        // Bit 0x80 reruns the getHasClaimableReward read and cardThird's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardSecondVisible(ObservableField<Boolean> viewModelCardSecondVisible, int fieldId) {
        // Bit 0x100 reruns the getShowProgress read and cardSecond's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelSecondText(ObservableField<String> viewModelLabelSecondText, int fieldId) {
        // Bit 0x200 reruns the getChildName read and labelSecond's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads this.viewModel once into a local and calls it only when non-null, so
        // clicks before setViewModel, or after the model is set to null, do nothing; ids with no
        // case also do nothing.
        switch(sourceId) {
            // Callback 1 is attached to iconFirst, so tapping that icon calls onPasswordCheck.
            case 1: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordCheck();
                }
                break;
            }
            // Callback 2 is attached to cardFirst and asks the view model to refresh the profile.
            case 2: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshProfile();
                }
                break;
            }
            // Callback 3 is attached to labelFourth.
            case 3: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUnloadChildApps();
                }
                break;
            }
            // Cases 4 to 7 all call onPageChanged, with page numbers out of callback order: 4
            // (labelSixth) gives 3, 5 (labelSeventh) gives 1, 6 (labelTenth) gives 2 and 7
            // (labelFirst) gives 4.
            case 4: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPageChanged(3);
                }
                break;
            }
            case 5: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPageChanged(1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPageChanged(2);
                }
                break;
            }
            case 7: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPageChanged(4);
                }
                break;
            }
            // Cases 8 to 10 call onTabSelected: 8 (labelEighth) gives 1, 9 (labelFifth) gives 2
            // and 10 (labelEleventh) gives 3.
            case 8: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabSelected(1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabSelected(2);
                }
                break;
            }
            case 10: {
                // viewModel != null
                ChildModeProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabSelected(3);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x400 is part of every update mask in executeBindings, so a new model makes all ten
     * fields be re-read from it and their listener registrations move to its observables. The
     * model is stored before the bit is set so the pass that follows sees it.
     */
    public void setViewModel(ChildModeProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a field change that arrives while
        // the views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; when viewModel or one of its fields is null
        // these defaults reach the views, so text is set to null and each visibility takes its
        // false branch (GONE for most, VISIBLE for cardThird).
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelThirdText = null;
        java.lang.String viewModelLabelThirdTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardFourthVisible = null;
        java.lang.Boolean viewModelCardFourthVisibleGetValue = null;
        boolean viewModelCardFourthVisibleUnboxed = false;
        int viewModelCardFourthVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardFifthVisible = null;
        java.lang.Boolean viewModelCardFifthVisibleGetValue = null;
        boolean viewModelCardFifthVisibleUnboxed = false;
        int viewModelCardFifthVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelTwelfthText = null;
        java.lang.String viewModelLabelTwelfthTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLabelNinthVisible = null;
        java.lang.Boolean viewModelLabelNinthVisibleGetValue = null;
        boolean viewModelLabelNinthVisibleUnboxed = false;
        int viewModelLabelNinthVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelNinthText = null;
        java.lang.String viewModelLabelNinthTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardThirdHidden = null;
        java.lang.Boolean viewModelCardThirdHiddenGetValue = null;
        boolean viewModelCardThirdHiddenUnboxed = false;
        int viewModelCardThirdHiddenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardSecondVisible = null;
        java.lang.Boolean viewModelCardSecondVisibleGetValue = null;
        boolean viewModelCardSecondVisibleUnboxed = false;
        int viewModelCardSecondVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelSecondText = null;
        java.lang.String viewModelLabelSecondTextGetValue = null;
        // Read once into a local so the whole pass uses one model reference.
        ChildModeProfileViewModel viewModel = this.viewModel;

        // 0xfff covers flags 0 to 11, the ten field bits plus model and invalidate-all; flags 12
        // and up are only ever set further down, on the local copy.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one field bit plus 0xc00 (0x400 model, 0x800 invalidate all); for
            // example 0xc01 = 0x800 | 0x400 | 0x1, so this block runs on an email change, a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getChildEmail()
                        viewModelLabelThirdText = viewModel.getChildEmail();
                    }
                    // Points slot 0's change listener at the current observable; with a null model
                    // it receives null, which drops any listener left on the old model's field.
                    updateRegistration(0, viewModelLabelThirdText);


                    // A null observable leaves the value null, which later clears labelThird.
                    if (viewModelLabelThirdText != null) {
                        // read viewModel.getChildEmail().get()
                        viewModelLabelThirdTextGetValue = viewModelLabelThirdText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowErrorState()
                        viewModelCardFourthVisible = viewModel.getShowErrorState();
                    }
                    updateRegistration(1, viewModelCardFourthVisible);


                    if (viewModelCardFourthVisible != null) {
                        // read viewModel.getShowErrorState().get()
                        viewModelCardFourthVisibleGetValue = viewModelCardFourthVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowErrorState().get())
                viewModelCardFourthVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardFourthVisibleGetValue);
                // safeUnbox turns a null Boolean into false, so a missing error-state value hides
                // cardFourth.
                if((dirtyFlags & 0xc02L) != 0) {
                    // Bits 0x1000 and 0x2000 record which branch was taken, but only on the local
                    // dirtyFlags; they are never written back to mDirtyFlags.
                    if(viewModelCardFourthVisibleUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowErrorState().get()) ? View.VISIBLE : View.GONE
                    viewModelCardFourthVisibleViewVISIBLEViewGONE = ((viewModelCardFourthVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for getShowEmptyState with slot 2 and mask 0xc04; true shows cardFifth,
            // recorded locally as 0x200000 versus 0x100000.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowEmptyState()
                        viewModelCardFifthVisible = viewModel.getShowEmptyState();
                    }
                    updateRegistration(2, viewModelCardFifthVisible);


                    if (viewModelCardFifthVisible != null) {
                        // read viewModel.getShowEmptyState().get()
                        viewModelCardFifthVisibleGetValue = viewModelCardFifthVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyState().get())
                viewModelCardFifthVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardFifthVisibleGetValue);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelCardFifthVisibleUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyState().get()) ? View.VISIBLE : View.GONE
                    viewModelCardFifthVisibleViewVISIBLEViewGONE = ((viewModelCardFifthVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getChildPhone's value goes to the avatar loader on iconSecond rather than to a text
            // view; slot 3, mask 0xc08.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getChildPhone()
                        viewModelAvatarUrl = viewModel.getChildPhone();
                    }
                    updateRegistration(3, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.getChildPhone().get()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.get();
                    }
            }
            // getFeedbackMessage, slot 4, mask 0xc10, becomes labelTwelfth's text.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFeedbackMessage()
                        viewModelLabelTwelfthText = viewModel.getFeedbackMessage();
                    }
                    updateRegistration(4, viewModelLabelTwelfthText);


                    if (viewModelLabelTwelfthText != null) {
                        // read viewModel.getFeedbackMessage().get()
                        viewModelLabelTwelfthTextGetValue = viewModelLabelTwelfthText.get();
                    }
            }
            // getParentPasswordSet, slot 5, mask 0xc20, drives labelNinth's visibility, while
            // labelNinth's text comes from getFeedbackTitle under 0xc40, so either can change
            // without the other being rewritten.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getParentPasswordSet()
                        viewModelLabelNinthVisible = viewModel.getParentPasswordSet();
                    }
                    updateRegistration(5, viewModelLabelNinthVisible);


                    if (viewModelLabelNinthVisible != null) {
                        // read viewModel.getParentPasswordSet().get()
                        viewModelLabelNinthVisibleGetValue = viewModelLabelNinthVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getParentPasswordSet().get())
                viewModelLabelNinthVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelNinthVisibleGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelLabelNinthVisibleUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getParentPasswordSet().get()) ? View.VISIBLE : View.GONE
                    viewModelLabelNinthVisibleViewVISIBLEViewGONE = ((viewModelLabelNinthVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getFeedbackTitle, slot 6, mask 0xc40, becomes labelNinth's text.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFeedbackTitle()
                        viewModelLabelNinthText = viewModel.getFeedbackTitle();
                    }
                    updateRegistration(6, viewModelLabelNinthText);


                    if (viewModelLabelNinthText != null) {
                        // read viewModel.getFeedbackTitle().get()
                        viewModelLabelNinthTextGetValue = viewModelLabelNinthText.get();
                    }
            }
            // getHasClaimableReward, slot 7, maps the other way round: true gives GONE, and false
            // or null gives VISIBLE for cardThird.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHasClaimableReward()
                        viewModelCardThirdHidden = viewModel.getHasClaimableReward();
                    }
                    updateRegistration(7, viewModelCardThirdHidden);


                    if (viewModelCardThirdHidden != null) {
                        // read viewModel.getHasClaimableReward().get()
                        viewModelCardThirdHiddenGetValue = viewModelCardThirdHidden.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasClaimableReward().get())
                viewModelCardThirdHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardThirdHiddenGetValue);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelCardThirdHiddenUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasClaimableReward().get()) ? View.GONE : View.VISIBLE
                    viewModelCardThirdHiddenViewGONEViewVISIBLE = ((viewModelCardThirdHiddenUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd00 = 0x800 | 0x400 | 0x100. Example: the model sets getShowProgress to true,
            // onFieldChange slot 8 sets 0x100, and the next pass enters only this field block,
            // unboxes true and makes cardSecond VISIBLE while every other view is left alone.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowProgress()
                        viewModelCardSecondVisible = viewModel.getShowProgress();
                    }
                    updateRegistration(8, viewModelCardSecondVisible);


                    if (viewModelCardSecondVisible != null) {
                        // read viewModel.getShowProgress().get()
                        viewModelCardSecondVisibleGetValue = viewModelCardSecondVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProgress().get())
                viewModelCardSecondVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardSecondVisibleGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelCardSecondVisibleUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProgress().get()) ? View.VISIBLE : View.GONE
                    viewModelCardSecondVisibleViewVISIBLEViewGONE = ((viewModelCardSecondVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getChildName, slot 9, mask 0xe00 (0x800 | 0x400 | 0x200), becomes labelSecond's
            // text.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getChildName()
                        viewModelLabelSecondText = viewModel.getChildName();
                    }
                    updateRegistration(9, viewModelLabelSecondText);


                    if (viewModelLabelSecondText != null) {
                        // read viewModel.getChildName().get()
                        viewModelLabelSecondTextGetValue = viewModelLabelSecondText.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, not on a model change, because each
        // callback looks up this.viewModel at click time instead of capturing a model.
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
        // Each view write below uses the same mask as its read above, so a view is touched only
        // when its source was re-read in this pass.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.cardSecond.setVisibility(viewModelCardSecondVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.cardThird.setVisibility(viewModelCardThirdHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.cardFourth.setVisibility(viewModelCardFourthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.cardFifth.setVisibility(viewModelCardFifthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Passes the phone string, possibly null, to ViewBindings.loadAvatar with iconSecond
            // as the target.
            ViewBindings.loadAvatar(this.iconSecond, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows, so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, viewModelLabelSecondTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, viewModelLabelThirdTextGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // labelNinth gets its visibility here and its text just below, each under its own
            // mask.
            this.labelNinth.setVisibility(viewModelLabelNinthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNinth, viewModelLabelNinthTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwelfth, viewModelLabelTwelfthTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getChildEmail()
        flag 1 (0x2L): viewModel.getShowErrorState()
        flag 2 (0x4L): viewModel.getShowEmptyState()
        flag 3 (0x8L): viewModel.getChildPhone()
        flag 4 (0x10L): viewModel.getFeedbackMessage()
        flag 5 (0x20L): viewModel.getParentPasswordSet()
        flag 6 (0x40L): viewModel.getFeedbackTitle()
        flag 7 (0x80L): viewModel.getHasClaimableReward()
        flag 8 (0x100L): viewModel.getShowProgress()
        flag 9 (0x200L): viewModel.getChildName()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewModel.getShowErrorState() is false
        flag 13 (0x2000L): viewModel.getShowErrorState() is true
        flag 14 (0x4000L): viewModel.getHasClaimableReward() is false
        flag 15 (0x8000L): viewModel.getHasClaimableReward() is true
        flag 16 (0x10000L): viewModel.getShowProgress() is false
        flag 17 (0x20000L): viewModel.getShowProgress() is true
        flag 18 (0x40000L): viewModel.getParentPasswordSet() is false
        flag 19 (0x80000L): viewModel.getParentPasswordSet() is true
        flag 20 (0x100000L): viewModel.getShowEmptyState() is false
        flag 21 (0x200000L): viewModel.getShowEmptyState() is true
    flag mapping end*/
}
