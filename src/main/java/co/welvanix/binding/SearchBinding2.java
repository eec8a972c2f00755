/*
 * Binds a search screen: a search icon whose click calls onCancel on the view model, and a search
 * layout shown or hidden from the view model's loading ObservableBoolean. dirtyFlags, guarded by
 * synchronized(this), carries bit 0 for a loading change, bit 1 for a new model and bit 2 for a
 * full bind. executeBindings reads and clears the flags, reregisters the loading observable and
 * sets visibility when any low bit is set, and attaches the click listener only on the full bind.
 * The constructor ends with invalidateAll, so the first pass does both.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchBinding2 extends SearchBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps six view ids to slots 3 to 8; slots 0 to 2 are found by their layout tags.
    */
   private static final SparseIntArray sViewsWithIds;
   private final View.OnClickListener clickListener;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;
   private final ConstraintLayout searchLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.textTitle, 3);
      sViewsWithIds.put(R.id.constraintLayout, 4);
      sViewsWithIds.put(R.id.editTextSearch, 5);
      sViewsWithIds.put(R.id.select, 6);
      sViewsWithIds.put(R.id.recyclerView, 7);
      sViewsWithIds.put(R.id.loading, 8);
   }

   public SearchBinding2(androidx.databinding.DataBindingComponent component, View root) {
      // mapBindings fills nine slots, which the private constructor casts by index.
      this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
   }

   private SearchBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Local field count 1 reserves observable slot 0 for the loading flag.
      super(component, root, 1, (ImageView)bindings[1], (ConstraintLayout)bindings[4], (EditText)bindings[5], (ProgressBar)bindings[8], (RecyclerView)bindings[7], (TextView)bindings[6], (TextView)bindings[3]);
      // Overwritten by invalidateAll at the end of the constructor.
      this.dirtyFlags = -1L;
      this.mSearchIcon.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      // Slot 2 is the layout whose visibility follows loading.
      layout = (ConstraintLayout)bindings[2];
      this.searchLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      // Only one listener exists, so onClick ignores the source id.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   private boolean onSearchTextChanged(ObservableBoolean observable, int fieldId) {
      // The observable here is the loading flag watched in executeBindings, not search text. Only field id 0
      // sets bit 0.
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
      // Only local field 0 is registered; other ids return false.
      return localFieldId != 0 ? false : this.onSearchTextChanged((ObservableBoolean)object, fieldId);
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
         // The full-bind bit 2 replaces any pending bits. The mask 7 in executeBindings still covers it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Id 7 is the view model variable; other ids return false.
      if (7 == variableId) {
         this.setViewModel((SearchViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(SearchViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 1 makes the next executeBindings reread loading from the new model.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      SearchViewModel model = this.mViewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      // A click with no model set does nothing; the model is read at click time, not bind time.
      if (hasModel) {
         model.onCancel();
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BaseViewModel model = this.mViewModel;
      ObservableBoolean loading = null;
      int visibility = 0;
      long dirty = flags;
      // bit 0: loading flag changed, bit 1: view model changed, bit 2: initial full bind
      long modelDirty = flags & 7L;
      if (modelDirty != 0L) {
         if (model != null) {
            // With no model, loading stays null and updateRegistration drops any earlier
            // observable.
            loading = model.getLoading();
         }

         // Registering slot 0 sends later changes of this observable to onFieldChange.
         this.updateRegistration(0, loading);
         boolean isLoading;
         if (loading != null) {
            isLoading = loading.get();
         } else {
            isLoading = false;
         }

         dirty = flags;
         // Always true inside this branch; bits 8 and 16 only record the result and are not tested
         // below.
         if (modelDirty != 0L) {
            if (isLoading) {
               dirty = flags | 16L;
            } else {
               dirty = flags | 8L;
            }
         }

         // For example, loading true gives 0, View.VISIBLE; false or no model gives 8, View.GONE.
         if (isLoading) {
            visibility = 0;
         } else {
            visibility = 8;
         }
      }

      // Only the full bind attaches the listener; a new model alone does not.
      if ((4L & dirty) != 0L) {
         this.mSearchIcon.setOnClickListener(this.clickListener);
      }

      // For example, a loading change leaves flags at 1, so only visibility is updated.
      if ((dirty & 7L) != 0L) {
         this.searchLayout.setVisibility(visibility);
      }

   }
}
