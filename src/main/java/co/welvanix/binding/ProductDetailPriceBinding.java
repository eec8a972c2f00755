/*
 * Binds a product image in a detail screen from a position and a view model. setPosition and
 * setViewModel each store a value and set a dirty bit. executeBindings then asks the view model
 * for the image URL at that position and hands it to ViewBindings.loadImage. The layout has only
 * the root and the rounded image, both found through binding tags.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ViewBindings;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel;

public class ProductDetailPriceBinding extends ProductDetailBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  private final ConstraintLayout mRootLayout;
  /**
   * The bits are 0x1 for position, 0x2 for the view model and 0x4 for a full rebind; any of them
   * triggers the image reload.
   */
  private long mDirtyFlags = -1L;

  public ProductDetailPriceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProductDetailPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        );
    this.productImage.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // make sure rebind all
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigned rather than ORed, but 0x4 falls inside the 0x7 mask, so a full pass reloads the
        // image the same way a setter-driven pass does.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 2 is the position and id 7 the view model; other ids return false so the caller knows
      // they were not accepted.
      if (2 == variableId) {
          setPosition((Integer) variable);
      }

      else if (7 == variableId) {
          setViewModel((ProductDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setPosition(Integer Position) {
      // Only marks and schedules. Calling setPosition and setViewModel in either order gives one
      // pass with dirty 0x3, which reads both values.
      this.itemId = Position;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
  }

  public void setViewModel(ProductDetailViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
        }
    // localize variables for thread safety
    java.lang.Integer itemId = this.itemId;
    co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetImageUrlItemId = null;
    int itemIdInt0 = 0;

      if ((dirtyFlags & 0x7L) != 0) {
                        // read ItemId.intValue()
                        itemIdInt0 = ViewDataBinding.safeUnbox(itemId);
                        if (viewModel != null) {
                            // read viewModel.getImageUrl(ItemId.intValue())
                            viewModelGetImageUrlItemId = viewModel.getImageUrl(itemIdInt0);
                        }
      }

      if ((dirtyFlags & 0x7L) != 0) {
              // With no view model the URL stays null, and loadImage is still called with it, so
              // the image is reset rather than left showing an older product.
              ViewBindings.loadImage(this.productImage, viewModelGetImageUrlItemId);
      }
  }
}
