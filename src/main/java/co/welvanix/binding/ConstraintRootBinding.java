/*
 * Abstract base binding that keeps only the root ConstraintLayout; the image and three text views
 * passed to its constructor are not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   protected ConstraintRootBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView image, TextView firstText, TextView secondText, TextView thirdText) {
      super(component, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
