/*
 * Binds a hint card whose views are found by ID only. It holds no variables and applies nothing,
 * so executeBindings just clears the flags; the binding gives typed access to the root, text,
 * image and close-button views.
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

public class PinchHintCardBinding extends ConstraintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the array that mapBindings fills; slot 0 is the root, and
        // five slots are requested in all.
        viewsWithIds.put(R.id.text_pinch, 1);
        viewsWithIds.put(R.id.iv_img, 2);
        viewsWithIds.put(R.id.text_desc_1, 3);
        viewsWithIds.put(R.id.btn_close, 4);
    }

    private long dirtyFlags = -1;

    public PinchHintCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {

        // Every variable id is reported as set although nothing is stored, so setting any variable
        // has no effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private PinchHintCardBinding(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        super(bindingComponent, root, 0, (TextView) boundingLayouts[4],
                (ImageView) boundingLayouts[2], (ConstraintLayout) boundingLayouts[0],
                (TextView) boundingLayouts[3], (TextView) boundingLayouts[1]
        );

        // Clears the tag on the inherited root field and ties this binding to the root view before
        // requesting the first, empty pass.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
