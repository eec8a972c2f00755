/*
 * Concrete binding for a search screen that ties a SearchViewModel's loading flag to a container
 * and a click on the search icon to the model. mDirtyFlags bits are 1 when the loading
 * ObservableBoolean changes, 2 when setViewModel runs, and 4 on invalidateAll. executeBindings
 * takes and clears them under the lock, recomputes the container's visibility for any of those
 * bits, and attaches the icon's listener only on a full invalidate. A click calls onCancel on
 * whichever model is set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchBinding5 extends SearchBinding
		implements ClickListener.ClickHandler {

	// region Fields variables.
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 3 to 8 come from these ids; slots 0 to 2 are the root, the search icon and the
	 * container, giving the 9 passed to mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {

		sViewsWithIds.put(R.id.textTitle, 3);
		sViewsWithIds.put(R.id.constraintLayout, 4);
		sViewsWithIds.put(R.id.editTextSearch, 5);
		sViewsWithIds.put(R.id.select, 6);
		sViewsWithIds.put(R.id.recyclerView, 7);
		sViewsWithIds.put(R.id.loading, 8);

	}

	// region declarations.
	private final ConstraintLayout rootLayout;
	private final View.OnClickListener clickCallback1;
	private final ConstraintLayout containerLayout;
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll sets it to 4.
	 */
	private long mDirtyFlags = -1;
	// endregion
	// endregion

	// region Override methods.
	public SearchBinding5(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
				root, 9, sIncludes, sViewsWithIds));
	}

	//region Binding method.
	private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
		// Only fieldId 0 marks bit 1 and returns true; other ids are reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	//endregion

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone still passes the mask of 7 in executeBindings, so a full invalidate
			// refreshes both the listener and the visibility.
			this.mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the loading observable registered in executeBindings.
				return onObservableChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 7 is handled. The value is cast to SearchViewModel, so another type throws
		// ClassCastException.
		if (7 == variableId) {
			setViewModel((SearchViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(SearchViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 2 makes the next pass reread loading from the new model without reattaching the
			// listener, which reads the model at click time anyway.
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	//region Click Listener.
	@Override
	public final void onClick(int viewId, View view) {
		// viewId is not checked because the one callback has id 1; with no model set the click
		// does nothing.
		SearchViewModel viewModel = this.mViewModel;
		boolean viewModelNonNull = (viewModel != null);
		if (viewModelNonNull) {
			viewModel.onCancel();
		}
	}
	//endregion

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Bits raised while this pass runs land in mDirtyFlags after it was cleared, so the
			// next pass picks them up.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableBoolean loading = null;
		int loadingViewVISIBLEViewGONE = 0;
		BaseViewModel viewModel = this.mViewModel;
		long dirtyFlagsNot1 = dirtyFlags & 7;
		if (dirtyFlagsNot1 != 0) {
			if (viewModel != null) {
				loading = viewModel.getLoading();
			}
			// Registers the current observable under local field 0 (localFieldCount is 1), so
			// later changes reach onFieldChange case 0.
			updateRegistration(0, loading);

			// Example: with no model yet, loading is null, loadingCache is false and the container
			// is GONE. Once a model reports true, the container becomes VISIBLE.
			final boolean loadingCache = loading != null ? loading.get() : false;
			if (dirtyFlagsNot1 != 0) {
				dirtyFlags |= loadingCache ? 16L : 8L;
			}
			loadingViewVISIBLEViewGONE = loadingCache ? View.VISIBLE : View.GONE;

		}

		if ((dirtyFlags & 4) != 0) {

			this.mSearchIcon.setOnClickListener(clickCallback1);
		}

		if ((dirtyFlags & 7) != 0) {

			this.containerLayout.setVisibility(loadingViewVISIBLEViewGONE);
		}
	}
	// endregion

	// region Private methods.
	@SuppressWarnings("UnusedParameters")
	private SearchBinding5(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1
				, (ImageView) bindings[1],
				(ConstraintLayout) bindings[4],
				(EditText) bindings[5],
				(ProgressBar) bindings[8],
				(RecyclerView) bindings[7],
				(TextView) bindings[6],
				(TextView) bindings[3]
		);

		this.mSearchIcon.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Slot 2 is held only by this class, and executeBindings sets its visibility directly.
		this.containerLayout = (ConstraintLayout) bindings[2];
		this.containerLayout.setTag(null);
		setRootTag(root);

		// listeners
		this.clickCallback1 = new ClickListener(this, 1);
		invalidateAll();
	}
	// endregion
}
