/*
 * Binds a wide-screen onboarding item layout to an OnBoardingViewModel and a badge count.
 * setBadgeCount and setViewModel store their values in the base-class fields badgeCount and
 * container, OR a bit into mDirtyFlags and request a rebind. executeBindings then sets the title
 * view's visibility from the count and, on full invalidation, attaches the click callback that
 * calls goToLogin on the current model.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;

public class ItemOnBoardingSw600dpBinding extends OnBoardingItemBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids fill slots 2 and 3; slots 0 and 1 are not in this table.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final android.view.View.OnClickListener mCallback1;
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_description, 3);
   }

   public ItemOnBoardingSw600dpBinding(DataBindingComponent bindingComponent, View root) {
      // The four slots are the root at 0 plus three text views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemOnBoardingSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0 means no observable fields are watched, so onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.titleView.setTag(null);
      setRootTag(root);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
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
         // Bit 4 is the full-invalidation bit; it is inside the 5 mask too, so visibility is
         // recomputed along with attaching the listener.
         this.mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 2 is the badge count and id 7 the view model; any other id returns false.
      if (2 == variableId) {
         this.setBadgeCount((Integer)variable);
      } else {
         if (7 != variableId) {
            return false;
         }

         this.setViewModel((OnBoardingViewModel)variable);
      }

      return true;
   }

   public void setBadgeCount(Integer badgeCount) {
      this.badgeCount = badgeCount;
      synchronized (this) {
         // Bit 1 is inside the 5 mask, so the title's visibility follows the new count on the next
         // pass.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   public void setViewModel(OnBoardingViewModel viewModel) {
      this.container = viewModel;
      synchronized (this) {
         // Bit 2 is never tested in executeBindings; the model matters only when onClick reads
         // container.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void onClick(int callbackId, View view) {
      // container is read at tap time, and a null model ignores the tap. callbackId is not
      // examined because only mCallback1 exists.
      OnBoardingViewModel viewModel = this.container;
      boolean viewModelNotNull;
      if (viewModel != null) {
         viewModelNotNull = true;
      } else {
         viewModelNotNull = false;
      }

      if (viewModelNotNull) {
         viewModel.goToLogin();
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Integer badgeCount = this.badgeCount;
      int visibility = 0;
      // True when the count changed or after a full invalidation.
      long changedFlags = dirtyFlags & 5L;
      if (changedFlags != 0L) {
         // the title view is only shown while the value is zero
         int isZero;
         // safeUnbox maps a null count to 0, so a missing count leaves the title visible. Example:
         // count 0 gives visibility 0 (VISIBLE), and count 3 gives 8 (GONE).
         if (ViewDataBinding.safeUnbox(badgeCount) == 0) {
            isZero = 1;
         } else {
            isZero = 0;
         }

         if (changedFlags != 0L) {
            // Bits 16 and 8 only record the branch taken; nothing later reads them.
            dirtyFlags |= isZero != 0 ? 16L : 8L;
         }

         if (isZero == 0) {
            visibility = 8;
         }
      }

      if ((4L & dirtyFlags) != 0L) {
         // The listener is attached only on full invalidation, since onClick looks up the model
         // itself.
         this.titleView.setOnClickListener(this.mCallback1);
      }

      if ((dirtyFlags & 5L) != 0L) {
         // Uses the same mask as the computation above, so the default 0 is never applied without
         // being computed.
         this.titleView.setVisibility(visibility);
      }

   }
}
