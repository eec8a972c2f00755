/*
 * Binds the settings screen to a SettingsViewModel, which this class uses only to close the screen
 * when the back button is tapped. The root is a NestedScrollView, and the two recycler views and
 * three text views go to the base binding with no data applied here. Bit 1 marks a new view model
 * and bit 2 a full invalidation; only bit 2 attaches the back-button listener.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.settings.SettingsViewModel;

public class SettingsFragmentBinding extends SettingsBaseBinding implements ClickListener.ClickHandler{

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textTitle, 2);
        VIEW_IDS.put(R.id.tv_description, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
        VIEW_IDS.put(R.id.tv_language, 5);
        // Slots 2 to 6 are found by id. Slots 0 and 1 are the tagged scroll-view root and the back
        // button.
        VIEW_IDS.put(R.id.recycler_view_languages, 6);
    }

    // Root
    private final NestedScrollView mScrollView;

    // Init
    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the back button and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        this.backButton.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Called after mCallback1 exists, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((SettingsViewModel) variable);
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
            // Bit 2 is the only bit executeBindings acts on.
            mDirtyFlags = 2;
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
            // Snapshot and clear happen under the same lock that the setter and invalidateAll use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindings
        if ((dirtyFlags & 2) != 0) {
            // The listener reads viewModel at tap time, so it is attached once rather than on each
            // view model change.
            this.backButton.setOnClickListener(this.mCallback1);
        }

    }

    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 updates no view; it only schedules a pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View object){
        // The callback id is ignored because the back button is the only clickable view here.
        // Without a view model the tap does nothing.
        if ((SettingsViewModel) viewModel != null) {
            viewModel.closeScreen();
        }
    }

}
