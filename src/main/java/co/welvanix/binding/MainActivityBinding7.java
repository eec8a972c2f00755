/*
 * Binds a MainActivityViewModel to an app bar layout that embeds two included layouts,
 * content_main and bottom_navigation. Each of these events sets one bit in mDirtyFlags and asks
 * for a rebind: a change in the view model's selectedTab or title observable, a new view model, or
 * a full invalidation. executeBindings then takes and clears those bits under the object lock and
 * recomputes only the values whose bits are set. It writes those values to the views, passes the
 * view model to both included bindings and runs their pending work.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.BR;
import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding7 extends AppBarMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views reached only by id, in slots 8 to 10; they get references but carry no bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // BindingIncludes
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1 (the LinearLayout passed as linearLayout) hosts content_main, bound into slot 6, and
    // slot 5 (layoutCart) hosts bottom_navigation, bound into slot 7; the size 11 matches the
    // array mapBindings fills.
    sIncludes.setIncludes(1
            , new String[]{"content_main"}
            , new int[]{6}
            , new int[]{R.layout.content_main});
            sIncludes.setIncludes(5
            , new String[]{"bottom_navigation"}
            , new int[]{7}
            , new int[]{R.layout.bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_cart, 8);
    sViewsWithIds.put(R.id.image_cart, 9);
    sViewsWithIds.put(R.id.tv_cart_count, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout layoutCart;
  /**
   * Child binding for bottom_navigation, invalidated, checked and executed together with this one
   * and fed this binding's view model.
   */
  private final MainActivityBindingBase bottomNavigationBinding;
  /**
   * Child binding for content_main, handled the same way as bottomNavigationBinding.
   */
  private final MainActivityBinding5 contentMainBinding;

  public MainActivityBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an 11-slot array from tagged views, the id table and
    // the two includes; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MainActivityBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields tracked: local id 0 for selectedTab and 1 for
    // title, the same ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Clearing the tags drops the markers mapBindings used to locate these views.
    this.linearLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.contentMainBinding = (MainActivityBinding5) bindings[6];
    // Marks content_main's binding as contained by this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(contentMainBinding);
    this.layoutCart = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.layoutCart.setTag(null);
    this.bottomNavigationBinding = (MainActivityBindingBase) bindings[7];
    setContainedBinding(bottomNavigationBinding);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // Starts with everything stale so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits with 0x8, which falls inside every mask
        // executeBindings tests (0xd, 0xe, 0xc), so the next pass recomputes all values.
        mDirtyFlags = 0x8L;
    }
    contentMainBinding.invalidateAll();
    bottomNavigationBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if this binding's bits are nonzero or either included binding still has
    // work.
    if (contentMainBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomNavigationBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the slots given to updateRegistration for selectedTab and title; any other
    // id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
    // Only a whole-object change, reported as BR._all, marks bit 0x1; other field ids return false
    // and schedule no pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7, the view model, is accepted; any other id returns false to tell the
    // caller it was not set.
    if (7 == variableId) {
      setMainActivityViewModel((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainActivityViewModel(@Nullable MainActivityViewModel MainActivityViewModel) {
    this.mViewModel = MainActivityViewModel;
    synchronized(this) {
      // Bit 0x4 lies in 0xd, 0xe and 0xc, so a new view model rereads and re-registers both
      // observables and is passed on to the included layouts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping under the lock means changes arriving during this pass set fresh bits and trigger
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      int viewModelCountValueInt = 0;
      ObservableField<Integer> viewModelCount = null;
      Integer viewModelCountGet = null;
      boolean viewModelCountValueInt1 = false;
      int viewModelCountValueInt1ViewVISIBLEViewGONE = 0;
      int viewModelCountValueInt1ViewINVISIBLEViewVISIBLE = 0;
      Drawable viewModelCountValueInt1DrawableGrayRectangleWhiteRectangle = null;
      co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
      java.lang.String viewModelTitleGet = null;
      ObservableField<String> viewModelTitle = null;

      if ((dirtyFlags & 0xfL) != 0) {


              // Mask 0xd means a selectedTab change (0x1), a new view model (0x4) or a full
              // refresh (0x8).
              if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelCount = viewModel.getSelectedTab();
                    }
                    // Runs even when the observable is null, so a previously watched selectedTab
                    // is unregistered when the view model is cleared.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.selectedTab.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                    // read safeUnbox(viewModel.selectedTab.get())
                    viewModelCountValueInt = ViewDataBinding.safeUnbox(viewModelCountGet);

                // read safeUnbox(viewModel.selectedTab.get()) == 1
                viewModelCountValueInt1 = viewModelCountValueInt == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCountValueInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.selectedTab.get()) == 1 ? View.INVISIBLE : View.VISIBLE
                    viewModelCountValueInt1ViewINVISIBLEViewVISIBLE = viewModelCountValueInt1 ? View.INVISIBLE : View.VISIBLE;
                    // read safeUnbox(viewModel.selectedTab.get()) == 1 ? @drawable/gray_rectangle : @drawable/white_rectangle
                    viewModelCountValueInt1DrawableGrayRectangleWhiteRectangle = viewModelCountValueInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.gray_rectangle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.white_rectangle);
                    // read safeUnbox(viewModel.selectedTab.get()) == 1 ? View.VISIBLE : View.GONE
                    viewModelCountValueInt1ViewVISIBLEViewGONE = viewModelCountValueInt1 ? View.VISIBLE : View.GONE;
              }
              // Mask 0xe means a title change (0x2), 0x4 or 0x8; a null view model or null title
              // leaves viewModelTitleGet null, and that null is what setText receives.
              if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
          }
      if ((dirtyFlags & 0xcL) != 0) {

          // Only a new view model or a full refresh pushes the model down; the included bindings
          // watch their own observables.
          this.contentMainBinding.setViewModel(viewModel);
          this.bottomNavigationBinding.setViewModel(viewModel);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          // Example: selectedTab holding 1 gives rootLayout the gray_rectangle background,
          // titleView VISIBLE and iconView INVISIBLE; holding 0, any other number, or null
          // (safeUnbox turns null into 0) gives white_rectangle, titleView GONE and iconView
          // VISIBLE.
          ViewBindingAdapter.setBackground(this.rootLayout, viewModelCountValueInt1DrawableGrayRectangleWhiteRectangle);
          this.titleView.setVisibility(viewModelCountValueInt1ViewVISIBLEViewGONE);
          this.iconView.setVisibility(viewModelCountValueInt1ViewINVISIBLEViewVISIBLE);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
      }
      // The included bindings execute after the view model was pushed to them above, so they bind
      // against the current model in this same pass.
      executeBindingsOn(contentMainBinding);
      executeBindingsOn(bottomNavigationBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.selectedTab.get()) == 1 is false
        flag 5 (0x20L): safeUnbox(viewModel.selectedTab.get()) == 1 is true
        flag 6 (0x40L): safeUnbox(viewModel.selectedTab.get()) == 1 is false
        flag 7 (0x80L): safeUnbox(viewModel.selectedTab.get()) == 1 is true
        flag 8 (0x100L): safeUnbox(viewModel.selectedTab.get()) == 1 is false
        flag 9 (0x200L): safeUnbox(viewModel.selectedTab.get()) == 1 is true
    flag mapping end*/
}
