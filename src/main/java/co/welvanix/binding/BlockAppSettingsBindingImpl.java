/*
 * Binds the block-app settings screen to a BlockAppViewModel. Each rebind reads the view model's
 * block-status field to check the switch and its loading flag to show or hide the block-all
 * layout. A long bit set of pending work ties this together: setViewModel, the two observable
 * callbacks and invalidateAll each set one bit and request a rebind. executeBindings then takes
 * and clears the set and redoes only the steps whose bits are present. Clicks on the image and on
 * the switch come back through onClick, which forwards them to whichever view model is set at
 * click time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppSettingsBindingImpl extends BlockAppBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the slots that mapBindings fills. Slots 0 to 3 have no entry here and are
     * found through the binding tags the layout puts on those views, so slots run 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.layout_block_all, 7);
        sViewsWithIds.put(R.id.tv_switch_app, 8);
        sViewsWithIds.put(R.id.tv_block, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.trans_layout, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    // views
    private final ConstraintLayout mRootLayout;
    private final ConstraintLayout mBlockAllLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public BlockAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns one view per slot; the size 13 is one
        // more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BlockAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds getBlockStatus() and slot 1 holds getLoading().
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ExpandableListView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[10]
                , (SwitchButton) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // The bound views still carry the tags mapBindings used to find them, and these are
        // cleared once the views are held; setRootTag then marks root as belonging to this
        // binding.
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBlockAllLayout = (ConstraintLayout) bindings[3];
        this.mBlockAllLayout.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values onClick switches on: 1 for the image and 2 for
        // the switch.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means a full rebind and replaces the all-ones start value of mDirtyFlags. It
            // is the only bit that makes executeBindings attach the click listeners. It also falls
            // in both the 0xd and 0xe masks, so the first pass reads and registers both
            // observables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, so this stays true from construction until
            // the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Any other id returns false, telling the caller
        // the variable doesn't belong to this layout.
        if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // block-status field and 1 for the loading flag.
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the ObservableField from getBlockStatus(), despite the handler's
                // name.
                return onChangeViewModelBlockAll((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeBlockAllState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBlockAll(androidx.databinding.ObservableField<Boolean> blockAll, int fieldId) {
        // Only fieldId 0 is handled, setting bit 0x1. That bit lies in the 0xd mask only, so a
        // block-status change rechecks the switch and leaves the layout's visibility alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBlockAllState(ObservableBoolean blockAllState, int fieldId) {
        // Bit 0x2 lies only in the 0xe mask, so a loading change recomputes the block-all layout's
        // visibility without touching the switch.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(BlockAppViewModel ViewModel) {
        // The new view model's observables aren't registered here. Bit 0x4 is in both masks, so
        // the next executeBindings re-reads and re-registers both of them.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is the image's listener. A null view model makes this click, like source 2,
            // do nothing.
            case 1: {
                // localize variables for thread safety
                BlockAppViewModel viewModel = this.viewModel;
                // The field is read once into a local so the null check and the call see the same
                // object even if setViewModel runs in between.
                if (viewModel != null) {
                    viewModel.refreshAppList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BlockAppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissLoading();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the same lock the setters and callbacks use. A
            // bit set after this point stays in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockAppViewModel viewModel = this.viewModel;
        // This default is never applied: when loading isn't re-read, the 0xe test further down
        // also fails.
        int viewModelLoadingVisibility = View.VISIBLE;
        boolean viewModelBlockStatus2Unbox;

        // 0xf covers all four bits, 0xd is block status, view model and full rebind, and 0xe is
        // loading, view model and full rebind. For example, a loading change alone gives 0x2: 0x2
        // & 0xd is 0, so block status is skipped, while 0x2 & 0xe is 0x2, so visibility is
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelLoading = null;
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelBlockStatus2;
                if (viewModel != null) {
                    // read viewModel.blockStatus2
                    viewModelBlockStatus2 = viewModel.getBlockStatus();
                } else {
                    viewModelBlockStatus2 = null;
                }
                // updateRegistration moves slot 0's listener onto the current field, dropping any
                // listener on an earlier view model's field; passing null only unregisters.
                updateRegistration(0, viewModelBlockStatus2);
                // read viewModel.blockStatus2.get()
                viewModelBlockStatus2Unbox = safeUnbox(viewModelBlockStatus2 != null ? viewModelBlockStatus2.get() : null);
            } else {
                // This placeholder isn't applied, because the 0xd test before setChecked fails
                // too.
                viewModelBlockStatus2Unbox = false;
            }
            long loadingFlags = dirtyFlags & 0xeL;
            if (loadingFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This moves slot 1's listener the same way, so later changes of the loading flag
                // reach onFieldChange with id 1.
                updateRegistration(1, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingGet ? 0x20L : 0x10L;
                }
                // the layout is shown only while loading
                if (!viewModelLoadingGet) {
                    // A true flag keeps the layout VISIBLE; a false flag, a null flag or a null
                    // view model gives GONE.
                    viewModelLoadingVisibility = View.GONE;
                }
            }
        } else {
            viewModelBlockStatus2Unbox = false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind. The ClickListener objects never
            // change, and onClick reads the current view model at click time.
            this.imageView.setOnClickListener(mCallback1);
            this.switchButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mBlockAllLayout.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model, a null field or a null value all arrive here as false through
            // safeUnbox, leaving the switch unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelBlockStatus2Unbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
