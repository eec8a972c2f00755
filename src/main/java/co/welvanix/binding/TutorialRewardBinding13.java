/*
 * Binds a tutorial reward screen. One ClickListener is attached to titleView during a full rebind,
 * and a tap calls goToNext on the current view model. setViewModel stores the model here and marks
 * bit 0. That bit re-attaches nothing, because the click reads the model when it happens. The
 * other views are only looked up and passed to the superclass.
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

public class TutorialRewardBinding13 extends TutorialRewardBinding8 implements ClickListener.ClickHandler {
    /**
     * Holds the model set through setViewModel. onClick reads it on each tap.
     */
    protected TutorialRewardViewModel viewModel;

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 are id-mapped views. Slot 1 holds the single tagged view, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description1, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
    }
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;

    public TutorialRewardBinding13(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, one tagged view and five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 7 is the view-model slot. Other ids return false.
        if (7 == variableId) {
             setViewModel((TutorialRewardViewModel) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(final TutorialRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // There is only one listener, so the source id is ignored. Any click calls goToNext when a
        // model is set, and does nothing when it is null.
        TutorialRewardViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goToNext();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on bit 1. Bit 0 alone, from setViewModel, leaves the views
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    private TutorialRewardBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to onClick but is not checked there.
        this.mCallback1 = new ClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
