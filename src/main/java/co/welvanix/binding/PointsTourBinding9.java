/*
 * Binds the points tour screen to a PointsTourViewModel for click handling only. Three image views
 * send taps to requestClose, requestFinishTour and requestBack. No view reads from the view model,
 * so setViewModel just stores it and marks bit 0x1, while executeBindings attaches the listeners
 * when the 0x2 bit set by invalidateAll is present. onClick reads the viewModel field when the tap
 * happens, so a view model set after the listeners are attached still receives the taps.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding9 extends PointsTourImagesBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 to 11 are found by layout id. Slots 0 to 3 carry binding tags, and the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_layout, 4);
        sViewsWithIds.put(R.id.ship1, 5);
        sViewsWithIds.put(R.id.iv_rotate, 6);
        sViewsWithIds.put(R.id.iv_box, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_description1, 9);
        sViewsWithIds.put(R.id.iv_smile, 10);
        sViewsWithIds.put(R.id.iv_coins, 11);
    }

    public PointsTourBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PointsTourBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange returns false
        // for every change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , null
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.imageFirst.setTag(null);
        this.rootLayout.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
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
        synchronized (this) {
            // 0x2 is the bit executeBindings tests before attaching listeners. Assigning it also
            // clears a pending 0x1 bit, which changes nothing because executeBindings tests only
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PointsTourViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass. executeBindings tests
            // only bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // 7 is the variable id that setVariable routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // sourceId picks the action. With no view model set, each case does nothing, and an
        // unknown id falls through without effect.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a flag raised during this pass
            // waits for the next one.
            mDirtyFlags = 0;
        }
        // 0x2L is only set by invalidateAll: bind the click listeners once
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageFirst.setOnClickListener(mCallback1);
            this.imageSecond.setOnClickListener(mCallback2);
            this.imageThird.setOnClickListener(mCallback3);
        }
    }
}
