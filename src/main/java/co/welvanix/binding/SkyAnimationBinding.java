/*
 * Binds a layout of many image views to a tour view model and turns taps on three of them into
 * view model requests. Each tappable image has a callback with a source id, and onClick switches
 * on that id: 1 requests close, 2 finish and 3 back. The view model is read at each tap, so
 * setting it records a bit and requests a rebind without updating any view. The remaining views
 * are only collected and passed to the superclass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class SkyAnimationBinding extends PointsTourBindingBase implements ClickListener.ClickHandler {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 21 id-only views to slots 4 through 24, which leaves slots 0 to 3 for the other
        // four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.iv_layout, 5);
        sViewsWithIds.put(R.id.sun1, 6);
        sViewsWithIds.put(R.id.sun2, 7);
        sViewsWithIds.put(R.id.sun4, 8);
        sViewsWithIds.put(R.id.cloud1, 9);
        sViewsWithIds.put(R.id.cloud2, 10);
        sViewsWithIds.put(R.id.cloud3, 11);
        sViewsWithIds.put(R.id.cloud4, 12);
        sViewsWithIds.put(R.id.cloud5, 13);
        sViewsWithIds.put(R.id.cloud6, 14);
        sViewsWithIds.put(R.id.ship2, 15);
        sViewsWithIds.put(R.id.ship3, 16);
        sViewsWithIds.put(R.id.ship5, 17);
        sViewsWithIds.put(R.id.ship1, 18);
        sViewsWithIds.put(R.id.ship6, 19);
        sViewsWithIds.put(R.id.ship4, 20);
        sViewsWithIds.put(R.id.tv_description, 21);
        sViewsWithIds.put(R.id.tv_description1, 22);
        sViewsWithIds.put(R.id.iv_smile, 23);
        sViewsWithIds.put(R.id.iv_progress, 24);
    }
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SkyAnimationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: one slot per view, 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SkyAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not slot order; slot 0, a
        // RelativeLayout, is the seventh argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 3);
        // Marks the binding for a full pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setPointsTour, even though that
            // bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches notifyPropertyChanged in setPointsTour; other ids return false and leave
        // the binding unchanged.
        if (7 == variableId) {
            setPointsTour((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPointsTour(@Nullable co.welvanix.ui.pointsTour.PointsTourViewModel PointsTour) {
        // Stored in the superclass field that onClick copies at each tap.
        this.mViewModel = PointsTour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observables are registered, so no field change can
        // arrive.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.welvanix.ui.pointsTour.PointsTourViewModel mViewModel = this.mViewModel;
        boolean mViewModelJavaLangObjectNull = false;

        // Each case checks the view model for null first, so taps before setPointsTour do nothing;
        // an unknown source id also does nothing.
        switch(sourceId) {
            case 1: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestClose();
                }
                break;
            }
            case 2: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.requestBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a bit set by a concurrent setter
        // triggers a later pass instead of being wiped mid-pass.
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
