/*
 * Binds a tutorial-reward layout to a TutorialRewardViewModel; its only dynamic behaviour is a
 * click listener on mRewardText that calls the model's goToNext. The model is stored through
 * setVariable or setViewModel. executeBindings acts only on the full-invalidation bit, so the
 * listener is attached after construction or invalidateAll, and swapping models changes no views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding extends TutorialRewardBinding14 implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Indexes 2 to 8 are looked up by view id; 0 and 1 are absent and are the views whose tags the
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
            // Bit 2 alone drives executeBindings; bit 1 from setViewModel is never tested.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public TutorialRewardBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots, indexes 0 to 8.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((TutorialRewardViewModel) obj);
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    public void setViewModel(TutorialRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {
        // The model is read at tap time, so a model set after binding is still used; with no model
        // the tap is ignored.
        TutorialRewardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.goToNext();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clear under the lock so bits set during the pass carry into the next one.
            this.dirtyFlags = 0L;
        }
        if ((2L & j) != 0L) {
            this.mRewardText.setOnClickListener(this.clickListener);
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.text_hold_there, 6);
        sViewsWithIds.put(R.id.iv_logout, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    private TutorialRewardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
        // Replaced by 2 in invalidateAll below, so the first pass attaches the listener.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mRewardText.setTag(null);
        setRootTag(_root);
        // Id 1 is the only id; onClick does not check viewId.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
