/*
 * Binds the pinch-tour intro layout, which has no variables or expressions. The root is a tagged
 * view, and the text, image and button views are found by id, so the binding only holds those
 * views.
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

public class IntroTourBinding extends PinchTourLayoutBase {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each id fills its own slot from 1 to 5; slot 0 is the root layout.
		sViewsWithIds.put(R.id.text_pinch, 1);
		sViewsWithIds.put(R.id.iv_img, 2);
		sViewsWithIds.put(R.id.text_desc_1, 3);
		sViewsWithIds.put(R.id.text_desc_2, 4);
		sViewsWithIds.put(R.id.btn_start_tour, 5);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public IntroTourBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private IntroTourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Flag 1 only makes hasPendingBindings report true until the next pass.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			// No variables exist; every id returns true and nothing is stored.
			return variableSet;
	}
	
	@Override
	protected void executeBindings() {
		// Nothing is bound, so a pass only clears the flags.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
