/*
 * Binds the add-child screen's views to an AddChildViewModel. It keeps a bitmask of pending
 * changes, recomputes only the groups of view state whose bits are set, and sends every click back
 * to the model. Each observable field of the model reports changes through onFieldChange, which
 * sets one bit per field; setModel sets the model bit and invalidateAll sets the full-rebind bit,
 * and each of these asks for a rebind. executeBindings later takes and clears the mask under the
 * object lock, reads current values, and pushes visibility, checked state, colours and listeners
 * onto the views. Each click listener carries a number that onClick turns into one model call on
 * whatever model is bound at click time.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.addChild.AddChildViewModel;

/**
 * Implements ClickHandler so the eighteen numbered listeners built in the constructor all call
 * back into onClick on this same object.
 */
public class AddChildBinding5 extends AddChildBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout declares no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps the ids of views found only by id to fixed slots 35 through 57 of the array that
        // mapBindings fills, so the constructor can pick them out by index; slots 0 through 34
        // hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.layoutScroll, 35);
        sViewsWithIds.put(co.welvanix.R.id.constraintLayout, 36);
        sViewsWithIds.put(co.welvanix.R.id.tv_title, 37);
        sViewsWithIds.put(co.welvanix.R.id.tv_required, 38);
        sViewsWithIds.put(co.welvanix.R.id.tv_Error, 39);
        sViewsWithIds.put(co.welvanix.R.id.editTextFirstName, 40);
        sViewsWithIds.put(co.welvanix.R.id.editTextLastName, 41);
        sViewsWithIds.put(co.welvanix.R.id.et_gender, 42);
        sViewsWithIds.put(co.welvanix.R.id.radioGroup, 43);
        sViewsWithIds.put(co.welvanix.R.id.txt_male, 44);
        sViewsWithIds.put(co.welvanix.R.id.txt_female, 45);
        sViewsWithIds.put(co.welvanix.R.id.et_date, 46);
        sViewsWithIds.put(co.welvanix.R.id.et_month, 47);
        sViewsWithIds.put(co.welvanix.R.id.et_year, 48);
        sViewsWithIds.put(co.welvanix.R.id.tv_eye_health, 49);
        sViewsWithIds.put(co.welvanix.R.id.txt_glass_yes, 50);
        sViewsWithIds.put(co.welvanix.R.id.tv_eye_no, 51);
        sViewsWithIds.put(co.welvanix.R.id.tv_eye_glass, 52);
        sViewsWithIds.put(co.welvanix.R.id.radioGroupGlass, 53);
        sViewsWithIds.put(co.welvanix.R.id.txt_eye_yes, 54);
        sViewsWithIds.put(co.welvanix.R.id.text_eye_no, 55);
        sViewsWithIds.put(co.welvanix.R.id.textTitle, 56);
        sViewsWithIds.put(co.welvanix.R.id.loading, 57);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView33;
    /**
     * Shown or hidden from the model's loading flag; it sits at slot 34, which the superclass
     * receives no argument for, so this class keeps it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener is final and built once in the constructor; the digit in the field name
     * matches the number it carries, and that number picks the case in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings scans the inflated root into 58 slots (35 bound views plus the 23 ids from
     * sViewsWithIds) before the private constructor casts them.
     */
    public AddChildBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array; every index read below has to match the slot mapBindings assigned,
     * or the cast fails with a ClassCastException.
     */
    private AddChildBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch, matching local field
        // ids 0 through 6 in onFieldChange and in the updateRegistration calls of executeBindings.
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
        // Clearing the tags that mapBindings used to find each bound view leaves those view tags
        // free once the views are stored.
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
        // Slots 33 and 34 are kept in this class's own fields because no argument of the
        // superclass call takes them.
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.layoutForm.setTag(null);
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
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        // Listeners are built after every view is stored, but they are attached only in
        // executeBindings when the full-rebind bit 0x100 is set.
        mCallback12 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 9);
        mCallback13 = new ClickListener(this, 13);
        mCallback18 = new ClickListener(this, 18);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback16 = new ClickListener(this, 16);
        mCallback4 = new ClickListener(this, 4);
        mCallback17 = new ClickListener(this, 17);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 14);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback3 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 15);
        mCallback11 = new ClickListener(this, 11);
        // Ends construction by marking a full rebind, so the first executeBindings pass computes
        // every group and attaches all listeners.
        invalidateAll();
    }

    /**
     * Overwrites the whole mask, including the all-ones starting value of mDirtyFlags, with bit
     * 0x100 alone; that single bit is enough because every group mask tested in executeBindings
     * (0x181, 0x186, 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains it, and it alone gates the
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass are folded into one.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one set by a field change that has not been bound
     * yet; the read is locked because every writer of the mask also holds this lock.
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
     * The base class calls this with the slot that was passed to updateRegistration; each cast
     * relies on that slot always holding the same observable type. Returning true makes the base
     * class request a rebind, while an unknown slot returns false and causes no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservable0((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelObservable1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelObservable2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelObservable3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelObservable4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelObservable5((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelObservable6((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeModelObservable0(androidx.databinding.ObservableField<java.lang.Integer> Model_observableGlassesChoice, int fieldId) {
        // Sets 0x1, which belongs only to the 0x181 group that drives switchReminder's checked
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both the 0x182 group (layoutForm and textCaption5) and the 0x186 group that
     * decides the shared eye-check visibility.
     */
    private boolean onChangeModelObservable1(androidx.databinding.ObservableField<java.lang.Boolean> Model_observableNoEyeCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x184 group (the glasses-only fields and radioOne/radioTwo) and also the
     * 0x186 group, because the shared eye-check visibility depends on the glasses option too.
     */
    private boolean onChangeModelObservable2(androidx.databinding.ObservableField<java.lang.Integer> Model_observableGlassesOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x188 group: the eye-check radios and the views shown only for option 1.
     */
    private boolean onChangeModelObservable3(androidx.databinding.ObservableField<java.lang.Integer> Model_observableEyeCheckOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x190 group that styles and enables textSave.
     */
    private boolean onChangeModelObservable4(androidx.databinding.ObservableField<java.lang.Boolean> Model_observableSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1a0 group that checks radioOther or radioThree.
     */
    private boolean onChangeModelObservable5(androidx.databinding.ObservableField<java.lang.Integer> Model_observableSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x1c0 group that shows or hides mboundView34.
     */
    private boolean onChangeModelObservable6(androidx.databinding.ObservableBoolean Model_observableLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // 7 is the binding id of the model variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so the caller learns this binding has no such
        // variable; a value of the wrong type for id 7 fails at the cast.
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
     * Accepts null; executeBindings then treats every observable as absent, and absent values
     * unbox to 0 or false. Bit 0x80 is in every group mask, so a new model recomputes all groups
     * and re-registers each of the seven slots, dropping the watches on the old model's fields.
     */
    public void setModel(@Nullable co.welvanix.ui.addChild.AddChildViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * For each group whose mask hits the snapshot, this reads the model observable, registers it
     * in its slot and derives booleans and visibilities; then it applies only the groups that were
     * dirty. Values of groups that were not dirty are placeholders that never reach a view,
     * because each group is applied under the same mask that guards its computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change arriving while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so every group in this pass works from the same instance even if
        // setModel runs meanwhile.
        AddChildViewModel model = this.viewModel;
        ObservableBoolean modelLoading = null;
        ObservableField<Integer> modelGlassesOption = null;
        Integer modelGlassesOptionGet;
        boolean eyeCheckOptionIsZero;
        boolean eyeCheckOptionIsOne;
        int loadingVisibility;
        int saveTextColor;
        Drawable saveBackground;
        boolean submitting;
        boolean eyeCheckDone;
        boolean glassesOptionIsZero;
        boolean glassesChoiceIsZero;
        int glassesOptionVisibility;
        boolean selectedTabIsOne;
        int eyeCheckOptionVisibility;
        boolean selectedTabIsTwo;
        boolean glassesOptionIsOne;
        int noEyeCheckVisibility;
        // With no bit of 0x1ff set, nothing below has work to do, since every later mask, and the
        // derived bit 0x400, depends on at least one of these bits.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Example: glassesChoice holding null or 0 unboxes to 0, so switchReminder becomes
            // checked; any other integer leaves it unchecked.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Integer> modelGlassesChoice;
                if (model != null) {
                    modelGlassesChoice = model.getGlassesChoice();
                } else {
                    modelGlassesChoice = null;
                }
                // Registering on every recompute keeps slot 0 on the current model's field; with a
                // null model it clears the slot.
                updateRegistration(0, modelGlassesChoice);
                if (ViewDataBinding.safeUnbox(modelGlassesChoice != null ? modelGlassesChoice.get() : null) == 0) {
                    glassesChoiceIsZero = true;
                } else {
                    glassesChoiceIsZero = false;
                }
            } else {
                glassesChoiceIsZero = false;
            }
            // This mask also includes the glasses-option bit 0x4, because eyeCheckDone, computed
            // here, is combined with the glasses option for the shared visibility further down.
            if ((dirtyFlags & 0x186L) != 0L) {
                ObservableField<Boolean> modelNoEyeCheck;
                if (model != null) {
                    modelNoEyeCheck = model.getNoEyeCheck();
                } else {
                    modelNoEyeCheck = null;
                }
                updateRegistration(1, modelNoEyeCheck);
                boolean noEyeCheck = ViewDataBinding.safeUnbox(modelNoEyeCheck != null ? modelNoEyeCheck.get() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= noEyeCheck ? 0x4000L : 0x2000L;
                }
                // noEyeCheckVisibility is applied only under 0x182, so when this block runs just
                // for a glasses-option change, the VISIBLE it gets has no effect.
                if ((dirtyFlags & 0x182L) != 0L && noEyeCheck) {
                    noEyeCheckVisibility = View.GONE;
                } else {
                    noEyeCheckVisibility = View.VISIBLE;
                }
                // When eyeCheckDone is true, bit 0x400 is set, which makes the step after this
                // block re-read the glasses option even when only bit 0x2 changed and the glasses
                // block was skipped.
                eyeCheckDone = !noEyeCheck;
                if ((dirtyFlags & 0x186L) != 0L) {
                    if (eyeCheckDone) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                eyeCheckDone = false;
                noEyeCheckVisibility = View.VISIBLE;
            }
            // Null or 0 counts as option 0 and checks radioOne; 1 checks radioTwo and shows the
            // glasses-only fields; any other value, such as 2, checks neither radio and hides
            // those fields.
            long glassesOptionDirty = dirtyFlags & 0x184L;
            if (glassesOptionDirty != 0L) {
                if (model != null) {
                    modelGlassesOption = model.getGlassesOption();
                } else {
                    modelGlassesOption = null;
                }
                updateRegistration(2, modelGlassesOption);
                if (modelGlassesOption != null) {
                    modelGlassesOptionGet = modelGlassesOption.get();
                } else {
                    modelGlassesOptionGet = null;
                }
                int glassesOption = ViewDataBinding.safeUnbox(modelGlassesOptionGet);
                glassesOptionIsZero = glassesOption == 0;
                if (glassesOption == 1) {
                    glassesOptionIsOne = true;
                } else {
                    glassesOptionIsOne = false;
                }
                if (glassesOptionDirty != 0L) {
                    if (glassesOptionIsOne) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                glassesOptionVisibility = glassesOptionIsOne ? View.VISIBLE : View.GONE;
            } else {
                modelGlassesOption = null;
                modelGlassesOptionGet = null;
                glassesOptionIsOne = false;
                glassesOptionVisibility = View.VISIBLE;
                glassesOptionIsZero = false;
            }
            // Null or 0 checks radioMale; 1 checks radioFemale and shows editFirstName, editEmail
            // and textCaption9; any other value leaves both radios unchecked and those views gone.
            long eyeCheckOptionDirty = dirtyFlags & 0x188L;
            if (eyeCheckOptionDirty != 0L) {
                ObservableField<Integer> modelEyeCheckOption;
                if (model != null) {
                    modelEyeCheckOption = model.getEyeCheckOption();
                } else {
                    modelEyeCheckOption = null;
                }
                updateRegistration(3, modelEyeCheckOption);
                int eyeCheckOption = ViewDataBinding.safeUnbox(modelEyeCheckOption != null ? modelEyeCheckOption.get() : null);
                eyeCheckOptionIsZero = eyeCheckOption == 0;
                if (eyeCheckOption == 1) {
                    eyeCheckOptionIsOne = true;
                } else {
                    eyeCheckOptionIsOne = false;
                }
                if (eyeCheckOptionDirty != 0L) {
                    dirtyFlags |= eyeCheckOptionIsOne ? 0x1000L : 0x800L;
                }
                if (!eyeCheckOptionIsOne) {
                    eyeCheckOptionVisibility = View.GONE;
                } else {
                    eyeCheckOptionVisibility = View.VISIBLE;
                }
            } else {
                eyeCheckOptionIsOne = false;
                eyeCheckOptionIsZero = false;
                eyeCheckOptionVisibility = View.VISIBLE;
            }
            // A true submitting value gives textSave the purple background and white text and
            // enables it; false or null gives the dark grey background, the disable_text colour,
            // and disables it.
            long submittingDirty = dirtyFlags & 0x190L;
            if (submittingDirty != 0L) {
                ObservableField<Boolean> modelSubmitting;
                if (model != null) {
                    modelSubmitting = model.getSubmitting();
                } else {
                    modelSubmitting = null;
                }
                updateRegistration(4, modelSubmitting);
                submitting = ViewDataBinding.safeUnbox(modelSubmitting != null ? modelSubmitting.get() : null);
                if (submittingDirty != 0L) {
                    if (submitting) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }
                // AppCompatResources loads the drawable, which also covers vector drawables on
                // older platform versions.
                saveBackground = AppCompatResources.getDrawable(textSave.getContext(),
                        submitting ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
                if (submitting) {
                    saveTextColor = getColorFromResource(textSave, R.color.white);
                } else {
                    saveTextColor = getColorFromResource(textSave, R.color.disable_text);
                }
            } else {
                saveBackground = null;
                saveTextColor = 0;
                submitting = false;
            }
            // Tab 1 checks radioThree and tab 2 checks radioOther; null, 0 or any other value
            // leaves both unchecked.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Integer> modelSelectedTab;
                if (model != null) {
                    modelSelectedTab = model.getSelectedTab();
                } else {
                    modelSelectedTab = null;
                }
                updateRegistration(5, modelSelectedTab);
                int selectedTab = ViewDataBinding.safeUnbox(modelSelectedTab != null ? modelSelectedTab.get() : null);
                selectedTabIsOne = selectedTab == 1;
                if (selectedTab == 2) {
                    selectedTabIsTwo = true;
                } else {
                    selectedTabIsTwo = false;
                }
            } else {
                selectedTabIsTwo = false;
                selectedTabIsOne = false;
            }
            long loadingDirty = dirtyFlags & 0x1c0L;
            // modelLoading starts null and stays null when the model is null, so loading reads
            // false and mboundView34 is hidden; ObservableBoolean returns a primitive, so no
            // unboxing is needed.
            if (loadingDirty != 0L) {
                if (model != null) {
                    modelLoading = model.getLoading();
                }
                updateRegistration(6, modelLoading);
                boolean loading;
                if (modelLoading != null) {
                    loading = modelLoading.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 0x40000L : 0x20000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            // These are placeholders only: every apply step below needs a bit from 0x1ff, so none
            // of these values reach a view.
            saveBackground = null;
            modelGlassesOptionGet = null;
            saveTextColor = 0;
            loadingVisibility = View.VISIBLE;
            selectedTabIsTwo = false;
            glassesOptionIsZero = false;
            eyeCheckDone = false;
            submitting = false;
            eyeCheckOptionIsOne = false;
            eyeCheckOptionIsZero = false;
            glassesOptionVisibility = View.VISIBLE;
            eyeCheckOptionVisibility = View.VISIBLE;
            noEyeCheckVisibility = View.VISIBLE;
            glassesOptionIsOne = false;
            glassesChoiceIsZero = false;
            selectedTabIsOne = false;
        }
        // the eye check was not skipped, so the glasses option is needed for the shared visibility
        if ((dirtyFlags & 0x400L) != 0L) {
            // Prefers the current model's field and falls back to the one read above; with no
            // field at all, the earlier value (possibly null) is unboxed instead, and null gives
            // 0, so glassesOptionIsOne ends false.
            ObservableField<Integer> glassesOptionField = model != null ? model.getGlassesOption() : modelGlassesOption;
            // Registering slot 2 again with the same field keeps a single watch; when the glasses
            // block was skipped, this call is what keeps slot 2 tied to the current model.
            updateRegistration(2, glassesOptionField);
            int glassesOption = ViewDataBinding.safeUnbox(glassesOptionField != null ? glassesOptionField.get() : modelGlassesOptionGet);
            // Example: noEyeCheck turns false while glassesOption holds 1. Only bit 0x2 was set,
            // so the glasses block was skipped and left glassesOptionIsOne false; this re-read
            // makes it true, and the shared views become visible.
            glassesOptionIsOne = true;
            if (glassesOption != 1) {
                glassesOptionIsOne = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= glassesOptionIsOne ? 0x400000L : 0x200000L;
            }
        }
        // The shared eye-check views are visible only when the eye check was not skipped and the
        // glasses option is 1; noEyeCheck false with option 0 hides them, and noEyeCheck true
        // hides them whatever the option.
        long eyeCheckViewsDirty = dirtyFlags & 0x186L;
        int eyeCheckViewsVisibility;
        if (eyeCheckViewsDirty != 0L) {
            boolean showEyeCheckViews;
            if (eyeCheckDone) {
                showEyeCheckViews = glassesOptionIsOne;
            } else {
                showEyeCheckViews = false;
            }
            if (eyeCheckViewsDirty != 0L) {
                dirtyFlags |= showEyeCheckViews ? 0x1000000L : 0x800000L;
            }
            eyeCheckViewsVisibility = showEyeCheckViews ? View.VISIBLE : View.GONE;
        } else {
            eyeCheckViewsVisibility = View.VISIBLE;
        }
        // Listeners are attached only on a full rebind; a model change needs no reattaching
        // because each click reads the bound model when it happens.
        if ((dirtyFlags & 0x100L) != 0L) {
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
        // textSave is enabled exactly when submitting is true, and its background and text colour
        // follow the same value.
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBindingAdapter.setBackground(this.textSave, saveBackground);
            this.textSave.setEnabled(submitting);
            this.textSave.setTextColor(saveTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.editFirstName.setVisibility(eyeCheckOptionVisibility);
            this.editEmail.setVisibility(eyeCheckOptionVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioMale, eyeCheckOptionIsZero);
            CompoundButtonBindingAdapter.setChecked(this.radioFemale, eyeCheckOptionIsOne);
            this.textCaption9.setVisibility(eyeCheckOptionVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.editLastName.setVisibility(glassesOptionVisibility);
            this.editPhone.setVisibility(glassesOptionVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioOne, glassesOptionIsZero);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, glassesOptionIsOne);
            this.textCaption11.setVisibility(glassesOptionVisibility);
        }
        // These thirteen views share one visibility, so they always appear or disappear together.
        if ((dirtyFlags & 0x186L) != 0L) {
            this.textLabelOne.setVisibility(eyeCheckViewsVisibility);
            this.textLabelTwo.setVisibility(eyeCheckViewsVisibility);
            this.textLabelThree.setVisibility(eyeCheckViewsVisibility);
            this.textLabelFour.setVisibility(eyeCheckViewsVisibility);
            this.switchNotify.setVisibility(eyeCheckViewsVisibility);
            this.switchReminder.setVisibility(eyeCheckViewsVisibility);
            this.textCaption1.setVisibility(eyeCheckViewsVisibility);
            this.textCaption2.setVisibility(eyeCheckViewsVisibility);
            this.textCaption4.setVisibility(eyeCheckViewsVisibility);
            this.textCaption6.setVisibility(eyeCheckViewsVisibility);
            this.textCaption7.setVisibility(eyeCheckViewsVisibility);
            this.textCaption8.setVisibility(eyeCheckViewsVisibility);
            this.textCaption10.setVisibility(eyeCheckViewsVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.mboundView34.setVisibility(loadingVisibility);
        }
        // layoutForm and textCaption5 are hidden when noEyeCheck is true and shown when it is
        // false or null.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.layoutForm.setVisibility(noEyeCheckVisibility);
            this.textCaption5.setVisibility(noEyeCheckVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioOther, selectedTabIsTwo);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, selectedTabIsOne);
        }
        // switchReminder's checked state comes from glassesChoice, while its visibility comes from
        // the shared eye-check value above.
        if ((dirtyFlags & 0x181L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchReminder, glassesChoiceIsZero);
        }
    }

    /**
     * sourceId is the number given to each ClickListener in the constructor. Each case reads the
     * bound model at click time and does nothing when it is null, and the clicked view argument is
     * never read; ids outside 1 to 18 fall to default and are ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // radioThree sends tab 1 and radioOther sends tab 2, the same values that check those
            // radios in executeBindings.
            case 1: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectTab(1);
                }
                break;
            }
            case 2: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectTab(2);
                }
                break;
            }
            // radioFemale sends eye-check option 1 and radioMale sends 0, matching the values that
            // check each of them.
            case 3: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectEyeCheck(1);
                }
                break;
            }
            case 4: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectEyeCheck(0);
                }
                break;
            }
            // radioTwo sends glasses option 1 and radioOne sends 0, matching the values that check
            // each of them.
            case 5: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectEyeGlasses(1);
                }
                break;
            }
            case 6: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.selectEyeGlasses(0);
                }
                break;
            }
            // Comes from switchNotify, whose visibility follows the shared eye-check value.
            case 7: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.completeSetup();
                }
                break;
            }
            // textLabelOne sends 1, textLabelThree sends 2, textLabelTwo sends 3 and textLabelFour
            // sends 4, as wired in executeBindings.
            case 8: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.onTutorialSelected(1);
                }
                break;
            }
            case 9: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.onTutorialSelected(2);
                }
                break;
            }
            case 10: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.onTutorialSelected(3);
                }
                break;
            }
            case 11: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.onTutorialSelected(4);
                }
                break;
            }
            // Comes from switchReminder; 13 comes from textSave, 14 from textCaption3, 15 from
            // imageBack and 16 from imageLogo.
            case 12: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.openSupport();
                }
                break;
            }
            case 13: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.openDatePicker();
                }
                break;
            }
            case 14: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.openHelp();
                }
                break;
            }
            case 15: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.closeScreen();
                }
                break;
            }
            case 16: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.openPrivacy();
                }
                break;
            }
            // Both imageAvatar (17) and mboundView33 (18) end in the same goBack call.
            case 17: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.goBack();
                }
                break;
            }
            case 18: {
                AddChildViewModel model = this.viewModel;
                if (model != null) {
                    model.goBack();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getGlassesChoice()
        flag 1 (0x2L): model.getNoEyeCheck()
        flag 2 (0x4L): model.getGlassesOption()
        flag 3 (0x8L): model.getEyeCheckOption()
        flag 4 (0x10L): model.getSubmitting()
        flag 5 (0x20L): model.getSelectedTab()
        flag 6 (0x40L): model.getLoading()
        flag 7 (0x80L): model
        flag 8 (0x100L): full rebind, also sets the click listeners
        flag 10 (0x400L): eye check not skipped
    flag mapping end*/
}
