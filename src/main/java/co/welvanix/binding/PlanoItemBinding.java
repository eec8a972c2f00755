/*
 * Binds a list item that has one image and one text view. It exposes no variables and binds no
 * expressions. A single dirty flag only records whether a pass is pending, and a pass just clears
 * it.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PlanoItemBinding extends ImageTextBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_plano takes slot 1 and tv_content slot 2, while slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_plano, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public PlanoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only bit used here. Any nonzero value makes hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by data, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    private PlanoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the pending pass finds a complete binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
