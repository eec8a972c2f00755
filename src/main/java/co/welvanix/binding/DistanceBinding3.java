/*
 * Binds the distance tutorial layout to a DistanceViewModel; the only link to the view model is a
 * click on the distance text, which calls closeScreen. Two dirty bits live under the instance
 * lock: 0x1, set by setViewModel, and 0x2, set by invalidateAll. Both request a rebind, and
 * executeBindings takes a snapshot of the bits and clears them. Only 0x2 makes executeBindings
 * attach the click listener, so that happens on the pass after construction or after a later
 * invalidateAll. The listener reads the view model when clicked, not when bound.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.distance.DistanceViewModel;

public class DistanceBinding3 extends DistanceBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views looked up by resource id with their slots in the eleven-slot bindings array;
     * slot 0 is the root and slot 1 the distance text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public DistanceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root plus the ten views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DistanceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing; executeBindings has no other work to do.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((DistanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // methods for setting variables


    public void setViewModel(DistanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        // update
        synchronized (this) {
            // Marks a change and requests a rebind, although executeBindings does no view work for
            // 0x1 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DistanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.closeScreen();
        }
    }

    //processBindings

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing under the lock keeps a bit set later for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Skipped when only 0x1 is set, since the listener looks up the view model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.distanceText.setOnClickListener(this.clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
