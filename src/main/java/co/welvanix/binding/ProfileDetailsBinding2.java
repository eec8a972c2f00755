/*
 * Binds the profile details screen to a ProfileViewModel. mapBindings locates the views once, nine
 * click listeners route taps through onClick to view-model actions, and two observables from the
 * view model drive the look of nameText and the visibility of layoutContent. mDirtyFlags holds
 * pending work under this object's lock: 0x1 for a getDataValidField() change, 0x2 for a
 * getLoading() change, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings
 * copies and clears those bits, re-reads and re-registers each observable whose mask is hit, and
 * writes only the affected views.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.profileDetails.ProfileViewModel;

/**
 * Binding implementation for the profile details layout.
 * {@link ViewDataBinding}
 */
public class ProfileDetailsBinding2 extends ProfileDetailsBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutContent;
    @NonNull
    private final TextView textView; 
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback8;
    @Nullable
    private final android.view.View.OnClickListener callback7;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback9;
    /**
     * Guarded by this object's lock in every read and write except the constructor's first
     * assignment.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 11 to 21, and slots 0 to 10 are found by their binding tags, which
        // gives the 22 slots asked of mapBindings.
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

    public ProfileDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for getDataValidField() and slot 1 for
        // getLoading(), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[19]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[20]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[21]
                , (ImageView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]);
        // invalidateAll at the end of the constructor replaces this all-ones value with 0x8.
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        this.editIcon.setTag(null);
        // layoutContent, imageView and textView are held in this class because executeBindings
        // writes to them.
        this.layoutContent = (ConstraintLayout) bindings[10];
        this.layoutContent.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[9];
        this.textView.setTag(null);
        this.cameraIcon.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.bioText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback6 = new ClickListener(this, 6);
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback8 = new ClickListener(this, 8);
        this.callback7 = new ClickListener(this, 7);
        this.callback5 = new ClickListener(this, 5);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        this.callback9 = new ClickListener(this, 9);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is filled only by updateRegistration(0,
                // ...) in executeBindings.
                return onChangeField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(ObservableField<Boolean> field, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1.
        // Other ids return false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservable(ObservableBoolean observable, int fieldId) {
        // The same rule applies to the loading flag, which marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x8 falls inside both masks 0xd and 0xe,
                // so the next pass re-reads both observables and reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 7 is accepted. Other ids return false, and a value of the wrong type throws
            // ClassCastException in the cast.
            if (7 == variableId) {
                    setViewModel((co.welvanix.ui.profileDetails.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies viewModel and does nothing when it is null, so taps before setViewModel
        // or after null are dropped; an unknown sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestLogout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 2 (cameraIcon) and 3 (imageView) both end in this call.
                    viewModel.notifyProfileSaved();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyProfileSaved();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestRegionPicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestCityPicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestDeactivateScreen();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // nameText triggers this call. nameText is disabled whenever
                    // getDataValidField() reads false or is missing, and Android does not deliver
                    // clicks to a disabled view.
                    viewModel.confirmDeactivate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestCountryPicker();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestGoBack();
                }
                break;
            }
        }
    }
    /**
     * notifyPropertyChanged(7) tells observers of this binding that the view model variable
     * changed, using the id that setVariable accepts.
     */
    public void setViewModel(@Nullable co.welvanix.ui.profileDetails.ProfileViewModel viewModel) {
        // The field is written before the flag, so the scheduled pass reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so both observables are re-read and re-registered, but
            // the listeners (0x8) are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWEnableAndroidColorTextColor = 0;
        Drawable viewModelWEnableNameTextViewBackgroundDrawable = null;
        ObservableField<Boolean> viewModelWEnable = null;
        ObservableBoolean viewModelC = null;
        ProfileViewModel viewModel = this.viewModel;
        boolean viewModelWEnableGet = false;
        boolean viewModelCGet = false;
        int viewModelC_1 = 0;


        // 0xf covers all four input bits. Example: a getLoading() change leaves 0x2; 0x2 & 0xd is
        // 0, so the nameText branch is skipped, while 0x2 & 0xe is 0x2, so visibility is
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // With no view model, viewModelWEnable stays null, and updateRegistration then
                // drops the listener on any earlier observable in slot 0.
                if (viewModel != null) {
                    // read viewModel.w()
                    viewModelWEnable = viewModel.getDataValidField();
                }
                // After this call, set() on the current view model's field marks bit 0x1.
                updateRegistration(0, viewModelWEnable);

                // read viewModel.w().get()
                viewModelWEnableGet = ViewDataBinding.safeUnbox(viewModelWEnable != null ? viewModelWEnable.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelWEnableGet) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                // read viewModel.w().get() ? @color/white : @color/disable_text
                viewModelWEnableAndroidColorTextColor = ViewDataBinding.getColorFromResource(nameText, viewModelWEnableGet ? R.color.white : R.color.disable_text);
                // read viewModel.w().get() ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                viewModelWEnableNameTextViewBackgroundDrawable = AppCompatResources.getDrawable(nameText.getContext(), viewModelWEnableGet ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.c()
                    viewModelC = viewModel.getLoading();
                }
                // Re-registering slot 1 on each pass through this branch means a replaced view
                // model's loading flag no longer triggers rebinds.
                updateRegistration(1, viewModelC);

                if (viewModelC != null) {
                    // read viewModel.c().get()
                    viewModelCGet = viewModelC.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelCGet ? 0x80L : 0x40L;
                }
                // A null view model or a null getLoading() counts as not loading, which hides
                // layoutContent.
                viewModelC_1 = viewModelCGet ? View.VISIBLE : View.GONE;
            }
        }

        // In this class only invalidateAll sets 0x8, so the listeners are attached after
        // construction and again on each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(callback1);
            this.nameText.setOnClickListener(callback7);
            this.editIcon.setOnClickListener(callback6);
            this.imageView.setOnClickListener(callback3);
            this.textView.setOnClickListener(callback9);
            this.cameraIcon.setOnClickListener(callback2);
            this.emailText.setOnClickListener(callback8);
            this.phoneText.setOnClickListener(callback5);
            this.bioText.setOnClickListener(callback4);
        }
        // Background, enabled state and text color are written together, so nameText's look always
        // matches whether it can be tapped.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, viewModelWEnableNameTextViewBackgroundDrawable);
            this.nameText.setEnabled(viewModelWEnableGet);
            this.nameText.setTextColor(viewModelWEnableAndroidColorTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutContent.setVisibility(viewModelC_1);
        }
    }
}
