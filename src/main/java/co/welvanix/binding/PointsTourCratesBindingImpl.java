/*
 * Binds a points-tour crates page to a PointsTourViewModel: firstImage, which is slot 1, calls
 * requestClose, and secondImage, which is slot 2, calls requestFinishTour. setViewModel stores the
 * model under variable id 7 in pointsTourView and raises the 0x1 flag. The two listeners are
 * attached only on the 0x2 flag, which the constructor's closing invalidateAll sets. Clicks read
 * the current model, so swapping it needs no view update.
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
import co.welvanix.ui.pointsTour.PointsTourViewModel;
import co.welvanix.generated.callback.ClickListener;

public class PointsTourCratesBindingImpl extends PointsTourBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Source id 1, attached to firstImage; its click calls requestClose.
     */
    private final View.OnClickListener onBackClickListener;
    /**
     * Source id 2, attached to secondImage; its click calls requestFinishTour.
     */
    private final View.OnClickListener onNextClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Starts all ones, then becomes 2 when the constructor calls invalidateAll; executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 1 and 2, the clickable images, come from binding
        // tags.
        viewsWithIds.put(R.id.iv_crates_box, 3);
        PointsTourCratesBindingImpl.viewsWithIds.put(R.id.tv_description, 4);
        PointsTourCratesBindingImpl.viewsWithIds.put(R.id.iv_smile, 5);
        PointsTourCratesBindingImpl.viewsWithIds.put(R.id.iv_score, 6);
    }

    public PointsTourCratesBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots, with the root ConstraintLayout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, PointsTourCratesBindingImpl.includes, PointsTourCratesBindingImpl.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; others return false.
        if (7 == variableId) {
            this.setViewModel((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final PointsTourViewModel ViewModel) {
        // Kept in the base class's pointsTourView field, which onClick reads.
        this.pointsTourView = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Both cases skip the call while no view model is set; other ids fall through with no
        // effect.
        switch (sourceId) {
            case 1: {
                final PointsTourViewModel viewModel = this.pointsTourView;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                    break;
                }
                break;
            }
            case 2: {
                final PointsTourViewModel viewModel2 = this.pointsTourView;
                final boolean viewModelJavaLangObjectNull2 = viewModel2 != null;
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.requestFinishTour();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation, since they do not change with the
        // view model.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.firstImage.setOnClickListener(this.onBackClickListener);
            this.secondImage.setOnClickListener(this.onNextClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private PointsTourCratesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes slots in the base class's order; slot 4 is the description TextView and the
        // others are images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4]);
        this.firstImage.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.secondImage.setTag(null);
        this.setRootTag(root);
        // Back maps to source id 1 and next to source id 2, matching the cases in onClick.
        this.onBackClickListener = new ClickListener(this, 1);
        this.onNextClickListener = new ClickListener(this, 2);
        // Called after the listeners exist, so the scheduled pass attaches both of them.
        this.invalidateAll();
    }
}
