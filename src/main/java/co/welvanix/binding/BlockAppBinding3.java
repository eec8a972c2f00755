/*
 * Binds the block-app settings layout to a BlockAppViewModel. The constructor maps the inflated
 * views, wires two click callbacks and schedules a first bind. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. The view model's block status drives
 * the switch's checked state, its loading flag drives the visibility of mboundView3, and clicks
 * reach the current view model through onClick.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import co.welvanix.BR;
import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

public class BlockAppBinding3 extends BlockAppLayoutBase implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings finds views only through binding tags and the
     * id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 3 are filled from binding tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 block status changed, 0x2 loading flag changed, 0x4 view model replaced, 0x8 full
     * invalidate. Every read and write of this field sits inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallbackSwitch;

    public BlockAppBinding3(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12, which is one more than the highest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BlockAppBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the block status and 1 for the loading
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ExpandableListView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                );
        // The binding tags were only needed by mapBindings to find the bound views, so they are
        // cleared here.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Id 2 is the switch (refreshAppList) and id 1 the image (dismissLoading).
        mCallback = new ClickListener(this, 2);
        mCallbackSwitch = new ClickListener(this, 1);
        // This replaces the -1 start value with 0x8. Because 0x8 intersects both 0xd and 0xe, the
        // first executeBindings sets the listeners, the switch state and the overlay visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already hits every mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(androidx.databinding.ObservableField<Boolean> field, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch(androidx.databinding.ObservableBoolean Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BlockAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both the switch and the
            // overlay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean blockStatus2SwitchButtonSetChecked;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        co.welvanix.ui.blockAppSettings.BlockAppViewModel settingsBlockAppViewModel = mViewModel;
        int loadingGet = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableBoolean loading = null;
            // 0xd covers a block-status change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<Boolean> blockStatus2 = null;
                if (settingsBlockAppViewModel != null) {
                    blockStatus2 = settingsBlockAppViewModel.getBlockStatus();
                }
                // Re-registering slot 0 moves the listener to the current view model's field. With
                // no view model, null is passed and the old listener is dropped.
                updateRegistration(0, blockStatus2);
                // safeUnbox maps a null field or a null value to false, so without a view model
                // the switch reads unchecked.
                blockStatus2SwitchButtonSetChecked = ViewDataBinding.safeUnbox(blockStatus2 != null ? blockStatus2.get() : null);
            } else {
                blockStatus2SwitchButtonSetChecked = false;
            }
            // 0xe covers a loading-flag change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (settingsBlockAppViewModel != null) {
                    loading = settingsBlockAppViewModel.getLoading();
                }
                updateRegistration(1, loading);
                boolean loadingValue = false;
                if (loading != null) {
                    loadingValue = loading.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= loadingValue ? 0x20L : 0x10L;
                }
                // the loading overlay is only shown while loading
                if (!loadingValue) {
                    // 8 is View.GONE. loadingGet stays 0 (View.VISIBLE) only when loadingValue is
                    // true, and with no view model loadingValue is false, so the overlay is
                    // hidden.
                    loadingGet = 8;
                }
            }
        } else {
            blockStatus2SwitchButtonSetChecked = false;
        }

        // Listeners are set only on a full invalidate, because the callbacks read mViewModel at
        // click time and need no rebinding when it changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallbackSwitch);
            this.switchButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(loadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, blockStatus2SwitchButtonSetChecked);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each ClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object, even if setViewModel runs in between.
                co.welvanix.ui.blockAppSettings.BlockAppViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissLoading();
                }
                break;
            }
            case 2: {
                co.welvanix.ui.blockAppSettings.BlockAppViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshAppList();
                }
                break;
            }
        }
    }
}
