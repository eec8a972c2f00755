/*
 * Binds a child-profile card. Only the card and its title are tagged views; the progress indicator
 * and three texts are found by id. A full pass hooks the title's click, which tells the view model
 * a child was picked. No data is written into the views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding8 extends ChildCardProfileBinding2 implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// These ids fill slots 2 to 5; slots 0 and 1, the card and the title, come from binding
		// tags.
		sViewsWithIds.put(R.id.ivChildProfile, 2);
		sViewsWithIds.put(R.id.textName, 3);
		sViewsWithIds.put(R.id.textDes, 4);
		sViewsWithIds.put(R.id.textAddButton, 5);
	}
	private final CardView cardView;
	private final View.OnClickListener mCallback1;
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public ChildProfileCardBinding8(DataBindingComponent bindingComponent, View root) {
		// Six slots in total, the root card included.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ChildProfileCardBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the order the base constructor expects, not slot order: slot 2 comes
		// first, then the title in slot 1, then slots 5, 4 and 3.
		super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
		titleText.setTag(null);
		cardView = (CardView) bindings[0];
		cardView.setTag(null);
		setRootTag(root);
		mCallback1 = new ClickListener(this, 1);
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
			// Bit 0x2 is the only one executeBindings reads.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(ChildProfileCardViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 is set here but not tested in executeBindings; onClick reads the view model
			// when the tap happens.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		ChildProfileCardViewModel viewModel = mViewModel;
		if (viewModel != null) {
			// The argument 2 is fixed; it does not depend on which card or sourceId fired.
			viewModel.onChildPicked(2);
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			this.titleText.setOnClickListener(mCallback1);
		}
	}
}
