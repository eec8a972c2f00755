/*
 * Binds the registration screen: nine click listeners send taps to view model navigation methods,
 * and a bottom layout is shown or hidden from the view model's loading ObservableBoolean.
 * dirtyFlags, guarded by synchronized(this), is the shared state: setViewModel sets bit 1, a
 * change in the watched loading flag sets bit 0, invalidateAll sets bit 2, and executeBindings
 * reads and clears them in one step. Listeners are attached only on the full bind, while
 * visibility is recomputed whenever any of the low three bits is set. The constructor ends with
 * invalidateAll so the first pass always wires every listener and reads loading.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.register.RegistrationViewModel;

public class RegistrationBinding5 extends RegistrationBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps fourteen view ids to slots 11 to 24; slots 0 to 10 are found by their layout tags.
    */
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout bottomLayout;
   private final View.OnClickListener closeListener;
   private final View.OnClickListener createAccountListener;
   private final View.OnClickListener loginListener;
   private final TextView errorText;
   private final View.OnClickListener backListener;
   /**
    * Bits 0 to 2 are inputs; executeBindings also ORs in 8 or 16 on its local copy to record the
    * loading result.
    */
   private long dirtyFlags;
   private final ImageView backButton3;
   private final View.OnClickListener policyListener;
   private final View.OnClickListener nextListener;
   private final View.OnClickListener termsListener;
   private final View.OnClickListener passwordListener;
   private final View.OnClickListener signUpListener;
   private final ConstraintLayout rootLayout;
   private final ImageView eyeImage;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.layoutScroll, 11);
      sViewsWithIds.put(R.id.tv_create_account, 12);
      sViewsWithIds.put(R.id.tv_Error, 13);
      sViewsWithIds.put(R.id.tv_first_name, 14);
      sViewsWithIds.put(R.id.tv_last_name, 15);
      sViewsWithIds.put(R.id.et_emailAddress, 16);
      sViewsWithIds.put(R.id.et_password, 17);
      sViewsWithIds.put(R.id.txt_password, 18);
      sViewsWithIds.put(R.id.v1, 19);
      sViewsWithIds.put(R.id.dobText, 20);
      sViewsWithIds.put(R.id.tv_policy, 21);
      sViewsWithIds.put(R.id.txt_policy, 22);
      sViewsWithIds.put(R.id.tv_text, 23);
      sViewsWithIds.put(R.id.loading, 24);
   }

   public RegistrationBinding5(androidx.databinding.DataBindingComponent component, View root) {
      // mapBindings fills 25 slots, which the private constructor casts by index.
      this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
   }

   private RegistrationBinding5(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Local field count 1 reserves the one observable slot, index 0, used for the loading flag.
      super(component, root, 1, (TextView)bindings[20], (EditText)bindings[16], (EditText)bindings[17], (ImageView)bindings[8], (ScrollView)bindings[11], (ProgressBar)bindings[24], (ImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[13], (EditText)bindings[14], (TextView)bindings[6], (EditText)bindings[15], (CheckBox)bindings[21], (TextView)bindings[7], (TextView)bindings[23], (TextView)bindings[18], (TextView)bindings[22], (Guideline)bindings[19]);
      // Overwritten by invalidateAll at the end of the constructor.
      this.dirtyFlags = -1L;
      // Clearing the tags after mapBindings has used them leaves these views untagged for the rest
      // of the layout's life.
      this.backButton.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      ImageView image = (ImageView)bindings[1];
      this.backButton3 = image;
      image.setTag(null);
      // The same local is reused for slot 10, the bottom layout whose visibility follows loading.
      layout = (ConstraintLayout)bindings[10];
      this.bottomLayout = layout;
      layout.setTag(null);
      image = (ImageView)bindings[3];
      this.eyeImage = image;
      image.setTag(null);
      // Slot 9 is a text view that is given a click listener in executeBindings.
      TextView text = (TextView)bindings[9];
      this.errorText = text;
      text.setTag(null);
      this.closeButton.setTag(null);
      this.emailLabel.setTag(null);
      this.passwordLabel.setTag(null);
      this.nameLabel.setTag(null);
      this.submitLabel.setTag(null);
      this.setRootTag(root);
      // Each id here is the sourceId that onClick switches on. The names do not match the actions:
      // for example, closeListener (8) is set on backButton in executeBindings and ends in goToTerms, and
      // passwordListener (2) ends in goToVerification.
      this.createAccountListener = new ClickListener(this, 5);
      this.policyListener = new ClickListener(this, 3);
      this.backListener = new ClickListener(this, 1);
      this.termsListener = new ClickListener(this, 9);
      this.nextListener = new ClickListener(this, 7);
      this.loginListener = new ClickListener(this, 4);
      this.passwordListener = new ClickListener(this, 2);
      this.closeListener = new ClickListener(this, 8);
      this.signUpListener = new ClickListener(this, 6);
      // Called last so every listener field is set before the first rebind is requested.
      this.invalidateAll();
   }

   /**
    * Handles changes of the observable in slot 0, the loading flag; only field id 0 marks it
    * dirty, and returning true tells the framework a rebind is needed.
    */
   private boolean onPolicyChanged(ObservableBoolean observable, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is ever registered, so any other id returns false.
      return localFieldId != 0 ? false : this.onPolicyChanged((ObservableBoolean)object, fieldId);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assignment replaces bits 0 and 1 with the full-bind bit 2. The mask 7 in executeBindings still
         // covers it, so loading is reread.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Id 7 is the view model variable; other ids return false.
      if (7 == variableId) {
         this.setViewModel((RegistrationViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(RegistrationViewModel viewModel) {
      // The model is stored before the flag is set so the next executeBindings reads the new one.
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 makes the next executeBindings reread the loading flag from this model.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Each case starts from this true value because every case ends in a break; isNull ^ true is
      // just not isNull.
      boolean isNull = true;
      RegistrationViewModel model;
      // A click with no model set does nothing. Source ids 2 and 3 both end in goToVerification.
      switch (sourceId) {
         case 1:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToHome();
            }
            break;
         case 2:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToVerification();
            }
            break;
         case 3:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToVerification();
            }
            break;
         case 4:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToSupport();
            }
            break;
         case 5:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToPrivacy();
            }
            break;
         case 6:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToHelp();
            }
            break;
         case 7:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToWebsite();
            }
            break;
         case 8:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToTerms();
            }
            break;
         case 9:
            model = this.viewModel;
            if (model != null) {
               isNull = false;
            }

            if (isNull ^ true) {
               model.goToLogin();
            }
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Held as BaseViewModel because only getLoading is needed here.
      BaseViewModel model = this.viewModel;
      ObservableBoolean loading = null;
      int visibility = 0;
      long dirty = flags;
      // bit 0: loading flag changed, bit 1: view model changed, bit 2: initial full bind
      long modelDirty = flags & 7L;
      if (modelDirty != 0L) {
         if (model != null) {
            // With no model, loading stays null and updateRegistration drops any observable
            // registered before.
            loading = model.getLoading();
         }

         // Re-registering slot 0 makes later changes to this observable reach onFieldChange and
         // set bit 0.
         this.updateRegistration(0, loading);
         boolean isLoading;
         if (loading != null) {
            isLoading = loading.get();
         } else {
            isLoading = false;
         }

         dirty = flags;
         // Always true inside this branch; bits 8 and 16 only record which result was seen and are
         // not tested below.
         if (modelDirty != 0L) {
            if (isLoading) {
               dirty = flags | 16L;
            } else {
               dirty = flags | 8L;
            }
         }

         // For example, loading true gives 0, View.VISIBLE; loading false or no model gives 8,
         // View.GONE.
         if (isLoading) {
            visibility = 0;
         } else {
            visibility = 8;
         }
      }

      // Listeners are attached only on the full bind, so setting a new model does not reattach
      // them; each listener reads the model at click time.
      if ((4L & dirty) != 0L) {
         this.backButton.setOnClickListener(this.closeListener);
         this.backButton3.setOnClickListener(this.backListener);
         this.eyeImage.setOnClickListener(this.policyListener);
         this.errorText.setOnClickListener(this.termsListener);
         this.closeButton.setOnClickListener(this.passwordListener);
         this.emailLabel.setOnClickListener(this.createAccountListener);
         this.passwordLabel.setOnClickListener(this.loginListener);
         this.nameLabel.setOnClickListener(this.signUpListener);
         this.submitLabel.setOnClickListener(this.nextListener);
      }

      // For example, setViewModel leaves flags at 2, so visibility is updated here but the
      // listener block above is skipped.
      if ((dirty & 7L) != 0L) {
         this.bottomLayout.setVisibility(visibility);
      }

   }
}
