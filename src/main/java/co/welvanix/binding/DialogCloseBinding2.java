/*
 * Binds a dialog whose title text closes it. The constructor maps three view slots, keeps the root
 * and title views, creates one click listener with source id 1 and calls invalidateAll. setDialog
 * stores the callback and requests a rebind, and onClick reads the stored callback at tap time, so
 * swapping callbacks needs no view update.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class DialogCloseBinding2 extends DialogBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the close icon is mapped by id, landing in slot 2 and going to the parent; slots 0
        // and 1 hold the root and title.
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener closeListener;

    public DialogCloseBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCloseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setDialog((co.welvanix.dialogs.DialogCallback) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable co.welvanix.dialogs.DialogCallback dialog) {
        // update info
        this.dialog = dialog;
        // update modified fields
        synchronized(this)
        {
            // Bit 0x1 records the new callback, but no view depends on it, so it only keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        // update view
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
            // Copying the field to a local keeps the null check and the close call on one
            // reference; with no callback set, a tap does nothing.
            co.welvanix.dialogs.DialogCallback vm = dialog;

            if (vm != null) {
                vm.close();
            }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll including the call in the constructor, attaches the
        // listener, so a new callback alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(closeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int object, Object variable, int fieldId) {
   
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
