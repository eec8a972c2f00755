/*
 * Binds an onboarding page layout that holds a Lottie animation, a title and three guidelines. It
 * passes those views to LottieGuidelineBinding2 and keeps the root ConstraintLayout itself. It has
 * no variables or observed fields, so a bind pass only resets the dirty flag.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentOnboarding5Binding extends LottieGuidelineBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   /**
    * The root is held here because bindings[0] is not among the views given to the base class.
    */
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.h1, 1);
      sViewsWithIds.put(R.id.title_text, 2);
      sViewsWithIds.put(R.id.v1, 3);
      sViewsWithIds.put(R.id.v2, 4);
      sViewsWithIds.put(R.id.animationView, 5);
   }

   public FragmentOnboarding5Binding(DataBindingComponent bindingComponent, View root) {
      // The six slots are the root at 0 plus the five ids mapped above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private FragmentOnboarding5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go in the base class's order: animation 5, guideline 1, title 2, then guidelines 3
      // and 4.
      super(bindingComponent, root, 0, (LottieAnimationView)bindings[5], (Guideline)bindings[1], (TextView)bindings[2], (Guideline)bindings[3], (Guideline)bindings[4]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Marks a bind as pending; since nothing is bound, the pass that follows only clears the
      // flag.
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
      // Only the flag is cleared, because no view property depends on data in this layout.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so this never requests a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id, and the value is not kept.
      return true;
   }
}
