/*
 * Binds the child-mode profile layout to a ChildModeProfileViewModel. Ten of the model's
 * observable fields become card visibility, label text and an avatar load, and ten click callbacks
 * are routed back to view-model actions. A long dirty mask carries the state: bits 1 to 512 mark
 * the ten observable fields, 1024 marks a new view model and 2048 marks a full invalidation.
 * onFieldChange and setViewModel set bits under the object's lock and request a rebind;
 * executeBindings then takes and clears the mask, re-reads only the fields whose bits are set and
 * updates only the views those fields drive. Click listeners are attached only on a full
 * invalidation and look up the current view model when a click arrives.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;
import co.welvanix.wave.MultiWaveHeader;

/**
 * The ClickListener instances are built with this object as their handler, so their clicks come
 * back through onClick below.
 */
public class ChildModeProfileBinding11 extends ChildModeProfileBaseBinding implements ClickListener.ClickHandler {
    /**
     * There are no included sub-layouts, so mapBindings resolves views of this layout only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views looked up by id into slots 20 to 76 of the array that mapBindings fills; slots
     * below 20 are left for the root and for the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2048 before
     * any binding runs; after construction every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    private final ConstraintLayout mRoot;
    /**
     * One final callback per click id 1 to 10, created once in the constructor, so each full
     * rebind re-attaches the same instances rather than new ones.
     */
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback9;
    private final View.OnClickListener mClickCallback7;
    private final View.OnClickListener mClickCallback10;
    private final View.OnClickListener mClickCallback4;
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback8;

    static {
        // These slot numbers must stay in step with the indices cast in the private constructor:
        // swipeRefreshChild at 20 is cast to SwipeRefreshLayout there, and frameChildCardLayout at
        // 76 is cast to FrameLayout.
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
     * Walks the inflated view tree once into a 77-slot array, since the highest slot used is 76,
     * then hands that array to the private constructor, which casts each slot to its view type.
     */
    public ChildModeProfileBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    private ChildModeProfileBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields this binding registers, ids 0 to 9 in
        // executeBindings and onFieldChange. The view arguments are positional against the base
        // constructor, so reordering either side silently swaps views.
        super(bindingComponent, root, 10
                , (CardView) bindings[4]
                , (CardView) bindings[69]
                , (CardView) bindings[49]
                , (CardView) bindings[12]
                , (CardView) bindings[6]
                , (CardView) bindings[62]
                , (CardView) bindings[55]
                , (CardView) bindings[10]
                , (CardView) bindings[8]
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (FrameLayout) bindings[76]
                , (ImageView) bindings[28]
                , (ImageView) bindings[67]
                , (ImageView) bindings[31]
                , (ImageView) bindings[37]
                , (ImageView) bindings[2]
                , (ImageView) bindings[43]
                , (ImageView) bindings[47]
                , (ImageView) bindings[74]
                , (ImageView) bindings[27]
                , (ImageView) bindings[3]
                , (ImageView) bindings[60]
                , (ImageView) bindings[50]
                , (TextView) bindings[16]
                , (ImageView) bindings[54]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[66]
                , (ConstraintLayout) bindings[53]
                , (ConstraintLayout) bindings[73]
                , (ConstraintLayout) bindings[46]
                , (ConstraintLayout) bindings[59]
                , (MultiWaveHeader) bindings[26]
                , (MultiWaveHeader) bindings[25]
                , (CircularProgressAlertView) bindings[63]
                , (CircularProgressAlertView) bindings[70]
                , (CircularProgressAlertView) bindings[56]
                , (SwipeRefreshLayout) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[65]
                , (TextView) bindings[7]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[18]
                , (TextView) bindings[42]
                , (TextView) bindings[64]
                , (TextView) bindings[68]
                , (TextView) bindings[9]
                , (TextView) bindings[33]
                , (ImageView) bindings[35]
                , (TextView) bindings[32]
                , (TextView) bindings[36]
                , (TextView) bindings[39]
                , (ImageView) bindings[41]
                , (TextView) bindings[38]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[48]
                , (TextView) bindings[75]
                , (TextView) bindings[72]
                , (TextView) bindings[71]
                , (TextView) bindings[58]
                , (TextView) bindings[57]
                , (TextView) bindings[61]
                , (TextView) bindings[52]
                , (TextView) bindings[51]
                , (TextView) bindings[15]);
        // Clears the tags that mapBindings used to find these views, so that once the binding
        // exists they no longer hold layout markers.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        // Slot 0 is the layout root; its tag is cleared like the others, and setRootTag then
        // stores this binding on the root view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
        setRootTag(root);
        // Each listener gets this handler and the id that onClick switches on; which view receives
        // which id is decided in executeBindings, not here.
        this.mClickCallback6 = new ClickListener(this, 6);
        this.mClickCallback9 = new ClickListener(this, 9);
        this.mClickCallback7 = new ClickListener(this, 7);
        this.mClickCallback10 = new ClickListener(this, 10);
        this.mClickCallback4 = new ClickListener(this, 4);
        this.mClickCallback3 = new ClickListener(this, 3);
        this.mClickCallback5 = new ClickListener(this, 5);
        this.mClickCallback1 = new ClickListener(this, 1);
        this.mClickCallback2 = new ClickListener(this, 2);
        this.mClickCallback8 = new ClickListener(this, 8);
        // Sets the full-invalidation bit so the first executeBindings attaches the click listeners
        // and reads every field. With no view model yet, cardSecond, cardFourth, cardFifth and
        // labelNinth become GONE, cardThird stays VISIBLE, and all bound texts are set to null.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, meaning a change or invalidation that
        // executeBindings has not yet applied and cleared. No included layouts exist, so there are
        // no child bindings to check.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2048 alone is enough: every field mask in
            // executeBindings, 3073 through 3584, contains the 2048 bit, so one pass re-reads
            // everything and re-attaches the listeners.
            this.mDirtyFlags = 2048;
        }

