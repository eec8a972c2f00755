/*
 * Binds a child-mode start screen to a StartChildModeViewModel. The constructor maps 23 view
 * slots, of which only the root and textTitle are tagged, and gives textTitle a click listener
 * with source id 1. executeBindings attaches that listener only for the invalidate bit 0x2.
 * Setting the view model raises 0x1, which no branch reads, so the model is used only when
 * textTitle is clicked, calling finishStartMode.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.startChildMode.StartChildModeViewModel;

public class StartChildModeBinding2 extends StartChildModeBinding1 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includeLayout = null;
    /**
     * Slots 2 to 22 are found by id: an animation view, two texts, then pairs of a layout and its
     * image for each permission-style row.
     */
    private static final SparseIntArray idToViewMap;
    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.iv_loading, 2);
        idToViewMap.put(R.id.tv_title, 3);
        idToViewMap.put(R.id.tv_description, 4);
        idToViewMap.put(R.id.layout_camera, 5);
        idToViewMap.put(R.id.iv_camera, 6);
        idToViewMap.put(R.id.layout_storage, 7);
        idToViewMap.put(R.id.iv_storage, 8);
        idToViewMap.put(R.id.layout_battery_saving, 9);
        idToViewMap.put(R.id.iv_battery_saving, 10);
        idToViewMap.put(R.id.layout_administrator, 11);
        idToViewMap.put(R.id.iv_administrator, 12);
        idToViewMap.put(R.id.layout_app_usage, 13);
        idToViewMap.put(R.id.iv_app_usage, 14);
        idToViewMap.put(R.id.layout_accessibility, 15);
        idToViewMap.put(R.id.iv_accessibility, 16);
        idToViewMap.put(R.id.layout_draw_over_app, 17);
        idToViewMap.put(R.id.iv_draw_over_app, 18);
        idToViewMap.put(R.id.layout_auto_start, 19);
        idToViewMap.put(R.id.iv_auto_start, 20);
        idToViewMap.put(R.id.layout_pop_up_window, 21);
        idToViewMap.put(R.id.iv_pop_up_window, 22);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public StartChildModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 to 22; adding an id above 22 needs a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includeLayout, idToViewMap));
    }
    private StartChildModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The casts pair each slot with a superclass parameter, so the
        // layout and image order must match the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textTitle (slot 1) is the only tagged child besides the root.
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Comes after the listener is created, because the first bind attaches it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically so concurrent marks are not lost.
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so a view model change alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textTitle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long pendingDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2.
                pendingDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the view model variable id; anything else returns false.
        if (7 == variableId) {
            setViewModel((StartChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1 and requests a rebind that updates no views, since the model is read only on
     * click.
     */
    public void setViewModel(StartChildModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            pendingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        StartChildModeViewModel mViewModel = this.mViewModel;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




            // Runs when textTitle is clicked.
            mViewModel.finishStartMode();
        }
    }
}
