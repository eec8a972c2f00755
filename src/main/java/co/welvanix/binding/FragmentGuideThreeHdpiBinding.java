/*
 * Binds a guide layout that has six mapped views and no variables or observed fields. It passes
 * the mapped text, image and layout views to ProgressLayoutBinding and tracks only a pending-work
 * flag, since executeBindings writes nothing to the views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class FragmentGuideThreeHdpiBinding extends ProgressLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The flag is -1 until the constructor's invalidateAll sets it to 1; executeBindings returns it
    * to 0.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.text_pinch, 1);
      sViewsWithIds.put(R.id.iv_img, 2);
      sViewsWithIds.put(R.id.text_desc_1, 3);
      sViewsWithIds.put(R.id.text_desc_2, 4);
      sViewsWithIds.put(R.id.btn_start_tour, 5);
   }

   public FragmentGuideThreeHdpiBinding(DataBindingComponent bindingComponent, View root) {
      // The six slots are the root at 0 plus the five views listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private FragmentGuideThreeHdpiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views are passed in the base class's parameter order, not slot order.
      super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[1]);
      this.mRootLayout.setTag(null);
      setRootTag(root);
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // With nothing to bind, a pass only zeroes the flag so hasPendingBindings reports false.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }
}
