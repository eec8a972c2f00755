/*
 * Connects a child-mode layout to a ChildModeViewModel through data binding's dirty-flag scheme.
 * The constructor looks up six views, clears their binding tags and calls invalidateAll, which
 * sets bit 0x2 and schedules executeBindings; setViewModel sets bit 0x1 instead. executeBindings
 * takes and clears the flags under the lock and, when 0x2 is present, attaches the click callback
 * to childImage and applies typefaces to the two text views. A click travels through ClickListener
 * into onClick, which reads the view model held at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildTimeBinding extends ChildModeBaseBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickCallback;

    public ChildTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tag that mapBindings used to locate the view.
        this.childImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (7 == variableId) {
            setViewModel(variable == null ? null : (ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        final ChildModeViewModel viewModel = this.viewModel;
        boolean viewModelCloseScreen = false;
        // A click before any view model is set does nothing.
        viewModelCloseScreen = (viewModel != null);
        if (viewModelCloseScreen) {
            viewModel.closeScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means flags raised while bindings run are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so this setup runs on the first pass and after
        // full invalidations; setViewModel alone (bit 0x1) does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.childImage.setOnClickListener(mClickCallback);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleText, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.subtitleText, false);
        }
    }

}
