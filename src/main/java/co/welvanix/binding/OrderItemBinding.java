/*
 * Concrete binding for an order item layout whose views are all passed to ShopItemBaseBinding. It
 * accepts a position and an OrderViewModel as layout variables but binds neither, so each
 * executeBindings only clears mDirtyFlags. It has no observables and no click handlers.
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

import co.welvanix.R;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel;

public class OrderItemBinding extends ShopItemBaseBinding {

    // region Constants.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are found through these ids and slot 0 is the root, matching the count of 9
     * given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_image, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_off, 5);
        sViewsWithIds.put(R.id.tv_discription, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_payment, 8);
    }
    // endregion

    // region Fields variables.
    private long mDirtyFlags = -1;
    // endregion

    // region Override methods.
    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is cast to Integer and id 7 to OrderViewModel. A value of the wrong type
        // throws ClassCastException, a null passes the cast, and any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions depend on the variables, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // endregion

    // region Private methods.
    @SuppressWarnings("UnusedParameters")
    private OrderItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Views go to the superclass in a fixed order: image (slot 2), arrow (3), card (1) and
        // root (0), then the date, description, off, payment and title text views (slots 7, 6, 5,
        // 8, 4).
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[2],
                (ImageView) bindings[3],
                (CardView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[4]
        );
        // rootLayout is the superclass field set from slot 0, so it is available once super
        // returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region Variables.
    public void setPosition(Integer position) {
        // Nothing in the layout is bound to this variable.
    }

    public void setViewModel(OrderViewModel viewModel) {
        // Nothing in the layout is bound to this variable.
    }
    // endregion

}
