/*
 * Binds a layout of a button, several TextViews and an image to a DialogCallback, and the button
 * forwards taps to the callback's next(). setDialog stores the callback and marks the binding
 * dirty. On a full invalidation, executeBindings attaches the button listener and passes the
 * title, description and input views to ViewBindings.applyTypefaceVariant, with true only for the
 * title.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.generated.callback.ClickListener.ClickHandler;

public class DialogSmilieBinding extends DialogBaseBinding6 implements ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets 2;
     * setDialog adds bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_smilie, 5);
    }

    public DialogSmilieBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 maps to setDialog; any other id returns false.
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
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // A null callback means the tap is dropped. The field is read on every tap, so a replaced
        // callback takes effect at once.
        DialogCallback dialogVM = this.dialog;
        boolean dialogVMJavaLangObjectNull = dialogVM != null;
        if (dialogVMJavaLangObjectNull) {
            dialogVM.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so these calls run on the first pass and after
        // later invalidations, but not after a setDialog alone.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
            ViewBindings.applyTypefaceVariant(this.titleView, true);
            ViewBindings.applyTypefaceVariant(this.descriptionView, false);
            ViewBindings.applyTypefaceVariant(this.input, false);
        }
    }

    private DialogSmilieBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third view argument is passed as null, so the superclass gets no view in that
        // position. The image in slot 5 is the only view located through sViewsWithIds.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (TextView) bindings[2], null, (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[1]);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.input.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
