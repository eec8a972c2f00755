/*
 * Binds the points tour layout to a PointsTourViewModel and routes taps on imageB, imageF and
 * imageG to it. The public constructor maps a nine-slot view array, passes slots 1 to 8 to the
 * base class, and keeps slot 0 as the root ConstraintLayout. setTour() stores the model under
 * variable id 7 and sets bit 1, and only a bit-2 pass attaches the listeners. onClick() reads
 * viewModel at tap time and calls requestClose() for imageB, requestFinishTour() for imageF and
 * requestBack() for imageG.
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
import co.welvanix.ui.pointsTour.PointsTourViewModel;
import co.welvanix.generated.callback.ClickListener;

public class PointsTourBinding14 extends PointsTourBaseBinding2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are found by view id: iv_rotate, iv_box, textView4, iv_smile and iv_coins.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    /**
     * All bits are set at first, so hasPendingBindings() reports pending work. Bit 1 marks a new tour view model
     * and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rotate, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.iv_smile, 7);
        sViewsWithIds.put(R.id.iv_coins, 8);
    }

    public PointsTourBinding14(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root at slot 0, three tagged views at slots 1 to 3, and five
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PointsTourBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the lookup tags on the three clickable views and the root after they are stored.
        this.imageB.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageF.setTag(null);
        this.imageG.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback43 = new ClickListener(this, 2);
        this.mCallback44 = new ClickListener(this, 1);
        this.mCallback45 = new ClickListener(this, 3);
        // Must follow listener creation, because the pass it schedules attaches them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bit 1. executeBindings() tests only bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the tour variable. Other ids return false and change nothing, and a wrong type
        // fails the cast with ClassCastException.
        if (7 == variableId) {
            setTour((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTour(PointsTourViewModel Tour) {
        this.viewModel = Tour;
        synchronized(this) {
            // Bit 1 alone does not reattach listeners. They read viewModel on each tap, so the new
            // tour applies at once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long sDirtyFlags;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a flag set during the pass survive for
            // the next one.
            sDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((sDirtyFlags & 2L) != 0) {
            // event binding
            // callbak listeners
            this.imageB.setOnClickListener(this.mCallback44);
            this.imageF.setOnClickListener(this.mCallback43);
            this.imageG.setOnClickListener(this.mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field once keeps the null check and the call on the same object even
                // if setTour() runs in between. A null model makes the tap do nothing.
                PointsTourViewModel mViewModel = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.requestFinishTour();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                PointsTourViewModel mViewModel = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.requestClose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                PointsTourViewModel mViewModel = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.requestBack();
                }
                break;
            }
        }
    }
}
