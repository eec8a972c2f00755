/*
 * Binds a posture guide dialog layout so that a tap on descriptionText calls close on the current
 * DialogCallback. The constructor maps nine views, keeps slot 0 as the root and passes eight to
 * DialogBindingBase, then creates one ClickListener and invalidates. setDialog stores the callback
 * under variable id 4 and sets bit 1. executeBindings attaches the listener only when bit 2 is
 * set, and the callback is read when the click happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

// Data binding implementation for the posture guide dialog layout
public class PostureBinding3 extends DialogBindingBase implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so bindings count as pending until the first executeBindings.
     * Bit 1 marks a new dialog and bit 2 a full invalidate.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener closeListener;

    static {
        // These seven views have ids but no binding expressions, and they fill slots 2 to 8 of the
        // nine-slot array.
        sViewsWithIds.put(R.id.tvGoodPosuteTitle, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.good_posture_text, 4);
        sViewsWithIds.put(R.id.green_view2, 5);
        sViewsWithIds.put(R.id.bad_posture, 6);
        sViewsWithIds.put(R.id.tvPostureGuideDes, 7);
        sViewsWithIds.put(R.id.postureImage, 8);
    }

    public PostureBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PostureBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout and is kept here. The other eight slots go to the base
        // constructor.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[4], (View) bindings[5], (LottieAnimationView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (View) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText.setTag(null);

        setRootTag(view);
        // onClick ignores the callback id, because this layout has a single action.
        closeListener = new ClickListener(this, 1);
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
            // Replaces any pending flags with bit 2, the only bit executeBindings checks.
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
        // Accepts only variable id 4 and returns false for any other id.
        if (4 == variableId) {
            setDialog((DialogCallback) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setDialog(DialogCallback viewModel) {
        this.dialog = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Reads the dialog at click time. A null callback makes the tap do nothing.
        DialogCallback vm = this.dialog;
        boolean vmReady = vm != null;
        if (vmReady) {
            vm.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes and clears the flags under the lock, so flags set during this pass remain for
            // the next rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener. With flags 3 it is set, and with flags 1 nothing
        // changes.
        if ((dirty & 2L) != 0L) {
            descriptionText.setOnClickListener(this.closeListener);
        }
    }
}
