/*
 * Binds a tutorial screen layout to a DistanceViewModel, and its only live behaviour is a click
 * listener on distanceText that calls closeScreen on the view model. The constructor maps the
 * inflated views into an array and hands them to the base class. It then calls invalidateAll,
 * whose bit 0x2 makes the first executeBindings pass attach the listener. setVariable and
 * setDistanceViewModel store the view model and mark it dirty, but onClick reads it only when a
 * click arrives. mDirtyFlags is read and written only under the instance lock.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class DistanceTutorialBinding2 extends DistanceBinding implements ClickListener.ClickHandler {
    protected co.welvanix.ui.childTutorial.distance.DistanceViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array so that views without a binding tag still
     * land at a known index, for example iv_logout at slot 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.text_adjust_screen, 3);
        sViewsWithIds.put(R.id.iv_full_circle, 4);
        sViewsWithIds.put(R.id.iv_red_circle, 5);
        sViewsWithIds.put(R.id.text_distance, 6);
        sViewsWithIds.put(R.id.text_aim_for_30, 7);
        sViewsWithIds.put(R.id.text_hold_there, 8);
        sViewsWithIds.put(R.id.text_timer, 9);
        sViewsWithIds.put(R.id.iv_logout, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and reused; it forwards clicks to onClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback1;

    public DistanceTutorialBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 through 10, and 10 is the highest slot used by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DistanceTutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the bit executeBindings tests, is set, so a full invalidate
                // reattaches the click listener and leaves the view-model bit 0x1 clear.
                mDirtyFlags = 2L;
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
        // Only variable id 7 is accepted, and any other id returns false so the caller can tell
        // this binding did not take the variable; a value of another type fails the cast.
        if (7 == variableId) {
            setDistanceViewModel((co.welvanix.ui.childTutorial.distance.DistanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.distance.DistanceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeScreen();
                }
                break;
            }
        }
    }
    public void setDistanceViewModel(@Nullable co.welvanix.ui.childTutorial.distance.DistanceViewModel DistanceViewModel) {
        this.mViewModel = DistanceViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model schedules a pass
            // that changes no views; the listener simply reaches the new model on its next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.distanceText.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
