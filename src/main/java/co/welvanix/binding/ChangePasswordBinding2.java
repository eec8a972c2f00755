/*
 * Concrete data binding that links a ChangePasswordViewModel to a change-password layout. Changes
 * are tracked as bits in mDirtyFlags under the object's lock: bit 1 when the model's loading
 * ObservableBoolean fires, bit 2 when setViewModel runs, and bit 4 on invalidateAll.
 * executeBindings takes and clears those bits, then shows or hides containerLayout from the
 * loading value and, on a full rebind, attaches five click listeners. Each listener carries a
 * numeric id that onClick switches on to call one view-model action, and it does nothing while no
 * model is set.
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

public class ChangePasswordBinding2 extends ChangePasswordBinding
		implements ClickListener.ClickHandler {

	//region Fields variables.
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 6 are the views the
	 * layout itself marks for binding, and slots 7 to 18 are found through these ids, for 19 in
	 * all.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.v1, 7);
		sViewsWithIds.put(R.id.v2, 8);
		sViewsWithIds.put(R.id.animationView, 9);
		sViewsWithIds.put(R.id.h1, 10);
		sViewsWithIds.put(R.id.constraintLayout, 11);
		sViewsWithIds.put(R.id.tv_verify_account, 12);
		sViewsWithIds.put(R.id.tv_title, 13);
		sViewsWithIds.put(R.id.tv_Error, 14);
		sViewsWithIds.put(R.id.et_old_password, 15);
		sViewsWithIds.put(R.id.et_password, 16);
		sViewsWithIds.put(R.id.et_confirm_password, 17);
		sViewsWithIds.put(R.id.loading, 18);
	}

	// region Declarations.
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout containerLayout;
	private final View.OnClickListener clickCallback5;
	private final View.OnClickListener clickCallback3;
	private final View.OnClickListener clickCallback4;
	private final View.OnClickListener clickCallback1;
	private final View.OnClickListener clickCallback2;
	/**
	 * Starts at -1 so every bit reads dirty before the constructor's invalidateAll narrows it to
	 * 4.
	 */
	private long mDirtyFlags = -1;
	//endregion
	//endregion

	//region Override methods.
	public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated view tree and returns the 19-slot array that the private
		// constructor unpacks by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	//region Binding method.
	private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
		// Only fieldId 0 marks bit 1 so that the next pass rereads loading. Any other id returns
		// false and schedules nothing.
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 4, yet executeBindings masks with 7, so a full invalidate both
			// reattaches the listeners and recomputes the loading visibility.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onObservableChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 7 is accepted. Its value is cast to ChangePasswordViewModel, so a value
		// of another type throws ClassCastException, and every other id returns false.
		if (7 == variableId) {
			setViewModel((co.welvanix.ui.changePassword.ChangePasswordViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 2 makes the next pass reread loading from the new model without reattaching
			// listeners. notifyPropertyChanged(7) then tells observers of this binding, and
			// requestRebind schedules the pass.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	//region Click listener.
	@Override
	public final void onClick(int viewId, android.view.View view) {
		// Ids match the ClickListener instances built in the constructor: backIcon fires 1,
		// rightIcon 2, closeIcon 3, leftIcon 4 and titleView 5.
		switch (viewId) {
			case 1: {
				// Copying mViewModel once into a local keeps the null check and the call on the
				// same object, even if setViewModel runs in between.
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
				boolean viewModelNonNull = (viewModel != null);
				if (viewModelNonNull) {
					viewModel.onLoadingRequested();
				}
				break;
			}
			case 2: {
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
				boolean viewModelNonNull = (viewModel != null);
				if (viewModelNonNull) {
					viewModel.navigateBack();
				}
				break;
			}
			case 3: {
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
				boolean viewModelNonNull = (viewModel != null);
				if (viewModelNonNull) {
					viewModel.navigateToLogin();
				}
				break;
			}
			case 4: {
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
				boolean viewModelNonNull = (viewModel != null);
				if (viewModelNonNull) {
					viewModel.showFormErrors();
				}
				break;
			}
			case 5: {
				co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
				boolean viewModelNonNull = (viewModel != null);
				if (viewModelNonNull) {
					viewModel.hideLoading();
				}
				break;
			}
		}
	}
	//endregion

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a bit raised while this pass runs stays in
			// mDirtyFlags for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		androidx.databinding.ObservableBoolean loading = null;
		int loadingViewVISIBLEViewGONE = 0;

		BaseViewModel viewModel = mViewModel;
		// Bits 1, 2 and 4 all lead here, because a loading change, a new model and a full
		// invalidate each require rereading the loading flag.
		long dirtyFlagsNot1 = dirtyFlags & 7;
		if (dirtyFlagsNot1 != 0) {
			if (viewModel != null) {
				loading = viewModel.getLoading();
			}

			// Registers the current loading observable as local field 0 (localFieldCount is 1), so
			// its later changes reach onFieldChange case 0.
			updateRegistration(0, loading);

			final boolean loadingCache = loading != null ? loading.get() : false;
			if (dirtyFlagsNot1 != 0) {
				dirtyFlags |= loadingCache
						? 16L
						: 8L;
			}

			// Example: loading.get() returns true, so containerLayout becomes VISIBLE. A false
			// value, or no model or observable, gives GONE.
			loadingViewVISIBLEViewGONE = loadingCache
					? android.view.View.VISIBLE
					: android.view.View.GONE;
		}
		// Listeners are attached only on a full invalidate, which the constructor triggers once.
		// They read mViewModel at click time, so a model set later still receives the clicks.
		if ((dirtyFlags & 4) != 0) {
			this.backIcon.setOnClickListener(clickCallback1);
			this.titleView.setOnClickListener(clickCallback5);
			this.leftIcon.setOnClickListener(clickCallback4);
			this.rightIcon.setOnClickListener(clickCallback2);
			this.closeIcon.setOnClickListener(clickCallback3);
		}
		if ((dirtyFlags & 7) != 0) {
			this.containerLayout.setVisibility(loadingViewVISIBLEViewGONE);
		}
	}
	//endregion

	// region Private methods.
	@SuppressWarnings("UnusedParameters")
	private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1
				, (LottieAnimationView) bindings[9],
				(ImageView) bindings[1],
				(TextView) bindings[5],
				(ScrollView) bindings[11],
				(EditText) bindings[17],
				(EditText) bindings[15],
				(EditText) bindings[16],
				(Guideline) bindings[10],
				(ImageView) bindings[4],
				(ImageView) bindings[2],
				(ImageView) bindings[3],
				(ProgressBar) bindings[18],
				(TextView) bindings[14],
				(TextView) bindings[13],
				(TextView) bindings[12],
				(Guideline) bindings[7],
				(Guideline) bindings[8]
		);
		this.backIcon.setTag(null);
		this.titleView.setTag(null);
		this.leftIcon.setTag(null);
		this.rightIcon.setTag(null);
		this.closeIcon.setTag(null);
		// Slot 0 is the root and slot 6 is the container whose visibility follows loading. Neither
		// goes to the superclass, so this class keeps its own references.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.containerLayout = (ConstraintLayout) bindings[6];
		this.containerLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickCallback5 = new ClickListener(this, 5);
		clickCallback3 = new ClickListener(this, 3);
		clickCallback4 = new ClickListener(this, 4);
		clickCallback1 = new ClickListener(this, 1);
		clickCallback2 = new ClickListener(this, 2);
		// Sets bit 4 and requests the first pass, which attaches the listeners and sets the
		// visibility.
		invalidateAll();
	}
	//endregion
}
