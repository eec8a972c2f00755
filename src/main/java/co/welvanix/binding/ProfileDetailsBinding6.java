/*
 * Binds the profile-details screen to a ProfileViewModel. A data-valid field sets the enabled
 * state, text colour and background of nameText, and a loading flag sets one layout's visibility.
 * Nine click listeners route taps to view-model actions. Setters and field callbacks OR bits into
 * dirtyFlags under the lock and request a rebind; executeBindings copies and clears the bits,
 * re-subscribes to the current fields in slots 0 and 1, and updates only the affected views. Each
 * listener carries a source id that onClick switches on, and onClick reads the view model at click
 * time.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.profileDetails.ProfileViewModel;

public class ProfileDetailsBinding6 extends ProfileDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id get slots 11 to 21 of the 22-slot array built by mapBindings.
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
     * Each listener forwards to onClick, using the number in its name as the source id.
     * executeBindings chooses which view each one is attached to.
     */
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener1;
    /**
     * These views, from slots 10, 3 and 9, are held only by this class. This constraintLayout is
     * slot 10, not the slot-12 layout given to the superclass constructor.
     */
    private final ConstraintLayout constraintLayout;
    private final ImageView imageView;
    private final TextView textView;
    // Bit set of pending changes: 1 data-valid field, 2 loading flag, 4 view model, 8 full rebind
    private long dirtyFlags;

    public ProfileDetailsBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22,
                sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable fields: slot 0 is the data-valid field and slot 1 is
        // the loading flag.
        super(bindingComponent, view, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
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
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
        );
        // invalidateAll below replaces this with bit 8, the full rebind, which every mask in
        // executeBindings includes.
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        this.editIcon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[10];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[9];
        this.textView.setTag(null);
        this.cameraIcon.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.bioText.setTag(null);
        setRootTag(view);
        // All nine listeners are created before invalidateAll schedules the first pass, which
        // attaches them.
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every recomputation and the listener attachment.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's data-valid field, whatever the handler name says; slot 1 is
        // its loading flag.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableField<Boolean> enabled, int fieldId) {
        // fieldId 0 means the whole field changed, as reported by a set call. Other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model; any other id returns false.
        if (7 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change that arrives
            // mid-pass schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        int viewModelLoadingGetVisibilityViewVISIBLEViewGONE = 0;
        Drawable bg = null;
        int RcolorDisableTextColorWhite = 0;
        ProfileViewModel viewModel = this.viewModel;
        // 0xf covers all four bits.
        if ((0xfL & dirtyFlags) != 0) {
            ObservableField<Boolean> viewModelDataValidField;
            // 0xd is data-valid, view model or full rebind, so a loading change on its own skips
            // this block.
            if ((0xdL & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDataValidField = viewModel.getDataValidField();
                } else {
                    viewModelDataValidField = null;
                }
                // Re-registering slot 0 follows the current view model's data-valid field, or
                // drops the subscription when there is no view model.
                updateRegistration(0, viewModelDataValidField);
                // safeUnbox turns a missing field or a null value into false.
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(viewModelDataValidField != null ? viewModelDataValidField.get() : null);
                if ((0xdL & dirtyFlags) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 32 | 512;
                    } else {
                        dirtyFlags |= 16 | 256;
                    }
                }
                // Example: valid true gives white text and a purple background; false, or no view
                // model, gives the disable_text colour and a dark grey background.
                RcolorDisableTextColorWhite = ViewDataBinding.getColorFromResource(this.nameText, androidxDatabindingViewDataBindingSafeUnboxEnabled ? R.color.white : R.color.disable_text);
                bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(),
                        androidxDatabindingViewDataBindingSafeUnboxEnabled ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
            }
            // 0xe is loading, view model or full rebind.
            if ((0xeL & dirtyFlags) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                // A null view model or field counts as not loading.
                boolean viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((0xeL & dirtyFlags) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Loading true makes the layout VISIBLE (0), and false makes it GONE (8).
                viewModelLoadingGetVisibilityViewVISIBLEViewGONE = viewModelLoadingGet ? 0 : 8;
            }
        }
        // Attached only on a full rebind: avatarImage 1, cameraIcon 2, imageView 3, bioText 4,
        // phoneText 5, editIcon 6, emailText 7, nameText 8 and textView 9.
        if ((8L & dirtyFlags) != 0) {
            this.avatarImage.setOnClickListener(this.clickListener1);
            this.nameText.setOnClickListener(this.clickListener8);
            this.editIcon.setOnClickListener(this.clickListener6);
            this.imageView.setOnClickListener(this.clickListener3);
            this.textView.setOnClickListener(this.clickListener9);
            this.cameraIcon.setOnClickListener(this.clickListener2);
            this.emailText.setOnClickListener(this.clickListener7);
            this.phoneText.setOnClickListener(this.clickListener5);
            this.bioText.setOnClickListener(this.clickListener4);
        }
        // The three nameText properties are written under the same mask as the block that computes
        // them, so they stay consistent with one another.
        if ((0xdL & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, bg);
            this.nameText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.nameText.setTextColor(RcolorDisableTextColorWhite);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This is the private slot-10 layout, shown only while loading.
            this.constraintLayout.setVisibility(viewModelLoadingGetVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case re-reads the view model and does nothing when it is null. Sources 2 and 3 both
        // call notifyProfileSaved, and unknown ids fall to default and are ignored.
        switch (sourceId) {
            case 1: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.requestLogout();
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel1 = this.viewModel;
                boolean viewModelNotNull1 = viewModel1 != null;
                if (viewModelNotNull1) {
                    viewModel1.notifyProfileSaved();
                }
                break;
            }
            case 3: {
                ProfileViewModel viewModel2 = this.viewModel;
                boolean viewModelNotNull2 = viewModel2 != null;
                if (viewModelNotNull2) {
                    viewModel2.notifyProfileSaved();
                }
                break;
            }
            case 4: {
                ProfileViewModel viewModel3 = this.viewModel;
                boolean viewModelNotNull3 = viewModel3 != null;
                if (viewModelNotNull3) {
                    viewModel3.requestRegionPicker();
                }
                break;
            }
            case 5: {
                ProfileViewModel viewModel4 = this.viewModel;
                boolean viewModelNotNull4 = viewModel4 != null;
                if (viewModelNotNull4) {
                    viewModel4.requestCityPicker();
                }
                break;
            }
            case 6: {
                ProfileViewModel viewModel5 = this.viewModel;
                boolean viewModelNotNull5 = viewModel5 != null;
                if (viewModelNotNull5) {
                    viewModel5.requestDeactivateScreen();
                }
                break;
            }
            case 7: {
                ProfileViewModel viewModel6 = this.viewModel;
                boolean viewModelNotNull6 = viewModel6 != null;
                if (viewModelNotNull6) {
                    viewModel6.requestCountryPicker();
                }
                break;
            }
            case 8: {
                ProfileViewModel viewModel7 = this.viewModel;
                boolean viewModelNotNull7 = viewModel7 != null;
                if (viewModelNotNull7) {
                    viewModel7.confirmDeactivate();
                }
                break;
            }
            case 9: {
                ProfileViewModel viewModel8 = this.viewModel;
                boolean viewModelNotNull8 = viewModel8 != null;
                if (viewModelNotNull8) {
                    viewModel8.requestGoBack();
                }
                break;
            }
            default:
                break;
        }
    }
}
