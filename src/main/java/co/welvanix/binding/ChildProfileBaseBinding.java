/*
 * Provides an abstract data-binding base for a child profile screen. It exposes one image view,
 * two constraint layouts and the name and age text views as public fields, and leaves supplying
 * the ChildProfileViewModel to subclasses through setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ChildProfileBaseBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final ConstraintLayout layoutFirst;
   public final ConstraintLayout layoutSecond;
   public final TextView nameText;
   public final TextView ageText;
   protected ChildProfileViewModel mViewModel;

   /**
    * Fields are picked by position in this parameter list. imageView is the second ImageView
    * argument, layoutFirst and layoutSecond are the first and fourth ConstraintLayout arguments,
    * and nameText and ageText are the third and eighth TextView arguments. Callers must pass views
    * in exactly this order.
    */
   protected ChildProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, DiscreteScrollView scrollView, ImageView imageView1, ImageView imageView, ImageView imageView3, ConstraintLayout layoutFirst, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout layoutSecond, ConstraintLayout constraintLayout5, ProgressBar progressBar, TextView textView2, TextView nameText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView ageText, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.layoutFirst = layoutFirst;
      this.layoutSecond = layoutSecond;
      this.nameText = nameText;
      this.ageText = ageText;
   }

   /**
    * Each concrete subclass must implement this; it is the way the screen's view model is handed
    * to the binding.
    */
   public abstract void setViewModel(ChildProfileViewModel viewModel);
}
