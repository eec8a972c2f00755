/*
 * Binds the points-tour screen to a PointsTourViewModel and turns taps on three images into close,
 * finish-tour and back requests. mapBindings fills 21 slots: slots 4 to 20 come from the id table,
 * and slots 0 to 3 are found without it. The constructor builds three ClickListeners with source
 * ids 1 to 3 and calls invalidateAll, and the resulting executeBindings attaches them. onClick
 * reads the view model when the tap happens, so a later setViewModel needs no view update.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding extends BasePointsTourSkyBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView, 4);
		sViewsWithIds.put(R.id.iv_crate, 5);
		sViewsWithIds.put(R.id.sun1, 6);
		sViewsWithIds.put(R.id.ship2, 7);
		sViewsWithIds.put(R.id.sun2, 8);
		sViewsWithIds.put(R.id.ship3, 9);
		sViewsWithIds.put(R.id.ship5, 10);
		sViewsWithIds.put(R.id.sun4, 11);
		sViewsWithIds.put(R.id.ship1, 12);
		sViewsWithIds.put(R.id.ship6, 13);
		sViewsWithIds.put(R.id.ship4, 14);
		sViewsWithIds.put(R.id.iv_rotate, 15);
		sViewsWithIds.put(R.id.iv_box, 16);
		sViewsWithIds.put(R.id.tv_description, 17);
		sViewsWithIds.put(R.id.tv_description2, 18);
		sViewsWithIds.put(R.id.iv_smile, 19);
		sViewsWithIds.put(R.id.iv_progress, 20);
	}

	private final View.OnClickListener mClickListener1;
	private final View.OnClickListener mClickListener2;
	private final View.OnClickListener mClickListener3;

	/**
	 * 0x1 marks a new view model and 0x2 marks a full rebind; only 0x2 changes any view.
	 */
	private long mDirtyFlags = -1;

	public PointsTourBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private PointsTourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[0]
			, (ConstraintLayout) bindings[4]
			, (ImageView) bindings[16]
			, (ImageView) bindings[1]
			, (ImageView) bindings[5]
			, (ImageView) bindings[20]
			, (ImageView) bindings[15]
			, (ImageView) bindings[19]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (ImageView) bindings[12]
			, (ImageView) bindings[7]
			, (ImageView) bindings[9]
			, (ImageView) bindings[14]
			, (ImageView) bindings[10]
			, (ImageView) bindings[13]
			, (ImageView) bindings[6]
			, (ImageView) bindings[8]
			, (ImageView) bindings[11]
			, (TextView) bindings[17]
			, (TextView) bindings[18]
		);
		this.rootLayout.setTag(null);
		this.ivBox.setTag(null);
		this.ivRotate.setTag(null);
		this.ivSmile.setTag(null);
		setRootTag(root);
		// listeners
		this.mClickListener2 = new ClickListener(this, 2);
		this.mClickListener3 = new ClickListener(this, 3);
		this.mClickListener1 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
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
		// Only id 7 is accepted; any other id returns false.
		if (7 == variableId) {
			setViewModel((PointsTourViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(PointsTourViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 1;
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
		// Each case copies the field into a local and skips the request when no view model is set,
		// so taps that come before setViewModel do nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.requestClose();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.requestFinishTour();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				PointsTourViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.requestBack();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// ivBox gets the close listener, ivRotate the finish-tour listener and ivSmile the back
		// listener. They are attached only on a full rebind, because the listeners are final.
		if ((dirtyFlags & 0x2L) != 0) {
			this.ivBox.setOnClickListener(mClickListener1);
			this.ivRotate.setOnClickListener(mClickListener2);
			this.ivSmile.setOnClickListener(mClickListener3);
		}
	}
}
