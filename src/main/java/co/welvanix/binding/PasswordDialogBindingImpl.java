/*
 * Binds a password dialog layout to a DialogCallback, routing three clicks through one onClick
 * that switches on the source id. The description view sends id 1 and calls close, the image view
 * sends id 2 and calls onShow, and the title view sends id 3 and calls onHide. The three listeners
 * are built in the constructor and attached, together with typeface variants for three more text
 * views, only when executeBindings sees the 0x2 flag from invalidateAll. setDialog stores the
 * callback under variable id 3, and because every click reads the current field, a new callback
 * needs no rebind.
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

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class PasswordDialogBindingImpl extends DialogBindingBase2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Source id 1: attached to the description view, and its click calls close.
     */
    private final View.OnClickListener onBoxClickListener;
    /**
     * Source id 3: attached to the title view, and its click calls onHide.
     */
    private final View.OnClickListener onCloseClickListener;
    /**
     * Source id 2: attached to the image view, and its click calls onShow.
     */
    private final View.OnClickListener onShowClickListener;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The main layout, the password field and the box image are found by id into slots 7 to 9;
        // slots 1 to 6 come from binding tags.
        viewsWithIds.put(R.id.main_layout, 7);
        PasswordDialogBindingImpl.viewsWithIds.put(R.id.editTextPassword, 8);
        PasswordDialogBindingImpl.viewsWithIds.put(R.id.iv_box, 9);
    }

    public PasswordDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots, with the root LinearLayout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, PasswordDialogBindingImpl.includes, PasswordDialogBindingImpl.viewsWithIds));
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
        // Only variable id 3 is recognised; other ids return false and change nothing.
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
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Each case reads the dialog field separately and ignores the click while it is null; any
        // id other than 1, 2 or 3 is ignored.
        switch (sourceId) {
            case 1: {
                final DialogCallback callback = this.dialog;
                final boolean dialogJavaLangObjectNull = callback != null;
                if (dialogJavaLangObjectNull) {
                    callback.close();
                    break;
                }
                break;
            }
            case 2: {
                final DialogCallback callback2 = this.dialog;
                final boolean dialogJavaLangObjectNull2 = callback2 != null;
                if (dialogJavaLangObjectNull2) {
                    callback2.onShow();
                    break;
                }
                break;
            }
            case 3: {
                final DialogCallback callback3 = this.dialog;
                final boolean dialogJavaLangObjectNull3 = callback3 != null;
                if (dialogJavaLangObjectNull3) {
                    callback3.onHide();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // None of these settings depend on the callback, so they run only on a full invalidation
        // such as the one from the constructor.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.onCloseClickListener);
            this.imageView.setOnClickListener(this.onShowClickListener);
            this.descriptionView.setOnClickListener(this.onBoxClickListener);
            // The boolean selects the variant: false for the subtitle, true for the button and the
            // footer.
            ViewBindings.applyTypefaceVariant(this.subtitleView, false);
            ViewBindings.applyTypefaceVariant(this.buttonView, true);
            ViewBindings.applyTypefaceVariant(this.footerView, true);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private PasswordDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two base parameters are passed as null; slot 7 goes in as the ConstraintLayout and slot
        // 8 as the EditText.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[5], (EditText) bindings[8], (ImageView) bindings[9], (ImageView) bindings[1], null, null, (ConstraintLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.footerView.setTag(null);
        this.setRootTag(root);
        // The ids given to these three listeners decide which case of onClick runs.
        this.onBoxClickListener = new ClickListener(this, 1);
        this.onShowClickListener = new ClickListener(this, 2);
        this.onCloseClickListener = new ClickListener(this, 3);
        // Runs after all three listeners exist, because the pass it schedules attaches them.
        this.invalidateAll();
    }
}
