/*
 * Declares an abstract data-binding base for a reward item layout; concrete subclasses supply the
 * variables, dirty flags and bind steps.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;

public abstract class AbstractRewardItemBinding extends ViewDataBinding {
   protected AbstractRewardItemBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView roundedImageView1, ImageView imageView1, RoundedImageView roundedImageView2, ImageView imageView2, CardView cardView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
      // Passes the binding component, root view and count of observed local fields up to
      // ViewDataBinding, which uses that count to size its table of field observers.
      super(bindingComponent, root, localFieldCount);
   }
}
