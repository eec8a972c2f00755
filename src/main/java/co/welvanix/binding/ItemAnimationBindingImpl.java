/*
 * Binds a small layout that holds a Lottie animation view, a title text and three guidelines, and
 * carries no variables and no observables. The constructor maps six slots by id, passes five of
 * them to the superclass and marks everything dirty. executeBindings writes no view and only
 * clears the single invalidate-all flag.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemAnimationBindingImpl extends LottieGuidelineBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.h1, 1);
        sViewsWithIds.put(co.welvanix.R.id.title_text, 2);
        sViewsWithIds.put(co.welvanix.R.id.v1, 3);
        sViewsWithIds.put(co.welvanix.R.id.v2, 4);
        sViewsWithIds.put(co.welvanix.R.id.animationView, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds six slots: the root at index 0 and the five id-table views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange never
        // receives a slot.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one invalidate-all bit; hasPendingBindings stays true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change tracking, so every change report is declined and
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag so hasPendingBindings turns false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