        // Schedules executeBindings instead of running it here; the bit set above stays until that
        // pass takes the mask.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n casts
        // to the ObservableField registered as field n. Ids outside 0 to 9 are not tracked and
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelField0((ObservableField) object, fieldId);
            case 1:
                return this.onChangeModelField1((ObservableField) object, fieldId);
            case 2:
                return this.onChangeModelField2((ObservableField) object, fieldId);
            case 3:
                return this.onChangeModelField3((ObservableField) object, fieldId);
            case 4:
                return this.onChangeModelField4((ObservableField) object, fieldId);
            case 5:
                return this.onChangeModelField5((ObservableField) object, fieldId);
            case 6:
                return this.onChangeModelField6((ObservableField) object, fieldId);
            case 7:
                return this.onChangeModelField7((ObservableField) object, fieldId);
            case 8:
                return this.onChangeModelField8((ObservableField) object, fieldId);
            case 9:
                return this.onChangeModelField9((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports. It marks bit 1
     * (childEmail) and returns true so a rebind follows; any other property id is ignored.
     */
    private boolean onChangeModelField0(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 belongs to showErrorState, which drives cardFourth's visibility.
     */
    private boolean onChangeModelField1(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 belongs to showEmptyState, which drives cardFifth's visibility.
     */
    private boolean onChangeModelField2(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 belongs to childPhone, whose value is passed to loadAvatar for iconSecond.
     */
    private boolean onChangeModelField3(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 belongs to feedbackMessage, which is shown in labelTwelfth.
     */
    private boolean onChangeModelField4(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 32 belongs to parentPasswordSet, which drives labelNinth's visibility.
     */
    private boolean onChangeModelField5(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 64 belongs to feedbackTitle, which is shown as labelNinth's text.
     */
    private boolean onChangeModelField6(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 128 belongs to hasClaimableReward, which drives cardThird's visibility.
     */
    private boolean onChangeModelField7(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 256 belongs to showProgress, which drives cardSecond's visibility.
     */
    private boolean onChangeModelField8(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 512 belongs to childName, which is shown in labelSecond.
     */
    private boolean onChangeModelField9(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 7 is handled. Any other id returns false and changes nothing, so the
        // caller can tell the variable is not declared here. A value that is not a
        // ChildModeProfileViewModel makes the cast throw, while null passes through and clears the
        // model.
        if (7 == variableId) {
            this.setViewModel((ChildModeProfileViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int id, View view) {
        // The model is read when the click arrives, so clicks always reach whichever model is set
        // at that moment; with none set, every case does nothing.
        ChildModeProfileViewModel model;
        switch (id) {
            // These ids match the ones given to the ClickListeners in the constructor. For
            // example, iconFirst carries callback 1 (onPasswordCheck), cardFirst carries callback
            // 2 (refreshProfile) and labelFourth carries callback 3 (onUnloadChildApps).
            case 1:
                model = this.viewModel;
                if (model != null) {
                    model.onPasswordCheck();
                }
                return;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    model.refreshProfile();
                }
                return;
            case 3:
                model = this.viewModel;
                if (model != null) {
                    model.onUnloadChildApps();
                }
                return;
            // Cases 4 to 7 call onPageChanged with 3, 1, 2 and 4 in that order; the views carrying
            // them are labelSixth, labelSeventh, labelTenth and labelFirst.
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.onPageChanged(3);
                }
                return;
            case 5:
                model = this.viewModel;
                if (model != null) {
                    model.onPageChanged(1);
                }
                return;
            case 6:
                model = this.viewModel;
                if (model != null) {
                    model.onPageChanged(2);
                }
                return;
            case 7:
                model = this.viewModel;
                if (model != null) {
                    model.onPageChanged(4);
                }
                return;
            // Cases 8 to 10 select tabs 1 to 3 and are attached to labelEighth, labelFifth and
            // labelEleventh respectively.
            case 8:
                model = this.viewModel;
                if (model != null) {
                    model.onTabSelected(1);
                }
                return;
            case 9:
                model = this.viewModel;
                if (model != null) {
                    model.onTabSelected(2);
                }
                return;
            case 10:
                model = this.viewModel;
                if (model != null) {
                    model.onTabSelected(3);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 1024 is in every field mask, so a new model makes the next pass re-read and re-register
     * all ten fields against it. The listener block tests only 2048, so the click listeners are
     * left in place.
     */
    public void setViewModel(ChildModeProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // Reports the change of variable 7 to anyone observing this binding, before the rebind is
        // requested.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the shared mask in one locked step. A field that changes while
            // views are being updated therefore sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Visibility locals start at 0 (View.VISIBLE) and text locals at null. They take the
        // model's values only inside the blocks whose bits are set, and each is written to its
        // view only under that same mask.
        int visibilityllResetGroupHelper = 0;
        String cvo = null;
        int visibilityStudent5 = 0;
        String phone = null;
        String google = null;
        int visibilityStudent = 0;
        int cvoGroup = 0;
        int visibilityPhone = 0;
        String name = null;
        String avtarUrl = null;
        ChildModeProfileViewModel ViewModel = this.viewModel;
        boolean Visibility;
        // 4095 covers all twelve bits from 1 to 2048. Each block below tests 3072 plus its own
        // bit, so a new model or a full invalidation reads every field, while a single field
        // change reads only that field. For example, a showErrorState change leaves dirtyFlags at
        // 2: 2 & 3074 is nonzero but 2 & 3073 is 0, so only cardFourth is updated.
        if ((dirtyFlags & 4095) != 0) {
            if ((dirtyFlags & 3073) != 0) {
                ObservableField<String> param = null;
                if (ViewModel != null) {
                    param = ViewModel.getChildEmail();
                }

                // Registers the current childEmail field as local field 0, so its later changes
                // come back through onChangeModelField0; this happens on every pass that reads the
                // field, so a new model's field takes over.
                this.updateRegistration(0, param);
                if (param != null) {
                    google = param.get();
                }
            }

            if ((dirtyFlags & 3074) != 0) {
                ObservableField<Boolean> param1 = null;
                if (ViewModel != null) {
                    param1 = ViewModel.getShowErrorState();
                }

                this.updateRegistration(1, param1);
                Boolean params = null;
                if (param1 != null) {
                    params = param1.get();
                }

                // safeUnbox turns a null Boolean from a missing model, field or value into false,
                // so in any of those cases cardFourth is hidden.
                Visibility = ViewDataBinding.safeUnbox(params);
                int checked = 0;
                if ((dirtyFlags & 3074) != 0L) {
                    if (Visibility) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // 8 is View.GONE, while true leaves 0, View.VISIBLE.
                if (!Visibility) {
                    checked = 8;
                }

                visibilityPhone = checked;
            }

            if ((dirtyFlags & 3076) != 0) {
                int checked = 0;
                ObservableField<Boolean> param2 = null;
                if (ViewModel != null) {
                    param2 = ViewModel.getShowEmptyState();
                }

                this.updateRegistration(2, param2);
                Boolean params = null;
                if (param2 != null) {
                    params = param2.get();
                }

                // Same pattern as above: a false or missing showEmptyState makes cardFifth GONE.
                Visibility = ViewDataBinding.safeUnbox(params);
                if ((dirtyFlags & 3076) != 0) {
                    if (Visibility) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                if (!Visibility) {
                    checked = 8;
                }

                visibilityStudent = checked;
            }

            if ((dirtyFlags & 3080) != 0) {
                ObservableField<String> param3 = null;
                if (ViewModel != null) {
                    param3 = ViewModel.getChildPhone();
                }

                // childPhone is registered as field 3; its value is kept in the local named name
                // and handed to loadAvatar further down.
                this.updateRegistration(3, param3);
                if (param3 != null) {
                    name = param3.get();
                }
            }

            if ((dirtyFlags & 3088) != 0) {
                ObservableField<String> email = null;
                if (ViewModel != null) {
                    email = ViewModel.getFeedbackMessage();
                }

                // Registered as field 4; the value is kept in the local named phone and shown in
                // labelTwelfth.
                this.updateRegistration(4, email);
                if (email != null) {
                    phone = email.get();
                }
            }

            if ((dirtyFlags & 3104) != 0) {
                ObservableField<Boolean> param4 = null;
                if (ViewModel != null) {
                    param4 = ViewModel.getParentPasswordSet();
                }

                this.updateRegistration(5, param4);
                Boolean params1 = null;
                if (param4 != null) {
                    params1 = param4.get();
                }

                // A false or missing parentPasswordSet makes labelNinth GONE.
                Visibility = ViewDataBinding.safeUnbox(params1);
                if ((dirtyFlags & 3104) != 0) {
                    if (Visibility) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }

                if (!Visibility) {
                    visibilityllResetGroupHelper = 8;
                }
            }

            if ((dirtyFlags & 3136) != 0) {
                ObservableField<String> param5 = null;
                if (ViewModel != null) {
                    param5 = ViewModel.getFeedbackTitle();
                }

                // Registered as field 6; the value is kept in cvo and set as labelNinth's text.
                this.updateRegistration(6, param5);
                if (param5 != null) {
                    cvo = param5.get();
                }
            }

            if ((dirtyFlags & 3200) != 0) {
                ObservableField<Boolean> param6 = null;
                if (ViewModel != null) {
                    param6 = ViewModel.getHasClaimableReward();
                }

                this.updateRegistration(7, param6);
                Boolean params2 = null;
                if (param6 != null) {
                    params2 = param6.get();
                }

                // Because the check here is inverted, a missing hasClaimableReward unboxes to
                // false and leaves cardThird VISIBLE, unlike the other Boolean-driven views.
                Visibility = ViewDataBinding.safeUnbox(params2);
                if ((dirtyFlags & 3200) != 0) {
                    if (Visibility) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }

                // this card is hidden while the flag is set
                if (Visibility) {
                    cvoGroup = 8;
                }
            }

            if ((dirtyFlags & 3328) != 0) {
                ObservableField<Boolean> email = null;
                if (ViewModel != null) {
                    email = ViewModel.getShowProgress();
                }

                this.updateRegistration(8, email);
                Boolean params3 = null;
                if (email != null) {
                    params3 = email.get();
                }

                // A false or missing showProgress makes cardSecond GONE.
                Visibility = ViewDataBinding.safeUnbox(params3);
                if ((dirtyFlags & 3328) != 0) {
                    if (Visibility) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }

                if (!Visibility) {
                    visibilityStudent5 = 8;
                }
            }

            if ((dirtyFlags & 3584) != 0) {
                ObservableField<String> email = null;
                if (ViewModel != null) {
                    email = ViewModel.getChildName();
                }

                // Registered as field 9; the value is kept in the local avtarUrl and set as
                // labelSecond's text.
                this.updateRegistration(9, email);
                if (email != null) {
                    avtarUrl = email.get();
                }
            }
        }

        // The listeners never change, so they are attached only on a full invalidation, which the
        // constructor triggers once; setViewModel alone does not re-run this block.
        if ((dirtyFlags & 2048) != 0) {
            this.cardFirst.setOnClickListener(this.mClickCallback2);
            this.iconFirst.setOnClickListener(this.mClickCallback1);
            this.labelFirst.setOnClickListener(this.mClickCallback7);
            this.labelFourth.setOnClickListener(this.mClickCallback3);
            this.labelFifth.setOnClickListener(this.mClickCallback9);
            this.labelSixth.setOnClickListener(this.mClickCallback4);
            this.labelSeventh.setOnClickListener(this.mClickCallback5);
            this.labelEighth.setOnClickListener(this.mClickCallback8);
            this.labelTenth.setOnClickListener(this.mClickCallback6);
            this.labelEleventh.setOnClickListener(this.mClickCallback10);
        }

        if ((dirtyFlags & 3328) != 0) {
            // Each view write below uses the same mask as the block that computed its value, so a
            // view is never updated from a local still holding its default.
            this.cardSecond.setVisibility(visibilityStudent5);
        }

        if ((dirtyFlags & 3200) != 0) {
            this.cardThird.setVisibility(cvoGroup);
        }

        if ((dirtyFlags & 3074) != 0) {
            this.cardFourth.setVisibility(visibilityPhone);
        }

        if ((dirtyFlags & 3076) != 0) {
            this.cardFifth.setVisibility(visibilityStudent);
        }

        if ((dirtyFlags & 3080) != 0) {
            // loadAvatar receives the childPhone value even when it is null, for example on the
            // constructor's first pass before any model is set.
            ViewBindings.loadAvatar(this.iconSecond, name);
        }

        if ((dirtyFlags & 3584) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, avtarUrl);
        }

        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.labelThird, google);
        }

        if ((dirtyFlags & 3104) != 0) {
            // labelNinth gets two independent updates, visibility from parentPasswordSet (bit 32)
            // and text from feedbackTitle (bit 64), so either one can change without the other.
            this.labelNinth.setVisibility(visibilityllResetGroupHelper);
        }

        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.labelNinth, cvo);
        }

        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.labelTwelfth, phone);
        }
    }
}
