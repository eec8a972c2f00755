/*
 * Maps a five-slot view array for the pinch hint layout and passes every slot, including the root
 * ConstraintLayout at slot 0, to the base class, keeping no views of its own. invalidateAll() sets
 * bit 1 and requests a rebind. hasPendingBindings() reports true until executeBindings() zeroes
 * the flags.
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

/**
 * Binds the pinch hint layout. It has no variables and no listeners, so executeBindings() only clears flags.
 */
public class PinchHintBinding2 extends ConstraintBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four child views are found by view id: text_pinch, iv_img, text_desc_1 and btn_close
     * fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_pinch, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.text_desc_1, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public PinchHintBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PinchHintBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // this.root is a field, not the root parameter that the next line passes to setRootTag();
        // only the field's view has its tag cleared.
        this.root.setTag(null);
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
            // Bit 1 serves as the full-rebind bit, since there is no variable bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, returning true whatever is passed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
