/*
 * Binds a login dialog layout to a DialogCallback. The layout maps to thirteen slots: eight are
 * tagged views (0 to 7) and five are found by ID (8 to 12). Three click listeners send taps on the
 * title, image and description views to close, onShow and onHide, each guarded against a missing
 * dialog. A full rebind attaches those listeners and applies typeface variants to four text views.
 * setDialog marks its own bit, but executeBindings only acts on the full-rebind bit.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class LoginDialogBindingImpl extends DialogBindingBase2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ID-only views take slots 8 to 12, after the tagged slots 0 to 7.
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.editTextPassword, 9);
        sViewsWithIds.put(R.id.iv_box, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.iv_smilie, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mTextView;
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;


    public LoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: eight tagged views plus five ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameters, not the slot
        // numbers. For example, slot 6 comes first and slot 9 third.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (EditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 7 text view is kept in this class instead of being passed to the superclass. It
        // still gets a typeface in executeBindings.
        this.mTextView = (TextView) bindings[7];
        this.mTextView.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Source id to action: 1 is close (titleView), 2 is onShow (imageView), 3 is onHide
        // (descriptionView).
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Called after the listeners exist, so the first binding pass attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. 0x1L marks a new dialog.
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
        // Storing the callback is enough for clicks. Setting bit 0x1 and notifying property 3 lets
        // observers react, and the rebind request runs a binding pass.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 to 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads the dialog into a local copy so the null check and the call see
                // the same object. With no dialog set, a tap is ignored.
                DialogCallback dialog = this.dialog;
                if (dialog != null) {
                    dialog.close();
                }
                break;
            }
            case 2: {
                DialogCallback dialog = this.dialog;
                if (dialog != null) {
                    dialog.onShow();
                }
                break;
            }
            case 3: {
                DialogCallback dialog = this.dialog;
                if (dialog != null) {
                    dialog.onHide();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and typefaces depend on no variable, so they are applied only when the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionView.setOnClickListener(mCallback3);
            this.imageView.setOnClickListener(mCallback2);
            this.titleView.setOnClickListener(mCallback1);
            ViewBindings.applyTypefaceVariant(this.mTextView, true);
            ViewBindings.applyTypefaceVariant(this.subtitleView, false);
            ViewBindings.applyTypefaceVariant(this.buttonView, true);
            ViewBindings.applyTypefaceVariant(this.footerView, true);
        }
    }
}
