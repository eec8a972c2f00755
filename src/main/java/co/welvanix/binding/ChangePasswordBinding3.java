/*
 * Binds the change password layout to a ChangePasswordViewModel. The constructor gathers 19 views
 * into an array, hands them to the parent binding and creates five click listeners, each with an
 * id that onClick translates into one view model action. Bits in dirtyFlags record a loading
 * change, a new view model or a full invalidation. executeBindings turns them into the visibility
 * of the content layout and, on a full invalidation only, attaches the five listeners to their
 * icons and title view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

public class ChangePasswordBinding3 extends ChangePasswordBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slots 7 to 18 are found by these ids; slots 0 to 6 are taken from the views' binding tags
	 * and cleared in the constructor.
	 */
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v1, 7);
		viewsWithIds.put(R.id.v2, 8);
		viewsWithIds.put(R.id.animationView, 9);
		viewsWithIds.put(R.id.h1, 10);
		viewsWithIds.put(R.id.constraintLayout, 11);
		viewsWithIds.put(R.id.tv_verify_account, 12);
		viewsWithIds.put(R.id.tv_title, 13);
		viewsWithIds.put(R.id.tv_Error, 14);
		viewsWithIds.put(R.id.et_old_password, 15);
		viewsWithIds.put(R.id.et_password, 16);
		viewsWithIds.put(R.id.et_confirm_password, 17);
		viewsWithIds.put(R.id.loading, 18);
	}
	
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout contentLayout;
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;
	private final View.OnClickListener clickListener3;
	private final View.OnClickListener clickListener4;
	private final View.OnClickListener clickListener5;
	/**
	 * Holds 0x1 for a loading change, 0x2 for setViewModel and 0x4 for invalidateAll; bits 0x1 to
	 * 0x4 together form the 0x7 mask tested in executeBindings.
	 */
	private long dirtyFlags = -1L;
	
	public ChangePasswordBinding3(
			DataBindingComponent bindingComponent,
			View root
	) {
		// The 19 is the array size, one slot per index 0 to 18.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						19,
						includedLayouts,
						viewsWithIds
				)
		);
	}
	
	private
	ChangePasswordBinding3(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		super(
				bindingComponent,
				root,
				1,
				((LottieAnimationView) bindings[9]),
				((ImageView) bindings[1]),
				((TextView) bindings[5]),
				((ScrollView) bindings[11]),
				((EditText) bindings[17]),
				((EditText) bindings[15]),
				((EditText) bindings[16]),
				((Guideline) bindings[10]),
				((ImageView) bindings[4]),
				((ImageView) bindings[2]),
				((ImageView) bindings[3]),
				((ProgressBar) bindings[18]),
				((TextView) bindings[14]),
				((TextView) bindings[13]),
				((TextView) bindings[12]),
				((Guideline) bindings[7]),
				((Guideline) bindings[8])
		);
		this.backIcon.setTag(null);
		this.titleView.setTag(null);
		this.leftIcon.setTag(null);
		this.rightIcon.setTag(null);
		this.closeIcon.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[6];
		this.contentLayout.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener1 = new ClickListener(this, 3);
		// The field numbers do not follow the ids: 3 is the close icon (onLoadingRequested), 5 the
		// title (hideLoading), 1 the back icon (navigateBack), 4 the left icon (showFormErrors)
		// and 2 the right icon (navigateToLogin), as paired in executeBindings.
		this.clickListener2 = new ClickListener(this, 5);
		this.clickListener3 = new ClickListener(this, 1);
		this.clickListener4 = new ClickListener(this, 4);
		this.clickListener5 = new ClickListener(this, 2);
		// Sets the flags to 0x4 so the first pass both computes the loading visibility and
		// attaches all five listeners.
		invalidateAll();
	}
	
	/**
	 * Marks bit 0x1 only for field id 0, the id an ObservableBoolean uses for its change;
	 * returning true asks the base binding for a rebind.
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
	 * Replaces the flags rather than adding to them; 0x4 also lies inside the 0x7 mask, so the
	 * loading visibility is refreshed as well.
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
		// Local field 0 is the only slot registered by updateRegistration, so any other index
		// returns false.
		switch (localFieldId) {
			case 0: {
				return onChangeLoading(((ObservableBoolean) object), fieldId);
			}
		}
		return false;
	}
	
	/**
	 * A value for id 7 that is not a ChangePasswordViewModel fails the cast with
	 * ClassCastException; all other ids return false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 7 is the binding variable id of the view model
		if (7 == variableId) {
			setViewModel(((co.welvanix.ui.changePassword.ChangePasswordViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stores into mViewModel, which both onClick and executeBindings read; a null model hides the
	 * content layout on the next pass.
	 */
	public void setViewModel(co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	
	@Override
	public final void onClick(int sourceId, View view) {
		switch (sourceId) {
			case 3: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = this.mViewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.onLoadingRequested();
				}
				break;
			}
			case 5: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = this.mViewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.hideLoading();
				}
				break;
			}
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = this.mViewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.navigateBack();
				}
				break;
			}
			case 4: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = this.mViewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.showFormErrors();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = this.mViewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					viewModel.navigateToLogin();
				}
				break;
			}
		}
	}
	
	@Override
	protected void executeBindings() {
		// The flags are snapshotted and cleared under the lock, so changes made during this pass
		// schedule a further pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean mViewModelLoading = false;
		int mViewModelLoadingViewVISIBLEViewGONE = 0;
		BaseViewModel mViewModel = this.mViewModel;
		androidx.databinding.ObservableBoolean mViewModelLoading1 = null;
		
		// Example: after setViewModel only 0x2 is set, so this block runs while the 0x4 listener
		// block below is skipped.
		if ((dirtyFlags & 0x7L) != 0) {
			
			
			if (mViewModel != null) {
				// read viewModel.loading
				mViewModelLoading1 = mViewModel.getLoading();
			}
			// Moves the observation of slot 0 to the current model's loading observable, so a
			// replaced model no longer drives this binding.
			updateRegistration(0, mViewModelLoading1);
			
			if (mViewModelLoading1 != null) {
				// read viewModel.loading.get()
				mViewModelLoading = mViewModelLoading1.get();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (mViewModelLoading) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			
			// The content layout is VISIBLE while loading is true and GONE when it is false or no
			// model is set.
			if (mViewModelLoading) {
				mViewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				mViewModelLoadingViewVISIBLEViewGONE = View.GONE;
			}
		}
		// The listeners never change after construction, so they are only set when a full
		// invalidation requests it.
		if ((dirtyFlags & 0x4L) != 0) {
			
			this.backIcon.setOnClickListener(this.clickListener3);
			this.titleView.setOnClickListener(this.clickListener2);
			this.leftIcon.setOnClickListener(this.clickListener4);
			this.rightIcon.setOnClickListener(this.clickListener5);
			this.closeIcon.setOnClickListener(this.clickListener1);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			
			this.contentLayout.setVisibility(mViewModelLoadingViewVISIBLEViewGONE);
		}
	}
}
