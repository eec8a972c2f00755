/*
 * Binds a points tour page of eight views to a PointsTourViewModel and routes two image clicks to
 * it: one asks the model to close, the other to finish the tour. Two ClickListener objects share
 * this class as handler and differ only by source id, which onClick switches on. The constructor
 * resolves the views, clears their tags and calls invalidateAll, so the first pass attaches both
 * listeners. The view model is read at click time, so setViewModel needs no listener rebinding.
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
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourItemBinding10 extends AbstractPointsTourBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor; slots 0 to 2 are not
        // listed here.
        sViewsWithIds.put(R.id.iv_crate, 3);
        sViewsWithIds.put(R.id.iv_treasure, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
        sViewsWithIds.put(R.id.iv_shop, 7);
    }

    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    // Number of Views bound in this binding: 8
    private long mDirtyFlags = -1L;

    public PointsTourItemBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PointsTourItemBinding10(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Casts must follow the superclass parameter order; slot 0, the root ConstraintLayout, is
        // passed sixth.
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[4],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[5]);
        this.ivShip.setTag(null);
        this.layoutContent.setTag(null);
        this.ivSmile.setTag(null);
        setRootTag(rootView);
        // mCallback7 carries source id 2 and mCallback8 source id 1; executeBindings gives
        // mCallback8 to ivShip and mCallback7 to ivSmile, so a ship click runs case 1 (close) and
        // a smile click runs case 2 (finish tour).
        mCallback7 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 1);
        // Overwrites the initial -1 with bit 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; no view reads it, since executeBindings tests only
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // An id other than 1 or 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel.requestClose
                PointsTourViewModel viewModel = mViewModel;
                // Each case reads mViewModel at click time, so the latest model is used; a null
                // model makes the click a no-op.
                ViewModelJavaLangObjectNull = viewModel != null;
                if (ViewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // mViewModel.requestFinishTour
                PointsTourViewModel viewModel = mViewModel;
                ViewModelJavaLangObjectNull = viewModel != null;
                if (ViewModelJavaLangObjectNull) {
                    viewModel.requestFinishTour();
                }
                break;
            }
        }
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
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which nothing here depends on.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is only set by invalidateAll(), so the listeners are attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivShip.setOnClickListener(mCallback8);
            this.ivSmile.setOnClickListener(mCallback7);
        }
    }
}
