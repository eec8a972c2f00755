/*
 * Binds the posture screen, where the only bound behavior is a click on titleText that calls
 * closeView on the PostureViewModel. The constructor hands fourteen image, layout and text views
 * to the base class. setViewModel stores the view model and marks bit 1, while invalidateAll marks
 * bit 2. Bit 2 is the only bit executeBindings acts on, and it attaches the click listener.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.posture.PostureViewModel;

public class PostureBindingImpl extends PostureFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids map to slots 2 to 14; slot 0 is the root layout and slot 1 is the tagged
     * titleText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.text_adjust_screen, 3);
        sViewsWithIds.put(R.id.iv_full_circle, 4);
        sViewsWithIds.put(R.id.text_distance, 5);
        sViewsWithIds.put(R.id.text_aim_for_30, 6);
        sViewsWithIds.put(R.id.text_hold_there, 7);
        sViewsWithIds.put(R.id.text_timer, 8);
        sViewsWithIds.put(R.id.iv_logout, 9);
        sViewsWithIds.put(R.id.layout_mobile, 10);
        sViewsWithIds.put(R.id.iv_correct_mobile, 11);
        sViewsWithIds.put(R.id.layout_wrong_mobile, 12);
        sViewsWithIds.put(R.id.iv_mobile, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * Starts as all ones so the binding is pending until the constructor's invalidateAll narrows
     * the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public PostureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PostureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root and titleText are the tagged slots 0 and 1, so their binding markers are
        // cleared here.
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id created, so onClick ignores sourceId.
        this.mClickListener = new ClickListener(this, 1);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (7 != variableId) {
            return false;
        }
        setViewModel((PostureViewModel) variable);
        return true;
    }

    public void setViewModel(PostureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model changes no view directly, because onClick reads the field only when
            // a click arrives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * A click made before any view model is set does nothing.
     */
    public final void onClick(int sourceId, View callbackArg_0) {
        PostureViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            viewModel.closeView();
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Attached once per full refresh; the listener itself forwards to whatever view model is
        // current at click time.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.mClickListener);
        }
    }
}
