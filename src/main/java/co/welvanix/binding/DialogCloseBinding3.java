/*
 * Binds a dialog layout that has a close text view and a close image to a DialogCallback; a click
 * on the text view calls close on whatever callback is held at that moment. setDialog stores the
 * callback and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings attaches the one
 * listener only on 0x2. No observable fields are tracked, so onFieldChange always returns false.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogCloseBinding3 extends DialogImageBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView closeButton;
    @NonNull
    private final View.OnClickListener closeButtonListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close image is found by id, at slot 2; the root and the close text view carry
        // binding tags and land at slots 0 and 1.
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public DialogCloseBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCloseBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeButtonListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only the full-rebind bit, so the first
                // executeBindings attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3; any other id leaves the dialog unchanged and returns false.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogCallback Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides storing the callback, it notifies observers of property 3 and schedules a
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

                boolean dialogNotNull = false;
                // dialog is read at click time, so a callback set after binding is still used.
                // With none set, the click is ignored.
                DialogCallback dialog = this.dialog;

                dialogNotNull = (dialog) != (null);
                    if ((dialogNotNull)) {
                    dialog.close();
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. A new dialog needs no view update because the
        // listener reads dialog on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeButtonListener);
        }
    }
}
