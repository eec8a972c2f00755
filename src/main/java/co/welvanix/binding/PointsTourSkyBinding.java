/*
 * Binds a screen made of a RelativeLayout root, many images and two texts to a
 * PointsTourViewModel, and wires three image taps to finish, back and close requests. mDirtyFlags
 * uses bit 1 for a newly set view model and bit 2 for a full invalidation, and only bit 2 attaches
 * the listeners. Each ClickListener carries a source id and calls onClick, which looks up the view
 * model at tap time. Replacing the model therefore needs no listener rebinding.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourSkyBinding extends BasePointsTourSkyBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Listeners for source ids 1 to 3, created in the constructor before invalidateAll so that the
     * first pass can attach them.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Guarded by synchronized(this). Bit 1 means a view model was set, and bit 2 means a full
     * invalidation.
     */
    private long mDirtyFlags;

    public PointsTourSkyBinding(DataBindingComponent component, View root) {
        // 21 slots: slots 0 to 3 come from binding tags, and slots 4 to 20 come from
        // SPARSE_VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, INCLUDES, SPARSE_VIEW_IDS));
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
            // Sets only bit 2, the bit that executeBindings checks before attaching listeners.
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
        // Only id 7 is accepted. Other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setTourViewModel((PointsTourViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 1 and requests a rebind. executeBindings does not test bit 1, so that pass only
     * clears the mask, and the next tap picks up the new model.
     */
    public void setTourViewModel(PointsTourViewModel viewModel) {
        this.viewModel = viewModel;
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
                PointsTourViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    currentViewModel.requestClose();
                }
            } else {
                PointsTourViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    currentViewModel.requestBack();
                }
            }
        } else {
            PointsTourViewModel currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                currentViewModel.requestFinishTour();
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
        // Listeners are attached only on a full invalidation, such as the first pass after
        // construction.
        if ((dirtyFlags & 2) != 0) {
            this.ivBox.setOnClickListener(this.mCallback1);
            this.ivRotate.setOnClickListener(this.mCallback2);
            this.ivSmile.setOnClickListener(this.mCallback3);
        }
    }

    private PointsTourSkyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Casts each slot to the view type the base class expects. The 0 is the count of observed
        // local fields, since none are registered.
        super(component, root, 0, (RelativeLayout) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[20], (ImageView) bindings[15], (ImageView) bindings[19], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[11], (TextView) bindings[17], (TextView) bindings[18]);
        // The -1 is replaced by the 2 from invalidateAll before the first pass.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these four views.
        this.rootLayout.setTag((Object) null);
        this.ivBox.setTag((Object) null);
        this.ivRotate.setTag((Object) null);
        this.ivSmile.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 4);
        SPARSE_VIEW_IDS.put(R.id.iv_crate, 5);
        SPARSE_VIEW_IDS.put(R.id.sun1, 6);
        SPARSE_VIEW_IDS.put(R.id.ship2, 7);
        SPARSE_VIEW_IDS.put(R.id.sun2, 8);
        SPARSE_VIEW_IDS.put(R.id.ship3, 9);
        SPARSE_VIEW_IDS.put(R.id.ship5, 10);
        SPARSE_VIEW_IDS.put(R.id.sun4, 11);
        SPARSE_VIEW_IDS.put(R.id.ship1, 12);
        SPARSE_VIEW_IDS.put(R.id.ship6, 13);
        SPARSE_VIEW_IDS.put(R.id.ship4, 14);
        SPARSE_VIEW_IDS.put(R.id.iv_rotate, 15);
        SPARSE_VIEW_IDS.put(R.id.iv_box, 16);
        SPARSE_VIEW_IDS.put(R.id.tv_description, 17);
        SPARSE_VIEW_IDS.put(R.id.tv_description2, 18);
        SPARSE_VIEW_IDS.put(R.id.iv_smile, 19);
        SPARSE_VIEW_IDS.put(R.id.iv_progress, 20);
    }
}
