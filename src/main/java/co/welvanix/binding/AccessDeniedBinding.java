/*
 * Binds a layout whose root is a NestedScrollView. The public constructor collects its views with
 * mapBindings, and the private one hands seven of them to TextInputBinding and keeps the root
 * itself. No variables or observables are bound, so a rebind only clears the dirty flag and the
 * views keep what the layout gave them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class AccessDeniedBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the root, and
     * slots 1 to 7 match the casts in the private constructor, so changing one side without the
     * other casts the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.tv_access_denied, 3);
        sViewsWithIds.put(R.id.tv_descr, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.iv_password_visibility, 6);
        sViewsWithIds.put(R.id.tv_sign_in, 7);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootLayout;

    public AccessDeniedBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessDeniedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout put on the root, then setRootTag(root) ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run before the constructor body, so the invalidateAll call at the end of
     * the constructor replaces this value with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
