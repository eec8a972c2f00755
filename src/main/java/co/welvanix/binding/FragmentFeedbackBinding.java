/*
 * Builds a ten-slot bindings array from the layout's tagged views, since no id map is given, and
 * passes slots 1 to 9 into FeedBackBinding's long constructor with null for every other view. It
 * then reads nine of the inherited view fields back into mClickViews, where index i is the view
 * whose taps become source id i, and makes one ClickListener per index. A full rebind (bit 0x2)
 * attaches those listeners, and onClick turns each source id into a view model call.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.feedBack.FeedBackViewModel;

/**
 * Binds fragment_feedback: back and submit, three rating faces (1 to 3) and the four category
 * labels (technical difficulties, design and layout, features, others). Every click goes to the
 * view model, which tells the screen through its navigator.
 */
public class FragmentFeedbackBinding extends FeedBackBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Source ids 1 to 9 in tag order: back, submit, rating 1-3, categories 1-4. */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[10];
    /**
     * Index 0 stays null so that each array index equals its source id, which is why every loop
     * starts at 1.
     */
    private final View[] mClickViews;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], null, null, null, null, null,
                null, null, null, null, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                null, (TextView) bindings[9], null, null, null, null, (ImageView) bindings[3], (ImageView) bindings[4],
                null, (ImageView) bindings[5], null, null);
        // This order decides each view's source id; onClick's ranges depend on it, so moving a
        // view changes which action its tap fires.
        mClickViews = new View[]{null, ivBack, tvTitle, ivIcon1, ivIcon2, ivIcon3, tvHint, tvContent, tvCounter, tvLabel};
        for (int i = 1; i < mClickViews.length; i++) {
            // Null views are skipped, but every index still gets a listener, keeping mCallbacks
            // aligned with the source ids.
            if (mClickViews[i] != null) mClickViews[i].setTag(null);
            mCallbacks[i] = new ClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 makes executeBindings do work; the 0x1 bit from setViewModel just marks a
            // rebind as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 is the only accepted variable; other ids return false.
        if (7 == variableId) {
            setViewModel((FeedBackViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FeedBackViewModel viewModel = this.viewModel;
        // With no view model set, every tap is ignored.
        if (viewModel == null) return;
        // Example: ids 3, 4 and 5 give selectRating(1), (2) and (3); ids 6 to 9 give
        // selectCategory(1) to (4).
        if (sourceId == 1) viewModel.onCancel();
        else if (sourceId == 2) viewModel.onSubmitPressed();
        else if (sourceId <= 5) viewModel.selectRating(sourceId - 2);
        else viewModel.selectCategory(sourceId - 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a flag raised while binding waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set on a full rebind only; the handler reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i < mClickViews.length; i++) {
                if (mClickViews[i] != null) mClickViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
}
