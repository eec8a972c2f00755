/*
 * Binds a screen-time dialog layout to a DialogCallback so that tapping messageText closes the
 * dialog. The constructor fills ten view slots, passes nine of them to LottieDialogBindingBase,
 * keeps the LinearLayout root itself, and builds a ClickListener with id 1 before scheduling the
 * first rebind. setDialog only records the callback and bit 0x1. executeBindings attaches the
 * listener under bit 0x2, and onClick reads dialog at tap time and calls close on it.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

public class ScreenTimeBinding extends LottieDialogBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.constraintScreenTime, 2);
        viewsWithIds.put(R.id.tvScreenTimeTitle, 3);
        viewsWithIds.put(R.id.view01, 4);
        viewsWithIds.put(R.id.good_screen_text, 5);
        viewsWithIds.put(R.id.green_view2, 6);
        viewsWithIds.put(R.id.bad_screen_text, 7);
        viewsWithIds.put(R.id.tvScreenTIme, 8);
        viewsWithIds.put(R.id.animationView, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created with id 1 and attached to messageText in executeBindings.
     */
    @Nullable
    private final View.OnClickListener callback;

    // dirty flag
    private long dirtyFlags = -1;

    public ScreenTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ScreenTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[9]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // Runs last so that callback is already built when the scheduled rebind attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's dialog variable uses id 4; any other id is left unset and false is
        // returned.
        if (4 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogCallback DialogCallback) {
        this.dialog = DialogCallback;
        synchronized (this) {
            // Bit 0x1 starts no view update; the click handler picks up the new callback on the
            // next tap.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public final void onClick(int callbackArg, View v) {
        // localize variables for thread safety
        DialogCallback dialogCallToOnClickDialog = null;
        // One read of the field keeps the null test and close() on the same object; with no
        // callback set, the tap does nothing.
        dialogCallToOnClickDialog = this.dialog;
        boolean dialogCallToOnClickDialogNotNull = false;
        // dialog != null
        dialogCallToOnClickDialogNotNull = (dialogCallToOnClickDialog != null);
        if (dialogCallToOnClickDialogNotNull) {
            if (dialogCallToOnClickDialog != null) {
                dialogCallToOnClickDialog.close();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears inside the lock, so flags raised during this pass wait for the
            // next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached; setDialog
        // alone gives 0x1, 0x1 & 0x2 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x2) != 0) {
            this.messageText.setOnClickListener(callback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
