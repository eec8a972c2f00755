/*
 * Binds a dialog header layout whose tagged TextView calls next() on the current DialogCallback
 * when tapped. The constructor maps the views and then calls invalidateAll, which schedules
 * executeBindings to attach the listener. setDialog only stores the callback and sets bit 0x1,
 * because onClick reads the field at tap time. mDirtyFlags is guarded by the instance lock: bit
 * 0x1 marks a new callback and bit 0x2 marks a full invalidation.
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

public class DialogCloseBinding5 extends DialogHeaderBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 2 is found by view id; indexes 0 and 1 are tagged views, which is why the bindings
        // array has 3 slots.
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    private final View.OnClickListener mNextListener;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTextView;
    private long mDirtyFlags = -1L;

    public DialogCloseBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, DialogCloseBinding5.sIncludes, DialogCloseBinding5.sViewsWithIds));
    }

    private DialogCloseBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0, (ImageView) mapBindings[2]);
        this.mRootLayout = (LinearLayout) mapBindings[0];
        // The binding tag is cleared once mapBindings has used it to find the view.
        this.mRootLayout.setTag((Object) null);
        this.mTextView = (TextView) mapBindings[1];
        this.mTextView.setTag((Object) null);
        setRootTag(root);
        // This is the only listener, so onClick ignores the number it receives.
        this.mNextListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 0x2, the bit executeBindings checks before attaching the
            // listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable final DialogCallback dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final DialogCallback dialog = this.dialog;
        final boolean b = dialog != null;
        if (b) {
            // With no callback set, a tap does nothing.
            dialog.next();
        }
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // setDialog sets only bit 0x1, so the listener is attached after invalidateAll and not
        // again on each new dialog.
        if ((l & 0x2L) != 0L) {
            this.mTextView.setOnClickListener(this.mNextListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }
}
