/*
 * Binds a shop item layout. It watches the view model's pointsEnabled ObservableBoolean to hide or
 * show loyaltyPoints, and routes two clicks to the view model by position. setPosition and
 * setViewModel record dirty bits, and a change in the observed boolean arrives through
 * onFieldChange and records its own bit. executeBindings re-reads that observable, re-registers it
 * in local slot 0 and sets loyaltyPoints' visibility. On a full invalidate it also attaches a root
 * click that selects the child product and a loyaltyPoints click that opens that product's detail.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

public class ShopItemBinding6 extends ShopBinding5    implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_off, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener rootClickListener;

    public ShopItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, slot 1 with no id entry, and the five ids registered at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 receives the pointsEnabled
        // ObservableBoolean in executeBindings.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loyaltyPoints.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new ClickListener(this, 2);
        rootClickListener = new ClickListener(this, 1);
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
                // 8 is the all-bindings bit and lies inside the 0xd mask, so a full invalidate
                // also recomputes the visibility.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true, which tells the framework a
     * rebind is needed. Any other field id returns false.
     */
    private boolean onChangeViewModelFavorite(ObservableBoolean ViewModelFavorite, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    // dirty flags: 0x1 viewModel.getPointsEnabled(), 0x2 position, 0x4 viewModel,
    // 0x8 all bindings, 0x10 points disabled, 0x20 points enabled
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered pointsEnabled observable, is handled; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the position and id 7 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so a position change alone re-runs no view code. The
            // clicks read position when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                Integer position = this.position;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Position is read at click time, so the product selected is the one at the
                    // latest position set.
                    viewModel.selectChildProduct(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopViewModel viewModel = this.viewModel;
                // position
                Integer position = this.position;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The product is looked up at the current position on the same model instance,
                    // then passed to openProductDetail.
                    viewModel.openProductDetail(viewModel.getChildProductAt(position));
                }
                break;
            }
        }
    }
    public void setViewModel(ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new model causes pointsEnabled to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ShopViewModel viewModel = this.viewModel;
        // viewModel.getPointsEnabled().get()
        boolean viewModelGetPointsEnabledGet = false;
        // viewModel.getPointsEnabled()
        ObservableBoolean viewModelGetPointsEnabled = null;
        // viewModel.getPointsEnabled().get() ? View.GONE : View.VISIBLE
        int viewModelGetPointsEnabledGetViewGONEViewVISIBLE = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined: an observed boolean change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPointsEnabled()
                    viewModelGetPointsEnabled = viewModel.getPointsEnabled();
                }
                // This runs even when the observable is null, so a registration left from a
                // previous view model is swapped for the new one or dropped.
                updateRegistration(0, viewModelGetPointsEnabled);

                if (viewModelGetPointsEnabled != null) {
                    // read viewModel.getPointsEnabled().get()
                    viewModelGetPointsEnabledGet = viewModelGetPointsEnabled.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // Records the branch in the local flags: 0x20 when points are enabled, 0x10
                    // when not.
                    if(viewModelGetPointsEnabledGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.getPointsEnabled().get() ? View.GONE : View.VISIBLE
                viewModelGetPointsEnabledGetViewGONEViewVISIBLE = ((viewModelGetPointsEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidate; the listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.loyaltyPoints.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loyaltyPoints.setVisibility(viewModelGetPointsEnabledGetViewGONEViewVISIBLE);
        }
    }
}
