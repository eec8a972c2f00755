/*
 * Binds the child profile screen: a loading state toggles which parts of a 24-view layout are
 * visible, and three views forward taps to the view model. executeBindings reads the view model's
 * loading ObservableBoolean and registers it as observed field 0. Later changes to it come back
 * through onFieldChange and onChangeObservableFlag, which set dirty bit 0x1 and lead to another
 * pass. setViewModel sets bit 0x2, and invalidateAll sets 0x4, which also re-attaches the three
 * click listeners. onClick chooses the view-model call by the listener's source id.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChildProfileFragmentBinding3 extends ChildProfileBaseBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views listed here have ids but no binding tags; they fill slots 5 to 23 of the binding
    // array, while slots 0 to 4 come from tags.
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.tv_myopia, 6);
    sViewsWithIds.put(R.id.imageCarousel, 7);
    sViewsWithIds.put(R.id.tv_left_text, 8);
    sViewsWithIds.put(R.id.tv_right_text, 9);
    sViewsWithIds.put(R.id.layout_left, 10);
    sViewsWithIds.put(R.id.tv_left, 11);
    sViewsWithIds.put(R.id.tv_degree, 12);
    sViewsWithIds.put(R.id.layout_right, 13);
    sViewsWithIds.put(R.id.tv_right, 14);
    sViewsWithIds.put(R.id.tv_right_, 15);
    sViewsWithIds.put(R.id.tv_date_description, 16);
    sViewsWithIds.put(R.id.tv_date, 17);
    sViewsWithIds.put(R.id.buttonSubmit, 18);
    sViewsWithIds.put(R.id.iv_add_record, 19);
    sViewsWithIds.put(R.id.layout_error, 20);
    sViewsWithIds.put(R.id.img_warning, 21);
    sViewsWithIds.put(R.id.tv_error, 22);
    sViewsWithIds.put(R.id.loading, 23);
  }

  /**
   * The ids 1, 2 and 3 are what onClick receives as sourceId. Listener 1 goes on imageView, 2 on
   * nameText and 3 on ageText.
   */
  private final android.view.View.OnClickListener mOnClickListener3;
  private final android.view.View.OnClickListener mOnClickListener1;
  private final android.view.View.OnClickListener mOnClickListener2;
  // bit 0: loading flag, bit 1: view model, bit 2: click listeners
  private long mDirtyFlags = -1L;

  public ChildProfileFragmentBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ChildProfileFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the number of observable fields this binding tracks: the loading flag,
    // registered under local id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[18]
        , (DiscreteScrollView) bindings[7]
        , (ImageView) bindings[21]
        , (ImageView) bindings[3]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (ProgressBar) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[22]
        , (TextView) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        );
    this.ageText.setTag(null);
    this.layoutFirst.setTag(null);
    this.layoutSecond.setTag(null);
    this.nameText.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // listeners
    mOnClickListener3 = new ClickListener(this, 3);
    mOnClickListener1 = new ClickListener(this, 1);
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
        // The full-rebind bit; together with 0x1 and 0x2 it makes up the 0x7 mask tested in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only one registered through updateRegistration; any other id yields false,
    // meaning no rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeObservableFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeObservableFlag(ObservableBoolean ObservableFlag, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7 == variableId) {
          setViewModel((ChildProfileViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  @Override
  public void setViewModel(ChildProfileViewModel ViewModel) {
      // Replacing the view model sets 0x2; the next pass then reads the new model's loading flag
      // and re-registers field 0 to that observable.
      this.mViewModel = ViewModel;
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
    ChildProfileViewModel viewModel_2 = mViewModel;
    boolean viewModelJavaLangObjectNull_2 = false;
    ChildProfileViewModel viewModel_3 = mViewModel;
    boolean viewModelJavaLangObjectNull_3 = false;
    ChildProfileViewModel viewModel_1 = mViewModel;
    boolean viewModelJavaLangObjectNull_1 = false;

    // A sourceId outside 1 to 3 falls through with no call. In each case a null view model skips
    // the call.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull_1) {
          viewModel_1.onSaveSettings();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
        if (viewModelJavaLangObjectNull_2) {
          viewModel_2.onChildSelected(0);
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
        if (viewModelJavaLangObjectNull_3) {
          viewModel_3.onBackClicked();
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
    // localize variables for thread safety
    BaseViewModel viewModel = this.mViewModel;
    int goneWhileLoading = 0;
    boolean viewModelLoading = false;
    androidx.databinding.ObservableBoolean viewModelLoading1 = null;
    int visibleWhileLoading = 0;

      if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.getLoading();
                        }
                        // Called even when the observable is null. This moves the registration for
                        // id 0 to the current observable, or drops it, so a flag from an old view
                        // model no longer triggers passes.
                        updateRegistration(0, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelLoading) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    visibleWhileLoading = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    goneWhileLoading = ((viewModelLoading) ? (View.GONE) : (View.VISIBLE));
      }


      // The listeners are attached only on the full-rebind bit; the listener objects are final, so
      // passes started by a loading change or by setViewModel skip this.
      if ((dirtyFlags & 0x4L) != 0) {
              this.ageText.setOnClickListener(mOnClickListener3);
              this.nameText.setOnClickListener(mOnClickListener2);
              this.imageView.setOnClickListener(mOnClickListener1);

      }
      // Any of the three bits re-applies visibility, so a change in the loading flag alone (dirty
      // 0x1) updates the layout.
      if ((dirtyFlags & 0x7L) != 0) {
              this.layoutSecond.setVisibility(visibleWhileLoading);
              this.nameText.setVisibility(goneWhileLoading);
              this.imageView.setVisibility(goneWhileLoading);
      }
  }
}
