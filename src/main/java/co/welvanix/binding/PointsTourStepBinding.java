/*
 * Binds a step layout of eight images and a description text to a PointsTourViewModel, and
 * forwards taps on three images to finish, back and close requests. Bit 1 of mDirtyFlags marks a
 * newly set view model, and bit 2 marks a full invalidation, which is the only thing that attaches
 * the listeners. onClick reads the current model on each tap, so a null or replaced model needs no
 * listener changes.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourStepBinding extends BasePointsTourStepBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    /**
     * Root ConstraintLayout from slot 0, kept so that its binding tag can be cleared.
     */
    private final ConstraintLayout mRootView;

    public PointsTourStepBinding(DataBindingComponent component, View root) {
        // Nine slots: slots 0 to 3 are found by binding tags, and slots 4 to 8 by the ids in
        // SPARSE_VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 2, so the next pass reattaches all three listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only id 7 is bound; other ids return false.
        if (7 == variableId) {
            setTourViewModel((PointsTourViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setTourViewModel(PointsTourViewModel viewModel) {
        // executeBindings does not test bit 1. The new model takes effect through onClick, which
        // reads the field on each tap.
        this.tourViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                PointsTourViewModel viewModel = this.tourViewModel;
                if (viewModel != null) {
                    viewModel.requestClose();
                }
            } else {
                PointsTourViewModel viewModel = this.tourViewModel;
                if (viewModel != null) {
                    viewModel.requestBack();
                }
            }
        } else {
            PointsTourViewModel viewModel = this.tourViewModel;
            if (viewModel != null) {
                viewModel.requestFinishTour();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // True after invalidateAll, including the call made by the constructor, so the listeners
        // are set once per full invalidation.
        if ((dirtyFlags & 2) != 0) {
            this.imageFirst.setOnClickListener(this.mCallback1);
            this.imageSecond.setOnClickListener(this.mCallback2);
            this.imageThird.setOnClickListener(this.mCallback3);
        }
    }

    private PointsTourStepBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // The -1 is overwritten with 2 by invalidateAll at the end.
        this.mDirtyFlags = -1;
        this.imageFirst.setTag((Object) null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        this.imageSecond.setTag((Object) null);
        this.imageThird.setTag((Object) null);
        setRootTag(root);
        // The listeners must exist before invalidateAll requests the pass that attaches them.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tv_description, 4);
        SPARSE_VIEW_IDS.put(R.id.iv_smile, 5);
        SPARSE_VIEW_IDS.put(R.id.iv_mobile, 6);
        SPARSE_VIEW_IDS.put(R.id.iv_horizontal, 7);
        SPARSE_VIEW_IDS.put(R.id.iv_vertical, 8);
    }
}
