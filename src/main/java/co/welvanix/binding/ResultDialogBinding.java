/*
 * Binds a result dialog's description text to the reward text of a DialogCallback model and
 * applies a typeface variant to that text. Only the model variable with id 6 can be bound. Its
 * setter marks bit 0x1 and invalidateAll sets 0x2, and executeBindings snapshots and clears these
 * bits and updates the text when either is set. The other views are only located and passed to the
 * superclass; nothing here changes them.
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

public class ResultDialogBinding extends ResultBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 hold the id-only views; slot 0 is the root and slot 1 is the tagged
     * description text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mRootView;
    /**
     * Bit layout: 0x1 dialog model, 0x2 full invalidate. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_success, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.text_adjust_screen, 4);
        sViewsWithIds.put(R.id.iv_full_circle, 5);
        sViewsWithIds.put(R.id.iv_white_circle, 6);
        sViewsWithIds.put(R.id.home_img, 7);
        sViewsWithIds.put(R.id.home_desc, 8);
        sViewsWithIds.put(R.id.far_img, 9);
        sViewsWithIds.put(R.id.far_desc, 10);
        sViewsWithIds.put(R.id.fail_img, 11);
        sViewsWithIds.put(R.id.fail_desc, 12);
    }

    public ResultDialogBinding(@NonNull
                               final DataBindingComponent bindingComponent, @NonNull
                               final View root) {
        // The array needs 13 slots for the root, the description and the eleven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ResultDialogBinding(@NonNull
                                final DataBindingComponent bindingComponent, @NonNull
                                final View root, @NonNull
                                final Object[] bindings) {
        // The superclass receives the views in its own order, and its first view argument is given
        // null.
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
                , (TextView) bindings[3]);
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Assigns 0x2, which falls in the text mask and is the only bit that triggers the
            // typeface call.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable
    final Object variable) {
        {
            boolean variableSet = true;
            // Accepts only id 6; any other id returns false so the caller knows the variable is
            // not handled here.
            if (6 == variableId) {
                setDialogModel((DialogCallback) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setDialogModel(@Nullable
                               final DialogCallback DialogModel) {
        this.dialogModel = DialogModel;
        synchronized (this) {
            // Bit 0x1 refreshes the text only; the typeface is not reapplied on a model change.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogCallback dialogModel = this.dialogModel;
        String tvSubTitleAndroidStringEmpty = null;
        long dirtyFlags21AndDirtyFlags = (dirtyFlags & 0x3L);
        if (dirtyFlags21AndDirtyFlags != 0L) {
            boolean dialogModelJavaLangObjectNull = (dialogModel != null);
            if (dialogModelJavaLangObjectNull) {
                // With a null model the text stays null and the description is cleared.
                tvSubTitleAndroidStringEmpty = dialogModel.getRewardText();
            }
        }
        if (dirtyFlags21AndDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(descriptionText, tvSubTitleAndroidStringEmpty);
        }
        // Runs only on a pass that follows invalidateAll, so the typeface variant is set once per
        // full invalidate.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindings.applyTypefaceVariant(descriptionText, false);
        }
    }
}
