/*
 * Binds the posture layout to a PostureViewModel with a single interaction: a tap on titleText
 * calls closeView on the current model. The tap goes through a ClickListener with source id 1,
 * attached during the invalidate-all pass. The other thirteen mapped views are only cast into
 * PostureFragmentBinding fields. setViewModel stores the model and sets dirty bit 1, which
 * executeBindings does not check, since the listener reads the model at tap time.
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

public class PostureBinding2 extends PostureFragmentBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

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

    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public PostureBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: the root at 0 and titleText at 1 are found by tag, and slots 2 to 14
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PostureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slots are passed
        // out of sequence; reordering them would put a view in the wrong field or make a cast
        // throw.
        super(bindingComponent, root, 0, (ImageView) bindings[14],
                (ImageView) bindings[11], (ImageView) bindings[4],
                (ImageView) bindings[9], (ImageView) bindings[13],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        // Replaces the initial -1 with bit 2, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // Only id 7 is handled. A value of another type makes the cast throw, and null is
            // stored as no model.
            setViewModel((PostureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PostureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        // With no model set, the tap is dropped.
        final PostureViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.closeView();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock; bits that another thread sets after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {

            this.titleText.setOnClickListener(mCallback);
        }
    }
}
