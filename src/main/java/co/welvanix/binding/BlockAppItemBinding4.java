/*
 * Binds one row of a block-apps list. Given a position and a BlockAppViewModel, it looks up that
 * position's ChildApps entry, shows its icon, name and block status, and sends taps on the switch
 * to toggleBlockStatus. The setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the binding's lock, then updates only the views the bits
 * cover.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppItemBinding4 extends BlockAppBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRootView;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public BlockAppItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array through the views' binding tags, since both lookup
        // tables are null. Slot 0 is the root ConstraintLayout and slots 1 to 3 are the image,
        // switch and text views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BlockAppItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this row registers no observables, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SwitchButton) bindings[2]
                , (TextView) bindings[3]
        );
        this.appIcon.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.blockSwitch.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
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
            // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bit. 0x4 alone still
            // passes the 0x7 mask in executeBindings, so a full invalidation refreshes every view
            // and reattaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the position in itemId, sets bit 0x1 and announces variable id 2, the id setVariable
     * routes here. A null position is stored as is and later handed to getChildApp.
     */
    public void setPosition(Integer position) {
        this.itemId = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(BlockAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // itemId is read when the tap happens, so the position toggled is the one last given to
        // setPosition.
        final Integer planoModelItemId = itemId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BlockAppViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleBlockStatus(planoModelItemId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildApps planoModel = null;
        Boolean planoModelBlockStatus = null;
        String planoModelGetAppName = null;
        BlockAppViewModel viewModel = this.viewModel;
        final Integer planoModelItemId = itemId;
        String planoModelGetAppIcon = null;
        boolean planoModelBlockStatusUnboxed = false;

        // position or view model changed
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves planoModel null, and then every value read stays null or
            // false. The row is then bound with no name, a null icon value and an unchecked
            // switch.
            if (viewModel != null) {
                // read viewModel.getChildApp(itemId)
                planoModel = viewModel.getChildApp(planoModelItemId);
            }

            if (planoModel != null) {
                // read planoModel.blockStatus
                planoModelBlockStatus = planoModel.getBlockStatus();
            }

            // safeUnbox maps a null Boolean to false, so an app with no block status shows as
            // unchecked.
            planoModelBlockStatusUnboxed = ViewDataBinding.safeUnbox(planoModelBlockStatus);

            if (planoModel != null) {
                // read planoModel.appName
                planoModelGetAppName = planoModel.getAppName();
            }

            if (planoModel != null) {
                // read planoModel.appIcon
                planoModelGetAppIcon = planoModel.getAppIcon();
            }
        }
        // For example, setPosition alone leaves dirtyFlags at 0x1. Since 0x1 & 0x7 is non-zero,
        // the icon, switch and name are rebound, and since 0x1 & 0x4 is zero, the click listener
        // is not set again.
        if ((dirtyFlags & 0x7L) != 0) {

            co.welvanix.ViewBindings.loadAvatar(this.appIcon, planoModelGetAppIcon);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.blockSwitch, planoModelBlockStatusUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, planoModelGetAppName);
        }
        // 0x4L is only set by invalidateAll: bind the click listener once
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockSwitch.setOnClickListener(mCallback1);
        }
    }
}
