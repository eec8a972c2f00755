/*
 * Abstract data-binding base for a summary layout whose constructor takes three text views yet
 * forwards only the component, root and field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

	//region Constructor.
	protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
			, TextView back, TextView buyNow, TextView title) {
		super(bindingComponent, root, localFieldCount);
	}
	//endregion

}
