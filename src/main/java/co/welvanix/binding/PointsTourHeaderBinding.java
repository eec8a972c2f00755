/*
 * Wires the points tour header images to a PointsTourViewModel. Three image views get click
 * listeners that ask the view model to close, finish the tour or go back. No view content depends
 * on data, so the dirty flags only control when listeners are attached: bit 1 marks a new view
 * model, bit 2 a full invalidation, and only bit 2 attaches listeners. Clicks read the viewModel
 * field at tap time, so a view model set later still takes effect without rebinding.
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

public class PointsTourHeaderBinding extends PointsTourImagesBinding implements ClickListener.ClickHandler{

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 11 are views found by id. Slots 0 to 3 are the tagged root and three images
        // whose tags are cleared below.
        VIEW_IDS.put(R.id.iv_layout, 4);
        VIEW_IDS.put(R.id.ship1, 5);
        VIEW_IDS.put(R.id.iv_rotate, 6);
        VIEW_IDS.put(R.id.iv_box, 7);
        VIEW_IDS.put(R.id.tv_description, 8);
        VIEW_IDS.put(R.id.tv_description1, 9);
        VIEW_IDS.put(R.id.iv_smile, 10);
        VIEW_IDS.put(R.id.iv_coins, 11);
    }

    // Init
    public PointsTourHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots, numbered 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private PointsTourHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // One view parameter receives null because no view from this layout is passed for it. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[11],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                null,
                (TextView) bindings[8],
                (TextView) bindings[9]);
        this.imageFirst.setTag(null);
        this.rootLayout.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);

        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Called last, so the callbacks exist when the first pass attaches them.
        invalidateAll();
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

    // fields
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit executeBindings checks, so an invalidation is what attaches
            // the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so later requests are not lost.
            mDirtyFlags = 0;
        }
        // Bindings
        if ((dirtyFlags & 2) != 0) {
            // imageFirst closes, imageSecond finishes the tour and imageThird goes back, through
            // callback ids 1, 2 and 3 in onClick.
            this.imageFirst.setOnClickListener(this.mCallback1);
            this.imageSecond.setOnClickListener(this.mCallback2);
            this.imageThird.setOnClickListener(this.mCallback3);
        }

    }

    public void setViewModel(PointsTourViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings does not test bit 1. The listeners already read viewModel on each
            // tap, so no view needs updating.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        // Notifies with id 7, the same id setVariable routes to this setter.
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View object){
        // Every case checks for a null view model, so taps before one is set are ignored.
        switch (id) {
            case 3:
            {
                if ((PointsTourViewModel) viewModel != null) {
                    viewModel.requestBack();
                }
                break;
            }
            case 2:
            {
                if ((PointsTourViewModel) viewModel != null) {
                    viewModel.requestFinishTour();
                }
                break;
            }
            case 1:
            {
                if ((PointsTourViewModel) viewModel != null) {
                    viewModel.requestClose();
                }
                break;
            }
        }
    }

}
