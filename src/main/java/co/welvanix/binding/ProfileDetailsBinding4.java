/*
 * Binds a ProfileViewModel to a profile screen with nine clickable views and two observed values.
 * The observable from getDataValidField drives nameText's enabled state, background and text
 * colour, and the ObservableBoolean from getLoading decides whether contentLayout shows. Changes
 * to either, a new view model, and a full invalidation each set one bit in mDirtyFlags, which
 * executeBindings consumes. Each click listener is a ClickListener carrying a source id that comes
 * back through onClick, where a switch picks the view model method to call using the model present
 * at click time.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.BR;
import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.profileDetails.ProfileViewModel;

/**
 * Implementing ClickHandler lets every ClickListener built here route its click back into onClick
 * with its source id.
 */
public class ProfileDetailsBinding4 extends ProfileDetailsBinding  implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eleven views reached only by id, slots 11 to 21; they carry no bound values.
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
  // views
  @NonNull
  private final ConstraintLayout contentLayout;
  @NonNull
  private final ImageView logoImage;
  @NonNull
  private final TextView titleText;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback5;

  public ProfileDetailsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 22-slot array (0 to 21) from the layout's tagged views and the id table;
    // sIncludes is null, so nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ProfileDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable fields: local id 0 for the getDataValidField observable, 1
    // for the getLoading ObservableBoolean.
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
    // Views kept only in this class: contentLayout (slot 10) receives the visibility, logoImage
    // (slot 3) and titleText (slot 9) receive click listeners.
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
    this.contentLayout.setTag(null);
    this.logoImage = (android.widget.ImageView) bindings[3];
    this.logoImage.setTag(null);
    this.titleText = (android.widget.TextView) bindings[9];
    this.titleText.setTag(null);
    this.cameraIcon.setTag(null);
    this.emailText.setTag(null);
    this.phoneText.setTag(null);
    this.bioText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback7 = new ClickListener(this, 7);
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    mCallback6 = new ClickListener(this, 6);
    mCallback3 = new ClickListener(this, 3);
    mCallback9 = new ClickListener(this, 9);
    mCallback8 = new ClickListener(this, 8);
    mCallback5 = new ClickListener(this, 5);
    // Must follow listener creation, because the first pass (bit 0x8) attaches those listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the only one that attaches click listeners, and it is inside masks 0xd and
        // 0xe, so a full invalidation redoes every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no included layouts, so only this binding's bits decide.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the getDataValidField observable and slot 1 the getLoading ObservableBoolean;
    // other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameTextEnabled((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNameTextEnabled(ObservableField<Boolean> ViewModelNameTextEnabled, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
    // schedule nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisible(ObservableBoolean ViewModelContentVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is accepted; any other id reports false.
    if (7 == variableId) {
      setViewModel((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 0x4 is in 0xd and 0xe, so both observables are reread and re-registered; listeners are
    // not reattached since they look up the model on each click.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swap under the lock so changes made during this pass set fresh bits and cause another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      ObservableField<Boolean> viewModelNameTextEnabled = null;
      Boolean viewModelNameTextEnabledGet = null;
      Drawable viewModelNameTextEnabledDrawableBgPurpleRectangleBgDarkGreyRectangle = null;
      boolean viewModelNameTextEnabledGetBoolean = false;
      co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;
      ObservableBoolean viewModelContentVisible = null;
      boolean viewModelContentVisibleGet = false;
      int viewModelContentVisibleViewVISIBLEViewGONE = 0;
      int viewModelNameTextEnabledColorWhiteColorDisableText = 0;

      if ((dirtyFlags & 0xfL) != 0) {


              // Runs for 0x1, 0x4 or 0x8; a null view model or a null Boolean reads as false
              // through safeUnbox.
              if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextEnabled
                        viewModelNameTextEnabled = viewModel.getDataValidField();
                    }
                    // Called even with null so an old observable is released when the view model
                    // is cleared.
                    updateRegistration(0, viewModelNameTextEnabled);


                    if (viewModelNameTextEnabled != null) {
                        // read viewModel.nameTextEnabled.get()
                        viewModelNameTextEnabledGet = viewModelNameTextEnabled.get();
                    }
                    // read safeUnbox(viewModel.nameTextEnabled.get())
                    viewModelNameTextEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelNameTextEnabledGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNameTextEnabledGetBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.nameTextEnabled.get()) ? @color/white : @color/disable_text
                    viewModelNameTextEnabledColorWhiteColorDisableText = getColorFromResource(nameText, viewModelNameTextEnabledGetBoolean ? R.color.white : R.color.disable_text);
                    // read safeUnbox(viewModel.nameTextEnabled.get()) ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                    viewModelNameTextEnabledDrawableBgPurpleRectangleBgDarkGreyRectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), viewModelNameTextEnabledGetBoolean ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
              }
              // Runs for 0x2, 0x4 or 0x8; ObservableBoolean.get returns a primitive, so a null
              // view model simply leaves the value false.
              if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.getLoading();
                    }
                    // Also called with null, releasing any earlier registration.
                    updateRegistration(1, viewModelContentVisible);


                    if (viewModelContentVisible != null) {
                        // read viewModel.contentVisible.get()
                        viewModelContentVisibleGet = viewModelContentVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelContentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.contentVisible.get() ? View.VISIBLE : View.GONE
                    viewModelContentVisibleViewVISIBLEViewGONE = viewModelContentVisibleGet ? View.VISIBLE : View.GONE;
              }
          }
      // Listeners are attached only on a full invalidation; the constructor's invalidateAll makes
      // sure the first pass does it.
      if ((dirtyFlags & 0x8L) != 0) {

          this.avatarImage.setOnClickListener(mCallback1);
          this.nameText.setOnClickListener(mCallback7);
          this.editIcon.setOnClickListener(mCallback6);
          this.logoImage.setOnClickListener(mCallback3);
          this.titleText.setOnClickListener(mCallback9);
          this.cameraIcon.setOnClickListener(mCallback2);
          this.emailText.setOnClickListener(mCallback8);
          this.phoneText.setOnClickListener(mCallback5);
          this.bioText.setOnClickListener(mCallback4);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          // Example: a getDataValidField value of true gives nameText the bg_purple_rectangle
          // background, white text and an enabled state; false or null gives
          // bg_dark_grey_rectangle, disable_text colour and a disabled view, which does not
          // deliver its click (id 7).
          ViewBindingAdapter.setBackground(this.nameText, viewModelNameTextEnabledDrawableBgPurpleRectangleBgDarkGreyRectangle);
          this.nameText.setEnabled(viewModelNameTextEnabledGetBoolean);
          this.nameText.setTextColor(viewModelNameTextEnabledColorWhiteColorDisableText);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // true shows contentLayout (VISIBLE); false, including a null view model, removes it
          // from layout (GONE).
          this.contentLayout.setVisibility(viewModelContentVisibleViewVISIBLEViewGONE);
      }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Source ids map to views as attached in executeBindings: 1 avatarImage, 2 cameraIcon, 3
    // logoImage, 4 bioText, 5 phoneText, 6 editIcon, 7 nameText, 8 emailText, 9 titleText; any
    // other id does nothing.
    switch(sourceId) {
      // avatarImage click.
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.profileDetails.ProfileViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored; the single local read means the null check and
        // the call use the same object even if setViewModel runs meanwhile.
        if (viewModelJavaLangObjectNull) {




            viewModel.requestLogout();
        }
        break;
      }
      // nameText click, reachable only while nameText is enabled.
      case 7: {
        // localize variables for thread safety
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
      // bioText click.
      case 4: {
        // localize variables for thread safety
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
      // cameraIcon click; it calls the same method as id 3.
      case 2: {
        // localize variables for thread safety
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
      // editIcon click.
      case 6: {
        // localize variables for thread safety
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
      // logoImage click.
      case 3: {
        // localize variables for thread safety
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
      // titleText click.
      case 9: {
        // localize variables for thread safety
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
      // emailText click.
      case 8: {
        // localize variables for thread safety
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
      // phoneText click.
      case 5: {
        // localize variables for thread safety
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.nameTextEnabled
        flag 1 (0x2L): viewModel.contentVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.nameTextEnabled.get()) is false
        flag 5 (0x20L): safeUnbox(viewModel.nameTextEnabled.get()) is true
        flag 6 (0x40L): viewModel.contentVisible.get() is false
        flag 7 (0x80L): viewModel.contentVisible.get() is true
        flag 8 (0x100L): safeUnbox(viewModel.nameTextEnabled.get()) is false
        flag 9 (0x200L): safeUnbox(viewModel.nameTextEnabled.get()) is true
    flag mapping end*/
}
