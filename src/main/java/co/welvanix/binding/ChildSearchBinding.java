/*
 * Binds a search layout that has no variables and no observed fields. The constructor finds seven
 * views, passes six to RecyclerBaseBinding, keeps the root layout, and requests one pass.
 * mDirtyFlags only records that a pass is pending, and executeBindings clears it, so
 * hasPendingBindings turns false after that pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;

public class ChildSearchBinding extends RecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 6 are found by ID; slot 0, the root, is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ChildSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChildSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // A localFieldCount of 0 creates no observable slots, and onFieldChange returns false for
        // any slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // -1 marks everything dirty until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field exists to hold a variable, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update here; clearing the flag is what ends the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
