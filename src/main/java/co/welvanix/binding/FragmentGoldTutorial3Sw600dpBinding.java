/*
 * Binds a points-tour tutorial layout for wide screens to a PointsTourViewModel. The constructor
 * maps the inflated views into 25 slots, passes them to the base class and creates three click
 * callbacks. One dirty-flag word records pending work: invalidateAll sets it to 2 and setViewModel
 * ORs in 1. executeBindings clears the word and, only when bit 2 was set, attaches the callbacks
 * to the three images. Taps come back through onClick, which calls close, finish-tour or back on
 * the current model.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class FragmentGoldTutorial3Sw600dpBinding extends PointsTourBindingBase implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids here fill slots 4 to 24; slots 0 to 3 are not listed in this table.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final android.view.View.OnClickListener mCallback2;
   private final android.view.View.OnClickListener mCallback3;
   private final android.view.View.OnClickListener mCallback1;
   /**
    * Starting at -1 marks everything dirty; the constructor's invalidateAll then replaces it with
    * 2.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.main_layout, 4);
      sViewsWithIds.put(R.id.iv_layout, 5);
      sViewsWithIds.put(R.id.sun1, 6);
      sViewsWithIds.put(R.id.sun2, 7);
      sViewsWithIds.put(R.id.sun4, 8);
      sViewsWithIds.put(R.id.cloud1, 9);
      sViewsWithIds.put(R.id.cloud2, 10);
      sViewsWithIds.put(R.id.cloud3, 11);
      sViewsWithIds.put(R.id.cloud4, 12);
      sViewsWithIds.put(R.id.cloud5, 13);
      sViewsWithIds.put(R.id.cloud6, 14);
      sViewsWithIds.put(R.id.ship2, 15);
      sViewsWithIds.put(R.id.ship3, 16);
      sViewsWithIds.put(R.id.ship5, 17);
      sViewsWithIds.put(R.id.ship1, 18);
      sViewsWithIds.put(R.id.ship6, 19);
      sViewsWithIds.put(R.id.ship4, 20);
      sViewsWithIds.put(R.id.tv_description, 21);
      sViewsWithIds.put(R.id.tv_description1, 22);
      sViewsWithIds.put(R.id.iv_smile, 23);
      sViewsWithIds.put(R.id.iv_progress, 24);
   }

   public FragmentGoldTutorial3Sw600dpBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root view tree into a 25-element array, putting each view listed in
      // sViewsWithIds at its slot number.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
   }

   private FragmentGoldTutorial3Sw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The array indexes follow the base class's parameter order, not ascending slot order. Local
      // field count 0 means no observable fields are watched.
      super(bindingComponent, root, 0, (ImageView)bindings[9], (ImageView)bindings[10], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (RelativeLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[5], (ImageView)bindings[24], (ImageView)bindings[23], (ConstraintLayout)bindings[4], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[18], (ImageView)bindings[15], (ImageView)bindings[16], (ImageView)bindings[20], (ImageView)bindings[17], (ImageView)bindings[19], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (TextView)bindings[21], (TextView)bindings[22]);
      rootLayout.setTag(null);
      imageFirst.setTag(null);
      imageSecond.setTag(null);
      imageThird.setTag(null);
      setRootTag(root);
      // Each ClickListener carries an id that onClick switches on; ids 1, 2 and 3 must match the
      // cases handled there.
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback3 = new ClickListener(this, 3);
      this.mCallback1 = new ClickListener(this, 1);
      invalidateAll();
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
         // This assignment overwrites rather than ORs, leaving only bit 2, the bit executeBindings
         // tests before attaching the listeners.
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 7 is the view model variable; any other id returns false and nothing is stored.
      if (7 == variableId) {
         this.setViewModel((PointsTourViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(PointsTourViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // executeBindings never tests bit 1, so a new model changes no views. The callbacks read
         // mViewModel at click time instead.
         this.mDirtyFlags |= 1L;
      }
      // Notifies observers of this binding that the property with id 7 changed.
      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void onClick(int callbackId, View view) {
      // Example: a tap on the view holding mCallback3 arrives with callbackId 3 and calls
      // requestBack. The model is read at tap time, a null model turns every tap into a no-op, and
      // ids other than 1 to 3 are ignored.
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId == 3) {
               PointsTourViewModel viewModel = this.mViewModel;
               boolean viewModelNotNull = viewModel != null;
               if (viewModelNotNull) {
                  viewModel.requestBack();
               }
            }
         } else {
            PointsTourViewModel viewModel = this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               viewModel.requestFinishTour();
            }
         }
      } else {
         PointsTourViewModel viewModel = this.mViewModel;
         boolean viewModelNotNull = viewModel != null;
         if (viewModelNotNull) {
            viewModel.requestClose();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are copied and zeroed under the lock, so a change made while this pass runs
         // sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 2, so this runs on the first bind and after each full
      // invalidation. imageFirst gets id 1 (close), imageSecond gets id 2 (finish tour) and
      // imageThird gets id 3 (back).
      if ((2L & dirtyFlags) != 0L) {
         this.imageFirst.setOnClickListener(this.mCallback1);
         this.imageSecond.setOnClickListener(this.mCallback2);
         this.imageThird.setOnClickListener(this.mCallback3);
      }

   }
}
