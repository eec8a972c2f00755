/*
 * Binds one points tour step layout to a tour view model and turns taps on three image views into
 * view model requests. Each image gets its own callback with a source id, and onClick switches on
 * that id: 1 closes, 2 finishes the tour and 3 goes back. The view model is read at tap time, so
 * setting it only records a bit and requests a rebind; no view is updated for it.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class PointsTourStepBinding2 extends BasePointsTourStepBinding implements ClickListener.ClickHandler {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps five id-only views to slots 4 through 8; slot 0 is the root layout read back in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
        sViewsWithIds.put(R.id.iv_mobile, 6);
        sViewsWithIds.put(R.id.iv_horizontal, 7);
        sViewsWithIds.put(R.id.iv_vertical, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback0;

    public PointsTourStepBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsTourStepBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 3);
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit that attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setter until the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches notifyPropertyChanged in setPointsTour; any other id returns false.
        if (7 == variableId) {
            setPointsTour((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPointsTour(@Nullable co.welvanix.ui.pointsTour.PointsTourViewModel PointsTour) {
        this.tourViewModel = PointsTour;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this rebind changes no view and only
            // clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, as the local field count of 0 shows, so no field change
        // can arrive.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.welvanix.ui.pointsTour.PointsTourViewModel tourViewModel = this.tourViewModel;
        boolean tourViewModelJavaLangObjectNull = false;

        // Each case skips the call when no view model is set; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
                if (tourViewModelJavaLangObjectNull) {
                    tourViewModel.requestClose();
                }
                break;
            }
            case 2: {
                tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
                if (tourViewModelJavaLangObjectNull) {
                    tourViewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
                if (tourViewModelJavaLangObjectNull) {
                    tourViewModel.requestBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a concurrent change sets a fresh bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageFirst.setOnClickListener(mCallback0);
            this.imageSecond.setOnClickListener(mCallback1);
            this.imageThird.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
