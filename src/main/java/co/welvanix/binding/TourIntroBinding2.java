/*
 * Binding for a tour-intro layout with no bound expressions. The constructor finds the root and
 * four text views, passes the text views to TextViewsBinding, and schedules one pass. That pass
 * only clears the dirty flag. No variable or observable field affects the views.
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

public class TourIntroBinding2 extends TextViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Null because the layout has no included layouts.
        includes = null;
        // Maps four view ids to slots 1 to 4; slot 0 is the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_info, 1);
        viewIds.put(R.id.txt_setup, 2);
        viewIds.put(R.id.text_pinch, 3);
        viewIds.put(R.id.btn_start_tour, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public TourIntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TourIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable-field slots.
        super(bindingComponent, root, 0
                // textViews
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The single full-rebind bit. Its only effect is to make hasPendingBindings true until
            // the pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions
        synchronized (this) {
            // Clearing the flag is the only work here. It makes hasPendingBindings return false
            // after the pass.
            dirtyFlags = 0;
        }
    }
}
