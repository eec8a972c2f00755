/*
 * Abstract binding for the distance screen that exposes the distanceText view and a protected
 * DistanceViewModel slot for subclasses to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.distance.DistanceViewModel;

public abstract class DistanceBinding extends ViewDataBinding {

  // views
  public final TextView distanceText;
  // variables
  protected DistanceViewModel viewModel;

  protected DistanceBinding(Object bindingComponent, View root, int localFieldCount
          , ImageView closeBtn
          , ImageView percentText1
          , ImageView percentText2
          , TextView closeText
          , TextView dayText
          , TextView dayText1
          , TextView dayText2
          , TextView distanceText1
          , TextView distanceText
          , TextView gotIt
) {
    // The root and the local observable count go to ViewDataBinding; of the views passed in, only
    // distanceText is kept as a field.
    super(bindingComponent, root, localFieldCount);
        this.distanceText = distanceText;
  }

}
