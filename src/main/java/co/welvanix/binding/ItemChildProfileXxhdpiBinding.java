/*
 * Binds one child-profile card in a list to a ChildProfileCardViewModel and a position. Setters
 * and observed-field callbacks OR bits into mDirtyFlags: 1 for the child-count field, 2 for the
 * selected-index field, 4 for position, 8 for the model and 16 for full invalidation.
 * executeBindings consumes these bits. It reads the profile at the position to choose the left
 * image's background and the avatar. It sets the avatar to half alpha when the count or the
 * selected index matches the position, and it attaches the click callback that selects this
 * position.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ItemChildProfileXxhdpiBinding extends ChildCardBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * With a null id table, mapBindings fills the three slots without any id lookup.
    */
   private static final SparseIntArray sViewsWithIds = null;
   private final android.view.View.OnClickListener mCallback1;
   private long mDirtyFlags = -1L;

   public ItemChildProfileXxhdpiBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ItemChildProfileXxhdpiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 2 reserves observer slots 0 and 1 for the child-count and selected-index
      // fields registered in executeBindings.
      super(bindingComponent, root, 2, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[1]);
      mRoot.setTag(null);
      this.mImageViewLeft.setTag(null);
      this.mImageViewRight.setTag(null);
      setRootTag(root);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Handles local field 1. Setting bit 2 makes the next pass recompute the alpha, and returning
    * true makes the library schedule that pass.
    */
   private boolean onSelectedIndexChanged(ObservableField<Integer> field, int fieldId) {
      // Only fieldId 0, the id a whole-value change is reported with, marks the binding dirty;
      // other ids return false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 0 in the same way, setting bit 1.
    */
   private boolean onChildCountChanged(ObservableField<Integer> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 16 is set alone; both masks used in executeBindings (31 and 28) include it, so
         // every step runs.
         this.mDirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the child-count field and 1 is the selected-index field, matching the
      // updateRegistration slots in executeBindings; other ids are ignored.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            return this.onSelectedIndexChanged((ObservableField<Integer>)object, fieldId);
         }
      } else {
         return this.onChildCountChanged((ObservableField<Integer>)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 2 is the position and id 7 the view model; any other id returns false without storing
      // anything.
      if (2 == variableId) {
         this.setPosition((Integer)variable);
      } else {
         if (7 != variableId) {
            return false;
         }

         this.setViewModel((ChildProfileCardViewModel)variable);
      }

      return true;
   }

   @Override
   public final void onClick(int callbackId, View view) {
      // Position and model are read at tap time, so the card selects whatever position it holds
      // when tapped. A null model drops the tap. callbackId is not checked because only mCallback1
      // is created.
      Integer position = this.mPosition;
      ChildProfileCardViewModel viewModel = this.mViewModel;
      boolean viewModelNotNull;
      if (viewModel != null) {
         viewModelNotNull = true;
      } else {
         viewModelNotNull = false;
      }

      if (viewModelNotNull) {
         viewModel.setSelectedChild(position);
      }

   }

   public void setPosition(Integer position) {
      this.mPosition = position;
      synchronized (this) {
         // Bit 4 lies in both the 28 and 31 masks, so a new position re-reads the profile and
         // recomputes the alpha.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   public void setViewModel(ChildProfileCardViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 8 is in both masks too, so a new model recomputes everything and re-registers the
         // child-count field from it.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Integer position = this.mPosition;
      ChildProfileCardViewModel viewModel = this.mViewModel;
      // the card is dimmed when either observed index equals this position
      int dimmed = 1;
      Integer missingIndex = null;
      // Any of bits 1, 2, 4, 8 or 16 triggers recomputing the child-count match and the alpha.
      long changedFlags = dirtyFlags & 31L;
      int countMatches;
      Drawable background;
      String image;
      if (changedFlags != 0L) {
         ObservableField<Integer> childCountField;
         if (viewModel != null) {
            childCountField = viewModel.getChildCountField();
         } else {
            childCountField = null;
         }

         // Registering slot 0 switches observation to the current model's field, or drops it when
         // there is no model, so later changes reach onChildCountChanged.
         this.updateRegistration(0, childCountField);
         // Objects.equals treats two nulls as equal, so a null model with a null position counts
         // as a match. Example: count 3 and position 3 give countMatches 1.
         if (java.util.Objects.equals(childCountField != null ? childCountField.get() : null, position)) {
            countMatches = 1;
         } else {
            countMatches = 0;
         }

         if (changedFlags != 0L) {
            if (countMatches != 0) {
               // Bits 64 and 32 record which branch was taken; only 32 is read later, to decide
               // whether the selected index must be fetched.
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         // This block runs only when position, model or full invalidation changed. A change to
         // child count or selected index alone leaves the background and avatar untouched.
         long profileFlags = dirtyFlags & 28L;
         if (profileFlags != 0L) {
            ChildProfile profile;
            if (viewModel != null) {
               profile = viewModel.getChildProfile(position);
            } else {
               profile = null;
            }

            Integer status;
            if (profile != null) {
               image = profile.getProfileImage();
               status = profile.isActive();
            } else {
               status = null;
               image = null;
            }

            int active;
            // safeUnbox turns a null status into 0, so a missing profile or status counts as
            // inactive and gets bg_rectangle_red_error instead of bg_green_rectangle_dark.
            if (ViewDataBinding.safeUnbox(status) != 0) {
               active = 1;
            } else {
               active = 0;
            }

            if (profileFlags != 0L) {
               dirtyFlags |= active != 0 ? 1024L : 512L;
            }

            // The drawable is resolved with the left image's context and later set on that same
            // view.
            background = active != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mImageViewLeft.getContext(), R.drawable.bg_green_rectangle_dark)
                  : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mImageViewLeft.getContext(), R.drawable.bg_rectangle_red_error);
         } else {
            // These nulls are never applied, because the apply step below is gated by the same 28
            // mask.
            background = null;
            image = null;
         }
      } else {
         background = null;
         image = null;
         countMatches = 0;
      }

      int indexMatches;
      // The selected index is read only when the count did not match. When the count matched, the
      // card is dimmed already and slot 1 is not re-registered on this pass.
      if ((32L & dirtyFlags) != 0L) {
         ObservableField<Integer> selectedIndexField;
         if (viewModel != null) {
            selectedIndexField = viewModel.getSelectedIndexField();
         } else {
            selectedIndexField = null;
         }

         this.updateRegistration(1, selectedIndexField);
         indexMatches = (selectedIndexField != null ? selectedIndexField.get() : missingIndex) == position ? 1 : 0;
      } else {
         indexMatches = 0;
      }

      long alphaFlags = dirtyFlags & 31L;
      float alpha;
      if (alphaFlags != 0L) {
         // dimmed keeps its initial 1 when the count matched; otherwise it takes indexMatches.
         // Example: count 3, position 1 and indexMatches 1 give alpha 0.5, while indexMatches 0
         // gives alpha 1.0.
         if (countMatches == 0) {
            dimmed = indexMatches;
         }

         if (alphaFlags != 0L) {
            dirtyFlags |= dimmed != 0 ? 256L : 128L;
         }

         alpha = dimmed != 0 ? 0.5F : 1.0F;
      } else {
         // Alpha 0 is never applied, because the setter below uses the same 31 mask.
         alpha = 0.0F;
      }

      if ((dirtyFlags & 28L) != 0L) {
         androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageViewLeft, background);
         // The profile image string goes to ViewBindings.loadAvatar; it is null when there is no
         // profile.
         ViewBindings.loadAvatar(this.mImageViewRight, image);
      }

      // setAlpha is called only on API 11 and above.
      if ((31L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
         this.mImageViewRight.setAlpha(alpha);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // The listener is attached only on full invalidation. It reads position and model at tap
         // time, so it need not be re-attached when they change.
         this.mImageViewRight.setOnClickListener(this.mCallback1);
      }

   }
}
