/*
 * Binds one shop item row: it shows or hides the loyaltyPoints view from the view model's
 * pointsEnabled ObservableBoolean and wires two clicks to the view model by row position. The
 * observable is registered as local field 0, so a change to it raises dirty bit 0x1 and triggers a
 * rebind without the setters being called again. Bits 0x2 and 0x4 come from setPosition and
 * setViewModel and 0x8 from invalidateAll; executeBindings recomputes visibility for 0x1, 0x4 or
 * 0x8 and attaches the listeners only for 0x8.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

public class ShopItemBinding5 extends ShopBinding5 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views have no binding expression and get fixed slots 2 to 6, so the array
        // built by mapBindings must hold 7 entries.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_off, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ShopItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one slot for the observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loyaltyPoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which alone is enough for executeBindings to
                // redo both the listeners and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        switch(localFieldId) {
            case 0 :
                return onChangeAvailableFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailableFlag(ObservableBoolean availableFlag, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the position and 7 the view model, the same ids the setters pass to
        // notifyPropertyChanged.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        ShopViewModel viewModel = this.viewModel;
        ObservableBoolean pointsEnabled = null;
        boolean pointsEnabledGet = false;
        int viewModelPointsEnabledViewGONEViewVISIBLE = 0;

        // Mask 0xd is bits 0x1, 0x4 and 0x8; a position change alone (0x2) does not touch
        // visibility because visibility does not depend on position.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointsEnabled
                    pointsEnabled = viewModel.getPointsEnabled();
                }
                // Moves the listener in slot 0 to the current observable and drops the old one;
                // this runs even when pointsEnabled is null, which leaves the slot unregistered.
                updateRegistration(0, pointsEnabled);

                if (pointsEnabled != null) {
                    // read viewModel.pointsEnabled.get()
                    pointsEnabledGet = pointsEnabled.get();
                }
            // Records the branch (0x20 true, 0x10 false). The value is inverted: pointsEnabled
            // true hides loyaltyPoints with GONE, while false or a missing observable shows it.
            if((dirtyFlags & 0xdL) != 0) {
                if(pointsEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.pointsEnabled.get() ? View.GONE : View.VISIBLE
                viewModelPointsEnabledViewGONEViewVISIBLE = ((pointsEnabledGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached once per full rebind; position and view model are read at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.loyaltyPoints.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loyaltyPoints.setVisibility(viewModelPointsEnabledViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = this.position;
        // viewModel
        ShopViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 2 comes from mCallback2 on loyaltyPoints and id 1 from mCallback1 on the root layout.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The loyaltyPoints click opens the product found at this position, while a root
                // click only selects the position.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openProductDetail(viewModel.getChildProductAt(position))
                    viewModel.openProductDetail(viewModel.getChildProductAt(position));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectChildProduct(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsEnabled
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind, sets the click listeners
        flag 4 (0x10L): viewModel.pointsEnabled.get() is false
        flag 5 (0x20L): viewModel.pointsEnabled.get() is true
    flag mapping end*/
}
