/*
 * Binds a TutorialRewardViewModel to a reward screen whose only bound behaviour is a click on
 * rewardText that calls goToNext. No observable fields are tracked, so dirty bits come only from
 * setViewModel (0x1) and invalidateAll (0x2). executeBindings attaches the listener only when 0x2
 * is set. The listener reads the view model when clicked, so a new model takes effect without
 * touching any view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding7 extends TutorialRewardBinding2 implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six views reached only by id, slots 2 to 7; slot 0 is the root and slot 1 rewardText, both
    // tagged in the layout.
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.iv_open_box, 3);
    sViewsWithIds.put(R.id.layout_game, 4);
    sViewsWithIds.put(R.id.imgTutorialGold, 5);
    sViewsWithIds.put(R.id.text_hold_there, 6);
    sViewsWithIds.put(R.id.iv_logout, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback49;

  public TutorialRewardBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots, 0 to 7, matching the id table plus the two tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TutorialRewardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rewardText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new ClickListener(this, 1);
    // Must run after the listener exists, since the pass it triggers attaches mCallback49.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings acts on.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((TutorialRewardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TutorialRewardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone gives executeBindings nothing to write; the new model still applies because
      // onClick reads this.viewModel.
      mDirtyFlags |= 0x1L;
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
    // Example: after setViewModel only, dirtyFlags is 0x1 and this test fails; after invalidateAll
    // it is 0x2 and the listener is attached.
    if ((dirtyFlags & 0x2L) != 0) {

        this.rewardText.setOnClickListener(mCallback49);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel viewModel = this.viewModel;



    // sourceId is not checked since only id 1 exists; without a view model the click does nothing,
    // and the one local read keeps check and call on the same object.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.goToNext();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered here, so no field change is ever handled.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
