/*
 * Binds a posture-tutorial layout to a PostureViewModel; the only dynamic behaviour is a click
 * listener on titleText that calls the model's closeView. The model is stored through setVariable
 * or setViewModel, and bits in dirtyFlags drive executeBindings. Only the full-invalidation bit is
 * acted on, so the listener is attached after construction or invalidateAll, and model changes
 * alter no views.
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

public class PostureBinding extends PostureFragmentBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Indexes 2 to 14 are found by view id; 0 and 1 are absent and are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener clickListener;

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public PostureBinding(DataBindingComponent _bindingComponent, View _root) {
        // 15 slots, indexes 0 to 14, which is the highest index in the id map plus one.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((PostureViewModel) obj);
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can arise.
        return false;
    }

    public void setViewModel(PostureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so the requested rebind does no view work;
            // clicks still reach the new model because onClick reads the field at tap time.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {
        // Read once; a tap before any model is set is ignored.
        PostureViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.closeView();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during the pass survive to the next
            // one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((2L & j) != 0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    static {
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

    private PostureBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2]);
        // invalidateAll below replaces -1 with 2, so the first pass attaches the listener.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        // Id 1 is the only id; onClick ignores the viewId argument.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
