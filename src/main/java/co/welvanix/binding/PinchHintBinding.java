/*
 * Binds a static hint layout that has no variables or observables. The id table maps five view ids
 * to slots 1 to 5, and mapBindings fills six slots with the root at slot 0. The constructor hands
 * these views to the BasePointsTourIntroBinding constructor and clears the container's tag.
 * invalidateAll and executeBindings only raise and clear a pending flag, because nothing in the
 * layout is bound.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PinchHintBinding extends BasePointsTourIntroBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_pinch, 1);
		sViewsWithIds.put(R.id.iv_img, 2);
		sViewsWithIds.put(R.id.text_desc_1, 3);
		sViewsWithIds.put(R.id.text_desc_2, 4);
		sViewsWithIds.put(R.id.btn_start_tour, 5);
	}

	/**
	 * 0x1 is the only flag; it keeps hasPendingBindings true until the next executeBindings clears
	 * it.
	 */
	private long mDirtyFlags = -1;

	public PinchHintBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PinchHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (ImageView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[1]
		);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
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
		// Every id is reported as set even though nothing is stored, since the layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
