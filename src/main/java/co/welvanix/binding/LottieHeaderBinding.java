/*
 * Binds a header layout that holds a Lottie animation, a title text and three guidelines. It
 * declares no variables and no observed fields, so its binding pass only clears the dirty mask.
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

public class LottieHeaderBinding extends BaseLottieHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;
    private long mDirtyFlags;

    /**
     * Root ConstraintLayout from slot 0, kept so that its binding tag can be cleared.
     */
    private final ConstraintLayout mRootView;

    public LottieHeaderBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 6-slot array: slot 0 holds the root, and slots 1 to 5 come from
        // SPARSE_VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, SPARSE_VIEW_IDS));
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
            // Bit 1 is the only flag; it marks that a pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private LottieHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[5], (Guideline) bindings[1], (TextView) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4]);
        // Starts at -1, but invalidateAll at the end resets it to 1 and requests the first pass.
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.h1, 1);
        SPARSE_VIEW_IDS.put(R.id.title_text, 2);
        SPARSE_VIEW_IDS.put(R.id.v1, 3);
        SPARSE_VIEW_IDS.put(R.id.v2, 4);
        SPARSE_VIEW_IDS.put(R.id.animationView, 5);
    }
}
