/*
 * Binds an input dialog layout and routes taps on three views to a DialogCallback: ivIcon calls
 * onShow, tvSecond calls next and tvFirst calls close. The EditText also gets a typeface variant.
 * The three listeners are built once in the constructor. executeBindings attaches them only when
 * invalidateAll has set bit 0x2. setViewModel just stores the callback and sets bit 0x1, because
 * each tap reads the current callback when it happens. mDirtyFlags is read and reset under the
 * instance lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogStepBinding3 extends InputDialogBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 and 6 are found by id and come after the five tagged views at 0 to 4, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }

    private final View.OnClickListener mNextListener;
    @NonNull
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mCloseListener;
    private final View.OnClickListener mPrimaryListener;
    private long mDirtyFlags = -1L;

    public DialogStepBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, DialogStepBinding3.sIncludes, DialogStepBinding3.sViewsWithIds));
    }

    private DialogStepBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        // The views reach the base class in its parameter order, not index order; for example
        // tvFirst is index 4 and etInput is index 1.
        super(bindingComponent, root, 0, (TextView) mapBindings[4], (TextView) mapBindings[3], (EditText) mapBindings[1], (ImageView) mapBindings[5], (ImageView) mapBindings[2],
                (TextView) mapBindings[6]);
        this.tvFirst.setTag((Object) null);
        this.tvSecond.setTag((Object) null);
        this.etInput.setTag((Object) null);
        this.ivIcon.setTag((Object) null);
        this.mRootLayout = (LinearLayout) mapBindings[0];
        this.mRootLayout.setTag((Object) null);
        setRootTag(root);
        // These numbers select the case in onClick: 1 calls onShow, 2 calls next and 3 calls
        // close.
        this.mNextListener = new ClickListener(this, 2);
        this.mCloseListener = new ClickListener(this, 3);
        this.mPrimaryListener = new ClickListener(this, 1);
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
        // Any id other than 3 returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            this.setViewModel((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final DialogCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        boolean b = false;
        // Each case copies the field into a local, so the null check and the call see the same
        // callback even if setViewModel runs in between.
        switch (viewId) {
            case 1: {
                final DialogCallback viewModel = this.viewModel;
                b = (viewModel != null);
                if (b) {
                    viewModel.onShow();
                    break;
                }
                break;
            }
            case 2: {
                final DialogCallback viewModel2 = this.viewModel;
                b = (viewModel2 != null);
                if (b) {
                    viewModel2.next();
                    break;
                }
                break;
            }
            case 3: {
                final DialogCallback viewModel3 = this.viewModel;
                b = (viewModel3 != null);
                if (b) {
                    viewModel3.close();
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
        if ((l & 0x2L) != 0L) {
            // tvFirst gets the close listener and tvSecond the next listener, so the field names
            // do not match the actions.
            this.tvFirst.setOnClickListener(this.mCloseListener);
            this.tvSecond.setOnClickListener(this.mNextListener);
            // The typeface is applied only on full invalidation together with the listeners,
            // because none of these depend on the callback.
            ViewBindings.applyTypefaceVariant(this.etInput, true);
            this.ivIcon.setOnClickListener(this.mPrimaryListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observable fields are tracked, so changes inside the callback never mark this binding
        // dirty.
        return false;
    }
}
