/*
 * Maps nine views of the guide dialog into a bindings array through viewsWithIds, with slot 0 the
 * root ConstraintLayout, and passes them by slot to ScreenTimeBaseBinding. One click listener is
 * created in the constructor and attached to messageText on the first full bind (bit 0x2). A tap
 * reaches onClick, which reads the current dialog at that moment and closes it. setDialog only
 * raises bit 0x1, which executeBindings ignores, because the handler looks up the callback when
 * clicked rather than at bind time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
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

/**
 * Binds the spectacle guide dialog (root ConstraintLayout, every view found by its id). A tap on
 * messageText calls close on the DialogCallback.
 */
public class DialogSpectacleGuideBinding extends ScreenTimeBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the constructor casts; adding an id needs a new slot, a larger
        // count in the mapBindings call and a matching cast.
        viewsWithIds.put(R.id.messageText, 1);
        viewsWithIds.put(R.id.animationView, 2);
        viewsWithIds.put(R.id.badScreenText, 3);
        viewsWithIds.put(R.id.goodScreenText, 4);
        viewsWithIds.put(R.id.greenView2, 5);
        viewsWithIds.put(R.id.tvScreenTimeTitle, 6);
        viewsWithIds.put(R.id.titleView, 7);
        viewsWithIds.put(R.id.view01, 8);
    }
    @Nullable
    private final View.OnClickListener callback;

    /**
     * -1 has every bit set, so bindings count as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogSpectacleGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private DialogSpectacleGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as callbackArg; as this is the only listener, onClick does
        // not check it.
        callback = new ClickListener(this, 1);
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
            // Assigning rather than OR-ing drops any 0x1 bit, which is harmless because 0x2
            // triggers the only work executeBindings does.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; other ids return false.
        if (4 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogCallback dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg, View v) {
        // Reading the field once into a local means a setDialog(null) between the check and the
        // call cannot cause a null dereference; with no dialog set the tap does nothing.
        DialogCallback dialog = this.dialog;
        if (dialog != null) {
            dialog.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a flag raised during binding is kept
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            this.messageText.setOnClickListener(callback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
