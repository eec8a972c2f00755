/*
 * Holds the views of a tour intro screen (a title text, an image, two description texts and a
 * start button) without binding data to them. Six views are mapped and passed to the base class.
 * No variable is stored, and executeBindings only clears the dirty flag.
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

public class TourIntroBinding3 extends ProgressLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are found by id; only the root layout (slot 0) comes from a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_pinch, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.text_desc_1, 3);
    sViewsWithIds.put(R.id.text_desc_2, 4);
    sViewsWithIds.put(R.id.btn_start_tour, 5);
  }

  private long mDirtyFlags = -1L;

  public TourIntroBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TourIntroBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the base constructor: start button, image, root layout, then the two
    // description texts and the title text.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // mRootLayout here is the base-class field set from slot 0, so its tag can be cleared after
    // the super call.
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
        // The only bit used; it keeps hasPendingBindings true until the first pass clears it.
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
    // Any variable id is reported as set while nothing is stored.
    boolean variableSet = true;
        return variableSet;
  }


  @Override
  protected void executeBindings() {
    // With no view depending on data, a pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
        }
  }
}
