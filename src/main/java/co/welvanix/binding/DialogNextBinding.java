/*
 * Binds a dialog layout made of a LinearLayout root, a title TextView and a close ImageView.
 * Clicks on the title reach the DialogCallback. The constructor finds the views, creates one
 * ClickListener, and schedules a pass that attaches that listener to the title. Setting the
 * callback only stores it and marks bit 1, because the click handler reads it when the click
 * happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.dialogs.DialogCallback;

public class DialogNextBinding extends SingleImageDialogBinding  implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers only iv_close at slot 2. The title at slot 1 is found by its tag, and the root sits
     * at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final View.OnClickListener closeClickListener;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.iv_close, 2);
    }

    public DialogNextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // This binding accepts variable id 3 instead of 7. The value must be a DialogCallback.
        if (3 != variableId) {
            variableSet = false;
        } else {
            setViewModel((DialogCallback) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id is ignored because only one listener exists. Any click calls next(), or
        // does nothing when no callback is set.
        DialogCallback ViewModel = this.mViewModel;
        boolean ViewModelJavaLangObjectNull = false;
        if (ViewModel != null) {
            ViewModelJavaLangObjectNull = true;
        }
        if (ViewModelJavaLangObjectNull) {
            ViewModel.next();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2, set by invalidateAll, is the only bit that attaches the listener. A callback set
        // later through setViewModel needs no pass, because onClick reads the callback directly.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.closeClickListener);
        }
    }

    private DialogNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the close ImageView goes to the parent. The root and the title are kept in this
        // class's own final fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed in, although onClick does not use it.
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
