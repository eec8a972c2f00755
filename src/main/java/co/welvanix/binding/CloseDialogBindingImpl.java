/*
 * Binds a dialog header layout to a DialogCallback: a click on the TextView in slot 1 calls the
 * callback's next method. setDialog stores the callback under variable id 3 and sets the 0x1 flag.
 * The click listener is attached only when executeBindings sees the 0x2 flag, which the
 * constructor's final invalidateAll sets. Because the callback is read at click time, replacing it
 * changes the click's target without any view update.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class CloseDialogBindingImpl extends DialogHeaderBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the close icon is found by id, into slot 2; the slot-1 TextView is found through its
     * binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener onClickListener;
    private final LinearLayout rootLayout;
    /**
     * Held here, taken straight from slot 1, rather than passed to the base constructor; it is the
     * view that receives the click listener.
     */
    private final TextView titleView;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_close, 2);
    }

    public CloseDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: root LinearLayout at 0, tagged TextView at 1, close icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CloseDialogBindingImpl.includes, CloseDialogBindingImpl.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the dialog callback; any other id returns false.
        if (3 == variableId) {
            this.setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(final DialogCallback Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // The 0x1 bit does not reattach the listener; the assignment above is enough for
            // clicks to reach the new callback.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final DialogCallback dialog = this.dialog;
        // With no callback set, the click does nothing.
        final boolean dialogJavaLangObjectNull = dialog != null;
        if (dialogJavaLangObjectNull) {
            dialog.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setDialog running concurrently either lands
            // in this pass's snapshot or raises a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener does not depend on the callback, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private CloseDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class receives only the close icon; the root and the title are stored in this
        // class's own fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.titleView = (TextView) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Source id 1, which onClick ignores since there is a single action.
        this.onClickListener = new ClickListener(this, 1);
        // Last, after both views and the listener exist, because the pass it schedules attaches
        // that listener.
        this.invalidateAll();
    }
}
