/*
 * Binds a screen-time dialog layout to a DialogCallback: a click on messageText, which is slot 1,
 * calls the callback's close. setDialog stores the callback under variable id 4 and raises the 0x1
 * flag. The listener is attached only on the 0x2 flag, set by invalidateAll when the constructor
 * finishes. Every other view, including the Lottie animation view in slot 9, is only mapped into
 * base-class fields, with nothing bound to it.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

public class ScreenTimeBindingImpl extends LottieDialogBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 9 are found by id; slot 1, messageText, is found through its binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener onClickListener;
    private final LinearLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll sets it to 2; executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintScreenTime, 2);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.tvScreenTimeTitle, 3);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.view01, 4);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.good_screen_text, 5);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.green_view2, 6);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.bad_screen_text, 7);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.tvScreenTIme, 8);
        ScreenTimeBindingImpl.viewsWithIds.put(R.id.animationView, 9);
    }

    public ScreenTimeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots, with the root LinearLayout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ScreenTimeBindingImpl.includes, ScreenTimeBindingImpl.viewsWithIds));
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
        // This layout uses variable id 4 for the dialog; other ids return false.
        if (4 == variableId) {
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
            // The 0x1 bit leads to no view change here; storing the field is enough for the next
            // click.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Reads the field once; with no callback set, the click is ignored.
        final DialogCallback dialog = this.dialog;
        final boolean dialogJavaLangObjectNull = dialog != null;
        if (dialogJavaLangObjectNull) {
            dialog.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock, so a concurrent setDialog raises a bit for the next
            // pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Attached only on a full invalidation, since the listener does not depend on the
            // callback.
            this.messageText.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ScreenTimeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes slots in the base class's order: slot 9 is the LottieAnimationView, slot 2 the
        // ConstraintLayout, and slots 4 and 6 plain Views.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[9], (TextView) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        // Only the root and messageText carry binding tags to clear.
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Source id 1, which onClick ignores since it has a single action.
        this.onClickListener = new ClickListener(this, 1);
        // Runs after the listener is built, so the scheduled pass can attach it.
        this.invalidateAll();
    }
}
