/*
 * Binds the user selection layout to a UserSelectionViewModel, with the model's loading observable
 * as its only input. setViewModel, invalidateAll and a change of that observable set bits in
 * dirtyFlags and request a rebind. executeBindings reads the loading value and shows or hides the
 * loading container. No click listeners are created here.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class UserSelectionBinding4 extends UserSelectionBinding3 {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slots 2 to 5 are found by these ids; slots 0 and 1, the root and loading container, come
	 * from binding tags.
	 */
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.imageCarousel, 2);
		viewsWithIds.put(R.id.txt_mode_description, 3);
		viewsWithIds.put(R.id.tv_sign_in, 4);
		viewsWithIds.put(R.id.loading, 5);
	}
	
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout loadingContainer;
	/**
	 * 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation; the
	 * constructor's invalidateAll replaces the initial -1 with 0x4.
	 */
	private long dirtyFlags = -1L;
	
	public UserSelectionBinding4(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						6,
						includedLayouts,
						viewsWithIds
				)
		);
	}
	
	private
	UserSelectionBinding4(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		super(
				bindingComponent,
				root,
				1,
				((DiscreteScrollView) bindings[2]),
				((ProgressBar) bindings[5]),
				((TextView) bindings[4]),
				((TextView) bindings[3])
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingContainer = (ConstraintLayout) bindings[1];
		this.loadingContainer.setTag(null);
		setRootTag(root);
		// Sets 0x4 so the first pass computes the loading container's visibility.
		invalidateAll();
	}
	
	/**
	 * Only field id 0, used by ObservableBoolean for its change, sets bit 0x1 and returns true to
	 * request a rebind.
	 */
	private
	boolean onChangeLoading(ObservableBoolean object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		switch (localFieldId) {
			case 0: {
				return onChangeLoading(((ObservableBoolean) object), fieldId);
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 7 is the binding variable id of the view model
		if (7 == variableId) {
			// A non-UserSelectionViewModel value for id 7 throws ClassCastException from this
			// cast.
			setViewModel(((co.welvanix.ui.userSelection.UserSelectionViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Bit 0x2 makes the next pass reread loading from this model; a null model hides the loading
	 * container.
	 */
	public void setViewModel(co.welvanix.ui.userSelection.UserSelectionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock lets a change during this pass schedule another
		// pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelLoading = false;
		int viewModelLoadingViewVISIBLEViewGONE = 0;
		BaseViewModel viewModel = this.viewModel;
		androidx.databinding.ObservableBoolean viewModelLoading1 = null;
		
		// Any of 0x1, 0x2 or 0x4 triggers the read, so a full invalidation also refreshes
		// visibility.
		if ((dirtyFlags & 0x7L) != 0) {
			
			
			if (viewModel != null) {
				// read viewModel.loading
				viewModelLoading1 = viewModel.getLoading();
			}
			// Keeps slot 0 observing the current loading observable; with no model, nothing is
			// observed.
			updateRegistration(0, viewModelLoading1);
			
			if (viewModelLoading1 != null) {
				// read viewModel.loading.get()
				viewModelLoading = viewModelLoading1.get();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelLoading) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			
			// Example: loading true makes the container VISIBLE; false or no model makes it GONE.
			if (viewModelLoading) {
				viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				viewModelLoadingViewVISIBLEViewGONE = View.GONE;
			}
		}
		// This is the only view written; without a 0x4-only block, a full invalidation attaches no
		// listeners.
		if ((dirtyFlags & 0x7L) != 0) {
			
			this.loadingContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
		}
	}
}
