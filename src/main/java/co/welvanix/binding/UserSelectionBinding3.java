/*
 * Abstract data-binding base for a user selection layout. Its constructor takes a carousel, a
 * progress bar and two text views but forwards only the component, root and localFieldCount to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.userSelection.UserSelectionViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class UserSelectionBinding3 extends ViewDataBinding {

	/**
	 * Left for a subclass to assign when the view model is bound.
	 */
	protected UserSelectionViewModel viewModel;

	protected UserSelectionBinding3(Object bindingComponent, View root, int localFieldCount
			, DiscreteScrollView carouselView, ProgressBar progressView,
			TextView deleteAccount, TextView next) {
		super(bindingComponent, root, localFieldCount);
	}

}
