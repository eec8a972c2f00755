/*
 * Binds a user-selection screen to a view model and shows the inner ConstraintLayout in slot 1
 * only while the view model's loading flag is true. The root and that inner layout are tagged. The
 * carousel, progress bar and two text views are found by ID in slots 2 to 5. executeBindings
 * registers the loading ObservableBoolean as observable field 0, so each change to it sets bit 0x1
 * and triggers another pass. Bit 0x2 marks a new view model and 0x4 a full rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.userSelection.UserSelectionViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class UserSelectionBindingImpl extends UserSelectionBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageCarousel, 2);
        sViewsWithIds.put(R.id.txt_mode_description, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;


    public UserSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field slot, used for the loading flag.
        super(bindingComponent, root, 1
            , (DiscreteScrollView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This inner layout is the only view whose visibility the binding controls.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Any of 0x1, 0x2 or 0x4 passes the 0x7 test in executeBindings.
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
        // Only id 7 is accepted, and it must hold a UserSelectionViewModel.
        if (7 == variableId) {
            setViewModel((UserSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserSelectionViewModel ViewModel) {
        // executeBindings reads this value as a BaseViewModel and uses only its getLoading result.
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
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // ObservableBoolean reports set() with field id 0. Returning true makes the base class
        // schedule a rebind.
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
        ObservableBoolean viewModelLoading = null;
        BaseViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE, so visible is the default that the loading check below may change
        // to GONE.
        int loadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Moves the listener to the current loading field, or leaves slot 0 unregistered when
            // there is no view model.
            updateRegistration(0, viewModelLoading);
            boolean loading;
            // With no view model or no field, loading counts as false, so the layout is hidden.
            if (viewModelLoading != null) {
                loading = viewModelLoading.get();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // Example: loading true leaves the value at 0 and shows the layout. Loading false sets
            // GONE, so it is hidden and takes no space.
            if (!loading) {
                loadingVisibility = View.GONE;
            }
        }
        // The same 0x7 test as above, so the value applied is always the one computed in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
                    this.mboundView1.setVisibility(loadingVisibility);
        }
    }
}
