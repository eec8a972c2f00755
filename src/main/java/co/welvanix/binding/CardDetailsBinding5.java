/*
 * Binds the card details screen layout to a CardViewModel. The constructor collects the layout's
 * views into an array, passes most of them to the parent binding, and creates two click listeners
 * whose ids come back through onClick to the view model. setViewModel, invalidateAll and a change
 * of the model's loading observable each set a bit in dirtyFlags and request a rebind.
 * executeBindings then consumes those bits to show or hide the content layout and, after a full
 * invalidation, to attach the listeners.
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

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;

public class CardDetailsBinding5 extends CardDetailsFormBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps layout ids to slots 4 to 15 of the bindings array; slots 0 to 3 have no entry here and
	 * are located through their binding tags, which the constructor clears.
	 */
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.textTitle, 4);
		viewsWithIds.put(R.id.tv_total, 5);
		viewsWithIds.put(R.id.tv_cost, 6);
		viewsWithIds.put(R.id.tv_accept, 7);
		viewsWithIds.put(R.id.iv_visa, 8);
		viewsWithIds.put(R.id.iv_master, 9);
		viewsWithIds.put(R.id.iv_american, 10);
		viewsWithIds.put(R.id.tv_instruction, 11);
		viewsWithIds.put(R.id.editTextCardno, 12);
		viewsWithIds.put(R.id.editTextExpirdydate, 13);
		viewsWithIds.put(R.id.editTextCvv, 14);
		viewsWithIds.put(R.id.loading, 15);
	}
	
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout contentLayout;
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;
	/**
	 * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation; the
	 * initial -1 is overwritten with 0x4 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;
	
	public CardDetailsBinding5(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						16,
						includedLayouts,
						viewsWithIds
				)
		);
	}
	
	private
	CardDetailsBinding5(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		super(
				bindingComponent,
				root,
				1,
				((ImageView) bindings[1]),
				((EditText) bindings[12]),
				((EditText) bindings[14]),
				((EditText) bindings[13]),
				((ImageView) bindings[10]),
				((ImageView) bindings[9]),
				((ImageView) bindings[8]),
				((ProgressBar) bindings[15]),
				((TextView) bindings[4]),
				((TextView) bindings[7]),
				((TextView) bindings[6]),
				((TextView) bindings[11]),
				((TextView) bindings[2]),
				((TextView) bindings[5])
		);
		this.imageView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[3];
		this.contentLayout.setTag(null);
		this.tvDescription.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener1 = new ClickListener(this, 1);
		// Id 2 reaches onClick as sourceId 2 (hideLoading); the listener above carries id 1
		// (showLoading).
		this.clickListener2 = new ClickListener(this, 2);
		// Leaves 0x4 set, so the first executeBindings both reads the loading state and attaches
		// the two listeners.
		invalidateAll();
	}
	
	/**
	 * ObservableBoolean reports its changes with field id 0, so only that case sets bit 0x1 and
	 * returns true, which makes the base binding schedule a rebind; any other id is ignored.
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
			setViewModel(((co.welvanix.ui.shop.cardDetails.CardViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Bit 0x2 makes the next pass reread loading from the new model; a null model is accepted and
	 * results in the content layout being hidden.
	 */
	public void setViewModel(co.welvanix.ui.shop.cardDetails.CardViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	
	@Override
	public final void onClick(int sourceId, View view) {
		// Each case reads the field once into a local and does nothing when no view model is set,
		// so a click before setViewModel is dropped.
		switch (sourceId) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.shop.cardDetails.CardViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.showLoading();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.shop.cardDetails.CardViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.hideLoading();
				}
				break;
			}
		}
	}
	
	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change arriving during this pass sets fresh
		// bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelLoading = false;
		int viewModelLoadingViewVISIBLEViewGONE = 0;
		BaseViewModel viewModel = this.viewModel;
		androidx.databinding.ObservableBoolean viewModelLoading1 = null;
		
		if ((dirtyFlags & 0x7L) != 0) {
			
			
			if (viewModel != null) {
				// read viewModel.loading
				viewModelLoading1 = viewModel.getLoading();
			}
			// Points slot 0 at the current observable so later loading changes reach
			// onFieldChange; a null observable leaves nothing observed.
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
			
			// Example: loading true gives View.VISIBLE, while false or a missing model gives
			// View.GONE.
			if (viewModelLoading) {
				viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				viewModelLoadingViewVISIBLEViewGONE = View.GONE;
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			
			this.imageView.setOnClickListener(this.clickListener1);
			this.tvDescription.setOnClickListener(this.clickListener2);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			
			this.contentLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
		}
	}
}
