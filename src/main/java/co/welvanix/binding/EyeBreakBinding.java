package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel;

/**
 * Abstract base binding for an eye break screen that stores three of its text views and holds a
 * view model field for subclasses to fill.
 */
public abstract class EyeBreakBinding extends ViewDataBinding {
   public final TextView footerText;
   public final TextView primaryText;
   public final TextView secondaryText;
   protected EyeBreakViewModel viewModel;

   /**
    * Five images, the title and the extra text are accepted but not kept; the view model field
    * stays null here.
    */
   protected EyeBreakBinding(Object component, View root, int localFieldCount, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, TextView titleText, TextView primaryText, TextView secondaryText, TextView extraText, TextView footerText) {
      super(component, root, localFieldCount);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.footerText = footerText;
   }
}
