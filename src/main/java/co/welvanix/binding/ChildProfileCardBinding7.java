/*
 * Binds a child profile card. The layout holds a name text, a detail text and two views looked up
 * by id only. setViewModel stores the view model and marks a dirty bit, but executeBindings reads
 * no view-model data. It only attaches the name click listener and applies a typeface variant on a
 * full rebind. A tap on the name calls onDataLoaded on whatever view model is set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding7 extends ChildProfileCardBaseBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no binding tags, so mapBindings fills slots 3 and 4 by id;
    // slots 0 to 2 come from tags.
    sViewsWithIds.put(R.id.ivChildProfile, 3);
    sViewsWithIds.put(R.id.textDes, 4);
  }

  private final android.view.View.OnClickListener mOnClickListener1;
  private final CardView mboundView0;
  /**
   * The bits are 0x1 for the view model and 0x2 for a full rebind; the constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ChildProfileCardBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChildProfileCardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the base constructor's parameters, not the slot numbers: slot 3 is the
    // image, then slots 2, 4 and 1 are texts.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.detailText.setTag(null);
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
          setViewModel((ChildProfileCardViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  @Override
  public void setViewModel(ChildProfileCardViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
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
    ChildProfileCardViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A tap before any view model is set is ignored rather than throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onDataLoaded();
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
        }
      // Listener and typeface are applied only on a full rebind (bit 0x2). They depend on no
      // variable, so later passes leave them as they are.
      if ((dirtyFlags & 0x2L) != 0) {
              this.nameText.setOnClickListener(mOnClickListener1);
                  ViewBindings.applyTypefaceVariant(this.detailText, true);
      }
  }
}
