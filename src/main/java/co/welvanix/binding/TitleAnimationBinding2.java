/*
 * Binds a layout of a root ConstraintLayout, three Guidelines, a title TextView and a
 * LottieAnimationView, with no layout variables or listeners. Its dirty flag only records that the
 * initial binding pass is pending. executeBindings clears that flag and sets nothing on the views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;

import com.airbnb.lottie.LottieAnimationView;

public class TitleAnimationBinding2 extends LottieAnimationBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the constructor runs; invalidateAll then
     * uses bit 1, the only flag.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.h1, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.animationView, 5);
    }

    public TitleAnimationBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists here; every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private TitleAnimationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed first, as the animation view, followed by the guidelines and the title,
        // while slot 0 is kept here as the root.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[5], (Guideline) bindings[1], (TextView) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
