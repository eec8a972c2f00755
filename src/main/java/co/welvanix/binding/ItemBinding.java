/*
 * Binds a DialogCallback's reward text into the tvTitle view of a layout. setViewModel and
 * invalidateAll set bits in a lock-guarded dirty-flag word and request a rebind. executeBindings
 * then takes and clears the bits and sets the text whenever either bit was set. It wires no
 * listeners and tracks no observable fields.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class ItemBinding extends DialogBaseBinding5 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Untagged views are found by id and placed in slots 2 to 7; slots 0 and 1 hold the root
        // and tvTitle.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots, covering indices 0 to 7 read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[5], (ImageView) objArr[6], (ImageView) objArr[3], (LinearLayout) objArr[4], (TextView) objArr[1], (TextView) objArr[7], (TextView) objArr[2]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str = null;
        // The snapshot and clear happen under the lock, so a setViewModel during a pass leaves a
        // new bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogCallback dialogCallback = this.viewModel;
        if ((j & 3) != 0 && dialogCallback != null) {
            str = dialogCallback.getRewardText();
        }
        // Both bits lead here. The first pass (j = 2) with no view model sets the title to null,
        // and a later setViewModel (j = 1) replaces it with the reward text.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, str);
        }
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
            // Assigning 2 is enough for a full refresh because executeBindings tests mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 != i) {
            return false;
        }
        setViewModel((DialogCallback) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DialogCallback dialogCallback) {
        this.viewModel = dialogCallback;
        synchronized (this) {
            // OR keeps any bit 2 still pending from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
