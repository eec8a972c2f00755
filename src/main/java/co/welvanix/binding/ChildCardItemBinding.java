/*
 * Binds a two-view card item to a ChildProfileCardViewModel and sends taps on its image to the
 * view model's onCreateChildRequested. mapBindings resolves the root and the image, and the
 * constructor builds one ClickListener and then calls invalidateAll. The next executeBindings
 * attaches that listener. onClick reads the view model when the tap happens, so setViewModel only
 * records the model and schedules a rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildCardItemBinding extends ChildProfileCardBinding17 implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Bit 0x4 means a full rebind is pending and bit 0x2 means the view model changed;
	 * executeBindings acts only on 0x4.
	 */
	private long mDirtyFlags = -1;

	public ChildCardItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ChildCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[1]
		);
		this.rootLayout.setTag(null);
		this.imageView.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 2 goes to setPosition and id 7 goes to setViewModel. Any other id returns false, so
		// the caller knows this layout ignores that variable.
		if (2 == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (7 == variableId) {
			setViewModel((ChildProfileCardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * This sets bit 0x2 and requests a rebind, but executeBindings writes nothing for that bit;
	 * the new model takes effect at the next tap.
	 */
	public void setViewModel(ChildProfileCardViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		ChildProfileCardViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull;

		// The field is copied into a local before the check, so the null test and the call use the
		// same model. With no view model set, the tap does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.onCreateChildRequested();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Only a full rebind attaches the listener; it calls back into onClick with source id 1.
		if ((dirtyFlags & 0x4L) != 0) {
			this.imageView.setOnClickListener(mClickListener);
		}
	}

	private final View.OnClickListener mClickListener;

	// the position is accepted but not bound in this layout
	public void setPosition(java.lang.Integer Position) {
	}
}
