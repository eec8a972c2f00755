/*
 * Binds one row of the block-app list. The position and view model setters each raise a dirty bit
 * and schedule a rebind. executeBindings then fetches the app at that position and fills the icon,
 * name and switch. A tap on the switch reaches onClick, which asks the view model to toggle that
 * app's block status.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ViewBindings;
import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppItemBinding3 extends BlockAppBaseBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final ConstraintLayout rootLayout;
	private final View.OnClickListener mCallback1;
	/**
	 * Bit 0x1 marks a new position, 0x2 a new view model and 0x4 a full invalidation; the
	 * constructor's invalidateAll replaces the all-ones start value with 4.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public BlockAppItemBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private BlockAppItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observable fields are registered, so 0 is passed and onFieldChange never asks for a
		// rebind.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (SwitchButton) bindings[2], (TextView) bindings[3]);
		appIcon.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		blockSwitch.setTag(null);
		appNameText.setTag(null);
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
			// 0x4 lies inside the 0x7 mask, so a full pass refreshes the row's data and also
			// attaches the click listener.
			mDirtyFlags = 4;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setAppPosition((java.lang.Integer) variable);
		} else if (7 == variableId) {
			setViewModel((co.welvanix.ui.blockAppSettings.BlockAppViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setAppPosition(Integer appPosition) {
		this.itemId = appPosition;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	public void setViewModel(BlockAppViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		Integer appPosition = itemId;
		BlockAppViewModel viewModel = this.viewModel;
		// With no view model yet the tap is dropped; the position is read at tap time and may be
		// null if it was never set.
		if (viewModel != null) {
			viewModel.toggleBlockStatus(appPosition);
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing under one lock means a setter that runs during binding leaves
			// its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer appPosition = itemId;
		java.lang.String Url = null;
		boolean blockSwitchBoolean = false;
		java.lang.String appName = null;
		java.lang.Boolean blockStatus = null;
		BlockAppViewModel viewModel = this.viewModel;
		ChildApps itemAppNamePosition = null;

		// For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the app entry
		// is read again.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.getChildApp(appPosition)
				itemAppNamePosition = viewModel.getChildApp(appPosition);
			}
			if (itemAppNamePosition != null) {
				Url = itemAppNamePosition.getAppIcon();
				appName = itemAppNamePosition.getAppName();
				blockStatus = itemAppNamePosition.getBlockStatus();
			}
			// A null view model, app or status unboxes to false, so the switch shows unchecked.
			blockSwitchBoolean = ViewDataBinding.safeUnbox(blockStatus);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			ViewBindings.loadAvatar(this.appIcon, Url);
			CompoundButtonBindingAdapter.setChecked(this.blockSwitch, blockSwitchBoolean);
			TextViewBindingAdapter.setText(this.appNameText, appName);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.blockSwitch.setOnClickListener(mCallback1);
		}
	}
}
