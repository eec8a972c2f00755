/*
 * Binds one row of the app-blocking list. Given a position and a BlockAppViewModel, it reads the
 * matching ChildApps entry to show its icon, name and block status, and its switch asks the view
 * model to toggle that entry. setPosition sets dirty bit 1, setViewModel sets bit 2 and
 * invalidateAll sets bit 4; executeBindings takes and clears these bits under the lock before
 * applying them. Any of the three bits reloads row data, but only a full invalidation attaches the
 * click listener.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ViewBindings;
import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class BlockAppItemBinding2 extends BlockAppBaseBinding implements ClickListener.ClickHandler{

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * VIEW_IDS is null because all four slots, 0 to 3, are filled from binding tags rather than
     * ids.
     */
    private static final SparseIntArray VIEW_IDS = null;

    // Root
    private final ConstraintLayout mRootLayout;

    // Init
    public BlockAppItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private BlockAppItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (SwitchButton) bindings[2],
                (TextView) bindings[3]);
        // Each tag is cleared after mapBindings has captured its view, so the views no longer
        // carry binding markers.
        this.appIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.blockSwitch.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 carries the position and id 7 the view model, matching the ids each setter passes
        // to notifyPropertyChanged. Any other id is rejected by returning false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((BlockAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fields
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Bit 4 alone still matches the mask 7 used for row data,
            // and it is the only bit that reattaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // then leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = (Integer) mPosition;
        boolean status = false;
        String icon = null;
        BlockAppViewModel viewModel = (BlockAppViewModel) mViewModel;
        String name = null;
        Boolean blockStatus = null;

        // Mask 7 means a position change (1), a view model change (2) or a full invalidation (4).
        // For example, after only setPosition the flags are 1: 1 & 7 = 1 reloads the row, while 1
        // & 4 = 0 leaves the listener in place.
        if ((dirtyFlags & (7L)) != 0) {

                ChildApps apps = null;
                if (viewModel != null) {
                    // read viewModel.getChildApp(position)
                    apps = viewModel.getChildApp(position);
                }
                // A missing entry leaves blockStatus null, and safeUnbox turns that into false, so
                // the switch shows unchecked.
                if (apps != null) {
                    // read childApp.getAppIcon()
                    icon = apps.getAppIcon();
                    // read childApp.getAppName()
                    name = apps.getAppName();
                    // read childApp.getBlockStatus()
                    blockStatus = apps.getBlockStatus();
                }

                // read safeUnbox(childApp.getBlockStatus())
                status = ViewDataBinding.safeUnbox(blockStatus);
        }
        // Bindings
        if ((dirtyFlags & (7L)) != 0) {
            // Icon loading goes through ViewBindings.loadAvatar. The switch state and the name use
            // the stock data-binding adapters.
            ViewBindings.loadAvatar(this.appIcon, icon);
            CompoundButtonBindingAdapter.setChecked(this.blockSwitch, status);
            TextViewBindingAdapter.setText(this.appNameText, name);
        }
        if ((dirtyFlags & 4L) != 0) {
            // mCallback1 never changes, so it is set only on a full invalidation. It reads
            // position and view model at click time.
            this.blockSwitch.setOnClickListener(this.mCallback1);
        }
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 1 marks the position as changed. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(BlockAppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View object){
        // The fields are read at tap time rather than when the listener was attached, so the
        // current position and view model are used.
        Integer position = (Integer) mPosition;
        BlockAppViewModel viewModel = (BlockAppViewModel) mViewModel;
        // Taps before a view model is set do nothing.
        if(viewModel != null) {
            viewModel.toggleBlockStatus(position);
        }
    }

}
