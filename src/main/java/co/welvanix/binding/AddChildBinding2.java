/*
 * Binds the add-child form layout to an AddChildViewModel. It looks up 58 views, routes 18 click
 * ids to view-model actions, and keeps seven observable fields of the model in step with check
 * states, visibilities and the save button's look. Every change, whether from onFieldChange,
 * setViewModel or invalidateAll, sets a bit in mDirtyFlags under the lock on this and asks for a
 * rebind. executeBindings later takes and clears those bits and recomputes only the groups whose
 * bits are set. The constructor ends with invalidateAll, which forces the first full pass that
 * also attaches the click listeners.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.BR;
import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.addChild.AddChildViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class AddChildBinding2 extends AddChildBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array built by mapBindings; these views take
     * slots 35 to 57, after slots 0 to 34.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * View in slot 33, which has no field in the parent class; it is held here so its click
     * listener (id 18) can be attached.
     */
    @NonNull
    private final ImageView mboundView33;
    /**
     * View in slot 34; its visibility follows the view model's loading flag.
     */
    @NonNull
    private final ConstraintLayout mboundView34;
    /**
     * Each mCallbackN is a ClickListener built with id N in the constructor; a click reaches
     * onClick(N, view), whose switch picks the view-model action. They are built once, so
     * executeBindings only attaches existing objects.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Pending-change bits, read and written only under the lock on this; executeBindings clears
     * them at the start of each pass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public AddChildBinding2(
            DataBindingComponent e,
            @NonNull
            View view) {
        // 58 is the total slot count: the tagged views in slots 0 to 34 plus the 23 id-only views
        // listed above.
        this(e, view, ViewDataBinding.mapBindings(e, view, 58, sIncludes, sViewsWithIds));
    }

    private AddChildBinding2(
            DataBindingComponent e,
            @NonNull
            View view,
            @Nullable
            Object obj[]) {
        // 7 is the number of observable slots this binding registers through updateRegistration (0
        // to 6). Each argument casts one mapBindings slot to a parent field, so the slot numbers
        // must match the layout's order.
        super(e, view, 7, (ImageView)obj[30], (TextView)obj[28], (ConstraintLayout)obj[36], (ConstraintLayout)obj[0], (EditText)obj[40], (EditText)obj[41], (EditText)obj[8], (EditText)obj[13], (EditText)obj[9], (EditText)obj[14], (TextView)obj[46], (TextView)obj[42], (TextView)obj[19], (TextView)obj[22], (EditText)obj[47], (TextView)obj[20], (TextView)obj[23], (EditText)obj[48], (ImageView)obj[32], (ImageView)obj[31], (ScrollView)obj[35], (ProgressBar)obj[57], (ConstraintLayout)obj[43], (ConstraintLayout)obj[4], (ConstraintLayout)obj[53], (RadioButton)obj[6], (RadioButton)obj[5], (RadioButton)obj[2], (RadioButton)obj[11], (RadioButton)obj[10], (RadioButton)obj[1], (SwitchButton)obj[17], (SwitchButton)obj[27], (TextView)obj[55], (TextView)obj[56], (TextView)obj[15], (TextView)obj[21], (TextView)obj[29], (TextView)obj[16], (TextView)obj[39], (TextView)obj[3], (TextView)obj[52], (TextView)obj[49], (TextView)obj[25], (TextView)obj[26], (TextView)obj[51], (TextView)obj[24], (TextView)obj[7], (TextView)obj[18], (TextView)obj[38], (TextView)obj[12], (TextView)obj[37], (TextView)obj[54], (TextView)obj[45], (TextView)obj[50], (TextView)obj[44]);
        // All bits set while construction runs; invalidateAll at the end replaces this with bit 8
        // alone.
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each bound view.
        imageBack.setTag(null);
        textSave.setTag(null);
        layoutRoot.setTag(null);
        editFirstName.setTag(null);
        editLastName.setTag(null);
        editEmail.setTag(null);
        editPhone.setTag(null);
        textLabelOne.setTag(null);
        textLabelTwo.setTag(null);
        textLabelThree.setTag(null);
        textLabelFour.setTag(null);
        imageAvatar.setTag(null);
        imageLogo.setTag(null);
        // Views without a parent field are taken straight from their slots.
        mboundView33 = (ImageView) obj[33];
        mboundView33.setTag(null);
        mboundView34 = (ConstraintLayout) obj[34];
        mboundView34.setTag(null);
        layoutForm.setTag(null);
        radioMale.setTag(null);
        radioFemale.setTag(null);
        radioOther.setTag(null);
        radioOne.setTag(null);
        radioTwo.setTag(null);
        radioThree.setTag(null);
        switchNotify.setTag(null);
        switchReminder.setTag(null);
        textCaption1.setTag(null);
        textCaption2.setTag(null);
        textCaption3.setTag(null);
        textCaption4.setTag(null);
        textCaption5.setTag(null);
        textCaption6.setTag(null);
        textCaption7.setTag(null);
        textCaption8.setTag(null);
        textCaption9.setTag(null);
        textCaption10.setTag(null);
        textCaption11.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Ids 1 to 18 must match the cases in onClick; which view gets which listener is decided
        // in executeBindings.
        mCallback9 = new ClickListener(this, 9);
        mCallback13 = new ClickListener(this, 13);
        mCallback10 = new ClickListener(this, 10);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback12 = new ClickListener(this, 12);
        mCallback1 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 17);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback18 = new ClickListener(this, 18);
        mCallback11 = new ClickListener(this, 11);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        // Marks bit 8, which every group mask in executeBindings includes, so the first pass
        // computes every value and attaches all listeners.
        invalidateAll();
    }

    /**
     * Handles slot 1, the noEyeCheck field. Only a whole-object change (BR._all), which
     * ObservableField reports on set, marks bit 1 (value 2); any other property id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeFieldBool1(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Handles slot 3, the eye-check option; a whole-object change marks bit 3 (value 8).
     */
    private boolean onChangeFieldInt3(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Handles slot 2, the glasses option; a whole-object change marks bit 2 (value 4).
     */
    private boolean onChangeFieldInt2(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Handles slot 4, the submitting field; a whole-object change marks bit 4 (value 16).
     */
    private boolean onChangeFieldBool4(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Handles slot 6, the loading ObservableBoolean; a whole-object change marks bit 6 (value 64).
     */
    private boolean onChangeObservableBool6(ObservableBoolean observableboolean, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Handles slot 5, the selected tab; a whole-object change marks bit 5 (value 32).
     */
    private boolean onChangeFieldInt5(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Handles slot 0, the glasses choice; a whole-object change marks bit 0 (value 1).
     */
    private boolean onChangeFieldInt0(ObservableField observablefield, int i) {
        if (i != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            case 0:
                return onChangeFieldInt0((ObservableField) obj, j);

            case 1:
                return onChangeFieldBool1((ObservableField) obj, j);

            case 2:
                return onChangeFieldInt2((ObservableField) obj, j);

            case 3:
                return onChangeFieldInt3((ObservableField) obj, j);

            case 4:
                return onChangeFieldBool4((ObservableField) obj, j);

            case 5:
                return onChangeFieldInt5((ObservableField) obj, j);

            case 6:
                return onChangeObservableBool6((ObservableBoolean) obj, j);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable
    Object obj) {
        boolean flag = true;
        if (7 != i) {
            flag = false;
        } else {
            setViewModel((AddChildViewModel) obj);
        }
        return flag;
    }

    @Override
    public final void onClick(int i, View view) {
        switch (i) {
            case 1: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectTab(1);
                }
                break;
            }
            case 2: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectTab(2);
                }
                break;
            }
            case 3: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectEyeCheck(1);
                }
                break;
            }
            case 4: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectEyeCheck(0);
                }
                break;
            }
            case 5: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectEyeGlasses(1);
                }
                break;
            }
            case 6: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.selectEyeGlasses(0);
                }
                break;
            }
            case 7: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.completeSetup();
                }
                break;
            }
            case 8: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.onTutorialSelected(1);
                }
                break;
            }
            case 9: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.onTutorialSelected(2);
                }
                break;
            }
            case 10: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.onTutorialSelected(3);
                }
                break;
            }
            case 11: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.onTutorialSelected(4);
                }
                break;
            }
            case 12: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.openSupport();
                }
                break;
            }
            case 13: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.openDatePicker();
                }
                break;
            }
            case 14: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.openHelp();
                }
                break;
            }
            case 15: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.closeScreen();
                }
                break;
            }
            case 16: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.openPrivacy();
                }
                break;
            }
            case 17: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.goBack();
                }
                break;
            }
            case 18: {
                AddChildViewModel addchildviewmodel = this.viewModel;
                if (addchildviewmodel != null) {
                    addchildviewmodel.goBack();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Bit 7 is part of every group mask, so a new model, or null, recomputes every value and moves
     * all seven registrations to the new model's observables. Listeners are not reattached,
     * because they read viewModel at click time.
     */
    public void setViewModel(@Nullable
    AddChildViewModel addchildviewmodel) {
        this.viewModel = addchildviewmodel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // Bits 0-6 track the observed fields, bit 7 the view model and bit 8 the one-time listener setup.
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while binding runs
        // sets a fresh bit and schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once per pass; with a null model every getter is skipped, the observables stay null
        // and safeUnbox turns each missing value into 0 or false.
        AddChildViewModel addchildviewmodel = this.viewModel;
        ObservableField<Integer> glassesOption = null;
        Integer glassesOptionValue;
        boolean eyeCheckNo;
        boolean eyeCheckYes;
        int loadingVisibility;
        int saveTextColor;
        Drawable saveBackground;
        boolean submitting;
        boolean eyeCheckShown;
        boolean glassesOptionNo;
        boolean glassesChoiceNo;
        int glassesVisibility;
        boolean firstTab;
        int eyeCheckVisibility;
        boolean secondTab;
        boolean glassesOptionYes;
        int noEyeCheckVisibility;

        // 0x1ff covers bits 0 to 8, every bit that reaches mDirtyFlags, so this branch runs
        // whenever there is work. The else branch only gives the locals values, since every view
        // write below is gated by the same mask as its computation.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 is bit 0 plus the view-model and full-pass bits. updateRegistration replaces
            // whatever slot 0 observed before, so an old model's field stops triggering rebinds.
            // Example: a null or 0 value gives glassesChoiceNo true and a checked switchReminder,
            // while 1 gives false.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Integer> glassesChoice = null;
                if (addchildviewmodel != null) {
                    glassesChoice = addchildviewmodel.getGlassesChoice();
                }
                updateRegistration(0, glassesChoice);
                glassesChoiceNo = ViewDataBinding.safeUnbox(glassesChoice != null ? glassesChoice.get() : null) == 0;
            } else {
                glassesChoiceNo = false;
            }

            // 0x186 also reacts to bit 2, the glasses option, because the combined eye-glasses
            // visibility below needs eyeCheckShown whenever that option changes.
            if ((dirtyFlags & 0x186L) != 0L) {
                ObservableField<Boolean> obChkEye = null;
                if (addchildviewmodel != null) {
                    obChkEye = addchildviewmodel.getNoEyeCheck();
                }
                updateRegistration(1, obChkEye);
                boolean isNoEyeSelected = ViewDataBinding.safeUnbox(obChkEye != null ? obChkEye.get() : null);

                // Bits from 0x200 upward are set only in this local copy to record which branch
                // was taken and never go back to mDirtyFlags; 0x400, set when eyeCheckShown is
                // true, is the one read later.
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (isNoEyeSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // With only bit 2 dirty, the 0x182 test fails and the value stays VISIBLE, but it
                // is not applied then, because layoutForm and textCaption5 are written only under
                // 0x182.
                if ((dirtyFlags & 0x182L) != 0L && isNoEyeSelected) {
                    noEyeCheckVisibility = View.GONE;
                } else {
                    noEyeCheckVisibility = View.VISIBLE;
                }

                eyeCheckShown = !isNoEyeSelected;

                if ((dirtyFlags & 0x186L) != 0L) {
                    if (eyeCheckShown) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                eyeCheckShown = false;
                noEyeCheckVisibility = View.VISIBLE;
            }

            // Example: value 1 gives glassesOptionYes true, checks radioTwo and shows
            // editLastName, editPhone and textCaption11; 0 or null checks radioOne and hides them;
            // any other value checks neither and hides them.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (addchildviewmodel != null) {
                    glassesOption = addchildviewmodel.getGlassesOption();
                } else {
                    glassesOption = null;
                }
                updateRegistration(2, glassesOption);
                if (glassesOption != null) {
                    glassesOptionValue = glassesOption.get();
                } else {
                    glassesOptionValue = null;
                }
                int option = ViewDataBinding.safeUnbox(glassesOptionValue);
                glassesOptionNo = option == 0;
                glassesOptionYes = option == 1;

                if ((dirtyFlags & 0x184L) != 0L) {
                    if (glassesOptionYes) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                if (glassesOptionYes) {
                    glassesVisibility = View.VISIBLE;
                } else {
                    glassesVisibility = View.GONE;
                }
            } else {
                // glassesOption is cleared because the 0x400 block below falls back to it when the
                // model is null.
                glassesOption = null;
                glassesOptionValue = null;
                glassesOptionYes = false;
                glassesVisibility = View.VISIBLE;
                glassesOptionNo = false;
            }

            // Example: value 1 checks radioFemale and shows editFirstName, editEmail and
            // textCaption9; 0 or null checks radioMale and hides them; any other value checks
            // neither and hides them.
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<Integer> eyeCheckOption = null;
                if (addchildviewmodel != null) {
                    eyeCheckOption = addchildviewmodel.getEyeCheckOption();
                }
                updateRegistration(3, eyeCheckOption);
                int eyecheck = ViewDataBinding.safeUnbox(eyeCheckOption != null ? eyeCheckOption.get() : null);
                eyeCheckNo = eyecheck == 0;
                eyeCheckYes = eyecheck == 1;

                if ((dirtyFlags & 0x188L) != 0L) {
                    if (eyeCheckYes) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                if (eyeCheckYes) {
                    eyeCheckVisibility = View.VISIBLE;
                } else {
                    eyeCheckVisibility = View.GONE;
                }
            } else {
                eyeCheckYes = false;
                eyeCheckNo = false;
                eyeCheckVisibility = View.VISIBLE;
            }

            // true gives the purple background, white text and an enabled textSave; false or null
            // gives the dark grey background, disable_text colour and a disabled view. Both
            // resources are resolved against textSave's context.
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<Boolean> submi = null;
                if (addchildviewmodel != null) {
                    submi = addchildviewmodel.getSubmitting();
                }
                updateRegistration(4, submi);
                submitting = ViewDataBinding.safeUnbox(submi != null ? submi.get() : null);

                if ((dirtyFlags & 0x190L) != 0L) {
                    if (submitting) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }

                saveBackground = AppCompatResources.getDrawable(textSave.getContext(),
                        submitting ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);

                if (submitting) {
                    saveTextColor = ViewDataBinding.getColorFromResource(textSave, R.color.white);
                } else {
                    saveTextColor = ViewDataBinding.getColorFromResource(textSave, R.color.disable_text);
                }
            } else {
                saveBackground = null;
                saveTextColor = 0;
                submitting = false;
            }

            // 1 checks radioThree and 2 checks radioOther; any other value, including null read as
            // 0, leaves both unchecked.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Integer> selec = null;
                if (addchildviewmodel != null) {
                    selec = addchildviewmodel.getSelectedTab();
                }
                updateRegistration(5, selec);
                int isSele = ViewDataBinding.safeUnbox(selec != null ? selec.get() : null);
                firstTab = isSele == 1;
                secondTab = isSele == 2;
            } else {
                secondTab = false;
                firstTab = false;
            }

            // ObservableBoolean.get returns a primitive, so only a null observable needs the false
            // default; true shows mboundView34 and false hides it.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableBoolean load = null;
                if (addchildviewmodel != null) {
                    load = addchildviewmodel.getLoading();
                }
                updateRegistration(6, load);

                boolean isLoading = false;
                if (load != null) {
                    isLoading = load.get();
                }

                if ((dirtyFlags & 0x1c0L) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            saveBackground = null;
            glassesOptionValue = null;
            saveTextColor = 0;
            loadingVisibility = View.VISIBLE;
            secondTab = false;
            glassesOptionNo = false;
            eyeCheckShown = false;
            submitting = false;
            eyeCheckYes = false;
            eyeCheckNo = false;
            glassesVisibility = View.VISIBLE;
            eyeCheckVisibility = View.VISIBLE;
            noEyeCheckVisibility = View.VISIBLE;
            glassesOptionYes = false;
            glassesChoiceNo = false;
            firstTab = false;
        }

        // Runs when eyeCheckShown is true, to get the current glasses option even if the 0x184
        // group was skipped. Example: only bit 1 is dirty and noEyeCheck is false.
        // glassesOptionYes was left false above, but here it is re-read, and a value of 1 makes
        // the eye-glasses views below VISIBLE.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableField<Integer> gl_op = addchildviewmodel != null ? addchildviewmodel.getGlassesOption() : glassesOption;
            updateRegistration(2, gl_op);
            int glassesOptionValue5 = ViewDataBinding.safeUnbox(gl_op != null ? gl_op.get() : glassesOptionValue);
            glassesOptionYes = glassesOptionValue5 == 1;

            if ((dirtyFlags & 0x184L) != 0L) {
                if (glassesOptionYes) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        int eyeGlassesVisibility;
        // VISIBLE only when noEyeCheck is false and the glasses option is 1; noEyeCheck true hides
        // all thirteen views below whatever the option holds.
        if ((dirtyFlags & 0x186L) != 0L) {
            boolean showEyeGlasses;
            if (eyeCheckShown) {
                showEyeGlasses = glassesOptionYes;
            } else {
                showEyeGlasses = false;
            }

            if ((dirtyFlags & 0x186L) != 0L) {
                if (showEyeGlasses) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if (showEyeGlasses) {
                eyeGlassesVisibility = View.VISIBLE;
            } else {
                eyeGlassesVisibility = View.GONE;
            }
        } else {
            eyeGlassesVisibility = View.VISIBLE;
        }

        // Only bit 8 selects this, so listeners are attached on the first pass and after
        // invalidateAll, not on a model change. This pairing decides each view's action: textSave
        // sends id 13 (openDatePicker) and radioThree sends id 1 (selectTab(1)).
        if ((dirtyFlags & 0x100L) != 0L) {
            imageBack.setOnClickListener(mCallback15);
            textSave.setOnClickListener(mCallback13);
            textLabelOne.setOnClickListener(mCallback8);
            textLabelTwo.setOnClickListener(mCallback10);
            textLabelThree.setOnClickListener(mCallback9);
            textLabelFour.setOnClickListener(mCallback11);
            imageAvatar.setOnClickListener(mCallback17);
            imageLogo.setOnClickListener(mCallback16);
            mboundView33.setOnClickListener(mCallback18);
            radioMale.setOnClickListener(mCallback4);
            radioFemale.setOnClickListener(mCallback3);
            radioOther.setOnClickListener(mCallback2);
            radioOne.setOnClickListener(mCallback6);
            radioTwo.setOnClickListener(mCallback5);
            radioThree.setOnClickListener(mCallback1);
            switchNotify.setOnClickListener(mCallback7);
            switchReminder.setOnClickListener(mCallback12);
            textCaption3.setOnClickListener(mCallback14);
        }

        // Background, colour and enabled state are all taken from the same submitting value.
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBindingAdapter.setBackground(textSave, saveBackground);
            textSave.setEnabled(submitting);
            textSave.setTextColor(saveTextColor);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            editFirstName.setVisibility(eyeCheckVisibility);
            editEmail.setVisibility(eyeCheckVisibility);
            CompoundButtonBindingAdapter.setChecked(radioMale, eyeCheckNo);
            CompoundButtonBindingAdapter.setChecked(radioFemale, eyeCheckYes);
            textCaption9.setVisibility(eyeCheckVisibility);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            editLastName.setVisibility(glassesVisibility);
            editPhone.setVisibility(glassesVisibility);
            CompoundButtonBindingAdapter.setChecked(radioOne, glassesOptionNo);
            CompoundButtonBindingAdapter.setChecked(radioTwo, glassesOptionYes);
            textCaption11.setVisibility(glassesVisibility);
        }

        if ((dirtyFlags & 0x186L) != 0L) {
            textLabelOne.setVisibility(eyeGlassesVisibility);
            textLabelTwo.setVisibility(eyeGlassesVisibility);
            textLabelThree.setVisibility(eyeGlassesVisibility);
            textLabelFour.setVisibility(eyeGlassesVisibility);
            switchNotify.setVisibility(eyeGlassesVisibility);
            switchReminder.setVisibility(eyeGlassesVisibility);
            textCaption1.setVisibility(eyeGlassesVisibility);
            textCaption2.setVisibility(eyeGlassesVisibility);
            textCaption4.setVisibility(eyeGlassesVisibility);
            textCaption6.setVisibility(eyeGlassesVisibility);
            textCaption7.setVisibility(eyeGlassesVisibility);
            textCaption8.setVisibility(eyeGlassesVisibility);
            textCaption10.setVisibility(eyeGlassesVisibility);
        }

        if ((dirtyFlags & 0x1c0L) != 0L) {
            mboundView34.setVisibility(loadingVisibility);
        }

        // noEyeCheck true hides layoutForm and textCaption5; false or null shows them.
        if ((dirtyFlags & 0x182L) != 0L) {
            layoutForm.setVisibility(noEyeCheckVisibility);
            textCaption5.setVisibility(noEyeCheckVisibility);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioOther, secondTab);
            CompoundButtonBindingAdapter.setChecked(radioThree, firstTab);
        }

        // switchReminder's checked state follows the glasses choice, while its visibility follows
        // the eye-glasses group and its click calls openSupport.
        if ((dirtyFlags & 0x181L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchReminder, glassesChoiceNo);
        }
    }
}
