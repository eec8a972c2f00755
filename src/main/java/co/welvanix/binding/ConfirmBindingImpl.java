/*
 * Binds a confirmation layout that has no variables and no observed fields. The constructor hands
 * the four views found by id (an animation, two texts and a sign-out text) to the base class and
 * takes the root layout from slot 0. Every binding pass only clears the dirty mask.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

import com.airbnb.lottie.LottieAnimationView;

public class ConfirmBindingImpl extends LottieStepBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 1);
        sViewsWithIds.put(R.id.confirm_desc, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.tv_sign_out, 4);
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Starts as all ones so the binding counts as pending until invalidateAll sets it to 1 and the
     * first pass clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since no view here depends on a variable.
        return true;
    }

    /**
     * Nothing is bound, so clearing the mask is the whole pass; hasPendingBindings then returns
     * false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
