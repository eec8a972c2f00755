/*
 * Binds a points-tour shop page to a PointsTourViewModel: a click on ivShip calls requestClose and
 * a click on ivSmile calls requestFinishTour. Both go through one onClick that switches on the
 * listener's source id. setViewModel stores the model under variable id 7 in mViewModel and raises
 * the 0x1 flag, while listeners are attached only when invalidateAll's 0x2 flag is set, as it is
 * at the end of the constructor. Each click reads the current model, so a replacement takes effect
 * without rebinding.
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

public class PointsTourShopBindingImpl extends AbstractPointsTourBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Source id 1, attached to ivShip; its click calls requestClose.
     */
    private final View.OnClickListener onBackClickListener;
    /**
     * Source id 2, attached to ivSmile; its click calls requestFinishTour.
     */
    private final View.OnClickListener onNextClickListener;
    /**
     * All ones at first, replaced by 2 in the constructor's invalidateAll; executeBindings sets it
     * to 0.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 1 and 2 come from binding tags.
        viewsWithIds.put(R.id.iv_crate, 3);
        PointsTourShopBindingImpl.viewsWithIds.put(R.id.iv_treasure, 4);
        PointsTourShopBindingImpl.viewsWithIds.put(R.id.tv_description, 5);
        PointsTourShopBindingImpl.viewsWithIds.put(R.id.iv_smile, 6);
        PointsTourShopBindingImpl.viewsWithIds.put(R.id.iv_shop, 7);
    }

    public PointsTourShopBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots, with the root ConstraintLayout at 0, which becomes layoutContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, PointsTourShopBindingImpl.includes, PointsTourShopBindingImpl.viewsWithIds));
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
        // Only variable id 7 is handled; other ids return false.
        if (7 == variableId) {
            this.setViewModel((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final PointsTourViewModel ViewModel) {
        // Stored in the base class's mViewModel, the field onClick reads.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // A null model makes either click a no-op; ids other than 1 and 2 are ignored.
        switch (sourceId) {
            case 1: {
                final PointsTourViewModel mViewModel = this.mViewModel;
                final boolean viewModelJavaLangObjectNull = mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.requestClose();
                    break;
                }
                break;
            }
            case 2: {
                final PointsTourViewModel mViewModel2 = this.mViewModel;
                final boolean viewModelJavaLangObjectNull2 = mViewModel2 != null;
                if (viewModelJavaLangObjectNull2) {
                    mViewModel2.requestFinishTour();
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
        // Neither listener depends on the model, so both are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.ivShip.setOnClickListener(this.onBackClickListener);
            this.ivSmile.setOnClickListener(this.onNextClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private PointsTourShopBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is passed as the ConstraintLayout and slot 5 as the description TextView; the
        // rest are images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[5]);
        this.ivShip.setTag(null);
        this.layoutContent.setTag(null);
        this.ivSmile.setTag(null);
        this.setRootTag(root);
        // Creation order does not matter, because both listeners exist before invalidateAll
        // schedules the pass that attaches them.
        this.onNextClickListener = new ClickListener(this, 2);
        this.onBackClickListener = new ClickListener(this, 1);
        // Kept last so the first executeBindings finds both listeners assigned.
        this.invalidateAll();
    }
}
