/*
 * Abstract base binding that passes the component, root and observable count to ViewDataBinding;
 * the input, icon and text views given to its constructor are not kept.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
   protected TextInputBinding(Object component, View root, int localFieldCount, EditText input, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText, TextView thirdText) {
      super(component, root, localFieldCount);
   }
}
