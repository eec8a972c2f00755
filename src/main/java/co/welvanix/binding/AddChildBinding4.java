/*
 * Binds an add-child form layout to an AddChildViewModel. The public constructor maps the inflated
 * view tree into a 58-slot array, and the private constructor passes those views to the base
 * binding class, creates eighteen ClickListener objects and calls invalidateAll to schedule the
 * first pass. Seven observable fields of the view model are registered under local ids 0 to 6. A
 * change to any of them sets its bit in mDirtyFlags through onFieldChange and requests a rebind.
 * executeBindings then snapshots and clears the flags, re-reads only the fields whose masks match,
 * and pushes checked states, visibilities and the save button's look onto the views. Clicks come
 * back through onClick, which maps each listener id to one view model call.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.addChild.AddChildViewModel;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements ClickListener.ClickHandler so that every ClickListener created here can route a click
 * back to onClick, tagged with its own integer id.
 */
public class AddChildBinding4 extends AddChildBinding implements ClickListener.ClickHandler {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids that carry no binding tag to fixed slots 35 to 57 in the bindings
     * array. Those slots lie above the tagged slots 0 to 34, so both sets fit in the 58-entry
     * array passed to mapBindings.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.layoutScroll, 35);
        sViewIds.put(R.id.constraintLayout, 36);
        sViewIds.put(R.id.tv_title, 37);
        sViewIds.put(R.id.tv_required, 38);
        sViewIds.put(R.id.tv_Error, 39);
        sViewIds.put(R.id.editTextFirstName, 40);
        sViewIds.put(R.id.editTextLastName, 41);
        sViewIds.put(R.id.et_gender, 42);
        sViewIds.put(R.id.radioGroup, 43);
        sViewIds.put(R.id.txt_male, 44);
        sViewIds.put(R.id.txt_female, 45);
        sViewIds.put(R.id.et_date, 46);
        sViewIds.put(R.id.et_month, 47);
        sViewIds.put(R.id.et_year, 48);
        sViewIds.put(R.id.tv_eye_health, 49);
        sViewIds.put(R.id.txt_glass_yes, 50);
        sViewIds.put(R.id.tv_eye_no, 51);
        sViewIds.put(R.id.tv_eye_glass, 52);
        sViewIds.put(R.id.radioGroupGlass, 53);
        sViewIds.put(R.id.txt_eye_yes, 54);
        sViewIds.put(R.id.text_eye_no, 55);
        sViewIds.put(R.id.textTitle, 56);
        sViewIds.put(R.id.loading, 57);
    }

    // Bits 0x1-0x40 mark the observed view model fields, 0x80 the view model itself, 0x100 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Declared only in this subclass and filled from binding slot 33 in the private constructor.
     * It gets click callback 18.
     */
    private final ImageView imageInfoSecondary;
    /**
     * Filled from slot 34. Its visibility follows the view model's loading flag.
     */
    private final ConstraintLayout layoutLoading;

    /**
     * One listener per clickable view, each built with the id that selects its case in onClick.
     * They are created once in the constructor and attached only when a full rebind (bit 0x100)
     * runs.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback18;

    public AddChildBinding4(DataBindingComponent bindingComponent, View root) {
        // 58 is the size of the bindings array, indices 0 to 57, covering the tagged views and the
        // sViewIds slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewIds));
    }

    /**
     * Reached through onFieldChange for local id 1. Only fieldId 0, the whole-value change of the
     * field, sets bit 0x2; any other property id returns false, and no rebind is requested for it.
     */
    private boolean onChangeEyeHealthHidden(ObservableField<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8. Returning true tells the base binding that this binding is now
     * dirty and needs a rebind.
     */
    private boolean onChangeEyeHealthAnswer(ObservableField<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 maps to bit 0x4, which is part of the masks 0x184 and 0x186 tested in
     * executeBindings.
     */
    private boolean onChangeGlassesAnswer(ObservableField<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 maps to bit 0x10, which drives the save button block under mask 0x190.
     */
    private boolean onChangeSaveEnabled(ObservableField<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6 maps to bit 0x40. This is the only observer typed as ObservableBoolean rather
     * than ObservableField.
     */
    private boolean onChangeLoading(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5 maps to bit 0x20, tested under mask 0x1a0 for the two radio buttons fed by
     * getSelectedTab.
     */
    private boolean onChangeGender(ObservableField<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 maps to bit 0x1, tested under mask 0x181 for switchReminder.
     */
    private boolean onChangeSecondarySwitchValue(ObservableField<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit counts as pending, including the -1 start value and the 0x100 set by
        // invalidateAll. The check runs under the same lock that executeBindings uses to clear the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any partial bits. 0x100 alone is enough because
            // every mask tested in executeBindings includes 0x100, so every block runs.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The case numbers must match the local ids passed to updateRegistration in
        // executeBindings. If the two drift apart, a change to one field would mark another
        // field's bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSecondarySwitchValue((ObservableField) observable, fieldId);
            case 1:
                return onChangeEyeHealthHidden((ObservableField) observable, fieldId);
            case 2:
                return onChangeGlassesAnswer((ObservableField) observable, fieldId);
            case 3:
                return onChangeEyeHealthAnswer((ObservableField) observable, fieldId);
            case 4:
                return onChangeSaveEnabled((ObservableField) observable, fieldId);
            case 5:
                return onChangeGender((ObservableField) observable, fieldId);
            case 6:
                return onChangeLoading((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 7 is the variable id for the view model; the same id is passed to notifyPropertyChanged
        // in setViewModel. Any other id returns false, so the caller knows this binding does not
        // hold that variable.
        if (7 == variableId) {
            setViewModel((AddChildViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Ids 1 to 18 match the ClickListener ids made in the constructor. Ids 17 and 18 both call
        // goBack, so two views share that action.
        switch (sourceId) {
            case 1: {
                // Every case copies the field into a local and checks it for null, so a click that
                // arrives before setViewModel, or after the view model is cleared, does nothing.
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(2);
                }
                break;
            }
            case 3: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectEyeCheck(1);
                }
                break;
            }
            case 4: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectEyeCheck(0);
                }
                break;
            }
            case 5: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectEyeGlasses(1);
                }
                break;
            }
            case 6: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectEyeGlasses(0);
                }
                break;
            }
            case 7: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.completeSetup();
                }
                break;
            }
            case 8: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTutorialSelected(1);
                }
                break;
            }
            case 9: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTutorialSelected(2);
                }
                break;
            }
            case 10: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTutorialSelected(3);
                }
                break;
            }
            case 11: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTutorialSelected(4);
                }
                break;
            }
            case 12: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSupport();
                }
                break;
            }
            case 13: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDatePicker();
                }
                break;
            }
            case 14: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openPrivacy();
                }
                break;
            }
            case 15: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeScreen();
                }
                break;
            }
            case 16: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openHelp();
                }
                break;
            }
            case 17: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 18: {
                AddChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The field is set before the flag so that executeBindings, when it reads this.viewModel, sees
     * the new object. Bit 0x80 is in every field mask, so all seven fields are re-read and
     * re-registered against the new view model.
     */
    public void setViewModel(AddChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A field change that lands while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        AddChildViewModel viewModel = this.viewModel;
        ObservableField<Integer> glassesAnswer = null;
        Integer glassesAnswerValue;
        boolean eyeHealthNoChecked;
        boolean eyeHealthYes;
        int loadingVisibility;
        int saveTextColor;
        Drawable saveBackground;
        boolean saveEnabled;
        boolean eyeHealthShown;
        boolean glassesNoChecked;
        boolean secondarySwitchChecked;
        int glassesDetailVisibility;
        boolean genderOneChecked;
        int eyeHealthDetailVisibility;
        boolean genderTwoChecked;
        boolean glassesYes;
        int eyeHealthSectionVisibility;
        // 0x1ff covers the seven field bits, 0x80 and 0x100. When none is set, all derived values
        // fall to the defaults in the else branch.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Integer> secondarySwitchValue;
                if (viewModel != null) {
                    secondarySwitchValue = viewModel.getGlassesChoice();
                } else {
                    secondarySwitchValue = null;
                }
                // Registering under local id 0 moves the change listener onto whatever field
                // object the view model now returns, or removes it when that object is null.
                updateRegistration(0, secondarySwitchValue);
                // safeUnbox turns a null Integer into 0, so with no view model or an unset field
                // the switch ends up checked. For example, get() returning 2 gives false, and
                // get() returning 0 or null gives true.
                if (safeUnbox(secondarySwitchValue != null ? secondarySwitchValue.get() : null) == 0) {
                    secondarySwitchChecked = true;
                } else {
                    secondarySwitchChecked = false;
                }
            } else {
                secondarySwitchChecked = false;
            }
            // Mask 0x186 also includes bit 0x4, because eyeHealthShown is needed later for
            // glassesSectionVisibility when only the glasses answer changed.
            if ((dirtyFlags & 0x186L) != 0L) {
                ObservableField<Boolean> eyeHealthHidden;
                if (viewModel != null) {
                    eyeHealthHidden = viewModel.getNoEyeCheck();
                } else {
                    eyeHealthHidden = null;
                }
                updateRegistration(1, eyeHealthHidden);
                // A null field or a null value unboxes to false, so the eye-health section stays
                // visible by default.
                boolean hidden = safeUnbox(eyeHealthHidden != null ? eyeHealthHidden.get() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    // These high bits go only into the local dirtyFlags copy and are never stored
                    // back into mDirtyFlags.
                    dirtyFlags |= hidden ? 16384L : 8192L;
                }
                // Checking 0x182 means a pass started only by bit 0x4 leaves the value at 0. That
                // value is harmless, because layoutForm and textCaption11 are updated only under
                // 0x182.
                if ((dirtyFlags & 0x182L) != 0L && hidden) {
                    eyeHealthSectionVisibility = 8;
                } else {
                    eyeHealthSectionVisibility = 0;
                }
                eyeHealthShown = !hidden;
                // Bit 0x400 is set when the eye-health section is shown. The block after this
                // if-chain tests it to read the glasses answer even when the 0x184 block below was
                // skipped.
                if ((dirtyFlags & 0x186L) != 0L) {
                    if (eyeHealthShown) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                eyeHealthShown = false;
                eyeHealthSectionVisibility = 0;
            }
            long glassesFlags = dirtyFlags & 0x184L;
            if (glassesFlags != 0L) {
                if (viewModel != null) {
                    glassesAnswer = viewModel.getGlassesOption();
                } else {
                    glassesAnswer = null;
                }
                // Local id 2 is registered here and again in the 0x400 block. Both calls pass the
                // same getGlassesOption field when a view model is set.
                updateRegistration(2, glassesAnswer);
                if (glassesAnswer != null) {
                    glassesAnswerValue = glassesAnswer.get();
                } else {
                    glassesAnswerValue = null;
                }
                // A null value unboxes to 0, which counts as a "no" answer: radioOther is checked
                // and the glasses detail views are hidden.
                int answer = safeUnbox(glassesAnswerValue);
                glassesNoChecked = answer == 0;
                if (answer == 1) {
                    glassesYes = true;
                } else {
                    glassesYes = false;
                }
                if (glassesFlags != 0L) {
                    if (glassesYes) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. editEmail, editPhone and textCaption3
                // show only for an answer of 1.
                glassesDetailVisibility = glassesYes ? 0 : 8;
            } else {
                glassesAnswer = null;
                glassesAnswerValue = null;
                glassesYes = false;
                glassesDetailVisibility = 0;
                glassesNoChecked = false;
            }
            long eyeHealthFlags = dirtyFlags & 0x188L;
            if (eyeHealthFlags != 0L) {
                ObservableField<Integer> eyeHealthAnswer;
                if (viewModel != null) {
                    eyeHealthAnswer = viewModel.getEyeCheckOption();
                } else {
                    eyeHealthAnswer = null;
                }
                updateRegistration(3, eyeHealthAnswer);
                // Same rules as the glasses answer. 0 checks radioTwo, 1 checks radioOne and shows
                // the detail views, and any other number checks neither.
                int answer = safeUnbox(eyeHealthAnswer != null ? eyeHealthAnswer.get() : null);
                eyeHealthNoChecked = answer == 0;
                if (answer == 1) {
                    eyeHealthYes = true;
                } else {
                    eyeHealthYes = false;
                }
                if (eyeHealthFlags != 0L) {
                    dirtyFlags |= eyeHealthYes ? 4096L : 2048L;
                }
                // GONE unless the answer is exactly 1. For example, an answer of 2 hides
                // editFirstName, editLastName and textCaption2.
                if (!eyeHealthYes) {
                    eyeHealthDetailVisibility = 8;
                } else {
                    eyeHealthDetailVisibility = 0;
                }
            } else {
                eyeHealthYes = false;
                eyeHealthNoChecked = false;
                eyeHealthDetailVisibility = 0;
            }
            long saveFlags = dirtyFlags & 0x190L;
            if (saveFlags != 0L) {
                ObservableField<Boolean> saveEnabledField;
                if (viewModel != null) {
                    saveEnabledField = viewModel.getSubmitting();
                } else {
                    saveEnabledField = null;
                }
                updateRegistration(4, saveEnabledField);
                // The value of getSubmitting becomes saveEnabled, which sets the save button's
                // enabled state, background drawable and text color together. Null is treated as
                // false.
                saveEnabled = safeUnbox(saveEnabledField != null ? saveEnabledField.get() : null);
                if (saveFlags != 0L) {
                    if (saveEnabled) {
                        dirtyFlags = dirtyFlags | 0x10000L | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 524288L;
                    }
                }
                // The drawable is resolved from textSave's own context through AppCompatResources.
                // true selects the purple rectangle and false the dark grey one.
                saveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textSave.getContext(),
                        saveEnabled ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
                // getColorFromResource reads the color through textSave, giving white text when
                // enabled and the disable_text color otherwise.
                if (saveEnabled) {
                    saveTextColor = getColorFromResource(textSave, R.color.white);
                } else {
                    saveTextColor = getColorFromResource(textSave, R.color.disable_text);
                }
            } else {
                saveBackground = null;
                saveTextColor = 0;
                saveEnabled = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Integer> gender;
                if (viewModel != null) {
                    gender = viewModel.getSelectedTab();
                } else {
                    gender = null;
                }
                updateRegistration(5, gender);
                // 1 checks radioMale and 2 checks radioFemale. 0, which includes a null field, or
                // any other number leaves both unchecked.
                int genderValue = safeUnbox(gender != null ? gender.get() : null);
                genderOneChecked = genderValue == 1;
                if (genderValue == 2) {
                    genderTwoChecked = true;
                } else {
                    genderTwoChecked = false;
                }
            } else {
                genderTwoChecked = false;
                genderOneChecked = false;
            }
            long loadingFlags = dirtyFlags & 0x1c0L;
            if (loadingFlags != 0L) {
                // ObservableBoolean holds a primitive, so only a null field needs the false
                // fallback; no unboxing is involved.
                ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(6, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 262144L : 131072L;
                }
                // The loading overlay is VISIBLE only while the flag is true, otherwise GONE.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            // With no bit set, none of these defaults reach a view, because every apply block
            // below tests a mask that is also zero.
            saveBackground = null;
            glassesAnswerValue = null;
            saveTextColor = 0;
            loadingVisibility = 0;
            genderTwoChecked = false;
            glassesNoChecked = false;
            eyeHealthShown = false;
            saveEnabled = false;
            eyeHealthYes = false;
            eyeHealthNoChecked = false;
            glassesDetailVisibility = 0;
            eyeHealthDetailVisibility = 0;
            eyeHealthSectionVisibility = 0;
            glassesYes = false;
            secondarySwitchChecked = false;
            genderOneChecked = false;
        }
        // Runs when the eye-health section is shown. If only noEyeCheck changed (bit 0x2), the
        // 0x184 block was skipped and glassesYes is still false, so the answer is read again here.
        // For example, dirty 0x2 with noEyeCheck false and a glasses answer of 1 gives glassesYes
        // true.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableField<Integer> answerField = viewModel != null ? viewModel.getGlassesOption() : glassesAnswer;
            updateRegistration(2, answerField);
            // If the view model is null, it falls back to the value already read above. If that is
            // null too, safeUnbox gives 0, so glassesYes becomes false.
            int answer = safeUnbox(answerField != null ? answerField.get() : glassesAnswerValue);
            glassesYes = true;
            if (answer != 1) {
                glassesYes = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= glassesYes ? 4194304L : 2097152L;
            }
        }
        // The glasses section depends on two fields, bits 0x2 and 0x4, plus the usual view model
        // and full-rebind bits.
        long glassesSectionFlags = dirtyFlags & 0x186L;
        int glassesSectionVisibility;
        if (glassesSectionFlags != 0L) {
            boolean glassesSectionShown;
            // Shown only when both conditions hold. noEyeCheck false with glasses answer 1 gives
            // VISIBLE; noEyeCheck true, or any other answer, gives GONE.
            if (eyeHealthShown) {
                glassesSectionShown = glassesYes;
            } else {
                glassesSectionShown = false;
            }
            if (glassesSectionFlags != 0L) {
                dirtyFlags |= glassesSectionShown ? 16777216L : 8388608L;
            }
            glassesSectionVisibility = glassesSectionShown ? 0 : 8;
        } else {
            glassesSectionVisibility = 0;
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll. For example, textSave gets id 13 (openDatePicker), imageBack 15
        // (closeScreen) and imageLogo 16 (openHelp).
        if ((dirtyFlags & 0x100L) != 0L) {
            imageBack.setOnClickListener(mCallback15);
            textSave.setOnClickListener(mCallback13);
            this.textLabelOne.setOnClickListener(mCallback8);
            this.textLabelThree.setOnClickListener(mCallback10);
            this.textLabelTwo.setOnClickListener(mCallback9);
            this.textLabelFour.setOnClickListener(mCallback11);
            this.imageAvatar.setOnClickListener(mCallback17);
            this.imageLogo.setOnClickListener(mCallback16);
            imageInfoSecondary.setOnClickListener(mCallback18);
            this.radioTwo.setOnClickListener(mCallback4);
            this.radioOne.setOnClickListener(mCallback3);
            this.radioFemale.setOnClickListener(mCallback2);
            this.radioOther.setOnClickListener(mCallback6);
            this.radioThree.setOnClickListener(mCallback5);
            this.radioMale.setOnClickListener(mCallback1);
            this.switchNotify.setOnClickListener(mCallback7);
            this.switchReminder.setOnClickListener(mCallback12);
            this.textCaption1.setOnClickListener(mCallback14);
        }
        // All three save button properties are applied together, so the background, enabled state
        // and text color always come from the same saveEnabled value.
        if ((dirtyFlags & 0x190L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(textSave, saveBackground);
            textSave.setEnabled(saveEnabled);
            textSave.setTextColor(saveTextColor);
        }
        // radioTwo and radioOne show the 0 and 1 answers. An answer outside 0 and 1 unchecks both.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.editFirstName.setVisibility(eyeHealthDetailVisibility);
            this.editLastName.setVisibility(eyeHealthDetailVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, eyeHealthNoChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, eyeHealthYes);
            this.textCaption2.setVisibility(eyeHealthDetailVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.editEmail.setVisibility(glassesDetailVisibility);
            this.editPhone.setVisibility(glassesDetailVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOther, glassesNoChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioThree, glassesYes);
            this.textCaption3.setVisibility(glassesDetailVisibility);
        }
        // Thirteen views share one visibility, so this whole group appears or disappears at once
        // based on glassesSectionVisibility.
        if ((dirtyFlags & 0x186L) != 0L) {
            this.textLabelOne.setVisibility(glassesSectionVisibility);
            this.textLabelThree.setVisibility(glassesSectionVisibility);
            this.textLabelTwo.setVisibility(glassesSectionVisibility);
            this.textLabelFour.setVisibility(glassesSectionVisibility);
            this.switchNotify.setVisibility(glassesSectionVisibility);
            this.switchReminder.setVisibility(glassesSectionVisibility);
            this.textCaption4.setVisibility(glassesSectionVisibility);
            this.textCaption7.setVisibility(glassesSectionVisibility);
            this.textCaption5.setVisibility(glassesSectionVisibility);
            this.textCaption9.setVisibility(glassesSectionVisibility);
            this.textCaption10.setVisibility(glassesSectionVisibility);
            this.textCaption8.setVisibility(glassesSectionVisibility);
            this.textCaption6.setVisibility(glassesSectionVisibility);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            layoutLoading.setVisibility(loadingVisibility);
        }
        // layoutForm and textCaption11 are hidden when noEyeCheck is true.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.layoutForm.setVisibility(eyeHealthSectionVisibility);
            this.textCaption11.setVisibility(eyeHealthSectionVisibility);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, genderTwoChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, genderOneChecked);
        }
        // Only switchReminder is driven by getGlassesChoice; switchNotify gets just a listener and
        // a visibility.
        if ((dirtyFlags & 0x181L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReminder, secondarySwitchChecked);
        }
    }

    /**
     * Receives the array filled by mapBindings. Slots 0 to 34 hold tagged views and 35 to 57 hold
     * the views listed in sViewIds.
     */
    private AddChildBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding tracks, matching local ids 0 to 6.
        // Each argument's cast must match the view type at that slot, or a ClassCastException is
        // thrown during construction.
        super(bindingComponent, root, 7, (ImageView) bindings[30], (TextView) bindings[28], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[0],
                (EditText) bindings[40], (EditText) bindings[41], (EditText) bindings[8], (EditText) bindings[13], (EditText) bindings[9],
                (EditText) bindings[14], (TextView) bindings[46], (TextView) bindings[42], (TextView) bindings[19], (TextView) bindings[22],
                (EditText) bindings[47], (TextView) bindings[20], (TextView) bindings[23], (EditText) bindings[48], (ImageView) bindings[32],
                (ImageView) bindings[31], (ScrollView) bindings[35], (ProgressBar) bindings[57], (ConstraintLayout) bindings[43],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[53], (RadioButton) bindings[6], (RadioButton) bindings[5],
                (RadioButton) bindings[2], (RadioButton) bindings[11], (RadioButton) bindings[10], (RadioButton) bindings[1],
                (SwitchButton) bindings[17], (SwitchButton) bindings[27], (TextView) bindings[55], (TextView) bindings[56], (TextView) bindings[15],
                (TextView) bindings[21], (TextView) bindings[29], (TextView) bindings[16], (TextView) bindings[39], (TextView) bindings[3],
                (TextView) bindings[52], (TextView) bindings[49], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[51],
                (TextView) bindings[24], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[38], (TextView) bindings[12],
                (TextView) bindings[37], (TextView) bindings[54], (TextView) bindings[45], (TextView) bindings[50], (TextView) bindings[44]);
        // Clearing the binding tags that mapBindings used to find these views keeps them from
        // being matched as binding roots later.
        imageBack.setTag(null);
        textSave.setTag(null);
        layoutRoot.setTag(null);
        this.editFirstName.setTag(null);
        this.editEmail.setTag(null);
        this.editLastName.setTag(null);
        this.editPhone.setTag(null);
        this.textLabelOne.setTag(null);
        this.textLabelThree.setTag(null);
        this.textLabelTwo.setTag(null);
        this.textLabelFour.setTag(null);
        this.imageAvatar.setTag(null);
        this.imageLogo.setTag(null);
        imageInfoSecondary = (ImageView) bindings[33];
        imageInfoSecondary.setTag(null);
        layoutLoading = (ConstraintLayout) bindings[34];
        layoutLoading.setTag(null);
        this.layoutForm.setTag(null);
        this.radioTwo.setTag(null);
        this.radioOne.setTag(null);
        this.radioFemale.setTag(null);
        this.radioOther.setTag(null);
        this.radioThree.setTag(null);
        this.radioMale.setTag(null);
        this.switchNotify.setTag(null);
        this.switchReminder.setTag(null);
        this.textCaption4.setTag(null);
        this.textCaption7.setTag(null);
        this.textCaption1.setTag(null);
        this.textCaption5.setTag(null);
        this.textCaption11.setTag(null);
        this.textCaption9.setTag(null);
        this.textCaption10.setTag(null);
        this.textCaption8.setTag(null);
        this.textCaption2.setTag(null);
        this.textCaption6.setTag(null);
        this.textCaption3.setTag(null);
        // Marks the root view so that a later lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Each listener holds this binding and a fixed id, and onClick switches on that id. Two
        // listeners sharing an id would run the same action.
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        mCallback5 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 7);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        mCallback8 = new ClickListener(this, 8);
        mCallback13 = new ClickListener(this, 13);
        mCallback1 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 17);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback18 = new ClickListener(this, 18);
        // Sets bit 0x100 and requests a rebind, so the first executeBindings attaches every
        // listener and applies every value, even before a view model is set.
        invalidateAll();
    }
}
