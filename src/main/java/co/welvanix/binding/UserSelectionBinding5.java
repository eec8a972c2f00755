/*
 * Binds the user-selection layout to a UserSelectionViewModel and does one thing: it shows or
 * hides the loading container from the view model's loading ObservableBoolean. mDirtyFlags,
 * guarded by this object's lock, uses bit 1 for a loading change, bit 2 for a new view model and
 * bit 4 for a full invalidation. The setter and the observable callback set bits and request a
 * rebind, and executeBindings consumes them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.userSelection.UserSelectionViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class UserSelectionBinding5 extends UserSelectionBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids mapped to slots 2 to 5; slot 0 is the root and slot 1 the loading container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout loadingContainer;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageCarousel, 2);
        sViewsWithIds.put(R.id.txt_mode_description, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public UserSelectionBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserSelectionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot for loading; the casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 1,
                (DiscreteScrollView) bindings[2],
                (ProgressBar) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // Replaced by 4 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (ConstraintLayout) bindings[1];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside mask 7, so a full invalidation recomputes the visibility.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading observable, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onLoadingChanged(ObservableBoolean object, int fieldId) {
        // Field id 0 is a whole-value change; other ids return false.
        if (fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 7; any other id returns false.
        if (7 == variableId) {
            setViewModel((UserSelectionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(UserSelectionViewModel viewModel) {
        // Null is allowed and hides the container on the next bind.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps changes made during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean Loading = null;

        int loadingViewVisibility = 0;

        BaseViewModel viewModel = this.viewModel;
        long dirtyFlagsTemp;
        // Any of bits 1, 2 or 4 triggers the block. Example: setViewModel leaves the flags at 2,
        // and 2 & 7 is 2, so loading is reread.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                Loading = viewModel.getLoading();
            }
            // Points local field 0 at the current observable, so later changes come back through
            // onFieldChange.
            updateRegistration(0, Loading);
            boolean loading = false;
            if (Loading != null) {
                loading = Loading.get();
            }
            long temp = dirtyFlags;

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlagsTemp = loading ? 16L : 8L;
                dirtyFlags = temp | dirtyFlagsTemp;
            }

            // View.VISIBLE (0) while loading, and View.GONE (8) otherwise or when no observable
            // exists.
            loadingViewVisibility = (loading) ? 0 : 8;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.loadingContainer.setVisibility(loadingViewVisibility);
        }

    }
}
