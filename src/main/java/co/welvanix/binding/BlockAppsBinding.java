/*
 * Binds the block-apps screen to a BlockAppViewModel by observing two values: an
 * ObservableField<Boolean> that sets the switch's checked state and an ObservableBoolean that
 * shows or hides mLayout. A change to either observable, or a new view model, sets a bit in
 * mDirtyFlags. executeBindings takes those bits and uses the masks 0xd and 0xe to update only the
 * views whose inputs changed, and each pass re-registers the observables so listening follows the
 * instances the view model currently returns. Taps on the image and the switch reach onClick,
 * which calls dismissLoading or refreshAppList.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppsBinding extends BlockAppBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mRootView;
    /**
     * The slot-3 container whose visibility follows the ObservableBoolean.
     */
    private final ConstraintLayout mLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with layout ids but no bound expressions are found by id in slots 4 to 12. Slots 0
        // to 3 are found through their binding tags.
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

    public BlockAppsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots, indices 0 to 12, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BlockAppsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 0 holds the switch's ObservableField and slot 1 the
        // ObservableBoolean, matching the ids given to updateRegistration.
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
        this.imageView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mLayout = (ConstraintLayout) bindings[3];
        this.mLayout.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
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
            // 0x8 falls inside 0xd, inside 0xe and inside the listener test, so a full
            // invalidation refreshes the switch, the layout visibility and both listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Both handlers dirty their bit and
        // return true only for fieldId 0, the whole-value change; any other field id is ignored.
        switch (localFieldId) {
            case 0: {
                // Unchecked cast. In this class slot 0 is registered only with the ObservableField
                // returned by getBlockStatus.
                return onChangeField((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeBoolean((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeField(ObservableField<Boolean> viewModelBlockStatus2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean(ObservableBoolean viewModelBlockAllStatus, int fieldId) {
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
        // Only id 7 is accepted. Any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // sourceId is the number given to each ClickListener: 1 for the image and 2 for the
        // switch. With no view model set, either tap does nothing.
        switch (sourceId) {
            case 1: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BlockAppViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismissLoading();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BlockAppViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The tap itself does not set the checked state. The switch shows whatever the
                    // ObservableField holds at the next binding pass.
                    viewModel.refreshAppList();
                }
                break;
            }
        }
    }

    public void setViewModel(BlockAppViewModel viewModel) {
        // Bit 0x4 lies inside both 0xd and 0xe, so a new view model makes the next pass re-read
        // both observables and move the registrations to them.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset under the same lock the change handlers use, so a change
        // that arrives during this pass sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean planoModelValue = null;
        ObservableField<Boolean> planoModelBlockStatus2 = null;
        BlockAppViewModel viewModel = this.viewModel;
        boolean planoModelBlockStatus2Boolean = false;
        boolean planoModelValueUnboxed = false;
        boolean planoModelBlockAllStatusBoolean = false;
        ObservableBoolean planoModelBlockAllStatus = null;
        int layoutVISIBLEGONE = 0;

        // 0xf covers the four input bits. Each view update below has its own mask, so views whose
        // inputs are clean keep their current values.
        if ((dirtyFlags & 0xfL) != 0) {

            // blockStatus2 or view model changed
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.blockStatus2
                    planoModelBlockStatus2 = viewModel.getBlockStatus();
                }
                // Registering on every pass, even with null, drops the listener from a previous
                // view model's field, so that field's changes stop reaching this binding.
                updateRegistration(0, planoModelBlockStatus2);

                planoModelBlockStatus2Boolean = ((planoModelBlockStatus2) != (null));

                if (planoModelBlockStatus2Boolean) {
                    // read viewModel.blockStatus2.get()
                    planoModelValue = planoModelBlockStatus2.get();
                }

                // A missing field and a null value both become false here.
                planoModelValueUnboxed = ViewDataBinding.safeUnbox(planoModelValue);
            }
            // blockAllStatus or view model changed
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.blockAllStatus
                    planoModelBlockAllStatus = viewModel.getLoading();
                }
                updateRegistration(1, planoModelBlockAllStatus);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (planoModelBlockAllStatus != null) {
                    // read viewModel.blockAllStatus.get()
                    planoModelBlockAllStatusBoolean = planoModelBlockAllStatus.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (planoModelBlockAllStatusBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // For example, when the ObservableBoolean becomes true, onChangeBoolean sets 0x2.
                // Since 0x2 & 0xe is non-zero, mLayout becomes VISIBLE, and since 0x2 & 0xd is
                // zero, the switch is left untouched.
                layoutVISIBLEGONE = ((planoModelBlockAllStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x8L is only set by invalidateAll: bind the click listeners once
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.switchButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mLayout.setVisibility(layoutVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, planoModelValueUnboxed);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.blockStatus2
        flag 1 (0x2L): viewModel.blockAllStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.blockAllStatus.get() is false
        flag 5 (0x20L): viewModel.blockAllStatus.get() is true
    flag mapping end*/
}
