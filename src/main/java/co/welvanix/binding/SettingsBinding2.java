/*
 * Binds a settings screen whose only data-driven part is a back button. The layout maps seven
 * views, two of them RecyclerViews that this binding does not fill. setViewModel stores the model
 * and sets a dirty bit. executeBindings attaches the back-button listener on a full rebind, and a
 * tap calls closeScreen on the model current at that time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.settings.SettingsViewModel;

public class SettingsBinding2 extends SettingsBaseBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five views are found by id; the back button (slot 1) and the root scroll view (slot 0) come
    // from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.tv_language, 5);
    sViewsWithIds.put(R.id.recycler_view_languages, 6);
  }

  /**
   * The only click callback, so onClick does not check sourceId.
   */
  private final android.view.View.OnClickListener mOnClickListener1;
  private final NestedScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the base constructor: back button, the two lists (slots 4 and 6), then
    // the three texts (slots 2, 3 and 5).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
        // Full-rebind bit 0x2; the view-model bit 0x1 is never tested in executeBindings.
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
          setViewModel((SettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setViewModel(SettingsViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
          // Marks 0x1 and schedules a pass that changes no view; the new model is used from the
          // next tap on.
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
    SettingsViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A tap before any view model is set does nothing rather than throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.closeScreen();
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
        }
      // The listener is final, so setting it once per full rebind is enough.
      if ((dirtyFlags & 0x2L) != 0) {
              this.backButton.setOnClickListener(mOnClickListener1);

      }
  }
}
