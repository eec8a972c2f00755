/*
 * Binds the block-apps layout to a BlockAppViewModel. The switch's checked state follows the
 * model's blockStatus field, a container's visibility follows its loading flag, and taps on the
 * image and the switch call back into the model. setViewModel and onFieldChange (fired by the two
 * observed fields) each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed, and every read or
 * write of mDirtyFlags holds the instance lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppBindingImpl extends BlockAppBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view without a binding expression its slot in the array built by mapBindings;
     * slots 0 to 3 hold the root and the three views set up in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mLayoutContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * executeBindings puts mCallback1 on the switch and mCallback2 on the image view; the id each
     * one carries decides which branch of onClick runs.
     */
    private final android.view.View.OnClickListener mCallback2;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public BlockAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots: the root, three bound views and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 2 reserves observer slot 0 for the blockStatus field and slot 1 for the
     * loading flag.
     */
    private BlockAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (ExpandableListView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[10]
                , (SwitchButton) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutContainer = (ConstraintLayout) bindings[3];
        this.mLayoutContainer.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        // invalidateAll runs last, so the first pass sees every view already assigned and sets all
        // bindings, including the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by the
            // constructor, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of both masks 0xd and 0xe and of the listener
            // check, so every block reruns; the other bits are 0x1 for a blockStatus change, 0x2
            // for a loading change and 0x4 for a new model.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // blockStatus and 1 for loading; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeField(androidx.databinding.ObservableField<java.lang.Boolean> Field, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the switch for rebinding; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean(androidx.databinding.ObservableBoolean Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BlockAppViewModel viewModel = this.viewModel;

        switch (sourceId) {
            // Id 2 is the id given to mCallback1 on the switch, so tapping the switch refreshes
            // the app list; id 1 comes from mCallback2 on the image view and dismisses loading.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshAppList();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismissLoading();
                }
                break;
            }
        }
    }

    public void setViewModel(BlockAppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads blockStatus and
            // loading from the new model and moves both observer registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BlockAppViewModel viewModel = null;
        boolean blockStatus = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blockStatus2 = null;
        java.lang.Boolean viewModelBlockStatusGet = null;
        int viewModelLoadingGetGoneVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 0xd covers a blockStatus change, a new model and a full rebind, so a loading change
        // alone skips this block; with no model or a null value, safeUnbox yields false and the
        // switch shows unchecked.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.blockStatus2
                    blockStatus2 = viewModel.getBlockStatus();
                }
                // Points slot 0 at the field just read, or clears the slot when the field is null,
                // so later changes of that field reach onFieldChange.
                updateRegistration(0, blockStatus2);


                if (blockStatus2 != null) {
                    // read viewModel.blockStatus2.get()
                    viewModelBlockStatusGet = blockStatus2.get();
                }


                // read safeUnbox(viewModel.blockStatus2.get())
                blockStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlockStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            // Bits 0x20 and 0x10 go only into the local copy and record which branch of the
            // loading test was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: loading true makes the container VISIBLE; loading false, or no model,
                // makes it GONE.
                if(viewModelLoadingGet) {
                    viewModelLoadingGetGoneVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelLoadingGetGoneVISIBLE = android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full rebind, normally the first pass after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.switchButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mLayoutContainer.setVisibility(viewModelLoadingGetGoneVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, blockStatus);
        }
    }
}
