/*
 * Binds a points-tour layout to a PointsTourViewModel held in the inherited mViewModel field. The
 * constructor maps 25 views, clears the tags of the four tagged ones and builds three
 * ClickListener objects with ids 1 to 3. After invalidateAll, the first executeBindings pass
 * attaches the listeners to imageFirst, imageSecond and imageThird. Clicks return through onClick,
 * which calls the close, finish or back request on the current view model. Nothing is observed, so
 * setting a view model only schedules a pass with nothing new to bind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PointsTourBindingImpl extends PointsTourBindingBase implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 24 are id-only views; slots 0 to 3 are found through binding tags.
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
    /**
     * Bit 0x1 means a view model was set, and bit 0x2 means a full invalidate, which is the only
     * bit that attaches listeners.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener;

    public PointsTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PointsTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: this binding registers nothing, which matches the empty
        // onFieldChange switch. The argument order must match the PointsTourBindingBase
        // constructor, or the casts fail or bind the wrong views.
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
        // Clears the binding tags that mapBindings used to locate these four views.
        this.rootLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mOnClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mOnClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Called after the listeners exist so the first pass, driven by bit 0x2, can attach them.
        invalidateAll();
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
                // Uses 0x2 here, unlike the 0x4 in the other bindings, because this binding has no
                // observable field bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observables are registered, so every field change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.pointsTour.PointsTourViewModel ViewModel) {
        // Bit 0x1 does not match the 0x2 test in executeBindings. The rebind it requests changes
        // no views, since the listeners already read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Triggered by imageSecond.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestFinishTour()
                    viewModel.requestFinishTour();
                }
                break;
            }
            // Triggered by imageThird.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestBack()
                    viewModel.requestBack();
                }
                break;
            }
            // Triggered by imageFirst, whose listener is mOnClickListener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestClose()
                    viewModel.requestClose();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so an invalidate arriving mid-pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only after invalidateAll, including the one the constructor
        // makes; a view-model change alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageFirst.setOnClickListener(mOnClickListener);
            this.imageSecond.setOnClickListener(mOnClickListener2);
            this.imageThird.setOnClickListener(mOnClickListener3);
        }
    }
}
