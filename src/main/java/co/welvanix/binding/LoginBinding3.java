/*
 * Binds the login layout to a LoginViewModel. The constructor places the layout's 16 views into an
 * array, gives most of them to the parent binding, keeps the subtitle text and loading container
 * itself, and creates four click listeners whose ids onClick maps to view model actions.
 * dirtyFlags collects bits from setViewModel, invalidateAll and changes of the model's loading
 * observable. executeBindings consumes them to set the loading container's visibility and, on a
 * full invalidation, to attach the listeners.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

public class LoginBinding3 extends LoginBinding2 implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Covers slots 6 to 15; slots 0 to 5 come from the views' binding tags, which the constructor
	 * clears with setTag(null).
	 */
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v1, 6);
		viewsWithIds.put(R.id.v2, 7);
		viewsWithIds.put(R.id.h1, 8);
		viewsWithIds.put(R.id.animationView, 9);
		viewsWithIds.put(R.id.tv_title, 10);
		viewsWithIds.put(R.id.tv_Error, 11);
		viewsWithIds.put(R.id.et_emailAddress, 12);
		viewsWithIds.put(R.id.et_password, 13);
		viewsWithIds.put(R.id.tv_text, 14);
		viewsWithIds.put(R.id.loading, 15);
	}
	
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout loadingContainer;
	private final TextView subtitleText;
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener4;
	private final View.OnClickListener clickListener2;
	private final View.OnClickListener clickListener3;
	/**
	 * Bit 0x1 marks a loading change, 0x2 a new view model, 0x4 a full invalidation; invalidateAll
	 * in the constructor replaces the initial -1 with 0x4.
	 */
	private long dirtyFlags = -1L;
	
	public LoginBinding3(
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
	LoginBinding3(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		super(
				bindingComponent,
				root,
				1,
				((LottieAnimationView) bindings[9]),
				((EditText) bindings[12]),
				((EditText) bindings[13]),
				((Guideline) bindings[8]),
				((ImageView) bindings[1]),
				((ProgressBar) bindings[15]),
				((TextView) bindings[11]),
				((TextView) bindings[3]),
				((TextView) bindings[2]),
				((TextView) bindings[14]),
				((TextView) bindings[10]),
				((Guideline) bindings[6]),
				((Guideline) bindings[7])
		);
		this.imageView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText = (TextView) bindings[4];
		this.subtitleText.setTag(null);
		// Slot 5 is the container whose visibility follows the loading flag.
		this.loadingContainer = (ConstraintLayout) bindings[5];
		this.loadingContainer.setTag(null);
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener1 = new ClickListener(this, 1);
		// Pairing in executeBindings: imageView uses id 1 (showLoginError), titleText id 3
		// (goToNextScreen), descriptionText id 2 (navigateToRegister) and subtitleText id 4
		// (showEmailActivation).
		this.clickListener2 = new ClickListener(this, 3);
		this.clickListener3 = new ClickListener(this, 2);
		this.clickListener4 = new ClickListener(this, 4);
		invalidateAll();
	}
	
	/**
	 * Only field id 0, the id an ObservableBoolean reports on change, sets bit 0x1; the true
	 * result makes the base binding request a rebind.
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
	
	/**
	 * Because 0x4 is inside the 0x7 mask, a full invalidation also recomputes the loading
	 * visibility, not just the listeners.
	 */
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
	
	/**
	 * Id 7 must carry a LoginViewModel or the cast throws ClassCastException; other ids leave the
	 * binding unchanged and return false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 7 is the binding variable id of the view model
		if (7 == variableId) {
			setViewModel(((co.welvanix.ui.login.LoginViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Bit 0x2 forces the next pass to fetch the loading observable from this model; passing null
	 * hides the loading container.
	 */
	public void setViewModel(co.welvanix.ui.login.LoginViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	
	@Override
	public final void onClick(int sourceId, View view) {
		switch (sourceId) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.login.LoginViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.showLoginError();
				}
				break;
			}
			case 3: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.login.LoginViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.goToNextScreen();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.login.LoginViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.navigateToRegister();
				}
				break;
			}
			case 4: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.login.LoginViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.showEmailActivation();
				}
				break;
			}
		}
	}
	
	@Override
	protected void executeBindings() {
		// The flags are read and cleared together under the lock; a change that lands during the
		// pass sets new bits and causes another pass.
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
			// Attaches slot 0 to the current loading observable so its changes arrive through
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
			
			// Example: loading true makes the loading container VISIBLE, loading false or a
			// missing model makes it GONE.
			if (viewModelLoading) {
				viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				viewModelLoadingViewVISIBLEViewGONE = View.GONE;
			}
		}
		// Runs only on a full invalidation, since the four listeners stay the same after
		// construction.
		if ((dirtyFlags & 0x4L) != 0) {
			
			this.imageView.setOnClickListener(this.clickListener1);
			this.subtitleText.setOnClickListener(this.clickListener4);
			this.titleText.setOnClickListener(this.clickListener2);
			this.descriptionText.setOnClickListener(this.clickListener3);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			
			this.loadingContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
		}
	}
}
