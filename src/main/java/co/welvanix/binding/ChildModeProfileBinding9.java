/*
 * Connects a profile screen to ChildModeProfileViewModel. Ten ObservableFields of the model drive
 * the text, avatar and visibility of cards and labels, and ten views forward clicks to model
 * actions. Each change is recorded as a bit in mDirtyFlags: 0x1 through 0x200 for registration
 * slots 0 to 9, 0x400 for a newly set model, and 0x800 for invalidateAll. executeBindings takes
 * all pending bits in one locked read. It then re-reads only the fields whose own bit, or one of
 * the two global bits, is set. Click handling reads mModel at the moment of the click, so it
 * follows model replacement without re-attaching listeners.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

/**
 * Acts as its own ClickListener.ClickHandler. The ten listeners built in the constructor pass
 * their source id back into onClick.
 */
public class ChildModeProfileBinding9 extends ChildModeProfileBinding7  implements ClickListener.ClickHandler {
    /**
     * Stays null until setModel or setVariable supplies a model. Both executeBindings and onClick
     * then read it.
     */
    protected ChildModeProfileViewModel mModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 76 are found by view id. Slots 1 to 19 are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshChild, 20);
        sViewsWithIds.put(R.id.childShip2, 21);
        sViewsWithIds.put(R.id.childShip3, 22);
        sViewsWithIds.put(R.id.childShip4, 23);
        sViewsWithIds.put(R.id.childShip1, 24);
        sViewsWithIds.put(R.id.multiWaveHeaderTwo, 25);
        sViewsWithIds.put(R.id.multiWaveHeaderOne, 26);
        sViewsWithIds.put(R.id.imgProfileGold, 27);
        sViewsWithIds.put(R.id.imgCalimReward, 28);
        sViewsWithIds.put(R.id.tvDailyRewardHeader, 29);
        sViewsWithIds.put(R.id.tvDailyRewardDes, 30);
        sViewsWithIds.put(R.id.imgEyeBreakChallenge, 31);
        sViewsWithIds.put(R.id.tvEyeBreakHeader, 32);
        sViewsWithIds.put(R.id.tvEyeBreakDes, 33);
        sViewsWithIds.put(R.id.layout_break, 34);
        sViewsWithIds.put(R.id.tvEyeBreakGold, 35);
        sViewsWithIds.put(R.id.tvEyeBreakPoints, 36);
        sViewsWithIds.put(R.id.imgF2sChallenge, 37);
        sViewsWithIds.put(R.id.tvF2SChallengeHead, 38);
        sViewsWithIds.put(R.id.tvF2SChallengeDes, 39);
        sViewsWithIds.put(R.id.layout_distance, 40);
        sViewsWithIds.put(R.id.tvF2SChallengeGold, 41);
        sViewsWithIds.put(R.id.tvDistancePoints, 42);
        sViewsWithIds.put(R.id.imgPostureChallenge, 43);
        sViewsWithIds.put(R.id.tvPostureChallengeHeader, 44);
        sViewsWithIds.put(R.id.tvPostureChallengeDes, 45);
        sViewsWithIds.put(R.id.layout_posture, 46);
        sViewsWithIds.put(R.id.imgPostureChallengeGold, 47);
        sViewsWithIds.put(R.id.tvPosturePoints, 48);
        sViewsWithIds.put(R.id.cardFive, 49);
        sViewsWithIds.put(R.id.imgTutorial, 50);
        sViewsWithIds.put(R.id.tvTutorialHeader, 51);
        sViewsWithIds.put(R.id.tvTutorialDes, 52);
        sViewsWithIds.put(R.id.layout_game, 53);
        sViewsWithIds.put(R.id.imgTutorialGold, 54);
        sViewsWithIds.put(R.id.cardSix, 55);
        sViewsWithIds.put(R.id.progressScreenTime, 56);
        sViewsWithIds.put(R.id.tvReportScreenTimeHeader, 57);
        sViewsWithIds.put(R.id.tvReportScreenTimeDes, 58);
        sViewsWithIds.put(R.id.layout_report_screen, 59);
        sViewsWithIds.put(R.id.imgReportScreenTime, 60);
        sViewsWithIds.put(R.id.tvReportScreenTimePoints, 61);
        sViewsWithIds.put(R.id.cardSeven, 62);
        sViewsWithIds.put(R.id.progressDistance, 63);
        sViewsWithIds.put(R.id.tvDistanceReportHeader, 64);
        sViewsWithIds.put(R.id.tvChildScreenDistanceDes, 65);
        sViewsWithIds.put(R.id.layout_face_distance, 66);
        sViewsWithIds.put(R.id.imgDistance, 67);
        sViewsWithIds.put(R.id.tvDistanceTotalPoints, 68);
        sViewsWithIds.put(R.id.cardEight, 69);
        sViewsWithIds.put(R.id.progressPosture, 70);
        sViewsWithIds.put(R.id.tvPosureReportHeader, 71);
        sViewsWithIds.put(R.id.tvPosureReportDes, 72);
        sViewsWithIds.put(R.id.layout_img_posture, 73);
        sViewsWithIds.put(R.id.imgPosureReport, 74);
        sViewsWithIds.put(R.id.tvPostureTotalPoints, 75);
        sViewsWithIds.put(R.id.frameChildCardLayout, 76);
    }
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener labelTenthClickListener;
    /**
     * Each listener is created once in the constructor with a fixed source id. It is attached to
     * its view only in the binding pass that follows invalidateAll.
     */
    private final android.view.View.OnClickListener cardFirstClickListener;
    private final android.view.View.OnClickListener labelFirstClickListener;
    private final android.view.View.OnClickListener labelFourthClickListener;
    private final android.view.View.OnClickListener labelSeventhClickListener;
    private final android.view.View.OnClickListener iconFirstClickListener;
    private final android.view.View.OnClickListener labelEleventhClickListener;
    private final android.view.View.OnClickListener labelEighthClickListener;
    private final android.view.View.OnClickListener labelSixthClickListener;
    private final android.view.View.OnClickListener labelFifthClickListener;

    public ChildModeProfileBinding9(DataBindingComponent bindingComponent, View root) {
        // The array size 77 is the highest slot index, 76, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 gives registration slots 0 to 9, which updateRegistration
        // and onFieldChange use. The views are passed in the order the parent constructor
        // declares.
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
        // mapBindings found these views through their layout binding tags. Once the views are
        // captured, the tags are reset to null.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        // Slot 0 always holds the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        labelTenthClickListener = new ClickListener(this, 6);
        cardFirstClickListener = new ClickListener(this, 2);
        labelFirstClickListener = new ClickListener(this, 7);
        labelFourthClickListener = new ClickListener(this, 3);
        labelSeventhClickListener = new ClickListener(this, 5);
        iconFirstClickListener = new ClickListener(this, 1);
        labelEleventhClickListener = new ClickListener(this, 10);
        labelEighthClickListener = new ClickListener(this, 8);
        labelSixthClickListener = new ClickListener(this, 4);
        labelFifthClickListener = new ClickListener(this, 9);
        // Called last, after every listener field is assigned, so the first binding pass attaches
        // listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x800. The next pass therefore
            // re-reads all ten fields and also re-attaches the click listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, from a field change, a model change or invalidation,
            // still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the model variable. Any other id leaves the binding untouched and returns false.
        if (7 == variableId) {
            setModel((ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ChildModeProfileViewModel Model) {
        // The model is stored before the flag is raised, so the binding pass that the flag
        // triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is part of all ten field masks, so every field is re-read and re-registered
            // against the new model. The listener block needs 0x800 and is skipped.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 7 changed. The binding's own views are
        // updated by the rebind requested next.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. For example,
        // slot 4 holds model.getFeedbackMessage(). An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBreakVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDistanceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDailyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPointsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPostureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelPostureText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelChildVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelReportVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelReportText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds childEmail. fieldId 0 is the whole-value id an ObservableField sends when set.
     * Bit 0x1 lies inside mask 0xc01, so the next pass re-reads only childEmail and updates
     * labelThird. Any other fieldId returns false.
     */
    private boolean onChangeModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds showErrorState. Bit 0x2 matches mask 0xc02, which re-reads that flag and
     * updates cardFourth's visibility.
     */
    private boolean onChangeModelBreakVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelBreakVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds showEmptyState. Bit 0x4 matches mask 0xc04, which drives cardFifth's
     * visibility.
     */
    private boolean onChangeModelDistanceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelDistanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds childPhone. Bit 0x8 matches mask 0xc08, which reloads iconSecond.
     */
    private boolean onChangeModelDailyText(androidx.databinding.ObservableField<java.lang.String> ModelDailyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds feedbackMessage. Bit 0x10 matches mask 0xc10, which updates labelTwelfth's
     * text.
     */
    private boolean onChangeModelPointsText(androidx.databinding.ObservableField<java.lang.String> ModelPointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds parentPasswordSet. Bit 0x20 matches mask 0xc20, which updates only labelNinth's
     * visibility.
     */
    private boolean onChangeModelPostureVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelPostureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds feedbackTitle. Bit 0x40 matches mask 0xc40, which updates only labelNinth's
     * text.
     */
    private boolean onChangeModelPostureText(androidx.databinding.ObservableField<java.lang.String> ModelPostureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds hasClaimableReward. Bit 0x80 matches mask 0xc80, which drives cardThird's
     * visibility.
     */
    private boolean onChangeModelChildVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelChildVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds showProgress. Bit 0x100 matches mask 0xd00 (0x800 | 0x400 | 0x100), which
     * drives cardSecond's visibility.
     */
    private boolean onChangeModelReportVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelReportVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds childName. Bit 0x200 matches mask 0xe00 (0x800 | 0x400 | 0x200), which updates
     * labelSecond's text.
     */
    private boolean onChangeModelReportText(androidx.databinding.ObservableField<java.lang.String> ModelReportText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local below is assigned only inside the block whose mask matches. The view update
        // that uses it later tests the same mask, so no view receives a default left by a skipped
        // block.
        long dirtyFlags = 0;
        java.lang.String modelChildEmailGet = null;
        java.lang.String modelChildPhoneGet = null;
        java.lang.String modelFeedbackMessageGet = null;
        java.lang.String modelFeedbackTitleGet = null;
        java.lang.String modelChildNameGet = null;
        // visibilities
        int modelShowErrorStateVisibility = 0;
        int modelShowEmptyStateVisibility = 0;
        int modelParentPasswordSetVisibility = 0;
        int modelHasClaimableRewardVisibility = 0;
        int modelShowProgressVisibility = 0;

        // The flags are read and cleared under the lock that the change handlers also take. A
        // field that changes while views are being updated sets a fresh bit, which leads to
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy keeps the whole pass on one model, even if setModel runs meanwhile.
        ChildModeProfileViewModel model = mModel;
        // 0xfff covers bits 0x1 through 0x800, meaning all ten slots, the model bit and the
        // invalidation bit. If none of them is set, every field read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Mask 0xc01 is 0x800 | 0x400 | 0x1. For example, after setModel the pending value
                // is 0x400, and 0x400 & 0xc01 is non-zero, so childEmail is re-read.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<String> modelChildEmail = null;
                        if (model != null) {
                            // read model.childEmail
                            modelChildEmail = model.getChildEmail();
                        }
                        // Moves the slot 0 listener onto this field. When the model or field is
                        // null, the slot is left without a listener.
                        updateRegistration(0, modelChildEmail);

                        if (modelChildEmail != null) {
                            // read model.childEmail.get()
                            modelChildEmailGet = modelChildEmail.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<Boolean> modelShowErrorState = null;
                        if (model != null) {
                            // read model.showErrorState
                            modelShowErrorState = model.getShowErrorState();
                        }
                        updateRegistration(1, modelShowErrorState);

                        // safeUnbox turns a null Boolean into false, so a missing model or field
                        // hides cardFourth (GONE).
                        boolean showErrorState = ViewDataBinding.safeUnbox(modelShowErrorState != null ? modelShowErrorState.get() : null);
                        if(showErrorState) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        modelShowErrorStateVisibility = ((showErrorState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<Boolean> modelShowEmptyState = null;
                        if (model != null) {
                            // read model.showEmptyState
                            modelShowEmptyState = model.getShowEmptyState();
                        }
                        updateRegistration(2, modelShowEmptyState);

                        // With a null value, showEmptyState is false and cardFifth becomes GONE.
                        boolean showEmptyState = ViewDataBinding.safeUnbox(modelShowEmptyState != null ? modelShowEmptyState.get() : null);
                        if(showEmptyState) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                        modelShowEmptyStateVisibility = ((showEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<String> modelChildPhone = null;
                        if (model != null) {
                            // read model.childPhone
                            modelChildPhone = model.getChildPhone();
                        }
                        // Registers childPhone in slot 3, so a later change sets bit 0x8.
                        updateRegistration(3, modelChildPhone);

                        if (modelChildPhone != null) {
                            modelChildPhoneGet = modelChildPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<String> modelFeedbackMessage = null;
                        if (model != null) {
                            // read model.feedbackMessage
                            modelFeedbackMessage = model.getFeedbackMessage();
                        }
                        // Registers feedbackMessage in slot 4, matching bit 0x10.
                        updateRegistration(4, modelFeedbackMessage);

                        if (modelFeedbackMessage != null) {
                            modelFeedbackMessageGet = modelFeedbackMessage.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<Boolean> modelParentPasswordSet = null;
                        if (model != null) {
                            // read model.parentPasswordSet
                            modelParentPasswordSet = model.getParentPasswordSet();
                        }
                        updateRegistration(5, modelParentPasswordSet);

                        // With a null value, parentPasswordSet is false and labelNinth becomes
                        // GONE.
                        boolean parentPasswordSet = ViewDataBinding.safeUnbox(modelParentPasswordSet != null ? modelParentPasswordSet.get() : null);
                        if(parentPasswordSet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                        modelParentPasswordSetVisibility = ((parentPasswordSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<String> modelFeedbackTitle = null;
                        if (model != null) {
                            // read model.feedbackTitle
                            modelFeedbackTitle = model.getFeedbackTitle();
                        }
                        // Registers feedbackTitle in slot 6, matching bit 0x40.
                        updateRegistration(6, modelFeedbackTitle);

                        if (modelFeedbackTitle != null) {
                            modelFeedbackTitleGet = modelFeedbackTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<Boolean> modelHasClaimableReward = null;
                        if (model != null) {
                            // read model.hasClaimableReward
                            modelHasClaimableReward = model.getHasClaimableReward();
                        }
                        updateRegistration(7, modelHasClaimableReward);

                        // With a null value, hasClaimableReward is false, and because this mapping
                        // is inverted, cardThird stays VISIBLE.
                        boolean hasClaimableReward = ViewDataBinding.safeUnbox(modelHasClaimableReward != null ? modelHasClaimableReward.get() : null);
                        if(hasClaimableReward) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        // hidden while a reward can be claimed
                        modelHasClaimableRewardVisibility = ((hasClaimableReward) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0xd00 rather than 0xc100, because slot 8's bit is 0x100 and sits beside the
                // two global bits.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<Boolean> modelShowProgress = null;
                        if (model != null) {
                            // read model.showProgress
                            modelShowProgress = model.getShowProgress();
                        }
                        updateRegistration(8, modelShowProgress);

                        // With a null value, showProgress is false and cardSecond becomes GONE.
                        boolean showProgress = ViewDataBinding.safeUnbox(modelShowProgress != null ? modelShowProgress.get() : null);
                        if(showProgress) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                        modelShowProgressVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 9's bit, 0x200, gives mask 0xe00.
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<String> modelChildName = null;
                        if (model != null) {
                            // read model.childName
                            modelChildName = model.getChildName();
                        }
                        updateRegistration(9, modelChildName);

                        if (modelChildName != null) {
                            modelChildNameGet = modelChildName.get();
                        }
                }
        }
        // Only invalidateAll sets 0x800. After that, a new model does not re-attach these
        // listeners, because onClick reads mModel itself.
        if ((dirtyFlags & 0x800L) != 0) {
            this.cardFirst.setOnClickListener(cardFirstClickListener);
            this.iconFirst.setOnClickListener(iconFirstClickListener);
            this.labelFirst.setOnClickListener(labelFirstClickListener);
            this.labelFourth.setOnClickListener(labelFourthClickListener);
            this.labelFifth.setOnClickListener(labelFifthClickListener);
            this.labelSixth.setOnClickListener(labelSixthClickListener);
            this.labelSeventh.setOnClickListener(labelSeventhClickListener);
            this.labelEighth.setOnClickListener(labelEighthClickListener);
            this.labelTenth.setOnClickListener(labelTenthClickListener);
            this.labelEleventh.setOnClickListener(labelEleventhClickListener);
        }
        // Each view update repeats the mask of the block that computed its value, so it runs only
        // when that value was freshly read.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.cardSecond.setVisibility(modelShowProgressVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.cardThird.setVisibility(modelHasClaimableRewardVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.cardFourth.setVisibility(modelShowErrorStateVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.cardFifth.setVisibility(modelShowEmptyStateVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The phone string read from slot 3 is what loadAvatar receives for iconSecond.
            ViewBindings.loadAvatar(this.iconSecond, modelChildPhoneGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null childName, for example with no model set, is passed to setText as null.
            TextViewBindingAdapter.setText(this.labelSecond, modelChildNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.labelThird, modelChildEmailGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // labelNinth has two independent bindings. Its visibility follows slot 5 (0x20) and
            // its text follows slot 6 (0x40), so a change to one does not rewrite the other.
            this.labelNinth.setVisibility(modelParentPasswordSetVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.labelNinth, modelFeedbackTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // labelTwelfth shows feedbackMessage from slot 4.
            TextViewBindingAdapter.setText(this.labelTwelfth, modelFeedbackMessageGet);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // sourceId is the number each ClickListener was built with. Every case reads mModel when
        // the click happens and does nothing while it is null. An unmatched id falls through and
        // nothing happens.
        switch(sourceId) {
            case 1: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 1 comes from iconFirst.
                    model.onPasswordCheck();
                }
                break;
            }
            case 2: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 2 comes from cardFirst.
                    model.refreshProfile();
                }
                break;
            }
            case 3: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 3 comes from labelFourth.
                    model.onUnloadChildApps();
                }
                break;
            }
            case 4: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 4, labelSixth, selects page 3.
                    model.onPageChanged(3);
                }
                break;
            }
            case 5: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 5, labelSeventh, selects page 1.
                    model.onPageChanged(1);
                }
                break;
            }
            case 6: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 6, labelTenth, selects page 2.
                    model.onPageChanged(2);
                }
                break;
            }
            case 7: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 7, labelFirst, selects page 4.
                    model.onPageChanged(4);
                }
                break;
            }
            case 8: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 8, labelEighth, selects tab 1.
                    model.onTabSelected(1);
                }
                break;
            }
            case 9: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 9, labelFifth, selects tab 2.
                    model.onTabSelected(2);
                }
                break;
            }
            case 10: {
                // model
                ChildModeProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 10, labelEleventh, selects tab 3.
                    model.onTabSelected(3);
                }
                break;
            }
        }
    }
}
