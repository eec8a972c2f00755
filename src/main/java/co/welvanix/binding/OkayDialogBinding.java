/*
 * Holds the title, description and okay text views of a simple dialog layout, found through
 * mapBindings. It observes no values and stores no variables, so its dirty flags only record
 * whether the first binding pass has run.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class OkayDialogBinding extends OkayDialogBaseBinding {
	
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_title, 1);
		viewsWithIds.put(R.id.tv_description, 2);
		viewsWithIds.put(R.id.tv_okay, 3);
	}
	
	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public OkayDialogBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						4,
						includedLayouts,
						viewsWithIds
				)
		);
	}
	
	private
	OkayDialogBinding(
			DataBindingComponent bindingComponent,
			View root,
			
			Object[] bindings
	) {
		// A local field count of 0 means nothing is observed, which is why onFieldChange always
		// returns false.
		super(
				bindingComponent,
				root,
				0,
				((TextView) bindings[2]),
				((TextView) bindings[3]),
				((TextView) bindings[1])
		);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
			// 0x1 is the only bit this binding uses.
			dirtyFlags = 0x1L;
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
	
	/**
	 * Accepts any id and value without storing them and always returns true.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
	
	/**
	 * Only clears the flags; no view is written during a pass.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
