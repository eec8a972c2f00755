/*
 * Binds the reset-child layout to a ResetChildViewModel through the Android data binding library.
 * Three click listeners, each with its own source id, are attached on a full rebind; onClick
 * routes them to the view model's cancel, reset and done handlers. The view model's loading
 * ObservableBoolean is registered as local field 0. Changes to it, setViewModel and invalidateAll
 * set bits in a synchronized dirty mask, which executeBindings consumes to set the container
 * layout's visibility.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.resetChild.ResetChildViewModel;

public class FragmentResetChildBinding extends ResetChildBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are not listed; they hold the root, an image view, two buttons and the
        // container layout, all located without an id.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.iv_profile, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.tv_firstname, 9);
        sViewsWithIds.put(R.id.tv_lastname, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textTitle, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }


    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener nextClickListener;
    @NonNull
    private final View.OnClickListener closeClickListener;

    
    public FragmentResetChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, one slot for each index 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentResetChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields: the loading flag kept in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1],
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (ImageView) bindings[7], (ConstraintLayout) bindings[8],
                (ProgressBar) bindings[14], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[5],
                (View) bindings[11], (View) bindings[6]);
        this.iconView.setTag(null);
        this.mDirtyFlags = -1L;

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.containerLayout = (ConstraintLayout) bindings[4];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // onClick maps ids 1, 2 and 3 to onCancelClicked, onDoneClicked and onResetClicked; the
        // field names do not follow that numeric order.
        this.secondClickListener = new ClickListener(this, 2);
        this.nextClickListener = new ClickListener(this, 3);
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the loading flag changes; only fieldId 0 sets bit 1 and
     * asks for a rebind, and other ids return false.
     */
    private boolean onChangeLoading(ObservableBoolean localChangeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 4 alone passes both the mask-7 and the mask-4 checks
            // in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only one ever registered, so other ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is taken, the same id announced through notifyPropertyChanged in
        // setViewModel.
        if (7 == variableId) {
            setViewModel((ResetChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ResetChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read and re-register the new model's loading flag; it
            // does not reattach the listeners.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean z = false;
        ResetChildViewModel resetChildViewModel;
        switch (sourceId) {
            // As wired in executeBindings, case 1 comes from the icon view, case 2 from the second
            // button and case 3 from the first button; each case does nothing while the view model
            // is null.
            case 1:
                resetChildViewModel = this.viewModel;
                if (resetChildViewModel != null) {
                    z = true;
                }
                if (z) {
                    resetChildViewModel.onCancelClicked();
                    return;
                }
                return;
            case 2:
                resetChildViewModel = this.viewModel;
                if (resetChildViewModel != null) {
                    z = true;
                }
                if (z) {
                    resetChildViewModel.onDoneClicked();
                    return;
                }
                return;
            case 3:
                resetChildViewModel = this.viewModel;
                if (resetChildViewModel != null) {
                    z = true;
                }
                if (z) {
                    resetChildViewModel.onResetClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }


    // Dirty bits: 1 = loading flag changed, 2 = view model changed, 4 = full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int loadingVisibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while views update are kept for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean localChangeLoading = null;
        boolean loadingBooleanGet = false;
        BaseViewModel baseViewModel = this.viewModel;
        // Example: a loading change sets mask 1, so 1 & 7 runs this block and the visibility
        // update, while 1 & 4 is 0 and the listeners are left alone.
        if ((dirtyFlags & 7) != 0) {
            if (baseViewModel != null) {
                localChangeLoading = baseViewModel.getLoading();
            }
            // Runs even with a null flag, so slot 0 tracks the current model's flag and not one
            // from a previous model.
            updateRegistration(0, localChangeLoading);
            if (localChangeLoading != null) {
                loadingBooleanGet = localChangeLoading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= loadingBooleanGet ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: the container shows while loading is true and
            // is gone when it is false or no model is set.
            loadingVisibility = loadingBooleanGet ? 0 : 8;
        }
        if ((4 & dirtyFlags) != 0) {
            // The listener objects are final, so attaching them once per full rebind is enough.
            this.iconView.setOnClickListener(this.closeClickListener);
            this.firstButton.setOnClickListener(this.nextClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
        if ((7 & dirtyFlags) != 0) {
            this.containerLayout.setVisibility(loadingVisibility);
        }
    }
}
