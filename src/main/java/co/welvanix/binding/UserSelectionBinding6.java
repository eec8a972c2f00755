/*
 * Shows or hides the container in mboundView1 from the view model's loading flag. The carousel,
 * progress bar and two text views found by id are handed to the base type with no expressions
 * bound to them. setViewModel marks 0x2, a change of the registered loading observable marks 0x1,
 * and invalidateAll sets 0x4. executeBindings takes the bits under the lock and, on any of them,
 * re-registers loading and sets the container's visibility. No click listeners are set here.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;

public class UserSelectionBinding6 extends UserSelectionBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 come from ids, and slots 0 and 1 are the tagged root and container, so
        // mapBindings gets 6 slots.
        sViewsWithIds.put(R.id.imageCarousel, 2);
        sViewsWithIds.put(R.id.txt_mode_description, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public UserSelectionBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserSelectionBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the loading observable.
        super(bindingComponent, root, 1
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, so the first pass reads loading
                // and sets the visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.userSelection.UserSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.userSelection.UserSelectionViewModel ViewModel) {
        // Writes the viewModel field that executeBindings reads, and 0x2 makes the next pass take
        // loading from the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot and holds loading, registered in executeBindings.
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set, and bit 0x1
        // then passes executeBindings' 0x7 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingVisibility = 0;
        // viewModel
        BaseViewModel viewModel = this.viewModel;

        // Any bit causes a re-read. With a null view model, loading stays null and false, and the
        // container is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers loading, possibly null, in slot 0. Replacing the view model moves this
                // registration to the new observable.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE while loading is true and GONE otherwise.
            this.mboundView1.setVisibility(viewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
