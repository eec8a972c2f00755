/*
 * Binds the challenge card on the child profile screen. The card, title, subtitle and value text
 * are tagged views, and three more views are found by id. A full pass sets the title and value
 * typefaces and hooks the subtitle's click, which asks the view model to change page. The view
 * model is read only when a tap happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildChallengeCardBinding extends ChildModeProfileBinding5 implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The views with these ids fill slots 4 to 6, alongside the tagged slots 0 to 3.
		sViewsWithIds.put(R.id.imgF2sChallenge, 4);
		sViewsWithIds.put(R.id.tvF2SChallengeDes, 5);
		sViewsWithIds.put(R.id.tvF2SChallengeGold, 6);
	}
	private final CardView cardView;
	private final View.OnClickListener mCallback1;
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public ChildChallengeCardBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root card, three tagged texts and the three views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ChildChallengeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		cardView = (CardView) bindings[0];
		cardView.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		valueText.setTag(null);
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
			// 2 sets bit 0x2, the only bit executeBindings acts on.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(ChildModeProfileViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 is never tested in executeBindings, so a new view model changes no view;
			// onClick picks it up at tap time.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		ChildModeProfileViewModel viewModel = mViewModel;
		if (viewModel != null) {
			// The page argument is fixed at 2, whatever view or sourceId triggered the click.
			viewModel.onPageChanged(2);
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
			// The boolean picks which variant applyTypefaceVariant uses; the title and value get
			// opposite ones.
			ViewBindings.applyTypefaceVariant(this.titleText, true);
			this.subtitleText.setOnClickListener(mCallback1);
			ViewBindings.applyTypefaceVariant(this.valueText, false);
		}
	}
}
