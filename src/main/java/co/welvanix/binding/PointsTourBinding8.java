/*
 * Binds the points-tour screen. Each of three tagged images gets its own ClickListener, and
 * onClick routes by source id to close, finish the tour or go back through the view model. Nine
 * more views are found by id for screen code. The view model set through setViewModel is read only
 * when an image is tapped.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding8 extends PointsTourImagesBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Ids fill slots 4 to 12; slots 0 to 3, the root and the three clickable images, come from
		// tags.
		sViewsWithIds.put(R.id.iv_layout, 4);
		sViewsWithIds.put(R.id.sun1, 5);
		sViewsWithIds.put(R.id.ship1, 6);
		sViewsWithIds.put(R.id.iv_rotate, 7);
		sViewsWithIds.put(R.id.iv_box, 8);
		sViewsWithIds.put(R.id.tv_description, 9);
		sViewsWithIds.put(R.id.tv_description1, 10);
		sViewsWithIds.put(R.id.iv_smile, 11);
		sViewsWithIds.put(R.id.iv_coins, 12);
	}
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback1;
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public PointsTourBinding8(DataBindingComponent bindingComponent, View root) {
		// Thirteen slots in all.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private PointsTourBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, so the slot indices jump around: 8, 1,
		// 12, 4, 7, 11, 0, 2, 3, 6, 5, 9, 10.
		super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[11], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[10]);
		imageFirst.setTag(null);
		rootLayout.setTag(null);
		imageSecond.setTag(null);
		imageThird.setTag(null);
		setRootTag(root);
		// The number given to each listener comes back as sourceId in onClick; the listener in
		// mCallback1 has id 1 and goes on the first image.
		mCallback2 = new ClickListener(this, 2);
		mCallback3 = new ClickListener(this, 3);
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
			// Bit 0x2 is the only one executeBindings reads, and it attaches all three listeners.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(PointsTourViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 is not tested in executeBindings; taps read the view model directly.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// Example: a tap on imageSecond carries id 2 and calls requestFinishTour. An id outside 1
		// to 3 does nothing, and neither does any tap before a view model is set.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.requestClose();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.requestFinishTour();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.requestBack();
				}
				break;
			}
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
			this.imageFirst.setOnClickListener(mCallback1);
			this.imageSecond.setOnClickListener(mCallback2);
			this.imageThird.setOnClickListener(mCallback3);
		}
	}
}
