/*
 * Abstract data-binding base for a card details form layout. A subclass passes every view of the
 * layout to the constructor, which hands setup to ViewDataBinding and exposes two of the views as
 * public fields. A protected CardViewModel is left for the subclass to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.cardDetails.CardViewModel;

public abstract class CardDetailsFormBinding extends ViewDataBinding {

	// region
	protected CardViewModel viewModel;
	public final ImageView imageView;
	public final TextView tvDescription;
	// endregion

	protected CardDetailsFormBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView imageView, EditText etName, EditText etNumber, EditText etExpiry,
			ImageView ivVisa, ImageView ivDiscover, ImageView ivAmerican, ProgressBar progressView,
			TextView title, TextView tvSubTotal, TextView tvTotalPrice, TextView tvTaxAmount,
			TextView tvTitle, TextView next) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		// The view received as tvTitle is what tvDescription holds, so code reading tvDescription
		// gets that title view.
		tvDescription = tvTitle;
	}
}
