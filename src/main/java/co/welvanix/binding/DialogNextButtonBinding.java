/*
 * Binds a dialog layout with a title, a body and a confirm button to a DialogCallback. The
 * constructor maps four tagged views, creates one click listener and marks everything dirty, and
 * setDialog stores the callback and raises its own bit. executeBindings does real work only on the
 * invalidate-all bit: it attaches the listener and applies a typeface variant to the two texts.
 * Taps reach onClick, which forwards them to the current dialog's next().
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogNextButtonBinding extends DialogNextButtonBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding touches is tagged, so mapBindings fills slots 0 to 3
     * from tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mCallback1;

    public DialogNextButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 means no observables are watched, which is why onFieldChange has no cases; the three
     * trailing base-constructor parameters are passed as null.
     */
    private DialogNextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , null
                , null
                , null
        );
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 1 alone, replacing the all-ones initial value, so the next pass reapplies the
     * listener and the typefaces.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the dialog callback; other ids return false without being applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises only bit 0, which executeBindings does not act on; the new callback still takes
     * effect because onClick reads this.dialog at tap time.
     */
    @Override
    public void setDialog(@Nullable DialogCallback Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only one listener exists, so sourceId is ignored; with no dialog set, a tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final DialogCallback dialog = this.dialog;
        final boolean dialogJavaLangObjectNull = (dialog) != (null);

        if (dialogJavaLangObjectNull) {
            dialog.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation touches the views; a pass started by setDialog alone clears bit
        // 0 and changes nothing. The title gets the typeface variant with true and the body with
        // false.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            ViewBindings.applyTypefaceVariant(this.titleView, true);
            ViewBindings.applyTypefaceVariant(this.bodyView, false);
        }
    }
    // bit 0: dialog, bit 1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
