/*
 * Binds the distance tutorial layout: it looks up the layout's views into the DistanceBinding
 * fields, holds a DistanceViewModel, and wires one click listener that forwards taps to that view
 * model. Setting the view model or invalidating sets bits in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later snapshots and clears those bits, and attaches the
 * listener to distanceText only when the invalidate-all bit is set. Taps read the view model when
 * they happen, so replacing it needs no change to the views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.distance.DistanceViewModel;

public class DistanceTutorialBinding extends DistanceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener onClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // absent here, so those two views, the root and distanceText, are found by their tags,
        // which the constructor then clears.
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

    public DistanceTutorialBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 11 sizes the bindings array for slots 0 through 10, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DistanceTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickListener(this, 1);
        // The listener is assigned before invalidateAll, so the bind it schedules finds it
        // non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags, including the -1 start value, with 0x2, the only bit
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false and the value is ignored.
        if (7 == variableId) {
            setViewModel((DistanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DistanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new view model changes no view; only later
            // taps use it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DistanceViewModel viewModel = this.viewModel;


        // The field was copied to a local once, so the null check and the call use the same
        // object; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass attaches the listener;
        // a later setViewModel leaves only 0x1, which this test skips.
        if ((dirtyFlags & 0x2L) != 0) {
            this.distanceText.setOnClickListener(this.onClickListener);
        }
    }

}
