/*
 * Binds a static header layout made of a root ConstraintLayout, an image and a text view, with no
 * variables or observables. dirtyFlags is set by invalidateAll and cleared by executeBindings,
 * which updates no views, so each rebind only resets the pending state.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class HeaderBinding extends HeaderLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the image and text view ids to slots 1 and 2; slot 0 is the root.
    */
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.iv_plano, 1);
      sViewsWithIds.put(R.id.tv_content, 2);
   }

   public HeaderBinding(androidx.databinding.DataBindingComponent component, View root) {
      // mapBindings fills three slots, which the private constructor casts by index.
      this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
   }

   private HeaderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Local field count 0: this binding watches no observables, which is why onFieldChange
      // always returns false.
      super(component, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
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
         // Bit 0 is the only flag used; executeBindings clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled but stores nothing.
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }
}
