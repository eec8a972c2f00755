/*
 * Binds the ship screen layout to a PointsTourViewModel and routes taps on closeImage, nextImage
 * and previousImage to it. The public constructor maps a 21-slot view array and passes all of it
 * to the base class, starting with the RelativeLayout at slot 0. setTour() stores the model and
 * sets bit 1. executeBindings() attaches the three listeners only on a bit-2 pass. onClick() reads
 * viewModel at tap time and calls requestClose() for closeImage, requestFinishTour() for nextImage
 * and requestBack() for previousImage.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.pointsTour.PointsTourViewModel;
import co.welvanix.generated.callback.ClickListener;

public class ShipScreenBinding extends BasePointsTourSkyBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 20 are found by view id. Slots 0 to 3 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    /**
     * All bits are set until the first executeBindings() pass. Bit 1 marks a new tour and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.sun1, 6);
        sViewsWithIds.put(R.id.ship2, 7);
        sViewsWithIds.put(R.id.sun2, 8);
        sViewsWithIds.put(R.id.ship3, 9);
        sViewsWithIds.put(R.id.ship5, 10);
        sViewsWithIds.put(R.id.sun4, 11);
        sViewsWithIds.put(R.id.ship1, 12);
        sViewsWithIds.put(R.id.ship6, 13);
        sViewsWithIds.put(R.id.ship4, 14);
        sViewsWithIds.put(R.id.iv_rotate, 15);
        sViewsWithIds.put(R.id.iv_box, 16);
        sViewsWithIds.put(R.id.tv_description, 17);
        sViewsWithIds.put(R.id.tv_description2, 18);
        sViewsWithIds.put(R.id.iv_smile, 19);
        sViewsWithIds.put(R.id.iv_progress, 20);
    }

    public ShipScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: one root slot, three tagged slots and seventeen id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShipScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, slot 4
        // (imageView) comes second and slot 16 (iv_box) third.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
        );
        // Clears tags only on the root and the three clickable views.
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.nextImage.setTag(null);
        this.previousImage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback40 = new ClickListener(this, 2);
        this.mCallback41 = new ClickListener(this, 3);
        this.mCallback42 = new ClickListener(this, 1);
        // Called after the listeners are built, because the pass it schedules attaches them.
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
            // This overwrites any pending bit 1. executeBindings() checks only bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the tour variable. Any other id returns false and leaves viewModel unchanged,
        // and a wrong type fails the cast.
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
            // Bit 1 alone skips reattaching listeners. They read viewModel on each tap, so the new
            // tour takes effect at once.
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
            // Taking and zeroing the flags together under the lock keeps a flag set mid-pass for
            // the next pass.
            sDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((sDirtyFlags & 2L) != 0) {
            // event binding
            // callbak listeners
            this.closeImage.setOnClickListener(this.mCallback42);
            this.nextImage.setOnClickListener(this.mCallback40);
            this.previousImage.setOnClickListener(this.mCallback41);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PointsTourViewModel mViewModel = viewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PointsTourViewModel mViewModel = viewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                PointsTourViewModel mViewModel = viewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestClose();
                }
                break;
            }
        }
    }
}
