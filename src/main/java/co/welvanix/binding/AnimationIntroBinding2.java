/*
 * Binds the intro animation layout. It finds the Lottie view, three guidelines and the title text
 * in the inflated tree and passes them to the base binding. No variable or observable drives any
 * view, so the dirty-flag cycle only records that a pass is pending and clears it when the pass
 * runs.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationIntroBinding2 extends LottieGuidelineBinding3 {

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so these ids start at 1.
        VIEW_IDS.put(R.id.h1, 1);
        VIEW_IDS.put(R.id.title_text, 2);
        VIEW_IDS.put(R.id.v1, 3);
        VIEW_IDS.put(R.id.v2, 4);
        VIEW_IDS.put(R.id.animationView, 5);
    }

    // Root
    private final ConstraintLayout mRootLayout;

    // Init
    public AnimationIntroBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 6 covers the root in slot 0 plus slots 1 to 5 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private AnimationIntroBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 0 registers no observable, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[5],
                (Guideline) bindings[1],
                (TextView) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag once mapBindings has read it; setRootTag then associates root with this
        // binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    // fields
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
