/*
 * Binds a profile-details layout to a ProfileViewModel. Nine click listeners forward to view-model
 * actions, an observable Boolean field drives the style and enabled state of nameText, and an
 * ObservableBoolean drives the visibility of a loading container. Each change sets a bit in
 * mDirtyFlags: setProfileViewModel, onFieldChange (when a registered observable reports) and
 * invalidateAll all do this. requestRebind then leads to executeBindings, which copies and clears
 * the bits and refreshes only the views whose bits are set. The observables are subscribed inside
 * executeBindings through updateRegistration, so a new view model is only observed once a binding
 * pass has run.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ProfileDetailsBinding3 extends ProfileDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 11 through 21 to views found by id; together with the tagged slots 0 to 10, the
     * bindings array needs 22 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held privately because only this class touches them: mboundView0 for the loading visibility,
     * and mboundView1 and mboundView9 as click targets.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView9;
    /**
     * Each ClickListener carries the source id in its name, onClick switches on that id, and
     * executeBindings pairs each listener with a view.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;

    public ProfileDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the Boolean field read through
        // getDataValidField and slot 1 for the loading flag, matching the two cases in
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
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        this.editIcon.setTag(null);
        // mboundView0 comes from slot 10, not slot 0; it is the container whose visibility
        // executeBindings ties to the loading flag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.cameraIcon.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.bioText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        mCallback8 = new co.welvanix.generated.callback.ClickListener(this, 8);
        mCallback4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        mCallback9 = new co.welvanix.generated.callback.ClickListener(this, 9);
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes the 0xd, 0xe and 0x8 masks in executeBindings, so one invalidate
                // re-reads both observables and reattaches every listener.
                mDirtyFlags = 8L;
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
        // Only variable id 7 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (7 == variableId) {
            setProfileViewModel((co.welvanix.ui.profileDetails.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and the returned value
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return updateRegistrationField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return updateRegistrationObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationField(androidx.databinding.ObservableField<java.lang.Boolean> viewModelField, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id marks bit 0x1; any
        // other property id is ignored and requests no rebind.
        if (fieldId == co.welvanix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationObservable(androidx.databinding.ObservableBoolean viewModelObservable, int fieldId) {
        // Same rule for the loading flag, which marks bit 0x2 instead.
        if (fieldId == co.welvanix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads this.viewModel once and checks it for null, so clicks before
        // setProfileViewModel are ignored. Source ids 2 and 3 both call notifyProfileSaved, so
        // cameraIcon and mboundView1 share that action.
        switch(sourceId) {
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
        }
    }
    public void setProfileViewModel(@Nullable co.welvanix.ui.profileDetails.ProfileViewModel ProfileViewModel) {
        this.viewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 passes both 0xd and 0xe, so a new view model causes both observables to be
            // re-read and re-subscribed. Listeners are left alone because they read this.viewModel
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults stand when the view model or an observable is null: no field, loading
            // false and editing false, which lead to GONE and the disabled nameText style.
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEditing = null;
            androidx.databinding.ObservableBoolean viewModelIsLoading = null;
            android.graphics.drawable.Drawable nameTextAndroidDrawableMenutag = null;
            boolean viewModelIsLoadingFlag = false;
            co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
            int viewModelIsLoadingViewVISIBLEViewGONE = 0;
            boolean viewModelShowEditingFlag = false;
            int viewModelShowEditingNameTextAndroidColorWhiteNameTextAndroidColorDisable_text = 0;

        // 0xf is the union of all four bits; when none is set, the observable reads are skipped
        // entirely.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. Example: if only the Boolean field changes, dirtyFlags
            // is 0x1, which passes 0xd but not 0xe or 0x8, so only nameText is restyled.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEditing
                            viewModelShowEditing = viewModel.getDataValidField();
                        }
                        // Moves the slot-0 subscription to the current field, or drops it when the
                        // field is null, so a replaced view model's old field stops marking this
                        // binding dirty.
                        updateRegistration(0, viewModelShowEditing);


                        // read viewModel.showEditing.get()
                        viewModelShowEditingFlag = safeUnbox(viewModelShowEditing != null ? viewModelShowEditing.get() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelShowEditingFlag) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // True gives white text and false gives the disable_text colour, both
                        // resolved through nameText.
                        viewModelShowEditingNameTextAndroidColorWhiteNameTextAndroidColorDisable_text = ((viewModelShowEditingFlag) ? (getColorFromResource(nameText, R.color.white)) : (getColorFromResource(nameText, R.color.disable_text)));

                        // The same flag picks the purple or the dark grey rectangle background
                        // from nameText's context.
                        nameTextAndroidDrawableMenutag = AppCompatResources.getDrawable(nameText.getContext(), (viewModelShowEditingFlag) ? (R.drawable.bg_purple_rectangle) : (R.drawable.bg_dark_grey_rectangle));
            }
            // 0xe covers the loading bit 0x2, a new view model 0x4 and a full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getLoading();
                        }
                        updateRegistration(1, viewModelIsLoading);


                        // ObservableBoolean.get already returns a primitive, so only a null
                        // observable needs guarding.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingFlag = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsLoadingFlag) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // Loading true shows the container; false uses GONE, which also removes it
                        // from the layout.
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh because they never change; the action they
        // trigger depends on the view model read in onClick.
        if ((dirtyFlags & 0x8L) != 0) {

            // avatarImage logs out (1), nameText confirms deactivation (7), editIcon requests the
            // deactivate screen (6), emailText, phoneText and bioText open the country, city and
            // region pickers (8, 5, 4), and mboundView9 goes back (9).
            this.avatarImage.setOnClickListener(mCallback1);
            this.nameText.setOnClickListener(mCallback7);
            this.editIcon.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback9);
            this.cameraIcon.setOnClickListener(mCallback2);
            this.emailText.setOnClickListener(mCallback8);
            this.phoneText.setOnClickListener(mCallback5);
            this.bioText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All three properties derive from the same editing flag computed above, so
            // background, enabled state and colour change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, nameTextAndroidDrawableMenutag);
            this.nameText.setEnabled(viewModelShowEditingFlag);
            this.nameText.setTextColor(viewModelShowEditingNameTextAndroidColorWhiteNameTextAndroidColorDisable_text);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showEditing
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
