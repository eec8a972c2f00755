/*
 * Binds a wide landscape dialog layout to a DialogCallback. setDialogModel stores the model and
 * marks bit 1 dirty, and invalidateAll marks bit 2. executeBindings writes the model's reward text
 * into mSubtitle when either bit is set. On full invalidation it also attaches a click callback to
 * mTitle and calls ViewBindings.applyTypefaceVariant on mSubtitle. A tap on mTitle calls close on
 * whichever model is current.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class LayoutScheduleBlockSw600dpLandBinding extends ChildDialogBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids fill slots 3 to 13; slots 0 to 2 are not in this table.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final android.view.View.OnClickListener mCallback1;
   private long mDirtyFlags = -1L;
   /**
    * The root is held here because bindings[0] is not among the views given to the base class.
    */
   private final ScrollView scrollView;

   static {
      sViewsWithIds.put(R.id.iv_background_success, 3);
      sViewsWithIds.put(R.id.tv_description, 4);
      sViewsWithIds.put(R.id.text_adjust_screen, 5);
      sViewsWithIds.put(R.id.iv_full_circle, 6);
      sViewsWithIds.put(R.id.iv_white_circle, 7);
      sViewsWithIds.put(R.id.home_img, 8);
      sViewsWithIds.put(R.id.home_desc, 9);
      sViewsWithIds.put(R.id.far_img, 10);
      sViewsWithIds.put(R.id.far_desc, 11);
      sViewsWithIds.put(R.id.fail_img, 12);
      sViewsWithIds.put(R.id.fail_desc, 13);
   }

   public LayoutScheduleBlockSw600dpLandBinding(DataBindingComponent bindingComponent, View root) {
      // The fourteen slots are the scroll view root at 0 plus thirteen child views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private LayoutScheduleBlockSw600dpLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base class receives thirteen views in its own parameter order. Local field count 0
      // means nothing is observed.
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[13], (ImageView)bindings[12], (TextView)bindings[11], (ImageView)bindings[10], (TextView)bindings[9], (ImageView)bindings[8], (LinearLayout)bindings[3], (ImageView)bindings[6], (ImageView)bindings[7], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[4]);
      this.mTitle.setTag(null);
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.mSubtitle.setTag(null);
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
         // Bit 2 is inside both the listener mask (2) and the text mask (3), so a full
         // invalidation runs both steps.
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 6 is the dialog model; other ids return false and store nothing.
      if (6 != variableId) {
         return false;
      } else {
         this.setDialogModel((DialogCallback)variable);
         return true;
      }
   }

   @Override
   public void setDialogModel(DialogCallback dialogModel) {
      this.mDialogModel = dialogModel;
      synchronized (this) {
         // Bit 1 makes the next pass call getRewardText again and reset the subtitle text.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public final void onClick(int callbackId, View view) {
      // The model is read at tap time, and a null model ignores the tap.
      DialogCallback dialogModel = this.mDialogModel;
      boolean dialogModelNotNull;
      if (dialogModel != null) {
         dialogModelNotNull = true;
      } else {
         dialogModelNotNull = false;
      }

      if (dialogModelNotNull) {
         dialogModel.close();
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DialogCallback dialogModel = this.mDialogModel;
      long changedFlags = dirtyFlags & 3L;
      // The text stays null when there is no model, and the subtitle is then given null text.
      String rewardText = null;
      if (changedFlags != 0L && dialogModel != null) {
         rewardText = dialogModel.getRewardText();
      }

      // The listener and typeface are set only on full invalidation; a new model alone updates
      // just the text.
      if ((2L & dirtyFlags) != 0L) {
         this.mTitle.setOnClickListener(this.mCallback1);
         ViewBindings.applyTypefaceVariant(this.mSubtitle, false);
      }

      if (changedFlags != 0L) {
         // Runs for either bit, so both a new model and a full invalidation rewrite the subtitle.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, rewardText);
      }

   }
}
