/*
 * Holds the views of the account verification layout, including a Lottie animation, guidelines, a
 * progress bar and a DotsProgressBar, found through mapBindings. It observes nothing and writes
 * nothing to the views. Its dirty flags only record whether a pass is pending, and setting a view
 * model has no effect on the layout.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.viewPager.DotsProgressBar;

import com.airbnb.lottie.LottieAnimationView;

public class VerifyAccountBinding extends OnboardingBinding2 {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slots 1 to 9 are found by these ids; slot 0 is the root layout.
	 */
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v2, 1);
		viewsWithIds.put(R.id.v1, 2);
		viewsWithIds.put(R.id.animationView, 3);
		viewsWithIds.put(R.id.h1, 4);
		viewsWithIds.put(R.id.tv_verify_account, 5);
		viewsWithIds.put(R.id.tv_title, 6);
		viewsWithIds.put(R.id.tv_text, 7);
		viewsWithIds.put(R.id.tv_sign_in, 8);
		viewsWithIds.put(R.id.loading, 9);
	}
	
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public VerifyAccountBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						10,
						includedLayouts,
						viewsWithIds
				)
		);
	}
	
	private
	VerifyAccountBinding(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		// A local field count of 0 means no observable is registered, matching onFieldChange
		// always returning false.
		super(
				bindingComponent,
				root,
				0,
				((LottieAnimationView) bindings[3]),
				((Guideline) bindings[4]),
				((ProgressBar) bindings[9]),
				((DotsProgressBar) bindings[8]),
				((TextView) bindings[7]),
				((TextView) bindings[6]),
				((TextView) bindings[5]),
				((Guideline) bindings[2]),
				((Guideline) bindings[1])
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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
			// 0x2 is the only bit set here, and executeBindings clears it without reading it.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 7 must carry a LoginViewModel or the cast throws ClassCastException; for that id the
		// method returns true.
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
	 * The body is empty: the model is neither stored nor observed, and executeBindings reads
	 * nothing from it.
	 */
	public void setViewModel(co.welvanix.ui.login.LoginViewModel viewModel) {
	}
	
	/**
	 * Only clears the flags, so hasPendingBindings turns false after each pass.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
