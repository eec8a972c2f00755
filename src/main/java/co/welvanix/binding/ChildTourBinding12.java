/*
 * Binds one page of a child tour screen, wiring a submit button whose click moves the view model
 * to page index 6 and applying typefaces to the button and two text views. A long dirtyFlags
 * value, guarded by synchronized(this), records what needs rebinding; setViewModel and
 * invalidateAll set bits, and executeBindings reads and clears them. The views read no values from
 * the model, so only the full-bind bit leads to view work. The model is looked up again on each
 * click rather than captured at bind time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding12 extends ChildTourBindingBase implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the two image view ids to binding slots 4 and 5; slots 0 to 3 are found by their layout
    * tags.
    */
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;
   private final View.OnClickListener clickListener;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.iv_box, 4);
      sViewsWithIds.put(R.id.iv_smile, 5);
   }

   public ChildTourBinding12(androidx.databinding.DataBindingComponent component, View root) {
      // mapBindings fills a 6-slot array, one slot per bound view, which the private constructor
      // then casts by index.
      this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
   }

   private ChildTourBinding12(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (AppCompatButton)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[1], (TextView)bindings[2]);
      // The -1 is replaced by invalidateAll at the end of the constructor, so the first pass sees
      // only bit 2.
      this.dirtyFlags = -1L;
      this.submitButton.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      // The source id 1 is passed back to onClick, which ignores it because this binding has only
      // one listener.
      this.clickListener = new ClickListener(this, 1);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Id 7 is the view model variable; any other id returns false so the caller knows it was not
      // handled.
      if (7 == variableId) {
         this.setViewModel((ChildTourViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(ChildTourViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 records the model change. executeBindings tests only bit 2, so this triggers no
         // view updates.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      ChildTourViewModel model = this.viewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if (hasModel) {
         // With no model set, the click does nothing.
         model.setPageIndex(6);
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing under the lock means bits set while binding runs are kept for the
         // next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // bit 2 is set only by the initial full bind
      if ((flags & 2L) != 0L) {
         this.submitButton.setOnClickListener(this.clickListener);
         ViewBindings.applyDefaultTypeface(this.submitButton, false);
         ViewBindings.applyTypefaceVariant(this.titleText, false);
         ViewBindings.applyDefaultTypeface(this.subtitleText, false);
      }

   }
}
