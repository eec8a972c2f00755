/*
 * Binds the distance tutorial screen: the root view and a tagged text view come from the layout's
 * binding tags, and nine more views are found by id and passed to the DistanceBinding base. Its
 * only view work attaches one click listener to distanceText, which routes taps through onClick to
 * the view model's closeScreen(). mDirtyFlags records pending work under this object's lock: bit
 * 0x2, set by invalidateAll, reattaches the listener, while bit 0x1, set by setViewModel, only
 * schedules a pass. Taps read the viewModel field at the moment they happen, so a new view model
 * needs no view update.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Binding implementation for the distance tutorial layout.
 * {@link ViewDataBinding}
 */
public class DistanceBinding4 extends DistanceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 10 of the bindings array, and slots 0 and 1 hold the tagged
        // root and text view, so mapBindings is asked for 11 slots.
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

    public DistanceBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DistanceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                , (android.widget.TextView) bindings[2]);
        // invalidateAll at the end of the constructor replaces this all-ones value with 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that data binding used to find these views during
        // mapBindings.
        this.rootLayout.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base is given 0 observable slots, so no field change can require a rebind.
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the same id that setViewModel reports through notifyPropertyChanged. Any other
            // id returns false, and a value of another type throws ClassCastException in the cast.
            if (7 == variableId) {
                    setViewModel((co.welvanix.ui.childTutorial.distance.DistanceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.welvanix.ui.childTutorial.distance.DistanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A tap before any view model is set, or after null is set, does nothing.
            viewModel.closeScreen();
        }
    }
    public void setViewModel(@Nullable co.welvanix.ui.childTutorial.distance.DistanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings return true, but executeBindings acts only on 0x2,
            // so no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bits set while the pass runs, so the
            // next pass sees them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.distanceText.setOnClickListener(callback1);
        }
    }
}
