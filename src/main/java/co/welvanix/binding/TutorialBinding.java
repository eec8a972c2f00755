/*
 * Locates the views of a tutorial layout (an animation view, three guidelines and three text
 * views) and binds no data to them. Every view is found by id, so the root is the only tag
 * cleared. executeBindings has nothing to compute: it only resets the dirty flags, so
 * hasPendingBindings turns false after the first pass.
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

public class TutorialBinding extends LottieGuideBinding  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h1, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.text_desc1, 3);
        viewsWithIds.put(R.id.text_desc2, 4);
        viewsWithIds.put(R.id.v1, 5);
        viewsWithIds.put(R.id.v2, 6);
        viewsWithIds.put(R.id.animationView, 7);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root in slot 0 and seven id-only views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[7]
                , (Guideline) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single full-rebind bit, since no variable here has a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; no field here holds a variable.
        return true;
    }
    @Override
    protected void executeBindings() {
        // With no views to update, the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
