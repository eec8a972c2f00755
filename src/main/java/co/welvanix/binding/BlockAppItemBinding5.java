/*
 * Binds one row of the blocked-apps list. Given a row position and a BlockAppViewModel, it fetches
 * the ChildApps entry at that position and shows its icon, its name and its block state on the
 * switch. Dirty bits are 1 for position, 2 for view model and 4 for a full refresh. Any of them
 * (mask 7) redraws all three views, and only bit 4 attaches the click listener. Tapping the switch
 * asks the view model to toggle the block status at the current position. No observable fields are
 * tracked, so updates happen only through the two setters.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ViewBindings;
import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppItemBinding5 extends BlockAppBaseBinding implements ClickListener.ClickHandler {

    private final View.OnClickListener clickCallback;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view, slots 0 to 3, is located by its tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public BlockAppItemBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Id 2 is the row position and id 7 the view model. Any other id returns false.
        if (2 == i) {
            setPosition((Integer) variable);
        } else {
            if (7 != i) {
                return false;
            }
            setViewModel((BlockAppViewModel) variable);
        }
        return true;
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(BlockAppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Position and view model are read at click time. A row rebound to a new position
        // therefore toggles the app it now shows. The id is not checked because only one callback
        // (id 1) exists.
        Integer position = this.mPosition;
        BlockAppViewModel blockAppViewModel = this.mViewModel;
        if ((blockAppViewModel != null ? 1 : 0) != 0) {
            blockAppViewModel.toggleBlockStatus(position);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.mPosition;
        boolean blocked = false;
        BlockAppViewModel blockAppViewModel = this.mViewModel;
        Boolean blockStatus = null;
        String appIcon = null;
        long appFlags = flags & 7;
        String appName;
        if (appFlags != 0) {
            // With a null view model or no app at the position, icon and name stay null, and
            // blocked becomes false through safeUnbox. The switch is then unchecked and the name
            // text set to null.
            ChildApps childApps = blockAppViewModel != null ? blockAppViewModel.getChildApp(num) : null;
            if (childApps != null) {
                appIcon = childApps.getAppIcon();
                appName = childApps.getAppName();
                blockStatus = childApps.getBlockStatus();
            } else {
                appIcon = null;
                appName = null;
            }
            blocked = ViewDataBinding.safeUnbox(blockStatus);
        } else {
            appName = null;
        }
        if (appFlags != 0) {
            ViewBindings.loadAvatar(this.appIcon, appIcon);
            CompoundButtonBindingAdapter.setChecked(this.blockSwitch, blocked);
            TextViewBindingAdapter.setText(this.appNameText, appName);
        }
        if ((flags & 4) != 0) {
            // Bit 4 is set only by invalidateAll, which the constructor calls.
            this.blockSwitch.setOnClickListener(this.clickCallback);
        }
    }

    private BlockAppItemBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (SwitchButton) bindings[2], (TextView) bindings[3]);
        this.appIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.blockSwitch.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
