/*
 * Concrete binding for an eye-break screen whose layout has no bound expressions. It locates the
 * root NestedScrollView and accepts a view model without storing it, and each executeBindings only
 * clears the dirty flags. invalidateAll sets bit 2, so hasPendingBindings reports true until that
 * pass runs.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel;

public class EyeBreakBinding3 extends BaseBinding {

	// region Fields variables.
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No views are found by id; the single slot from mapBindings holds the root scroll view.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	// views.
	private final NestedScrollView scrollView;
	private long mDirtyFlags = -1;
	// endregion

	// region Override methods.
	public EyeBreakBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}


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
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable id 7 is still cast, so a value of the wrong type throws ClassCastException even
		// though setViewModel ignores it.
		if (7 == variableId) {
			setViewModel((EyeBreakViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(EyeBreakViewModel viewModel) {
		// Nothing in the layout is bound to this variable.
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
		// return false afterwards.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// endregion

	// region Private methods.
	@SuppressWarnings("UnusedParameters")
	private EyeBreakBinding3(DataBindingComponent bindingComponent, View root,
							 Object[] bindings) {
		// localFieldCount 0 means no observables are registered, so onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
		);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	// endregion

}
