/*
 * An abstract base for the user selection layout. It keeps only textTitle from its view arguments
 * and holds a UserSelectionViewModel for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.userSelection.UserSelectionViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class UserSelectionBinding extends ViewDataBinding {
  public final TextView textTitle;

  /**
   * dsvIndicators, imageFour, textFour and textTwo are accepted but not stored.
   */
  protected UserSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView dsvIndicators, ImageView imageFour, TextView textFour, TextView textTitle,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Left for a subclass to set; this class does not read it.
   */
  protected UserSelectionViewModel mViewModel;
}
