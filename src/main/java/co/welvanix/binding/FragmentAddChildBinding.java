/*
 * Binds an AddChildViewModel to a form layout: it finds the layout's views, listens to seven
 * observable fields of the view model, and turns their values into visibility, checked state and
 * save-button styling. Every change is recorded as a bit in mDirtyFlags under a lock:
 * onFieldChange sets one bit per observable, setViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings later takes and clears those bits, reads only the fields whose masks match,
 * re-registers listeners and writes the results to views. Eighteen ClickListener instances send
 * clicks to onClick, which calls the view model that is current at click time.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Extends AddChildBinding, which holds the view fields and the viewModel field, and acts as the
 * click handler for every ClickListener it creates, so a click arrives here as a source id from 1
 * to 18.
 */
public class FragmentAddChildBinding extends AddChildBinding implements ClickListener.ClickHandler {

    /**
     * Stays null because the layout includes no nested bound layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so mapBindings can still put them in fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance calls mapBindings with it.
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 35 to 57. Slots 0 to 34 go to views found by their binding tags,
        // which is why the array size passed to mapBindings is 58.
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
        // Slot 57 is the highest index, so the 58-slot array in the constructor has exactly room
        // for it.
        sViewsWithIds.put(R.id.loading, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    /**
     * The ImageView at slot 33 is kept only in this class. Its click listener is mCallback18,
     * which also leads to goBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView33;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback8;
    /**
     * Each mCallbackN is a ClickListener built with this binding and the id N. A click on its view
     * therefore calls onClick(N, view), and the switch there picks the view-model call.
     */
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback18;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback17;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback12;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback15;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback16;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback10;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final View.OnClickListener mCallback11;
    @NonNull
    private final View.OnClickListener mCallback14;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns 58 slots, which
     * the private constructor casts into typed view fields.
     */
    public FragmentAddChildBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array, so mapBindings runs only once before the superclass constructor
     * needs the views.
     */
    private FragmentAddChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots. It matches the seven cases, 0 to 6, in
        // onFieldChange and the updateRegistration ids in executeBindings. Each cast expects the
        // layout to hold that view type at that slot, and a mismatch throws ClassCastException
        // here.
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
        // Clears the binding tag that mapBindings used to locate each bound view, which leaves the
        // view's tag free once it has been found.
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
        // Slots 33 and 34 are assigned here because the superclass constructor takes no parameter
        // for them.
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.layoutContainer.setTag(null);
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
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback2 = new ClickListener(this, 2);
        mCallback18 = new ClickListener(this, 18);
        mCallback5 = new ClickListener(this, 5);
        mCallback17 = new ClickListener(this, 17);
        mCallback7 = new ClickListener(this, 7);
        mCallback6 = new ClickListener(this, 6);
        mCallback12 = new ClickListener(this, 12);
        mCallback3 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 15);
        mCallback1 = new ClickListener(this, 1);
        mCallback16 = new ClickListener(this, 16);
        mCallback4 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 10);
        mCallback13 = new ClickListener(this, 13);
        mCallback11 = new ClickListener(this, 11);
        mCallback14 = new ClickListener(this, 14);
        // Leaves mDirtyFlags at 0x100 and schedules the first pass, which attaches all click
        // listeners and reads every observable.
        invalidateAll();
    }

    /**
     * Replaces, not merges, the dirty bits with 0x100. Every mask tested in executeBindings
     * contains 0x100, so this one bit makes every block run. Example: 0x100 & 0x181 is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true when any change has been recorded but not yet applied. The lock keeps this read
     * consistent with writers that set bits under the same monitor.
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
     * Accepts only variable id 7, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.addChild.AddChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x80. Every block mask in executeBindings contains
     * 0x80, so the next pass reads all seven observables from the new instance. Through
     * updateRegistration, that pass moves each listener from the old observable to the new one.
     * Passing null binds every field as if its value were null.
     */
    public void setViewModel(@Nullable co.welvanix.ui.addChild.AddChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument used in updateRegistration during executeBindings. It
     * selects which handler marks a dirty bit. Returning true tells the caller that a rebind is
     * needed. An id outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoEyeCheckSelectedInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectReasonNoGp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGlassesOptionSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEyeCheckOptionSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNext((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContainerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Responds only to fieldId 0, the change of the whole value, and marks bit 0x1 for slot 0, the
     * observable from getGlassesChoice. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelNoEyeCheckSelectedInt(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoEyeCheckSelectedInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the observable from getNeedsReview, maps to bit 0x2. That bit feeds both the form
     * visibility and the combined visibility computed later.
     */
    private boolean onChangeViewModelSelectReasonNoGp(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectReasonNoGp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the observable from getGlassesOption, maps to bit 0x4.
     */
    private boolean onChangeViewModelGlassesOptionSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGlassesOptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the observable from getEyeCheckOption, maps to bit 0x8.
     */
    private boolean onChangeViewModelEyeCheckOptionSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEyeCheckOptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the observable from getSubmitting, maps to bit 0x10, which drives the save button's
     * styling.
     */
    private boolean onChangeViewModelIsNext(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the observable from getSelectedTab, maps to bit 0x20.
     */
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is an ObservableBoolean from getEnabled and maps to bit 0x40. The pattern holds for
     * every slot: bit = 1 << localFieldId, so slot 6 gives 0x40.
     */
    private boolean onChangeViewModelContainerVisible(androidx.databinding.ObservableBoolean ViewModelContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind pass. Each block tests a mask of one field bit plus 0x80 and 0x100, reads
     * that field only when the mask matches, and then applies the matching view updates.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy so the whole pass uses one view model, even if setViewModel runs
        // at the same time.
        co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGlassesOptionSelected = null;
        java.lang.Integer viewModelGlassesOptionSelectedGet;
        boolean viewModelEyeCheckOptionSelectedInt0;
        boolean viewModelEyeCheckOptionSelectedInt1;
        int viewModelContainerVisibleViewVisibleViewGone;
        int textSaveTextColor;
        android.graphics.drawable.Drawable textSaveBackground;
        boolean viewModelIsNextGet;
        boolean viewModelSelectReasonNoGpNot;
        boolean viewModelGlassesOptionSelectedInt0;
        boolean viewModelNoEyeCheckSelectedInt0;
        int viewModelGlassesOptionSelectedInt1ViewVisibleViewGone;
        boolean viewModelSelectedTabInt1;
        int viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone;
        boolean viewModelSelectedTabInt2;
        boolean viewModelGlassesOptionSelectedInt1;
        int viewModelSelectReasonNoGpViewGoneViewVisible;

        // 0x1ff covers all nine bits from 0x1 to 0x100. If none are set, nothing is read and the
        // else branch supplies defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100, 0x80 and 0x1. For example, when only 0x10 is set, 0x10 & 0x181 is 0,
            // so this field is neither read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelNoEyeCheckSelected = null;
                    if (viewModel != null) {
                        // read viewModel.noEyeCheckSelected
                        viewModelNoEyeCheckSelected = viewModel.getGlassesChoice();
                    }
                    // Moves the slot 0 listener to the current observable, or removes it when the
                    // observable is null. Later changes then come back through onFieldChange as
                    // localFieldId 0.
                    updateRegistration(0, viewModelNoEyeCheckSelected);


                    // read (ViewDataBinding.safeUnbox(viewModel.noEyeCheckSelected.get())) == (0)
                    viewModelNoEyeCheckSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoEyeCheckSelected != null ? viewModelNoEyeCheckSelected.get() : null) == 0;
            }
            else {
                    // This default is never applied, because the switchReminder update needs the
                    // same 0x181 mask.
                    viewModelNoEyeCheckSelectedInt0 = false;
            }
            // 0x186 adds the glasses-option bit 0x4 to 0x2. The combined visibility below depends
            // on both fields, so a change to either one re-reads this value.
            if ((dirtyFlags & 0x186L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectReasonNoGp = null;
                    if (viewModel != null) {
                        // read viewModel.selectReasonNoGp
                        viewModelSelectReasonNoGp = viewModel.getNeedsReview();
                    }
                    // safeUnbox in the next step turns a null observable or a null value into
                    // false.
                    updateRegistration(1, viewModelSelectReasonNoGp);


                    // read ViewDataBinding.safeUnbox(viewModel.selectReasonNoGp.get())
                    boolean viewModelSelectReasonNoGpGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectReasonNoGp != null ? viewModelSelectReasonNoGp.get() : null);
                // Records the branch in bits 0x4000 or 0x2000 of the local copy only. These bits
                // are never tested afterwards and never written back to mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSelectReasonNoGpGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // GONE only when the 0x182 mask matched and the value is true. Example: if only
                // the glasses option changed (0x4), this block runs but 0x182 fails, so VISIBLE is
                // computed. layoutForm is still left alone, because its update also needs 0x182.
                if ((dirtyFlags & 0x182L) != 0 && viewModelSelectReasonNoGpGet) {
                    viewModelSelectReasonNoGpViewGoneViewVisible = android.view.View.GONE;
                }
                else {
                    viewModelSelectReasonNoGpViewGoneViewVisible = android.view.View.VISIBLE;
                }

                    // read !ViewDataBinding.safeUnbox(viewModel.selectReasonNoGp.get())
                    viewModelSelectReasonNoGpNot = !viewModelSelectReasonNoGpGet;
                // Sets 0x400 when the value is false or null. That bit triggers the block below
                // that reads the glasses option again.
                if((dirtyFlags & 0x186L) != 0) {
                    if(viewModelSelectReasonNoGpNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                    // Defaults for when neither this field nor the view model changed. The views
                    // that use these values are guarded by masks that would have failed too.
                    viewModelSelectReasonNoGpNot = false;
                    viewModelSelectReasonNoGpViewGoneViewVisible = 0;
            }
            // 0x184 is 0x100, 0x80 and 0x4. This outer local is kept because the 0x400 block below
            // falls back to it.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.glassesOptionSelected
                        viewModelGlassesOptionSelected = viewModel.getGlassesOption();
                    }
                    else {
                        viewModelGlassesOptionSelected = null;
                    }
                    // Registers slot 2 to getGlassesOption. The 0x400 block may register the same
                    // slot again with the same observable.
                    updateRegistration(2, viewModelGlassesOptionSelected);


                    if (viewModelGlassesOptionSelected != null) {
                        // read viewModel.glassesOptionSelected.get()
                        viewModelGlassesOptionSelectedGet = viewModelGlassesOptionSelected.get();
                    }
                    else {
                        viewModelGlassesOptionSelectedGet = null;
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.glassesOptionSelected.get())
                    int viewModelGlassesOptionSelectedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlassesOptionSelectedGet);
                    // safeUnbox turns null into 0. A missing value therefore counts as option 0:
                    // radioOne is checked and the option-1 views are GONE.
                    viewModelGlassesOptionSelectedInt0 = viewModelGlassesOptionSelectedInt == 0;
                    // Only the value 1 shows editLastName, editPhone and textCaption11. Any other
                    // value, such as 2, unchecks both radios and hides those views.
                    viewModelGlassesOptionSelectedInt1 = viewModelGlassesOptionSelectedInt == 1;
                // Local-only record of the branch in bits 0x400000 or 0x200000. No later test
                // reads them.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelGlassesOptionSelectedInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read (ViewDataBinding.safeUnbox(viewModel.glassesOptionSelected.get())) == (1) ? View.VISIBLE : View.GONE
                    viewModelGlassesOptionSelectedInt1ViewVisibleViewGone = ((viewModelGlassesOptionSelectedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    // Nulls make the 0x400 block fall back to a null value, which safeUnbox turns
                    // into 0.
                    viewModelGlassesOptionSelected = null;
                    viewModelGlassesOptionSelectedGet = null;
                    viewModelGlassesOptionSelectedInt1 = false;
                    viewModelGlassesOptionSelectedInt1ViewVisibleViewGone = 0;
                    viewModelGlassesOptionSelectedInt0 = false;
            }
            // 0x188 is 0x100, 0x80 and 0x8, the eye-check field read from getEyeCheckOption.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelEyeCheckOptionSelected = null;
                    if (viewModel != null) {
                        // read viewModel.eyeCheckOptionSelected
                        viewModelEyeCheckOptionSelected = viewModel.getEyeCheckOption();
                    }
                    // Re-registers slot 3 so a later change to this observable marks bit 0x8.
                    updateRegistration(3, viewModelEyeCheckOptionSelected);


                    // read ViewDataBinding.safeUnbox(viewModel.eyeCheckOptionSelected.get())
                    int viewModelEyeCheckOptionSelectedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEyeCheckOptionSelected != null ? viewModelEyeCheckOptionSelected.get() : null);
                    // A null value unboxes to 0, so radioMale becomes checked. A value other than
                    // 0 or 1 leaves both radioMale and radioFemale unchecked.
                    viewModelEyeCheckOptionSelectedInt0 = viewModelEyeCheckOptionSelectedInt == 0;
                    viewModelEyeCheckOptionSelectedInt1 = viewModelEyeCheckOptionSelectedInt == 1;
                // Local-only branch record in bits 0x1000 or 0x800. Nothing later reads them.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEyeCheckOptionSelectedInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (ViewDataBinding.safeUnbox(viewModel.eyeCheckOptionSelected.get())) == (1) ? View.VISIBLE : View.GONE
                    viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone = ((viewModelEyeCheckOptionSelectedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    // Defaults not applied, because the views using them need the failed 0x188
                    // mask.
                    viewModelEyeCheckOptionSelectedInt1 = false;
                    viewModelEyeCheckOptionSelectedInt0 = false;
                    viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone = 0;
            }
            // 0x190 is 0x100, 0x80 and 0x10, the field from getSubmitting.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNext = null;
                    if (viewModel != null) {
                        // read viewModel.isNext
                        viewModelIsNext = viewModel.getSubmitting();
                    }
                    // Re-registers slot 4 so a change to this field marks bit 0x10.
                    updateRegistration(4, viewModelIsNext);


                    // read ViewDataBinding.safeUnbox(viewModel.isNext.get())
                    viewModelIsNextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNext != null ? viewModelIsNext.get() : null);
                // Sets local-only bits 0x10000 and 0x100000, or 0x8000 and 0x80000. Both drawable
                // and colour choices are recorded, but no later code tests them.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsNextGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read ViewDataBinding.safeUnbox(viewModel.isNext.get()) ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                        textSaveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textSave.getContext(), viewModelIsNextGet ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);


                        // read ViewDataBinding.safeUnbox(viewModel.isNext.get()) ? @color/white : @color/disable_text
                        textSaveTextColor = viewModelIsNextGet ? getColorFromResource(textSave, R.color.white) : getColorFromResource(textSave, R.color.disable_text);
            }
            else {
                    // A null background and colour 0 are never written, because the textSave
                    // update needs the same 0x190 mask.
                    textSaveBackground = null;
                    textSaveTextColor = 0;
                    viewModelIsNextGet = false;
            }
            // 0x1a0 is 0x100, 0x80 and 0x20, the field from getSelectedTab.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab = null;
                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }
                    // Re-registers slot 5 so a later change marks bit 0x20.
                    updateRegistration(5, viewModelSelectedTab);


                    // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get())
                    int viewModelSelectedTabInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
                    // Value 1 checks radioThree and value 2 checks radioOther. Null unboxes to 0,
                    // and 0 or any other value leaves both unchecked.
                    viewModelSelectedTabInt1 = viewModelSelectedTabInt == 1;
                    viewModelSelectedTabInt2 = viewModelSelectedTabInt == 2;
            }
            else {
                    // Defaults unused, because the radio updates need the failed 0x1a0 mask.
                    viewModelSelectedTabInt2 = false;
                    viewModelSelectedTabInt1 = false;
            }
            // 0x1c0 is 0x100, 0x80 and 0x40, the ObservableBoolean from getEnabled.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelContainerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.containerVisible
                        viewModelContainerVisible = viewModel.getEnabled();
                    }
                    // Re-registers slot 6 so a change to this ObservableBoolean marks bit 0x40.
                    updateRegistration(6, viewModelContainerVisible);


                    // Starts false, so a missing view model or a null observable hides
                    // layoutContainer.
                    boolean viewModelContainerVisibleGet = false;
                    if (viewModelContainerVisible != null) {
                        // read viewModel.containerVisible.get()
                        viewModelContainerVisibleGet = viewModelContainerVisible.get();
                    }
                // Local-only branch record in bits 0x40000 or 0x20000.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelContainerVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.containerVisible.get() ? View.VISIBLE : View.GONE
                    viewModelContainerVisibleViewVisibleViewGone = viewModelContainerVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                    // Default 0 is never applied, because layoutContainer updates only under
                    // 0x1c0.
                    viewModelContainerVisibleViewVisibleViewGone = 0;
            }
        }
        else {
            // No view is written on this path. Every update below is guarded by a mask within
            // 0x1ff, and 0x400 is only set inside the skipped branch.
            textSaveBackground = null;
            viewModelGlassesOptionSelectedGet = null;
            textSaveTextColor = 0;
            viewModelContainerVisibleViewVisibleViewGone = 0;
            viewModelSelectedTabInt2 = false;
            viewModelGlassesOptionSelectedInt0 = false;
            viewModelSelectReasonNoGpNot = false;
            viewModelIsNextGet = false;
            viewModelEyeCheckOptionSelectedInt1 = false;
            viewModelEyeCheckOptionSelectedInt0 = false;
            viewModelGlassesOptionSelectedInt1ViewVisibleViewGone = 0;
            viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone = 0;
            viewModelSelectReasonNoGpViewGoneViewVisible = 0;
            viewModelGlassesOptionSelectedInt1 = false;
            viewModelNoEyeCheckSelectedInt0 = false;
            viewModelSelectedTabInt1 = false;
        }
        // the glasses option is needed for the combined visibility when selectReasonNoGp is false
        if ((dirtyFlags & 0x400L) != 0) {
            // Reads the glasses-option observable again when needsReview is false. With a null
            // view model it falls back to the local from above, which is then null as well.
            androidx.databinding.ObservableField<java.lang.Integer> viewModelGlassesOptionSelectedField = viewModel != null ? viewModel.getGlassesOption() : viewModelGlassesOptionSelected;
            // Re-registers slot 2 with the observable just read, which keeps slot 2 listening to
            // the current getGlassesOption result.
            updateRegistration(2, viewModelGlassesOptionSelectedField);


                    // read (ViewDataBinding.safeUnbox(viewModel.glassesOptionSelected.get())) == (1)
                    viewModelGlassesOptionSelectedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlassesOptionSelectedField != null ? viewModelGlassesOptionSelectedField.get() : viewModelGlassesOptionSelectedGet) == 1;
                // Local-only branch bits, as in the earlier glasses block. Nothing after this
                // tests them.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelGlassesOptionSelectedInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Visibility shared by thirteen views. It is computed only when the needsReview or
        // glasses-option bits, or a full or view-model change, apply.
        int viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone;
        // Example: needsReview false and glasses option 1 give VISIBLE. needsReview true gives
        // GONE whatever the option is. A null view model unboxes to false and 0, so the result is
        // GONE.
        if ((dirtyFlags & 0x186L) != 0) {

                    // read !selectReasonNoGp ? glassesOptionSelected == 1 : false
                    boolean viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1 = viewModelSelectReasonNoGpNot ? viewModelGlassesOptionSelectedInt1 : false;
                // Local-only bits 0x1000000 or 0x800000. They are not read again.
                if((dirtyFlags & 0x186L) != 0) {
                    if(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone = viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
                    // Default 0 is unused, because the thirteen views update only under the same
                    // 0x186 mask.
                    viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone = 0;
        }
        // Listeners are attached only on a full invalidation, not when the view model changes.
        // onClick reads this.viewModel at click time, so the same listeners keep working after
        // setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

                // imageBack is source 15, which calls closeScreen. textSave is 13, which calls
                // openDatePicker.
                this.imageBack.setOnClickListener(mCallback15);
                this.textSave.setOnClickListener(mCallback13);
                // textLabelOne to textLabelFour use sources 8, 10, 9 and 11, which pass 1, 3, 2
                // and 4 to onTutorialSelected.
                this.textLabelOne.setOnClickListener(mCallback8);
                this.textLabelTwo.setOnClickListener(mCallback10);
                this.textLabelThree.setOnClickListener(mCallback9);
                this.textLabelFour.setOnClickListener(mCallback11);
                // imageAvatar (17) and mboundView33 (18) both lead to goBack. imageLogo (16) leads
                // to openPrivacy.
                this.imageAvatar.setOnClickListener(mCallback17);
                this.imageLogo.setOnClickListener(mCallback16);
                this.mboundView33.setOnClickListener(mCallback18);
                // Each radio sends the value its checked state is compared against. radioMale
                // sends 0 and radioFemale sends 1 to selectEyeCheck. radioOther sends 2 and
                // radioThree sends 1 to selectTab.
                this.radioMale.setOnClickListener(mCallback4);
                this.radioFemale.setOnClickListener(mCallback3);
                this.radioOther.setOnClickListener(mCallback2);
                // radioOne sends 0 and radioTwo sends 1 to selectEyeGlasses. These match the
                // glasses-option values 0 and 1 that set their checked state.
                this.radioOne.setOnClickListener(mCallback6);
                this.radioTwo.setOnClickListener(mCallback5);
                this.radioThree.setOnClickListener(mCallback1);
                // switchNotify leads to completeSetup, switchReminder to openSupport and
                // textCaption3 to openHelp.
                this.switchNotify.setOnClickListener(mCallback7);
                this.switchReminder.setOnClickListener(mCallback12);
                this.textCaption3.setOnClickListener(mCallback14);
        }
        // textSave is enabled, with the purple background and white text, only when the
        // getSubmitting value is true. Null or false disables it and uses the grey background and
        // disable_text colour.
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSave, textSaveBackground);
                this.textSave.setEnabled(viewModelIsNextGet);
                this.textSave.setTextColor(textSaveTextColor);
        }
        // Eye-check value 1 shows editFirstName, editEmail and textCaption9 and checks
        // radioFemale. Value 0 checks radioMale and hides those views.
        if ((dirtyFlags & 0x188L) != 0) {

                this.editFirstName.setVisibility(viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone);
                this.editEmail.setVisibility(viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, viewModelEyeCheckOptionSelectedInt0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, viewModelEyeCheckOptionSelectedInt1);
                this.textCaption9.setVisibility(viewModelEyeCheckOptionSelectedInt1ViewVisibleViewGone);
        }
        // Glasses-option value 1 shows editLastName, editPhone and textCaption11 and checks
        // radioTwo. Value 0 checks radioOne and hides them.
        if ((dirtyFlags & 0x184L) != 0) {

                this.editLastName.setVisibility(viewModelGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.editPhone.setVisibility(viewModelGlassesOptionSelectedInt1ViewVisibleViewGone);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, viewModelGlassesOptionSelectedInt0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, viewModelGlassesOptionSelectedInt1);
                this.textCaption11.setVisibility(viewModelGlassesOptionSelectedInt1ViewVisibleViewGone);
        }
        // These thirteen views show only when needsReview is false and the glasses option is 1. A
        // change to either field updates all of them together.
        if ((dirtyFlags & 0x186L) != 0) {

                this.textLabelOne.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textLabelTwo.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textLabelThree.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textLabelFour.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.switchNotify.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.switchReminder.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption1.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption2.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption4.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption6.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption7.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption8.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
                this.textCaption10.setVisibility(viewModelSelectReasonNoGpNotGlassesOptionSelectedInt1ViewVisibleViewGone);
        }
        // layoutContainer follows the ObservableBoolean from getEnabled. false or null gives GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.layoutContainer.setVisibility(viewModelContainerVisibleViewVisibleViewGone);
        }
        // layoutForm and textCaption5 are the opposite of the needsReview value. true hides them,
        // and false or null shows them.
        if ((dirtyFlags & 0x182L) != 0) {

                this.layoutForm.setVisibility(viewModelSelectReasonNoGpViewGoneViewVisible);
                this.textCaption5.setVisibility(viewModelSelectReasonNoGpViewGoneViewVisible);
        }
        // Only the values 2 and 1 check radioOther and radioThree. Both can be unchecked at once,
        // for example when the value is 0.
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOther, viewModelSelectedTabInt2);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioThree, viewModelSelectedTabInt1);
        }
        // switchReminder is checked when the getGlassesChoice value is 0. A null observable or
        // value unboxes to 0, so it is checked in that case too.
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReminder, viewModelNoEyeCheckSelectedInt0);
        }
    }

    /**
     * sourceId is the id given to the ClickListener. Each case reads the current view model,
     * ignores the click when it is null, and makes one call. An id outside 1 to 18 does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Source 1 comes from radioThree and passes 1, the value whose selected tab checks
            // that radio.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectTab(1);
                }
                break;
            }
            // Source 2 comes from radioOther and passes 2, the selected-tab value that checks
            // radioOther.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectTab(2);
                }
                break;
            }
            // Source 3 comes from radioFemale. Its value 1 is the eye-check value that checks
            // radioFemale.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEyeCheck(1);
                }
                break;
            }
            // Source 4 comes from radioMale. Its value 0 is the eye-check value that checks
            // radioMale, and also the value a null field unboxes to.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEyeCheck(0);
                }
                break;
            }
            // Source 5 comes from radioTwo and passes 1, the glasses-option value that checks
            // radioTwo and shows the option-1 views.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEyeGlasses(1);
                }
                break;
            }
            // Source 6 comes from radioOne and passes 0, the glasses-option value that checks
            // radioOne.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEyeGlasses(0);
                }
                break;
            }
            // Source 7 comes from switchNotify. That switch is shown only under the combined
            // needsReview and glasses-option condition.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.completeSetup();
                }
                break;
            }
            // Sources 8 to 11 come from the four text labels. The number passed is not the label's
            // position: source 9, from textLabelThree, passes 2 and source 10, from textLabelTwo,
            // passes 3.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTutorialSelected(1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTutorialSelected(2);
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTutorialSelected(3);
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTutorialSelected(4);
                }
                break;
            }
            // Source 12 comes from switchReminder, whose checked state follows the
            // getGlassesChoice value being 0.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSupport();
                }
                break;
            }
            // Source 13 comes from textSave. That view is disabled whenever the getSubmitting
            // value is false, so it passes no clicks then.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDatePicker();
                }
                break;
            }
            // Source 14 comes from textCaption3, the only caption with a click listener. It has no
            // visibility binding.
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openHelp();
                }
                break;
            }
            // Source 15 comes from imageBack and calls closeScreen. It is separate from the goBack
            // call used by sources 17 and 18.
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeScreen();
                }
                break;
            }
            // Source 16 comes from imageLogo.
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPrivacy();
                }
                break;
            }
            // Source 17 comes from imageAvatar. It makes the same goBack call as source 18.
            case 17: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            // Source 18 comes from mboundView33, the ImageView held only in this class.
            case 18: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.addChild.AddChildViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
