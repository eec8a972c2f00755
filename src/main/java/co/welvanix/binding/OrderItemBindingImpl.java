/*
 * Binds an order history row. The constructor maps nine views, the root in slot 0 and eight found
 * by id in slots 1 to 8, into ShopItemBaseBinding's fields. The layout binds no expressions, so
 * the position and view model setters keep nothing, and executeBindings only clears the pending
 * flag.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel;

public class OrderItemBindingImpl extends ShopItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eight id entries fill slots 1 to 8 and the root holds slot 0, which gives the size 9
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(co.welvanix.R.id.layout_image, 1);
        sViewsWithIds.put(co.welvanix.R.id.image_view, 2);
        sViewsWithIds.put(co.welvanix.R.id.iv_arrow, 3);
        sViewsWithIds.put(co.welvanix.R.id.tv_title, 4);
        sViewsWithIds.put(co.welvanix.R.id.tv_off, 5);
        sViewsWithIds.put(co.welvanix.R.id.tv_discription, 6);
        sViewsWithIds.put(co.welvanix.R.id.tv_date, 7);
        sViewsWithIds.put(co.welvanix.R.id.tv_payment, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never runs for a registered
        // slot.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        // rootLayout is slot 0, handed to the superclass; only its tag needs clearing here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 keeps hasPendingBindings true until the first executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setPosition and id 7 to setViewModel, and both return true, so the caller
        // treats them as this layout's variables. Any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer Position) {
    }

    public void setViewModel(OrderViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags under the lock ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
