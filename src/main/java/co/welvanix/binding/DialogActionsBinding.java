/*
 * Binds a dialog layout with three clickable views to a DialogCallback. The public constructor
 * maps the inflated views into a 13-slot array, and the private one hands them to the base class,
 * creates three click listeners and marks everything dirty. The first executeBindings then
 * attaches the listeners and applies typeface variants. onClick routes each listener's id to
 * close, onShow or onHide on whichever callback is set at click time, so setDialog only updates
 * the field and flags.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogActionsBinding extends DialogBindingBase2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; the other slots, 0 to 7, are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    // Bit 1: dialog changed; bit 2: full rebind pending.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.main_layout, 8);
        sViewsWithIds.put(co.welvanix.R.id.editTextPassword, 9);
        sViewsWithIds.put(co.welvanix.R.id.iv_box, 10);
        sViewsWithIds.put(co.welvanix.R.id.layout, 11);
        sViewsWithIds.put(co.welvanix.R.id.iv_smilie, 12);
    }

    public DialogActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a new binding reports pending work until the first
            // executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone makes executeBindings redo every view
            // setup, which makes bit 1 irrelevant.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; any other id returns false so the caller knows it
        // was ignored.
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
        // A rebind is requested, but executeBindings does nothing for bit 1, because the listeners
        // read the dialog field at click time.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the dialog at click time and does nothing when it is null; e.g. a tap on
        // descriptionView carries id 1 from clickListener1 and calls close().
        boolean DialogJavaUtilObjectsNull = false;
        switch (sourceId) {
            case 1:
                Object Dialog = this.dialog;
                if (Dialog != null) {
                    DialogJavaUtilObjectsNull = true;
                }
                if (DialogJavaUtilObjectsNull) {
                    DialogCallback dialog = this.dialog;
                    dialog.close();
                }
                return;
            case 2:
                Object Dialog2 = this.dialog;
                if (Dialog2 != null) {
                    DialogJavaUtilObjectsNull = true;
                }
                if (DialogJavaUtilObjectsNull) {
                    DialogCallback dialog2 = this.dialog;
                    dialog2.onShow();
                }
                return;
            case 3:
                Object Dialog3 = this.dialog;
                if (Dialog3 != null) {
                    DialogJavaUtilObjectsNull = true;
                }
                if (DialogJavaUtilObjectsNull) {
                    DialogCallback dialog3 = this.dialog;
                    dialog3.onHide();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setDialog racing with this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches listeners and typefaces; a lone setDialog (bit 1)
        // leaves the views untouched.
        if ((2 & dirtyFlags) != 0) {
            this.titleView.setOnClickListener(this.clickListener3);
            this.imageView.setOnClickListener(this.clickListener2);
            this.descriptionView.setOnClickListener(this.clickListener1);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
            ViewBindings.applyTypefaceVariant(this.subtitleView, false);
            ViewBindings.applyTypefaceVariant(this.buttonView, true);
            ViewBindings.applyTypefaceVariant(this.footerView, true);
        }
    }

    private DialogActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 7 are not passed up and are kept in this class instead.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[5], (EditText) bindings[9], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[12], (LinearLayout) bindings[11], (ConstraintLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Listeners must exist before invalidateAll, because the first executeBindings attaches
        // them; their ids 1 to 3 select the case in onClick.
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields (count 0 passed to the base).
        return false;
    }
}
