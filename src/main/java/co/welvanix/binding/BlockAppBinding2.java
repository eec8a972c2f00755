/*
 * Binds the app-blocking settings layout to a BlockAppViewModel. Bits in dirtyFlags record what
 * changed: 1 for the view model's block status field, 2 for its loading flag, 4 for a new view
 * model and 8 for a full refresh. Setters and the field-change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. The block layout is shown only while loading is true, and the
 * block-all switch is checked from the block status. Clicks on the back image and the switch come
 * back through onClick by id.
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

public class BlockAppBinding2 extends BlockAppLayoutBase implements ClickListener.ClickHandler {

    private final View.OnClickListener clickCallbackBack;
    private final View.OnClickListener clickCallbackBlockAll;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass. It is
     * read and written under the object lock because setters and field callbacks set bits while
     * executeBindings reads and clears them.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout blockLayout;
    private final ConstraintLayout titleLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 4 to 12 of the bindings array. Slots 0 to 3 (root, back image,
     * switch, block layout) are found by tag instead, which is why the constructor clears those
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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

    public BlockAppBinding2(DataBindingComponent bindingComponent, View view) {
        // 13 is the size of the bindings array, one slot per view index 0 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole field value, marks bit 1. Any other property id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeSwitchState(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeSwitchState, but for the loading flag, and it marks bit 2.
     */
    private boolean onChangeBlockAllState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 8 alone is enough, since every mask
            // tested in executeBindings (13, 14, 15 and 8) includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeBlockAllState((ObservableBoolean) obj, fieldId);
        }
        return onChangeSwitchState((ObservableField) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Only variable id 7, the view model, is accepted. False tells the caller this binding has
        // no such variable.
        if (7 != i) {
            return false;
        }
        setViewModel((BlockAppViewModel) variable);
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        if (i == 1) {
            BlockAppViewModel blockAppViewModel = this.viewModel;
            if ((blockAppViewModel != null ? 1 : 0) != 0) {
                blockAppViewModel.dismissLoading();
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        BlockAppViewModel blockAppViewModel = this.viewModel;
        if ((blockAppViewModel != null ? 1 : 0) != 0) {
            blockAppViewModel.refreshAppList();
        }
    }

    public void setViewModel(BlockAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model recomputes both the switch
            // state and the block layout's visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a change that arrives during
            // the pass sets fresh bits and schedules another rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlockAppViewModel blockAppViewModel = this.viewModel;
        int i = 0;
        boolean allBlockedChecked;
        // Mask 13 is bits 1, 4 and 8, the inputs of the switch state; mask 14 is bits 2, 4 and 8,
        // the inputs of the visibility. Example: only the loading flag changes, so flags = 2. Then
        // 2 & 13 = 0 skips the status read, and 2 & 14 = 2 recomputes visibility.
        if ((flags & 15) != 0) {
            ObservableBoolean blockLayoutVisible = null;
            if ((flags & 13) != 0) {
                ObservableField<Boolean> allBlocked = blockAppViewModel != null ? blockAppViewModel.getBlockStatus() : null;
                // Re-registers local field 0 on the current view model's status field so later
                // changes reach onFieldChange. Passing null drops the previous registration.
                updateRegistration(0, allBlocked);
                // safeUnbox turns a null field or null value into false, which leaves the switch
                // unchecked.
                allBlockedChecked = ViewDataBinding.safeUnbox(allBlocked != null ? allBlocked.get() : null);
            } else {
                allBlockedChecked = false;
            }
            long layoutFlags = flags & 14;
            if (layoutFlags != 0) {
                if (blockAppViewModel != null) {
                    blockLayoutVisible = blockAppViewModel.getLoading();
                }
                updateRegistration(1, blockLayoutVisible);
                boolean visible = blockLayoutVisible != null ? blockLayoutVisible.get() : false;
                if (layoutFlags != 0) {
                    flags |= visible ? 32L : 16L;
                }
                if (!visible) {
                    // 8 is View.GONE and the default 0 is View.VISIBLE, so blockLayout shows only
                    // while loading is true.
                    i = 8;
                }
            }
        } else {
            allBlockedChecked = false;
        }
        // Listeners are attached only on a full refresh (bit 8), which the constructor triggers.
        // This is enough because the callback objects never change.
        if ((flags & 8) != 0) {
            this.backImage.setOnClickListener(this.clickCallbackBack);
            this.blockAllSwitch.setOnClickListener(this.clickCallbackBlockAll);
        }
        if ((14 & flags) != 0) {
            this.blockLayout.setVisibility(i);
        }
        if ((flags & 13) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.blockAllSwitch, allBlockedChecked);
        }
    }

    private BlockAppBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells ViewDataBinding this binding observes two local fields, ids 0 and 1. Views
        // are taken from slots of the bindings array: 1 is the back image, 2 the switch and 3 the
        // block layout.
        super(bindingComponent, view, 2, (ImageView) bindings[1], (ExpandableListView) bindings[6], (ConstraintLayout) bindings[7], (ProgressBar) bindings[12], (RecyclerView) bindings[10], (SwitchButton) bindings[2], (TextView) bindings[4], (View) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5]);
        this.backImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.titleLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[3];
        this.blockLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.blockAllSwitch.setTag(null);
        setRootTag(view);
        this.clickCallbackBack = new ClickListener(this, 1);
        this.clickCallbackBlockAll = new ClickListener(this, 2);
        // Schedules the first full bind with bit 8.
        invalidateAll();
    }
}
