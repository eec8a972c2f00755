/*
 * Binds a form layout of text fields, radio buttons and switches to a view model, pushing seven
 * observable values into checked states, visibilities and the save button's look, and turning taps
 * into view-model calls. Changes arrive through setModel or onFieldChange, which OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then recomputes and applies only the view groups whose mask bits are set. Clicks
 * go through eighteen ClickListener objects, each holding a numeric id that onClick turns into one
 * view-model call, or into nothing when no model is set.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.addChild.AddChildViewModel;

/**
 * Implementing ClickHandler lets every ClickListener built in the constructor call back into
 * onClick with its own id, so one switch handles all taps.
 */
public class AddChildBinding3 extends AddChildBinding implements ClickListener.ClickHandler {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved while the views are
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place views found by resource id into slots 35 to 57 of the 58-slot
     * bindings array; slots 0 to 34 hold the other mapped views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutScroll, 35);
        sViewsWithIds.put(R.id.constraintLayout, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.tv_required, 38);
        sViewsWithIds.put(R.id.tv_Error, 39);
        sViewsWithIds.put(R.id.editTextFirstName, 40);
        sViewsWithIds.put(R.id.editTextLastName, 41);
        sViewsWithIds.put(R.id.et_gender, 42);
        sViewsWithIds.put(R.id.radioGroup, 43);
        sViewsWithIds.put(R.id.txt_male, 44);
        sViewsWithIds.put(R.id.txt_female, 45);
        sViewsWithIds.put(R.id.et_date, 46);
        sViewsWithIds.put(R.id.et_month, 47);
        sViewsWithIds.put(R.id.et_year, 48);
        sViewsWithIds.put(R.id.tv_eye_health, 49);
        sViewsWithIds.put(R.id.txt_glass_yes, 50);
        sViewsWithIds.put(R.id.tv_eye_no, 51);
        sViewsWithIds.put(R.id.tv_eye_glass, 52);
        sViewsWithIds.put(R.id.radioGroupGlass, 53);
        sViewsWithIds.put(R.id.txt_eye_yes, 54);
        sViewsWithIds.put(R.id.text_eye_no, 55);
        sViewsWithIds.put(R.id.textTitle, 56);
        sViewsWithIds.put(R.id.loading, 57);
    }
    /**
     * Bits 0x1 to 0x40 mark observable slots 0 to 6, 0x80 marks a new model and 0x100 a full
     * rebind; the initial -1 sets every bit until invalidateAll replaces it with 0x100 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView33;
    /**
     * mboundView33 (slot 33) gets the goBack click and mboundView34 (slot 34) follows the loading
     * flag; both are read from the bindings array here rather than passed to the superclass
     * constructor.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Each listener is built once in the constructor with an id from 1 to 18 and attached only on
     * a full rebind; the id, not the field name, decides which model call onClick makes.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and fills a 58-entry array (slots 0 to 57), which the
     * private constructor then casts into the typed view fields.
     */
    public AddChildBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private AddChildBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots that updateRegistration uses, matching cases 0
        // to 6 in onFieldChange; the casts must follow the superclass constructor's parameter
        // order and types exactly.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.ProgressBar) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the layout tags that mapping relied on, so later reads of these views' tags do
        // not see binding markers.
        this.imageBack.setTag(null);
        this.textSave.setTag(null);
        this.layoutRoot.setTag(null);
        this.editFirstName.setTag(null);
        this.editLastName.setTag(null);
        this.editEmail.setTag(null);
        this.editPhone.setTag(null);
        this.textLabelOne.setTag(null);
        this.textLabelTwo.setTag(null);
        this.textLabelThree.setTag(null);
        this.textLabelFour.setTag(null);
        this.imageAvatar.setTag(null);
        this.imageLogo.setTag(null);
        // Slot 33 and slot 34 are taken directly from the array, since no superclass field
        // receives them.
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.textCaption1.setTag(null);
        this.radioMale.setTag(null);
        this.radioFemale.setTag(null);
        this.radioOther.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.switchNotify.setTag(null);
        this.switchReminder.setTag(null);
        this.textCaption1.setTag(null);
        this.textCaption2.setTag(null);
        this.textCaption3.setTag(null);
        this.textCaption4.setTag(null);
        this.textCaption5.setTag(null);
        this.textCaption6.setTag(null);
        this.textCaption7.setTag(null);
        this.textCaption8.setTag(null);
        this.textCaption9.setTag(null);
        this.textCaption10.setTag(null);
        this.textCaption11.setTag(null);
        // Records this binding on the root view's tag so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickListener(this, 12);
        mCallback8 = new ClickListener(this, 8);
        mCallback14 = new ClickListener(this, 14);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        mCallback2 = new ClickListener(this, 2);
        mCallback18 = new ClickListener(this, 18);
        mCallback13 = new ClickListener(this, 13);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 17);
        mCallback11 = new ClickListener(this, 11);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 7);
        // Runs last so that every view field and listener is already set when the first
        // executeBindings applies all groups, including the click listeners that only the 0x100
        // bit attaches.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in; every group mask in executeBindings contains 0x100,
     * so the next pass recomputes and applies every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial -1 before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and routed to setModel, even when the value is null; any
     * other id returns false so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((co.welvanix.ui.addChild.AddChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80, which every observable mask includes, so all value groups rerun but the click
     * listeners (mask 0x100 only) are not reattached; they read this.viewModel at click time
     * anyway. A null model leaves every observable null, and each value unboxes to 0 or false.
     */
    public void setModel(@androidx.annotation.Nullable co.welvanix.ui.addChild.AddChildViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so each case casts to the type
     * registered in that slot; an unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCountD((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelFlagA((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCountB((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelCountA((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelFlagB((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCountC((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change of the observable's whole value, marks bit 0x1 and returns true
     * to request a rebind; any other id is ignored. Bit 0x1 drives the reminder switch group (mask
     * 0x181).
     */
    private boolean onChangeModelCountD(androidx.databinding.ObservableField<java.lang.Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives textCaption5 (mask 0x182) and, through mask 0x186, the details group.
     */
    private boolean onChangeModelFlagA(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the glasses group (mask 0x184) and the details group (mask 0x186).
     */
    private boolean onChangeModelCountB(androidx.databinding.ObservableField<java.lang.Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the eye check group (mask 0x188).
     */
    private boolean onChangeModelCountA(androidx.databinding.ObservableField<java.lang.Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the save button group (mask 0x190).
     */
    private boolean onChangeModelFlagB(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the tab radio buttons (mask 0x1a0).
     */
    private boolean onChangeModelCountC(androidx.databinding.ObservableField<java.lang.Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the loading overlay (mask 0x1c0).
     */
    private boolean onChangeModelBoolean(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every observable whose group is due, derives checked flags and visibilities, then
     * writes each view group only if its mask matches; bits above 0x100 are set only in the local
     * copy to steer later steps of this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the same lock the setters use means a change arriving
        // while views are being written sets its bit again and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddChildViewModel model = this.viewModel;
        ObservableBoolean loading = null;
        ObservableField<Integer> modelEyeGlassAnswer = null;
        Integer modelEyeGlassAnswerValue;
        boolean eyeHealthNoChecked;
        boolean eyeHealthYesChecked;
        int loadingVisibility;
        int saveTextColor;
        Drawable saveBackground;
        boolean saveEnabled;
        boolean detailsShown;
        boolean eyeGlassNoChecked;
        boolean reminderChecked;
        int eyeGlassVisibility;
        boolean genderOneChecked;
        int eyeHealthVisibility;
        boolean genderTwoChecked;
        boolean eyeGlassYesChecked;
        int hideDetailsVisibility;
        // 0x1ff is the union of bits 0x1 to 0x100; if none is set, no model value is read and the
        // defaults below are kept, and since every group mask lies within 0x1ff, no view is
        // written.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Example: a value of 0 checks switchReminder, 1 unchecks it, and a null model or
            // value unboxes to 0 and so checks it.
            if ((dirtyFlags & 0x181L) != 0L) {
                // read viewModel.getReminderStatus()
                ObservableField<Integer> modelReminderStatus = model != null ? model.getGlassesChoice() : null;
                // Moves slot 0's listener to the current observable, or drops it when that is
                // null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, modelReminderStatus);
                reminderChecked = ViewDataBinding.safeUnbox(modelReminderStatus != null ? modelReminderStatus.get() : null) == 0;
            } else {
                reminderChecked = false;
            }
            if ((dirtyFlags & 0x186L) != 0L) {
                // read viewModel.getHideDetails()
                ObservableField<Boolean> modelHideDetails = model != null ? model.getNoEyeCheck() : null;
                updateRegistration(1, modelHideDetails);
                // A null observable or null value unboxes to false, so details are treated as not
                // hidden.
                boolean hideDetails = ViewDataBinding.safeUnbox(modelHideDetails != null ? modelHideDetails.get() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= hideDetails ? 0x4000L : 0x2000L;
                }
                // Turns GONE only when the 0x182 group is due and the value is true; a change only
                // to slot 2 (0x4) enters this block but leaves VISIBLE, and textCaption5 is
                // written only under 0x182, so that value is never applied.
                if ((dirtyFlags & 0x182L) != 0L && hideDetails) {
                    hideDetailsVisibility = View.GONE;
                } else {
                    hideDetailsVisibility = View.VISIBLE;
                }
                detailsShown = !hideDetails;
                // This is the only place 0x400 is set, so the later re-read happens only when the
                // details group is due and the hide value is false.
                if ((dirtyFlags & 0x186L) != 0L) {
                    // 0x400 asks for a fresh read of the eye glass answer below
                    dirtyFlags |= detailsShown ? 0x400L : 0x200L;
                }
            } else {
                detailsShown = false;
                hideDetailsVisibility = View.VISIBLE;
            }
            // Example: value 0 checks radioOne, 1 checks radioTwo and shows the glasses fields,
            // and any other value, such as 2, checks neither and hides them; null unboxes to 0.
            long eyeGlassFlags = dirtyFlags & 0x184L;
            if (eyeGlassFlags != 0L) {
                // read viewModel.getEyeGlassAnswer()
                if (model != null) {
                    modelEyeGlassAnswer = model.getGlassesOption();
                } else {
                    modelEyeGlassAnswer = null;
                }
                // Slot 2 is registered again in the 0x400 block with the same observable, so only
                // one listener stays on it.
                updateRegistration(2, modelEyeGlassAnswer);
                if (modelEyeGlassAnswer != null) {
                    modelEyeGlassAnswerValue = modelEyeGlassAnswer.get();
                } else {
                    modelEyeGlassAnswerValue = null;
                }
                int eyeGlassAnswer = ViewDataBinding.safeUnbox(modelEyeGlassAnswerValue);
                eyeGlassNoChecked = eyeGlassAnswer == 0;
                eyeGlassYesChecked = eyeGlassAnswer == 1;
                if (eyeGlassFlags != 0L) {
                    dirtyFlags |= eyeGlassYesChecked ? 0x400000L : 0x200000L;
                }
                eyeGlassVisibility = eyeGlassYesChecked ? View.VISIBLE : View.GONE;
            } else {
                modelEyeGlassAnswer = null;
                modelEyeGlassAnswerValue = null;
                eyeGlassYesChecked = false;
                eyeGlassVisibility = View.VISIBLE;
                eyeGlassNoChecked = false;
            }
            // Value 0 checks radioMale; value 1 checks radioFemale and shows editFirstName,
            // editEmail and textCaption9; any other value checks neither and hides those three.
            long eyeHealthFlags = dirtyFlags & 0x188L;
            if (eyeHealthFlags != 0L) {
                // read viewModel.getEyeHealthAnswer()
                ObservableField<Integer> modelEyeHealthAnswer = model != null ? model.getEyeCheckOption() : null;
                updateRegistration(3, modelEyeHealthAnswer);
                int eyeHealthAnswer = ViewDataBinding.safeUnbox(modelEyeHealthAnswer != null ? modelEyeHealthAnswer.get() : null);
                eyeHealthNoChecked = eyeHealthAnswer == 0;
                eyeHealthYesChecked = eyeHealthAnswer == 1;
                if (eyeHealthFlags != 0L) {
                    dirtyFlags |= eyeHealthYesChecked ? 0x1000L : 0x800L;
                }
                eyeHealthVisibility = eyeHealthYesChecked ? View.VISIBLE : View.GONE;
            } else {
                eyeHealthYesChecked = false;
                eyeHealthNoChecked = false;
                eyeHealthVisibility = View.VISIBLE;
            }
            // True enables textSave with the purple background and white text; false or null
            // disables it with the dark grey background and disable_text color. The drawable is
            // looked up through textSave's context on each pass through this group.
            long saveFlags = dirtyFlags & 0x190L;
            if (saveFlags != 0L) {
                // read viewModel.getSaveEnabled()
                ObservableField<Boolean> modelSaveEnabled = model != null ? model.getSubmitting() : null;
                updateRegistration(4, modelSaveEnabled);
                saveEnabled = ViewDataBinding.safeUnbox(modelSaveEnabled != null ? modelSaveEnabled.get() : null);
                if (saveFlags != 0L) {
                    if (saveEnabled) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                saveBackground = AppCompatResources.getDrawable(this.textSave.getContext(),
                        saveEnabled ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
                if (saveEnabled) {
                    saveTextColor = ViewDataBinding.getColorFromResource(this.textSave, R.color.white);
                } else {
                    saveTextColor = ViewDataBinding.getColorFromResource(this.textSave, R.color.disable_text);
                }
            } else {
                saveBackground = null;
                saveTextColor = 0;
                saveEnabled = false;
            }
            // Value 1 checks radioThree and 2 checks radioOther; 0, null or any other value leaves
            // both unchecked.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                // read viewModel.getGender()
                ObservableField<Integer> modelGender = model != null ? model.getSelectedTab() : null;
                updateRegistration(5, modelGender);
                int gender = ViewDataBinding.safeUnbox(modelGender != null ? modelGender.get() : null);
                genderOneChecked = gender == 1;
                genderTwoChecked = gender == 2;
            } else {
                genderTwoChecked = false;
                genderOneChecked = false;
            }
            // True shows mboundView34 and false hides it; with no model there is no observable to
            // watch, and loading is treated as false.
            long loadingFlags = dirtyFlags & 0x1c0L;
            if (loadingFlags != 0L) {
                // read viewModel.getLoading()
                ObservableBoolean modelLoading = model != null ? model.getLoading() : loading;
                updateRegistration(6, modelLoading);
                boolean isLoading;
                if (modelLoading != null) {
                    isLoading = modelLoading.get();
                } else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x40000L : 0x20000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            // These defaults only satisfy definite assignment; with none of bits 0x1 to 0x100 set,
            // no group below applies them.
            saveBackground = null;
            modelEyeGlassAnswerValue = null;
            saveTextColor = 0;
            loadingVisibility = View.VISIBLE;
            genderTwoChecked = false;
            eyeGlassNoChecked = false;
            detailsShown = false;
            saveEnabled = false;
            eyeHealthYesChecked = false;
            eyeHealthNoChecked = false;
            eyeGlassVisibility = View.VISIBLE;
            eyeHealthVisibility = View.VISIBLE;
            hideDetailsVisibility = View.VISIBLE;
            eyeGlassYesChecked = false;
            reminderChecked = false;
            genderOneChecked = false;
        }
        // Example: only bit 0x2 changed, to false. The glasses block was skipped because 0x184 is
        // not set, leaving eyeGlassYesChecked false, so this re-read supplies the real glasses
        // answer before the details visibility is derived.
        if ((dirtyFlags & 0x400L) != 0L) {
            // read viewModel.getEyeGlassAnswer() == 1
            ObservableField<Integer> modelEyeGlassAnswerRead = model != null ? model.getGlassesOption() : modelEyeGlassAnswer;
            updateRegistration(2, modelEyeGlassAnswerRead);
            // When the observable is null, this falls back to the value read earlier, which is
            // null here as well, so the result unboxes to 0.
            int eyeGlassAnswer = ViewDataBinding.safeUnbox(modelEyeGlassAnswerRead != null ? modelEyeGlassAnswerRead.get() : modelEyeGlassAnswerValue);
            eyeGlassYesChecked = eyeGlassAnswer == 1;
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= eyeGlassYesChecked ? 0x400000L : 0x200000L;
            }
        }
        // Details show only when the hide value is false and the glasses answer is 1. For example,
        // false and 1 gives VISIBLE, true and 1 gives GONE, and false and 0 gives GONE.
        long detailsFlags = dirtyFlags & 0x186L;
        int detailsVisibility;
        if (detailsFlags != 0L) {
            boolean detailsVisible = detailsShown && eyeGlassYesChecked;
            if (detailsFlags != 0L) {
                dirtyFlags |= detailsVisible ? 0x1000000L : 0x800000L;
            }
            detailsVisibility = detailsVisible ? View.VISIBLE : View.GONE;
        } else {
            detailsVisibility = View.VISIBLE;
        }
        // Only a full rebind attaches listeners, so this happens once after construction or
        // invalidateAll, and not on each model change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageBack.setOnClickListener(mCallback15);
            this.textSave.setOnClickListener(mCallback13);
            this.textLabelOne.setOnClickListener(mCallback8);
            this.textLabelTwo.setOnClickListener(mCallback10);
            this.textLabelThree.setOnClickListener(mCallback9);
            this.textLabelFour.setOnClickListener(mCallback11);
            this.imageAvatar.setOnClickListener(mCallback17);
            this.imageLogo.setOnClickListener(mCallback16);
            this.mboundView33.setOnClickListener(mCallback18);
            this.radioMale.setOnClickListener(mCallback4);
            this.radioFemale.setOnClickListener(mCallback3);
            this.radioOther.setOnClickListener(mCallback2);
            this.radioOne.setOnClickListener(mCallback6);
            this.radioTwo.setOnClickListener(mCallback5);
            this.radioThree.setOnClickListener(mCallback1);
            this.switchNotify.setOnClickListener(mCallback7);
            this.switchReminder.setOnClickListener(mCallback12);
            this.textCaption3.setOnClickListener(mCallback14);
        }
        // Background, enabled state and text color are applied together so the button's look
        // always matches whether it accepts taps.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setBackground(this.textSave, saveBackground);
            this.textSave.setEnabled(saveEnabled);
            this.textSave.setTextColor(saveTextColor);
        }
        // The visibility and both checked states come from the same eye check value, so the two
        // radio buttons and the three views always agree.
        if ((dirtyFlags & 0x188L) != 0) {
            this.editFirstName.setVisibility(eyeHealthVisibility);
            this.editEmail.setVisibility(eyeHealthVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioMale, eyeHealthNoChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioFemale, eyeHealthYesChecked);
            this.textCaption9.setVisibility(eyeHealthVisibility);
        }
        // Same pattern as the eye check group, driven by the glasses value in slot 2.
        if ((dirtyFlags & 0x184L) != 0) {
            this.editLastName.setVisibility(eyeGlassVisibility);
            this.editPhone.setVisibility(eyeGlassVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioOne, eyeGlassNoChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, eyeGlassYesChecked);
            this.textCaption11.setVisibility(eyeGlassVisibility);
        }
        // All thirteen views share one visibility, so the details section is shown or hidden as a
        // unit.
        if ((dirtyFlags & 0x186L) != 0) {
            this.textLabelOne.setVisibility(detailsVisibility);
            this.textLabelTwo.setVisibility(detailsVisibility);
            this.textLabelThree.setVisibility(detailsVisibility);
            this.textLabelFour.setVisibility(detailsVisibility);
            this.switchNotify.setVisibility(detailsVisibility);
            this.switchReminder.setVisibility(detailsVisibility);
            this.textCaption1.setVisibility(detailsVisibility);
            this.textCaption2.setVisibility(detailsVisibility);
            this.textCaption4.setVisibility(detailsVisibility);
            this.textCaption6.setVisibility(detailsVisibility);
            this.textCaption7.setVisibility(detailsVisibility);
            this.textCaption8.setVisibility(detailsVisibility);
            this.textCaption10.setVisibility(detailsVisibility);
        }
        // mboundView34 is the only view that follows the loading value.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView34.setVisibility(loadingVisibility);
        }
        // Only textCaption5 follows the hide value directly, without the glasses condition.
        if ((dirtyFlags & 0x182L) != 0) {
            this.textCaption5.setVisibility(hideDetailsVisibility);
        }
        // radioThree reflects value 1 and radioOther value 2, matching the selectTab calls in
        // onClick cases 1 and 2.
        if ((dirtyFlags & 0x1a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOther, genderTwoChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, genderOneChecked);
        }
        // The switch's checked state follows slot 0; tapping it runs case 12 in onClick, which
        // makes no call that sets this value.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchReminder, reminderChecked);
        }
    }

    /**
     * Maps each listener id to one model call. The model is read once per tap and null-checked, so
     * with no model every tap does nothing, and an id outside 1 to 18 matches no case.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.welvanix.ui.addChild.AddChildViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // radioThree selects tab 1, the value that executeBindings shows as radioThree
            // checked.
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(1);
                }
                break;
            }
            // radioOther selects tab 2.
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(2);
                }
                break;
            }
            // radioFemale selects eye check 1, the value that checks it and shows the eye check
            // fields.
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEyeCheck(1);
                }
                break;
            }
            // radioMale selects eye check 0.
            case 4: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEyeCheck(0);
                }
                break;
            }
            // radioTwo selects glasses answer 1, the value that checks it and can reveal the
            // details group.
            case 5: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEyeGlasses(1);
                }
                break;
            }
            // radioOne selects glasses answer 0.
            case 6: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEyeGlasses(0);
                }
                break;
            }
            // switchNotify is wired to completeSetup.
            case 7: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.completeSetup();
                }
                break;
            }
            // textLabelOne passes 1.
            case 8: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTutorialSelected(1);
                }
                break;
            }
            // textLabelThree is wired to id 9 and passes 2.
            case 9: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTutorialSelected(2);
                }
                break;
            }
            // textLabelTwo is wired to id 10 and passes 3.
            case 10: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTutorialSelected(3);
                }
                break;
            }
            // textLabelFour passes 4.
            case 11: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTutorialSelected(4);
                }
                break;
            }
            // switchReminder is wired to openSupport.
            case 12: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSupport();
                }
                break;
            }
            // textSave is wired to openDatePicker; its enabled state comes from the save group.
            case 13: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDatePicker();
                }
                break;
            }
            // textCaption3 is wired to openHelp.
            case 14: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHelp();
                }
                break;
            }
            // imageBack is wired to closeScreen.
            case 15: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeScreen();
                }
                break;
            }
            // imageLogo is wired to openPrivacy.
            case 16: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacy();
                }
                break;
            }
            // imageAvatar calls goBack, the same call as case 18.
            case 17: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
            // mboundView33 also calls goBack.
            case 18: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
        }
    }
}
