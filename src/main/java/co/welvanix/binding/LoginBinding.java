/*
 * Binds a login-style dialog layout and connects taps on three views to a DialogCallback:
 * titleView calls onHide, imageView calls onShow and descriptionView calls close. Four text views
 * also get typeface variants. The constructor maps 13 views, clears the tags on the tagged ones
 * and calls invalidateAll. That sets bit 0x2, and the next executeBindings attaches all listeners
 * and typefaces once. setDialog only swaps the callback under bit 0x1, and onClick picks it up on
 * the next tap.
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

public class LoginBinding extends DialogBindingBase2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 8 to 12 are found by id, after the tagged views at 0 to 7, which gives the 13
        // slots requested below.
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.editTextPassword, 9);
        sViewsWithIds.put(R.id.iv_box, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.iv_smilie, 12);
    }

    private final View.OnClickListener mShowListener;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTextView;
    private final View.OnClickListener mHideListener;
    private final View.OnClickListener mCloseListener;
    private long mDirtyFlags = -1L;

    public LoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, LoginBinding.sIncludes, LoginBinding.sViewsWithIds));
    }

    private LoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        // Of these views, indexes 1 to 7 are tagged and have their tags cleared below; the
        // EditText, the layouts and two images come from the id map.
        super(bindingComponent, root, 0, (TextView) mapBindings[6], (ImageView) mapBindings[5], (EditText) mapBindings[9], (ImageView) mapBindings[10], (ImageView) mapBindings[1],
                (ImageView) mapBindings[12], (LinearLayout) mapBindings[11], (ConstraintLayout) mapBindings[8], (TextView) mapBindings[2], (TextView) mapBindings[3],
                (TextView) mapBindings[4]);
        this.titleView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.mRootLayout = (LinearLayout) mapBindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mTextView = (TextView) mapBindings[7];
        this.mTextView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.buttonView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        setRootTag(root);
        // The numbers tie each listener to a case in onClick: 1 calls close, 2 calls onShow and 3
        // calls onHide.
        this.mShowListener = new ClickListener(this, 2);
        this.mHideListener = new ClickListener(this, 3);
        this.mCloseListener = new ClickListener(this, 1);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; for any other id the value is ignored and false is
        // returned.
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
        boolean b = false;
        // Each case reads the dialog field once, so a null callback turns the tap into a no-op
        // instead of throwing.
        switch (viewId) {
            case 1: {
                final DialogCallback dialog = this.dialog;
                b = (dialog != null);
                if (b) {
                    dialog.close();
                    break;
                }
                break;
            }
            case 2: {
                final DialogCallback dialog2 = this.dialog;
                b = (dialog2 != null);
                if (b) {
                    dialog2.onShow();
                    break;
                }
                break;
            }
            case 3: {
                final DialogCallback dialog3 = this.dialog;
                b = (dialog3 != null);
                if (b) {
                    dialog3.onHide();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, so a later setDialog does not reattach listeners
        // or reapply typefaces.
        if ((l & 0x2L) != 0L) {
            // The mapping is by listener, not by name: titleView leads to onHide, imageView to
            // onShow and descriptionView to close.
            this.titleView.setOnClickListener(this.mHideListener);
            this.imageView.setOnClickListener(this.mShowListener);
            this.descriptionView.setOnClickListener(this.mCloseListener);
            ViewBindings.applyTypefaceVariant(this.mTextView, true);
            // subtitleView is the only view given false; mTextView, buttonView and footerView get
            // true.
            ViewBindings.applyTypefaceVariant(this.subtitleView, false);
            ViewBindings.applyTypefaceVariant(this.buttonView, true);
            ViewBindings.applyTypefaceVariant(this.footerView, true);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Returning false means nothing inside the callback is observed, so only setDialog or
        // invalidateAll can mark the binding dirty.
        return false;
    }
}
