/*
 * Binds a result dialog layout to a DialogCallback. A click on the title text calls close on the
 * callback stored at click time, and a full rebind applies a typeface variant to the message text
 * through ViewBindings. setDialog stores the callback in dialogModel and sets bit 0x1;
 * invalidateAll sets bit 0x2, the only bit executeBindings acts on. No observables are tracked, so
 * field changes never trigger a pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogResultBinding2 extends DialogBaseBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener titleClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eleven views at slots 3 to 13 are found by their ids; slots 0 to 2 are the tagged
        // root and the title and message text views.
        sViewsWithIds.put(R.id.iv_background_success, 3);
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

    public DialogResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order. Slots are
        // passed out of index order, so a reorder would hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogCallback Dialog) {
        // Stored in dialogModel, which the click handler reads at click time.
        this.dialogModel = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

                boolean dialogModelNotNull = false;
                DialogCallback dialogModel = this.dialogModel;

                // With no callback set, the click does nothing.
                dialogModelNotNull = (dialogModel) != (null);
                    if ((dialogModelNotNull)) {
                    dialogModel.close();
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and the typeface are applied together only on a full rebind, so setDialog
        // alone (bit 0x1) leaves both as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(titleClickListener);
            ViewBindings.applyTypefaceVariant(this.messageText, false);
        }
    }
}
