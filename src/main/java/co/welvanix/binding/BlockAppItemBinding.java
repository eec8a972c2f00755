/*
 * Binds one row of a list of child apps: the row shows the app's icon, its name, and a switch for
 * its block state. The row index and the view model are stored through setPosition and
 * setViewModel. Each setter marks a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then looks up the ChildApps entry for that index and pushes its icon, name and status into the
 * views. Tapping the switch sends the current index back to the view model through onClick.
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

public class BlockAppItemBinding extends BlockAppBaseBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * The only click callback here, so onClick never checks sourceId; executeBindings attaches it to
   * blockSwitch.
   */
  private final android.view.View.OnClickListener mOnClickListener1;

  private final ConstraintLayout mRootLayout;
  /**
   * Starts with every bit set, which the constructor's invalidateAll narrows to 0x4. The bits are
   * 0x1 for position, 0x2 for the view model and 0x4 for a full rebind.
   */
  private long mDirtyFlags = -1L;

  public BlockAppItemBinding(DataBindingComponent bindingComponent, View root) {
    // The binding array has 4 slots (indices 0 to 3); sViewsWithIds is null, so no view in this
    // layout is looked up by id alone.
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BlockAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SwitchButton) bindings[2]
        , (TextView) bindings[3]
        );
    this.appIcon.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.blockSwitch.setTag(null);
    this.appNameText.setTag(null);
    setRootTag(root);
    // listeners
    mOnClickListener1 = new ClickListener(this, 1);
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
        // Assigns 0x4 rather than ORing it. A full pass still refreshes the row content, because
        // executeBindings tests the 0x7 mask, and it also re-attaches the switch listener.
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
      // Only ids 2 and 7 are held by this binding; any other id returns false so the caller knows
      // the variable was not taken.
      if (2 == variableId) {
          setPosition((Integer) variable);
      }

      else if (7 == variableId) {
          setViewModel((BlockAppViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setPosition(Integer Position) {
      // Stores first and marks bit 0x1 second. requestRebind schedules executeBindings rather than
      // running it, so setting position and view model back to back leads to one pass with dirty
      // 0x3.
      this.itemId = Position;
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
  public final void onClick(
    int sourceId ,
    android.view.View callbackArg_0
  ) {
    // localize variables for thread safety
    java.lang.Integer itemId = this.itemId;
// viewModel != null
    boolean viewModelJavaLangObjectNull = false;
// viewModel
    co.welvanix.ui.blockAppSettings.BlockAppViewModel viewModel = this.viewModel;


    // Index and view model are read when the tap happens, so the toggle uses the row's current
    // position; with no view model the tap does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.toggleBlockStatus(itemId);
    }
  }
  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A setter called during this pass sets fresh
    // bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
        }
    // localize variables for thread safety
    java.lang.String childAppIcon = null;
    java.lang.String childAppName = null;
    java.lang.Integer itemId = this.itemId;
    java.lang.Boolean childAppBlockStatus = null;
    co.welvanix.ui.blockAppSettings.BlockAppViewModel viewModel = this.viewModel;
    ChildApps childApp = null;
    boolean childAppBlocked = false;

      // Example: after only setViewModel, dirty is 0x2 and 0x2 & 0x7 is nonzero, so the row is
      // re-read. A null view model or a null ChildApps leaves icon and name null and the status
      // null, and safeUnbox turns that status into false, so the switch shows unchecked.
      if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getChildApp(itemId)
                            childApp = viewModel.getChildApp(itemId);
                        }


                        if (childApp != null) {
                            // read viewModel.getChildApp(itemId).getAppIcon()
                            childAppIcon = childApp.getAppIcon();
                            // read viewModel.getChildApp(itemId).getAppName()
                            childAppName = childApp.getAppName();
                            // read viewModel.getChildApp(itemId).getBlockStatus()
                            childAppBlockStatus = childApp.getBlockStatus();
                        }
                        // read safeUnbox(viewModel.getChildApp(itemId).getBlockStatus())
                        childAppBlocked = ViewDataBinding.safeUnbox(childAppBlockStatus);
      }

      if ((dirtyFlags & 0x7L) != 0) {
              ViewBindings.loadAvatar(this.appIcon, childAppIcon);
              CompoundButtonBindingAdapter.setChecked(this.blockSwitch, childAppBlocked);
              TextViewBindingAdapter.setText(this.appNameText, childAppName);
      }
      // Only the 0x4 bit re-attaches the listener; the listener object is final, so passes started
      // by the setters skip this.
      if ((dirtyFlags & 0x4L) != 0) {
              this.blockSwitch.setOnClickListener(mOnClickListener1);
      }
  }
}
