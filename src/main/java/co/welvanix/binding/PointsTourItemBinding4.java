/*
 * Binds one page of the points tour. Three images act as buttons that forward taps to the view
 * model. setViewModel only stores the model and sets a dirty bit, and executeBindings attaches the
 * three click listeners on a full rebind. The model is read at tap time inside onClick, which
 * chooses requestClose, requestFinishTour or requestBack by the listener's source id.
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

public class PointsTourItemBinding4 extends PointsTourImagesBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These eight views are found by id; slots 1 to 3 and the root (slot 0) come from binding
    // tags.
    sViewsWithIds.put(R.id.iv_layout, 4);
    sViewsWithIds.put(R.id.ship1, 5);
    sViewsWithIds.put(R.id.iv_rotate, 6);
    sViewsWithIds.put(R.id.iv_box, 7);
    sViewsWithIds.put(R.id.tv_description, 8);
    sViewsWithIds.put(R.id.tv_description1, 9);
    sViewsWithIds.put(R.id.iv_smile, 10);
    sViewsWithIds.put(R.id.iv_coins, 11);
  }

  /**
   * Listener ids map to taps: 1 on imageFirst closes, 2 on imageSecond finishes the tour, and 3 on
   * imageThird goes back.
   */
  private final android.view.View.OnClickListener mOnClickListener1;
  private final android.view.View.OnClickListener mOnClickListener3;
  private final android.view.View.OnClickListener mOnClickListener2;
  private long mDirtyFlags = -1L;

  public PointsTourItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PointsTourItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One base-class view is passed as null because this layout has no slot for it, so that field
    // stays null here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , null
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.imageFirst.setTag(null);
    this.rootLayout.setTag(null);
    this.imageSecond.setTag(null);
    this.imageThird.setTag(null);
    setRootTag(root);
    // listeners
    mOnClickListener1 = new ClickListener(this, 1);
    mOnClickListener3 = new ClickListener(this, 3);
    mOnClickListener2 = new ClickListener(this, 2);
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
        // 0x2 is the full-rebind bit; the view-model bit 0x1 is never tested, so only
        // invalidateAll leads to a pass that touches views.
        mDirtyFlags = 0x2L;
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
      if (7 == variableId) {
          setViewModel((PointsTourViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setViewModel(PointsTourViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
          // Marking 0x1 still schedules a pass, but that pass finds 0x2 clear and changes no view;
          // the new model takes effect at the next tap.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  public final void onClick(
    int sourceId ,
    android.view.View callbackArg_0
  ) {
    // localize variables for thread safety
    PointsTourViewModel viewModel_1 = viewModel;
    boolean viewModelJavaLangObjectNull_1 = false;
    PointsTourViewModel viewModel_2 = viewModel;
    boolean viewModelJavaLangObjectNull_2 = false;
    PointsTourViewModel viewModel_3 = viewModel;
    boolean viewModelJavaLangObjectNull_3 = false;

    // An unknown sourceId does nothing; in each case a null view model skips the call, so taps
    // before setViewModel are ignored.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull_1) {
          viewModel_1.requestClose();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
        if (viewModelJavaLangObjectNull_2) {
          viewModel_2.requestFinishTour();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
        if (viewModelJavaLangObjectNull_3) {
          viewModel_3.requestBack();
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

      // The listeners are final and hold no data, so setting them once per full rebind is enough.
      if ((dirtyFlags & 0x2L) != 0) {
              this.imageFirst.setOnClickListener(mOnClickListener1);
              this.imageSecond.setOnClickListener(mOnClickListener2);
              this.imageThird.setOnClickListener(mOnClickListener3);

      }
  }
}
