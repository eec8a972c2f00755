/*
 * Binds one category chip in the shop. The title shows the name of the category at the given
 * position, and its colors show whether that position equals the view model's observable selected
 * index. Local field slot 0 watches that index, so setting it repaints this chip without any
 * setter call. Tapping the chip writes its position back as the new selection.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.ShopViewModel;

public class CategoryItemBinding extends ShopItemBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final View.OnClickListener mCallback1;
	/**
	 * Bit 0x1 marks a change of the observed selected index, 0x2 a new category position, 0x4 a
	 * new view model and 0x8 a full invalidation.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the selected-index field, is registered; any other slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onFieldChange((ObservableField<Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onFieldChange(ObservableField<Integer> field, int fieldId) {
		// Field id 0 means the whole value changed; returning true after setting 0x1 makes the
		// base class schedule a rebind.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	
	public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (TextView) bindings[0]);
		titleText.setTag(null);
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
			// 0x8 falls inside both the 0xf and 0xe masks, so a full pass rereads the name,
			// recomputes the colors and attaches the listener.
			mDirtyFlags = 8;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setCategoryId((java.lang.Integer) variable);
		} else if (7 == variableId) {
			setViewModel((co.welvanix.ui.planoshop.ShopViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setCategoryId(Integer categoryId) {
		this.mPosition = categoryId;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		Integer categoryId = mPosition;
		ShopViewModel viewModel = mViewModel;
		// The category position goes to the view model as the new selection; with no view model
		// the tap is dropped.
		if (viewModel != null) {
			viewModel.setSelectedChildIndex(categoryId);
		}
	}
	
	public void setViewModel(ShopViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer categoryId = mPosition;
		ResponsePlanoShopParentCategoryListResponse.PlanoShopParentCategoryListResponse categoryItem = null;
		ObservableField<Integer> viewModelSelectedChildIndex = null;
		java.lang.Integer viewModelSelectedChildIndexInt0 = null;
		ShopViewModel viewModel = mViewModel;
		boolean viewModelSelectedChildIndexInt0Categor = false;
		java.lang.String categoryItemName = null;
		Drawable categoryItemNameTitleTextAndroidDrawableLDrawableR = null;
		int categoryItemNameTitleTextR = 0;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xe leaves out 0x1. When only the selection changed, dirty is 0x1 and 0x1 & 0xe is
			// 0, so the name is not reread; 0x1 & 0xf is nonzero, so the colors are still
			// recomputed.
			if ((dirtyFlags & 0xeL) != 0) {
				// safeUnbox turns a null position into 0, so the lookup then asks for index 0.
				if (viewModel != null) {
					// read viewModel.getCategoryAt(safeUnbox(categoryId))
					categoryItem = viewModel.getCategoryAt(ViewDataBinding.safeUnbox(categoryId));
				}
				if (categoryItem != null) {
					// read viewModel.getCategoryAt(safeUnbox(categoryId)).getName()
					categoryItemName = categoryItem.getName();
				}
			}
			if (viewModel != null) {
				// read viewModel.getSelectedChildIndex()
				viewModelSelectedChildIndex = viewModel.getSelectedChildIndex();
			}
			// Registering on every pass keeps slot 0 on the current view model's field; a null
			// field drops the old observer.
			updateRegistration(0, viewModelSelectedChildIndex);


			if (viewModelSelectedChildIndex != null) {
				// read viewModel.getSelectedChildIndex().get()
				viewModelSelectedChildIndexInt0 = viewModelSelectedChildIndex.get();
			}

			// the boxed values are compared by value
			viewModelSelectedChildIndexInt0Categor = viewModelSelectedChildIndexInt0 == null ? categoryId == null : viewModelSelectedChildIndexInt0.equals(categoryId);
			if((dirtyFlags & 0xfL) != 0) {
				if(viewModelSelectedChildIndexInt0Categor) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}
			// Example: selected index 3 with position 3 gives white text on the red background,
			// while position 2 gives black_light on grey. Two nulls also count as equal.
			categoryItemNameTitleTextR = getColorFromResource(titleText, viewModelSelectedChildIndexInt0Categor ? R.color.white : R.color.black_light);
			categoryItemNameTitleTextAndroidDrawableLDrawableR = AppCompatResources.getDrawable(titleText.getContext(), viewModelSelectedChildIndexInt0Categor ? R.drawable.bg_red_rectangle_5 : R.drawable.bg_grey_rectangle_5);
		}
		if ((dirtyFlags & 0xfL) != 0) {
			ViewBindingAdapter.setBackground(this.titleText, categoryItemNameTitleTextAndroidDrawableLDrawableR);
			this.titleText.setTextColor(categoryItemNameTitleTextR);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			this.titleText.setOnClickListener(mCallback1);
		}
		// The name is written only for position, view model or full changes, matching the mask
		// under which it was read.
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.titleText, categoryItemName);
		}
	}
}
