/*
 * Binds a shop search layout to a ShopSearchViewModel. Two ObservableBooleans from the view model
 * drive the visibility of the container and of the error container, and one image view gets a
 * click listener that calls cancel on the view model. mDirtyFlags, guarded by this object's lock,
 * uses bit 1 for the results observable, bit 2 for the error observable, bit 4 for a new view
 * model and bit 8 for a full invalidation. executeBindings reads and clears the bits and updates
 * only the views whose inputs changed.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel;

public class ShopSearchBinding2 extends ShopSearchBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids mapped into slots 4 to 11; slots 0 to 3 hold the views the layout tags for
     * binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout errorContainer;
    private final View.OnClickListener onRetryClick;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.editTextSearch, 6);
        sViewsWithIds.put(R.id.select, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.tv_error_message, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }

    public ShopSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ShopSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, results at 0 and error at 1; the casts must follow
        // the superclass parameter order.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[5],
                (EditText) bindings[6],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[2],
                (ProgressBar) bindings[11],
                (RecyclerView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[10]);
        // Replaced by 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorContainer = (ConstraintLayout) bindings[3];
        this.errorContainer.setTag(null);
        setRootTag(root);
        this.onRetryClick = new ClickListener(this, 1);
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
            // Bit 8 sits in both the 13 and 14 masks, so a full invalidation refreshes both
            // visibilities and reattaches the click listener.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the results observable and slot 1 the error observable, matching the
        // updateRegistration calls in executeBindings.
        switch(localFieldId) {
            case 0:
                return onResultsChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onErrorChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onResultsChanged(ObservableBoolean object, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 1.
        if (fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(ObservableBoolean object, int fieldId) {
        // Follows the same rule as onResultsChanged, but sets bit 2.
        if (fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((ShopSearchViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The source id is not checked: any click routed here calls cancel, as long as a view model is
     * set.
     */
    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean javaLangObjectNull = this.viewModel != null;
        if (javaLangObjectNull) {
            this.viewModel.cancel();
        }

    }

    public void setViewModel(ShopSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing together under the lock keeps changes made during the update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int containerVisibility = 0;
        byte errorVisibility = 0;

        ObservableBoolean results = null;

        ObservableBoolean error = null;

        long dirtyFlagsTemp;
        long temp;
        boolean resultsBoolean;
        // 15 is the union of all four bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is bits 1, 4 and 8. Example: if only the error observable fired, the flags are 2,
            // and 2 & 13 is 0, so the results value is neither reread nor applied.
            if ((dirtyFlags & 13L) != 0L) {
                if (this.viewModel != null) {
                    // The results slot is filled from getLoading5, and the error slot from
                    // getLoading below.
                    results = this.viewModel.getLoading5();
                }

                updateRegistration(0, results);
                resultsBoolean = false;
                if (results != null) {
                    resultsBoolean = results.get();
                }

                temp = dirtyFlags;

                if ((dirtyFlags & 13L) != 0L) {
                    dirtyFlagsTemp = resultsBoolean ? 128L : 64L;
                    dirtyFlags = temp | dirtyFlagsTemp;
                }

                // The container is View.VISIBLE (0) when results is true and View.GONE (8)
                // otherwise, including when there is no view model.
                containerVisibility = (resultsBoolean ? 0 : 8);
            }

            // 14 is bits 2, 4 and 8, so a results-only change (flags 1) skips this block.
            if ((dirtyFlags & 14L) != 0L) {
                if (this.viewModel != null) {
                    error = this.viewModel.getLoading();
                }

                updateRegistration(1, error);
                boolean errorBoolean = false;
                if (error != null) {
                    errorBoolean = error.get();
                }

                temp = dirtyFlags;

                if ((dirtyFlags & 14L) != 0L) {
                    dirtyFlagsTemp = errorBoolean ? 32L : 16L;
                    dirtyFlags = temp | dirtyFlagsTemp;
                }

                // Both 0 and 8 fit in a byte, and the value widens back to int when passed to
                // setVisibility.
                errorVisibility = (byte)(errorBoolean ? 0 : 8);
            }
        }

        // The listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            this.imageView.setOnClickListener(this.onRetryClick);
        }

        // Uses the same masks as the compute blocks, so a view is touched only when its value was
        // recomputed.
        if ((dirtyFlags & 13L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.errorContainer.setVisibility(errorVisibility);
        }

    }
}
