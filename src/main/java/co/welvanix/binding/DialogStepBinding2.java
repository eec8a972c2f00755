/*
 * Binds a dialog layout with an input field, an icon and two text views to a DialogCallback, so
 * taps call onShow, next or close on it. The constructor maps seven views, creates three
 * ClickListeners with ids 1 to 3 and calls invalidateAll. executeBindings attaches the listeners
 * and applies the typeface only when dirty bit 2 is set. The view model is read when a click
 * happens, so setting it attaches nothing new.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

// Data binding implementation for a dialog with an input field and three click actions
public class DialogStepBinding2 extends InputDialogBinding2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
     * executeBindings. Bit 1 marks a view model change and bit 2 a full invalidate.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener primaryActionListener;
    private final View.OnClickListener nextListener;

    static {
        // These two views have ids but no binding expressions, and they fill slots 5 and 6 of the
        // seven-slot array that mapBindings returns.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }

    public DialogStepBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogStepBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[3], (EditText) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[6]);
        // Clears the layout tags that mapBindings read to locate these views.
        tvFirst.setTag(null);
        tvSecond.setTag(null);
        etInput.setTag(null);
        ivIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        // The callback ids match the switch in onClick: 3 calls close, 1 calls onShow and 2 calls
        // next.
        closeListener = new ClickListener(this, 3);
        primaryActionListener = new ClickListener(this, 1);
        nextListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending flags with bit 2, which is the only bit executeBindings acts
            // on.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable id 3 is the only one accepted, and any other id returns false.
        if (3 == variableId) {
            setViewModel((DialogCallback) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(DialogCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of variable 3 and requests a rebind. Bit 1 alone changes no views in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1:
                // Each case reads viewModel at click time so the latest value is used. A null
                // model makes the click do nothing.
                DialogCallback vmShow = this.viewModel;
                boolean vmShowReady = vmShow != null;
                if (vmShowReady) {
                    vmShow.onShow();
                }
                break;
            case 2:
                DialogCallback vmNext = this.viewModel;
                boolean vmNextReady = vmNext != null;
                if (vmNextReady) {
                    vmNext.next();
                }
                break;
            case 3:
                DialogCallback vmClose = this.viewModel;
                boolean vmCloseReady = vmClose != null;
                if (vmCloseReady) {
                    vmClose.close();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so flags set during this pass stay
            // for the next rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The listeners and typeface are set only on a full invalidate. With flags 3 they are
        // applied, and with flags 1 nothing happens.
        if ((dirty & 2L) != 0L) {
            tvFirst.setOnClickListener(this.closeListener);
            tvSecond.setOnClickListener(this.nextListener);
            ViewBindings.applyTypefaceVariant(etInput, true);
            ivIcon.setOnClickListener(this.primaryActionListener);
        }
    }
}
