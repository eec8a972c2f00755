/*
 * Binds a dialog layout whose single text button advances the dialog: the constructor maps three
 * views, creates one click listener and forces a full invalidation, the first executeBindings
 * attaches that listener, and each click calls next() on whatever DialogCallback setDialog last
 * stored.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogNextBinding3 extends DialogHeaderBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView nextButton;
    private final View.OnClickListener clickListener;
    // Bit 1: dialog changed; bit 2: full rebind pending.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is found by id, at slot 2; the root (0) and the button (1) are
        // located through binding tags.
        sViewsWithIds.put(co.welvanix.R.id.iv_close, 2);
    }

    public DialogNextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, so the binding is pending from creation until
            // executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the dialog; other ids are reported as not set.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(DialogCallback Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        // Setting the dialog changes no view, since onClick reads the field on every click;
        // executeBindings ignores bit 1.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because only one listener feeds this handler; a null dialog makes
        // the click a no-op.
        Object Dialog = this.dialog;
        boolean DialogJavaUtilObjectsNull = Dialog != null;
        if (DialogJavaUtilObjectsNull) {
            DialogCallback dialog = this.dialog;
            dialog.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches the listener, so this happens once after
        // construction unless the binding is invalidated again.
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
        }
    }

    private DialogNextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (TextView) bindings[1];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
