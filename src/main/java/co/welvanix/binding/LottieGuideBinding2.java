/*
 * Maps a six-slot view array for the Lottie guide layout. It hands the animation view, the three
 * guidelines and the title to the base class and keeps slot 0 as the root ConstraintLayout.
 * invalidateAll() sets bit 1 and requests a rebind, and hasPendingBindings() stays true until that
 * pass zeroes the flags.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a layout with a Lottie animation, a title and three guidelines. It has no variables or
 * listeners, so executeBindings() only clears flags.
 */
public class LottieGuideBinding2 extends LottieGuidelineBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five non-root views are found by view id: h1, title_text, v1, v2 and animationView fill
     * slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h1, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.animationView, 5);
    }

    public LottieGuideBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LottieGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[5]
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
        );
        // Slot 0 is kept here because the base constructor does not receive the root layout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Bit 1 is the full-rebind bit here, since this binding has no variable bit.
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

    /**
     * Returns true for every variable id and stores nothing, so callers see any variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
