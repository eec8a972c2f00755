/*
 * Abstract base for a layout with one TextView. The view is accepted but not stored; only the
 * component, the root and the field count reach ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
	protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
			, TextView gameMessage
	) {
		super(bindingComponent, root, localFieldCount);
	}
}
