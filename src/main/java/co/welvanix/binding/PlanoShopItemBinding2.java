/*
 * Holds the views of a shop item row (rounded image, delete icon, name, category and price texts)
 * without binding any data to them. The constructor maps seven views and passes them to the base
 * class. No variable is accepted, and executeBindings only clears the dirty flag.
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
import co.welvanix.ui.planoshop.RoundedImageView;

public class PlanoShopItemBinding2 extends RoundedImageLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // All six inner views are looked up by id; only the root, slot 0, comes from a binding tag.
    sViewsWithIds.put(R.id.layout_image, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.tv_product_name, 3);
    sViewsWithIds.put(R.id.tv_product_category, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.tv_product_price, 6);
  }

  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1 and is set to 0x1 by invalidateAll. It is cleared only by executeBindings, so
   * hasPendingBindings reports true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public PlanoShopItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PlanoShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the base constructor's parameters: image view, delete icon, image
    // container, then category, name and price texts.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        mDirtyFlags = 0x1L;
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
    // Reports any variable id as set without storing it; nothing in this binding reads a variable.
    boolean variableSet = true;
        return variableSet;
  }


  @Override
  protected void executeBindings() {
    // No view depends on data, so a pass only resets the flags so that hasPendingBindings turns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
        }
  }
}
