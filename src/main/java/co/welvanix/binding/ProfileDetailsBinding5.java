/*
 * Binds a profile-details layout to a ProfileViewModel using the AndroidX Data Binding library.
 * The constructor resolves the layout's views into one array, hands most of them to the
 * superclass, creates nine ClickListener objects and forces a full first bind. setViewModel and
 * changes on the model's dataValidField and loading observables set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later consumes those bits and updates only the views
 * that depend on them. Clicks come back through onClick, which reads the current view model at the
 * moment of the click.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;

/**
 * Extends the layout's binding base, which holds most view fields and the viewModel field read
 * here, and implements ClickHandler so this one object receives every click from its listeners.
 */
public class ProfileDetailsBinding5 extends ProfileDetailsBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * Null, so mapBindings has no included layouts to bind for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, which is how slots 11 through 21 get filled;
     * the lower slots come from the views the library finds through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_required, 14);
        sViewsWithIds.put(R.id.tv_Error, 15);
        sViewsWithIds.put(R.id.et_first_name, 16);
        sViewsWithIds.put(R.id.et_last_name, 17);
        sViewsWithIds.put(R.id.tv_account, 18);
        sViewsWithIds.put(R.id.et_emailAddress, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * These three views (slots 3, 9 and 10 of the bindings array) are not passed to the superclass
     * constructor, so this class takes them from the array itself to attach listeners and set
     * visibility.
     */
    private final android.widget.ImageView iconView;
    private final android.widget.TextView labelView;
    /**
     * One listener per clickable view; each is a ClickListener built with this handler and the
     * number that onClick switches on, so all nine share one dispatch method.
     */
    private final android.view.View.OnClickListener onClickListener7;
    private final android.view.View.OnClickListener onClickListener5;
    private final android.view.View.OnClickListener onClickListener3;
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener9;
    private final android.view.View.OnClickListener onClickListener8;
    private final android.view.View.OnClickListener onClickListener6;
    private final android.view.View.OnClickListener onClickListener4;
    private final android.view.View.OnClickListener onClickListener2;

    public ProfileDetailsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a 22-slot array of the layout's views, which
        // the private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for dataValidField
        // and slot 1 for loading, matching the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each bound view carried, so the views keep no binding marker once mapping
        // is done.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        this.editIcon.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.containerLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[9];
        this.labelView.setTag(null);
        this.cameraIcon.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.bioText.setTag(null);
        // Stores this binding on the root view, so the library can return this same binding for
        // that root later.
        setRootTag(root);
        // listeners
        this.onClickListener7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        this.onClickListener5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        this.onClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        this.onClickListener1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        this.onClickListener9 = new co.welvanix.generated.callback.ClickListener(this, 9);
        this.onClickListener8 = new co.welvanix.generated.callback.ClickListener(this, 8);
        this.onClickListener6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        this.onClickListener4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        this.onClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and computes
        // every value; mDirtyFlags starts at -1, but invalidateAll overwrites that with 0x8.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 dataValidField changed, 0x2 loading changed, 0x4 view model
     * replaced, 0x8 everything. Assigning rather than OR-ing drops any pending 0x1 to 0x4 bits,
     * but 0x8 alone passes each of the 0xd, 0xe and 0xf tests in executeBindings, so no update is
     * skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, for example after setViewModel or an observable change that
     * no executeBindings pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration, so 0 means dataValidField and 1 means loading; any other slot reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId returns false and leaves
     * mDirtyFlags unchanged.
     */
    private boolean onChangeObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but sets bit 0x2, which only the loading block (mask 0xe) reacts to, so a loading
     * change never recomputes nameText.
     */
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted. The cast throws ClassCastException if the value is not a
     * ProfileViewModel, and any other id returns false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.profileDetails.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each case copies viewModel into a local so the null check and the call use the same
     * reference. A click with no view model does nothing. Flag to view: 1 avatarImage, 2
     * cameraIcon, 3 iconView, 4 bioText, 5 phoneText, 6 editIcon, 7 nameText, 8 emailText, 9
     * labelView.
     */
    @Override
    public final void onClick(int flag, android.view.View view) {
        // A flag outside 1 to 9 matches no case, and the click does nothing.
        switch (flag) {
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmDeactivate();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestCityPicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notifyProfileSaved();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestLogout();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestGoBack();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestCountryPicker();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestDeactivateScreen();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestRegionPicker();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notifyProfileSaved();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x4 passes both the 0xd and 0xe masks but not the 0x8 test, so a new model re-registers
     * both observables and recomputes nameText and the container visibility.
     */
    public void setViewModel(co.welvanix.ui.profileDetails.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 7 changed before scheduling the rebind;
        // the views themselves update only when executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
        // read viewModel.dataValidField.get() ? @color/white : @color/disable_text
        int viewModelDataValidFieldNameTextColorWhiteNameTextColorDisableText = 0;
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingAndroidViewVisibleAndroidViewGone = 0;
        // read viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // read viewModel.dataValidField.get() ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
        android.graphics.drawable.Drawable viewModelDataValidFieldNameTextDrawableBgPurpleRectangleNameTextDrawableBgDarkGreyRectangle = null;
        // read safeUnbox(viewModel.dataValidField.get())
        boolean safeUnboxViewModelDataValidFieldGet = false;
        // read viewModel.dataValidField
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataValidField = null;

        // Mask 0xf covers all four bits, and the two inner tests split the work. Example: after
        // only a loading change dirtyFlags is 0x2, so 0x2 & 0xd is 0 and nameText is skipped,
        // while 0x2 & 0xe is non-zero and the container visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null ? viewModel.dataValidField : null
                        viewModelDataValidField = (viewModel != null) ? viewModel.getDataValidField() : null;


                        // Registering on slot 0 moves the watch to the current model's
                        // dataValidField, and a null field clears the slot, so an old model's
                        // field no longer marks this binding dirty. The value read next goes
                        // through safeUnbox, so a null field or a null Boolean counts as false.
                        updateRegistration(0, viewModelDataValidField);


                        // read safeUnbox(viewModel.dataValidField.get())
                        safeUnboxViewModelDataValidFieldGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDataValidField != null) ? viewModelDataValidField.get() : null);

                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelDataValidFieldGet) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                    }
                }


                        // read viewModel.dataValidField.get() ? @color/white : @color/disable_text
                        viewModelDataValidFieldNameTextColorWhiteNameTextColorDisableText = getColorFromResource(this.nameText, (safeUnboxViewModelDataValidFieldGet) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.disable_text));


                        // read viewModel.dataValidField.get() ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                        viewModelDataValidFieldNameTextDrawableBgPurpleRectangleNameTextDrawableBgDarkGreyRectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), safeUnboxViewModelDataValidFieldGet ? co.welvanix.R.drawable.bg_purple_rectangle : co.welvanix.R.drawable.bg_dark_grey_rectangle);
            }
            // Same pattern for loading on slot 1; a null model or null field reads as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;


                    updateRegistration(1, viewModelLoading);


                    // read viewModel.loading.get()
                    boolean viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingAndroidViewVisibleAndroidViewGone = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // Listeners are attached only on a full rebind. They read viewModel at click time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(onClickListener1);
            this.nameText.setOnClickListener(onClickListener7);

                    this.editIcon.setOnClickListener(onClickListener6);

                    this.iconView.setOnClickListener(onClickListener3);
            this.labelView.setOnClickListener(onClickListener9);



            this.cameraIcon.setOnClickListener(onClickListener2);
            this.emailText.setOnClickListener(onClickListener8);

                    this.phoneText.setOnClickListener(onClickListener5);




                    this.bioText.setOnClickListener(onClickListener4);


        }
        // Worked case: when dataValidField is true, nameText gets the purple background, white
        // text and the enabled state. When it is false or null, or there is no model, nameText
        // gets the dark grey background, the disable_text colour and the disabled state.
        if ((dirtyFlags & 0xdL) != 0) {

                        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, viewModelDataValidFieldNameTextDrawableBgPurpleRectangleNameTextDrawableBgDarkGreyRectangle);
                this.nameText.setEnabled(safeUnboxViewModelDataValidFieldGet);
                this.nameText.setTextColor(viewModelDataValidFieldNameTextColorWhiteNameTextColorDisableText);
        }
        // containerLayout is VISIBLE only while loading is true, and GONE in every other case,
        // including when there is no model.
        if ((dirtyFlags & 0xeL) != 0) {

                // txt = viewModel.loading.get() ? View.VISIBLE : View.GONE
                this.containerLayout.setVisibility(viewModelLoadingAndroidViewVisibleAndroidViewGone);
        }
    }
}
