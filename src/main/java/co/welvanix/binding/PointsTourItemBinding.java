/*
 * Binds one step of the points tour. The layout holds a description text and several images, three
 * of which are made clickable. The constructor finds the views by slot, clears their tags, creates
 * ClickListeners with source ids 1 to 3 and schedules the first pass. That pass attaches those
 * listeners to imageFirst, imageSecond and imageThird. onClick then turns each id into a close,
 * finish or back request on the tour view model. The model is stored in tourViewModel and read at
 * click time, so it can be set before or after the listeners are attached.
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

public class PointsTourItemBinding extends BasePointsTourStepBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers the description and four images at slots 4 to 8. Slots 1 to 3 are found by tag, and
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onFirstListener;
    private final View.OnClickListener onSecondListener;
    private final View.OnClickListener onThirdListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
        sViewsWithIds.put(R.id.iv_mobile, 6);
        sViewsWithIds.put(R.id.iv_horizontal, 7);
        sViewsWithIds.put(R.id.iv_vertical, 8);
    }

    public PointsTourItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it must be a PointsTourViewModel or the cast throws.
        if (7 != variableId) {
            variableSet = false;
        } else {
            setViewModel((PointsTourViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Bit 1 marks the new model, but executeBindings only acts on bit 2. Storing the model is what
     * matters, since onClick reads tourViewModel on each tap.
     */
    public void setViewModel(PointsTourViewModel viewModel) {
        this.tourViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        PointsTourViewModel pointsTourViewModelJavaLangObjectNull;
        if (sourceId == 1) {
            pointsTourViewModelJavaLangObjectNull = this.tourViewModel;
            if (pointsTourViewModelJavaLangObjectNull == null) {
                z = false;
            }
            if (z) {
                pointsTourViewModelJavaLangObjectNull.requestClose();
            }
        } else if (sourceId == 2) {
            pointsTourViewModelJavaLangObjectNull = this.tourViewModel;
            if (pointsTourViewModelJavaLangObjectNull == null) {
                z = false;
            }
            if (z) {
                pointsTourViewModelJavaLangObjectNull.requestFinishTour();
            }
        } else if (sourceId == 3) {
            pointsTourViewModelJavaLangObjectNull = this.tourViewModel;
            if (pointsTourViewModelJavaLangObjectNull == null) {
                z = false;
            }
            if (z) {
                pointsTourViewModelJavaLangObjectNull.requestBack();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The three listeners are attached only during a full rebind, which the constructor
        // triggers through invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.imageFirst.setOnClickListener(this.onFirstListener);
            this.imageSecond.setOnClickListener(this.onSecondListener);
            this.imageThird.setOnClickListener(this.onThirdListener);
        }
    }

    private PointsTourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight views passed to the parent come from slots 1 to 8 in the order its constructor
        // expects. A slot whose view type does not match the cast throws at construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.imageFirst.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // These ids must stay in step with the branches in onClick. For example, onThirdListener
        // carries 3 and so reaches requestBack.
        this.onFirstListener = new ClickListener(this, 1);
        this.onSecondListener = new ClickListener(this, 2);
        this.onThirdListener = new ClickListener(this, 3);
        invalidateAll();
    }
}
