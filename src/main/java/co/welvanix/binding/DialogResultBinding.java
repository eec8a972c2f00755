/*
 * Binds the result dialog layout to a DialogCallback. Tapping the title text closes the dialog
 * through that callback. On a full rebind, the title's click listener is attached and a typeface
 * variant is applied to the message text. Setting the dialog only marks bit 1 and requests a
 * rebind, which changes no view, because no view shows callback data.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

/**
 * Extends DialogBaseBinding3 and receives clicks through ClickHandler.
 */
public class DialogResultBinding extends DialogBaseBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    /**
     * The only click listener, with id 1; onClick ignores the id, so any listener routed here
     * closes the dialog.
     */
    private final View.OnClickListener mCallback1;
    // Flag bits: 1 = dialog set, 2 = full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.iv_background_success, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.text_adjust_screen, 5);
        sViewsWithIds.put(R.id.iv_full_circle, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.home_img, 8);
        sViewsWithIds.put(R.id.home_desc, 9);
        sViewsWithIds.put(R.id.far_img, 10);
        sViewsWithIds.put(R.id.far_desc, 11);
        sViewsWithIds.put(R.id.fail_img, 12);
        sViewsWithIds.put(R.id.fail_desc, 13);
    }

    public DialogResultBinding(DataBindingComponent component, View view) {
        // 14 slots cover indices 0 to 13, which the private constructor casts to the base class's
        // views.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private DialogResultBinding(DataBindingComponent component, View view, Object[] objs) {
        // Count 0 means no observable fields are watched, which is why onFieldChange always
        // reports no change.
        super(component, view, 0, (TextView) objs[2], (TextView) objs[13], (ImageView) objs[12], (TextView) objs[11], (ImageView) objs[10], (TextView) objs[9], (ImageView) objs[8], (LinearLayout) objs[3], (ImageView) objs[6], (ProgressBar) objs[7], (TextView) objs[5], (TextView) objs[1], (TextView) objs[4]);
        this.mDirtyFlags = -1;
        this.messageText.setTag(null);
        this.mRoot = (LinearLayout) objs[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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
            // Bit 2 is the full-rebind bit that executeBindings checks before wiring the title and
            // message.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the dialog callback; other ids return false.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(DialogCallback dialog) {
        this.dialogModel = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A rebind caused only by setDialog (bit 1) skips this block, so the listener and typeface
        // are set once per full rebind.
        if ((2 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.mCallback1);
            ViewBindings.applyTypefaceVariant(this.messageText, false);
        }
    }

    @Override
    public final void onClick(int fieldId, View viewModel) {
        DialogCallback dialog = this.dialogModel;
        // With no callback set, a tap does nothing instead of failing.
        if (dialog != null ? true : false) {
            dialog.close();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
