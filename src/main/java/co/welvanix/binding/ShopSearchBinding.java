/*
 * Abstract binding base that keeps the image view, the container and a ShopSearchViewModel field
 * for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel;

public abstract class ShopSearchBinding extends ViewDataBinding {
	
	public final ImageView imageView;
	
	public final ConstraintLayout container;
	
	protected ShopSearchViewModel viewModel;
	
	
	/**
	 * Of the views passed in, only imageView and container are kept as fields; localFieldCount
	 * goes to ViewDataBinding as the number of observable slots.
	 */
	protected
	ShopSearchBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ImageView imageView,
			ConstraintLayout containerTop,
			EditText editTextSearchCountry,
			ImageView ivSearch,
			ConstraintLayout container,
			ProgressBar progressBar,
			RecyclerView rvSearchResult,
			TextView tvSearchError,
			TextView tvSearchYourCountry,
			TextView tvTitle
	) {
		super(
				bindingComponent,
				root,
				localFieldCount
		);
		this.imageView = imageView;
		this.container = container;
	}
	
}
