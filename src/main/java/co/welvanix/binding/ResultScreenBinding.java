/*
 * Binds a result dialog layout whose only bound view is the subtitle. setDialogModel stores a
 * DialogCallback and marks the binding dirty. executeBindings then writes the model's reward text
 * into the subtitle, and on a full rebind it also applies a typeface variant. The other views
 * found by mapBindings are handed to ChildDialogBinding without being bound here.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

public class ResultScreenBinding extends ChildDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps the ids of views without binding tags to slots 2 to 12; slot 0 is the scroll view
        // root and slot 1 the tagged subtitle.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_background_success, 2);
        viewIds.put(R.id.tv_description, 3);
        viewIds.put(R.id.text_adjust_screen, 4);
        viewIds.put(R.id.iv_full_circle, 5);
        viewIds.put(R.id.iv_white_circle, 6);
        viewIds.put(R.id.home_img, 7);
        viewIds.put(R.id.home_desc, 8);
        viewIds.put(R.id.far_img, 9);
        viewIds.put(R.id.far_desc, 10);
        viewIds.put(R.id.fail_img, 11);
        viewIds.put(R.id.fail_desc, 12);
    }

    @NonNull
    private final ScrollView scrollView;
    // 0x1: dialog model changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public ResultScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirteen slots, matching the largest index, 12, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ResultScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
                , null
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Only the subtitle has its binding tag cleared, because it is the only view this binding
        // writes to.
        this.mSubtitle.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the dialog model, is accepted; any other id returns false.
        if (6 == variableId) {
            setDialogModel((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable DialogCallback DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogCallback dialogModel = mDialogModel;
        String dialogModelRewardText = null;
        // Keeps only the two bits this binding knows about.
        dirtyFlags = dirtyFlags & 0x3L;
        // A null model leaves the reward text null, and that null is still written to the subtitle
        // below.
        if (dirtyFlags != 0 && dialogModel != null) {
            dialogModelRewardText = dialogModel.getRewardText();
        }

        // After the mask above, this holds whenever any known bit is set, so the text is rewritten
        // for both a model change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, dialogModelRewardText);
        }
        // The typeface is applied only on a full rebind, not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.mSubtitle, false);
        }
    }

}
