/*
 * Binds the child home screen's loading overlay to a ChildHomeViewModel: it observes the view
 * model's loading ObservableBoolean and shows the loading layout while that is true. setViewModel
 * and observable changes only set dirty bits and request a rebind; executeBindings reads and
 * clears them under a lock, then applies visibility. Bit 0x1 marks a loading change, 0x2 a new
 * view model and 0x4 a full rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.childHome.ChildHomeViewModel;

public class ChildHomeFragmentBinding extends ChildHomeBinding7 {
    protected ChildHomeViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout loadingLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The host frame and the progress bar have ids but no binding tags, so they are found by
        // id at slots 2 and 3; slots 0 and 1 are the tagged root and loading layouts.
        sViewsWithIds.put(R.id.nav_host_child_fragment, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public ChildHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChildHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the loading ObservableBoolean.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Starting with a full rebind sets the overlay's visibility on the first pass even when no
        // view model is set; with no view model, loading reads as false, so the overlay is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChildHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the view model changed, and
        // requestRebind schedules executeBindings to pick up the new loading observable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading observable registered in executeBindings; a change
                // on property id 0 sets bit 0x1 and returns true so a rebind follows.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
            ObservableBoolean viewModelLoading = null;
            boolean viewModelLoadingGet = false;
            int loadingVisibility = 0;
            // Read through the BaseViewModel type, so getLoading comes from that base class.
            BaseViewModel viewModel = mViewModel;



            // Any of the three bits recomputes visibility; for example, a loading change alone
            // gives 0x1, and 0x1 & 0x7 is non-zero.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }


                // Registering even a null observable clears the watch on a previous view model's
                // loading field, so only the current one can trigger rebinds.
                updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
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
                    // VISIBLE while loading, otherwise GONE
                    loadingVisibility = ((viewModelLoadingGet) ? (0) : (8));
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }
}
