/*
 * Binds a control-settings card layout with no variables and no observables. The constructor takes
 * the root layout from tagged slot 0 and five views by id into slots 1 to 5, then schedules one
 * bind, and executeBindings only clears the dirty flag. No view content is set here, so what the
 * layout itself defines is what shows.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class ControlSettingsBinding7 extends ChildCardBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for mapBindings; with the tagged root in slot 0 this gives the six
        // entries requested.
        sViewsWithIds.put(R.id.iv_nav_setting, 1);
        sViewsWithIds.put(R.id.tv_control_title, 2);
        sViewsWithIds.put(R.id.tv_control_description, 3);
        sViewsWithIds.put(R.id.tv_tap_info, 4);
        sViewsWithIds.put(R.id.tv_child_activity, 5);
    }
    private long mDirtyFlags = -1L;
    public ControlSettingsBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControlSettingsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because executeBindings has no branches to choose between.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here; it is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
