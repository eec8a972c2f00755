/*
 * Wires a points-tour item layout so that two image views forward taps to a PointsTourViewModel:
 * the first calls requestClose and the second calls requestFinishTour. No observable fields are
 * tracked, so the only bit that makes executeBindings do anything is invalidate-all (0x2), which
 * attaches both listeners. The presenter bit 0x1 is raised by setPresenter, and onClick reads the
 * presenter at tap time, so a later presenter takes effect without a new pass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PointsTourItemBinding8 extends PointsTourBaseBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 3 to 6 are found by id here. The two clickable images in slots 1 and 2
        // and the root in slot 0 are not listed.
        sViewsWithIds.put(co.welvanix.R.id.iv_crates_box, 3);
        sViewsWithIds.put(co.welvanix.R.id.tv_description, 4);
        sViewsWithIds.put(co.welvanix.R.id.iv_smile, 5);
        sViewsWithIds.put(co.welvanix.R.id.iv_score, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public PointsTourItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, 0 to 6, which is the highest index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsTourItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the views that executeBindings writes to: the two images and the root.
        this.firstImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the presenter
        // unchanged.
        if (7 == variableId) {
            setPresenter((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable co.welvanix.ui.pointsTour.PointsTourViewModel Presenter) {
        // The presenter is stored before 0x1 is raised. Since executeBindings checks only 0x2, the
        // rebind changes no view, and taps still reach the new presenter because onClick reads
        // pointsTourView directly.
        this.pointsTourView = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a bit raised during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidation; the listeners do not depend on which presenter
            // is set.
            this.firstImage.setOnClickListener(mCallback1);
            this.secondImage.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pointsTourView
        co.welvanix.ui.pointsTour.PointsTourViewModel pointsTourView = this.pointsTourView;
        // pointsTourView != null
        boolean pointsTourViewJavaLangObjectNull = false;



        // With no presenter set, a tap is ignored.
        pointsTourViewJavaLangObjectNull = (pointsTourView) != (null);
        if (pointsTourViewJavaLangObjectNull) {


            // Id 1 comes from firstImage and id 2 from secondImage; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    pointsTourView.requestClose();
                    break;
                }
                case 2: {
                    pointsTourView.requestFinishTour();
                    break;
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): pointsTourView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
