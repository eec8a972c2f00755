/*
 * Binds an OrderDetail and an OrderViewModel to an order screen. The order fills eight text views,
 * the product image and a status background, red when orderStatus is 0 and green otherwise, from
 * the order, its shipping address and its first item. The view model's loading observable swaps
 * layoutCancel and layoutReturn, and both click listeners call onBackPressed. Bit 0x1 marks
 * loading, 0x2 the order, 0x4 the view model and 0x8 a full invalidation. executeBindings uses
 * mask 0xa for order views and 0xd for the loading layouts, so each setter refreshes only its own
 * group.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

/**
 * ClickHandler for the two ClickListener instances; onClick handles ids 1 and 2.
 */
public class OrderDetailBinding2 extends OrderDetailBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 14 to 21 come from view ids; slot 0 is the root and slots 1 to 13 are the bound views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.textTitle, 14);
        viewsWithIds.put(R.id.layout_image, 15);
        viewsWithIds.put(R.id.tv_order_status, 16);
        viewsWithIds.put(R.id.tv_order_id, 17);
        viewsWithIds.put(R.id.tv_contact_title, 18);
        viewsWithIds.put(R.id.tv_address_title, 19);
        viewsWithIds.put(R.id.tv_enquiry, 20);
        viewsWithIds.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 13 holds this view; it is VISIBLE while loading is true and GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutCancel;
    /**
     * Slot 2 holds this view, the inverse of layoutCancel: VISIBLE when loading is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutReturn;
    // listeners
    private final android.view.View.OnClickListener onSupportClickListener;
    /**
     * The support listener has id 2 and the detail listener id 1; both end in onBackPressed.
     */
    private final android.view.View.OnClickListener onDetailClickListener;

    public OrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 22 slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 for super is the single observable slot, used for loading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (co.welvanix.ui.planoshop.RoundedImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCancel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.layoutCancel.setTag(null);
        this.layoutReturn = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutReturn.setTag(null);
        this.orderIdText.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // listeners
        onSupportClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        onDetailClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Runs after the listeners exist, since its 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside both masks 0xa and 0xd, so a full invalidation recomputes every
                // group.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Slot 0 is the loading observable, and any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which is inside mask 0xd but not 0xa, so a loading change touches only the two
     * layouts.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setOrderDetail and id 7 to setViewModel; any other id returns false, and a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        // 1: id of the orderDetail variable, 7: id of the viewModel variable
        if (1 == variableId) {
            setOrderDetail((co.welvanix.backend.responseModels.OrderDetail) variable);
        }
        else if (7 == variableId) {
            setViewModel((co.welvanix.ui.planoshop.orderHistory.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0xa, so a new order redraws the order views without rereading
     * loading. A null order clears the texts and the image, and because orderStatus then defaults
     * to 0 it shows the red background.
     */
    public void setOrderDetail(@Nullable co.welvanix.backend.responseModels.OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property 1 is the id that setVariable uses for orderDetail.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids reach onBackPressed; the view model is read at click time, and a null one makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.planoshop.orderHistory.OrderViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.planoshop.orderHistory.OrderViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x4 selects mask 0xd, so the next pass rereads loading from this view model and moves
     * the slot 0 registration to it.
     */
    public void setViewModel(@Nullable co.welvanix.ui.planoshop.orderHistory.OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change made during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int layoutCancelAndroidVisibilityVISIBLELayoutReturnAndroidVisibilityGONE = 0;
        int layoutCancelAndroidVisibilityGONELayoutReturnAndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable orderStatusBackground = null;
        java.lang.String orderDetailGetShippingAddressGetAddressLine1 = null;
        co.welvanix.backend.responseModels.ShippingAddress orderDetailShippingAddress = null;
        java.util.List<co.welvanix.backend.responseModels.OrderItem> orderDetailOrderItems = null;
        int orderDetailOrderStatus = 0;
        String orderDetailGetShippingAddressGetPhone = null;
        java.lang.String orderDetailCreatedOn = null;
        boolean orderDetailGetOrderStatusZero = false;
        String orderDetailProductImage = null;
        String orderDetailTotalString = null;
        String orderDetailOrderNote = null;
        co.welvanix.backend.responseModels.OrderItem orderDetailOrderItems0 = null;
        String orderDetailProductName = null;
        java.lang.String orderDetailOrderStatusString = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        co.welvanix.backend.responseModels.OrderDetail orderDetail = this.orderDetail;
        co.welvanix.ui.planoshop.orderHistory.OrderViewModel viewModel = this.viewModel;

        // Order values are read only when bit 0x2 or 0x8 is set; with a null order every local
        // keeps its default, null strings and status 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.orderItems
                    orderDetailOrderItems = orderDetail.getOrderItems();
                    // read orderDetail.orderStatusString
                    orderDetailOrderStatusString = orderDetail.getOrderStatusString();
                    // read orderDetail.shippingAddress
                    orderDetailShippingAddress = orderDetail.getShippingAddress();
                    // read orderDetail.createdOn
                    orderDetailCreatedOn = orderDetail.getCreatedOn();
                    // read orderDetail.orderNote
                    orderDetailOrderNote = orderDetail.getOrderNote();
                    // read orderDetail.orderStatus
                    orderDetailOrderStatus = orderDetail.getOrderStatus();
                }

                // getFromList returns null for an empty or short list, so an order with no items
                // leaves productImage, totalString and productName null.
                if ((orderDetailOrderItems) != null) {
                    // read orderDetail.orderItems.get(0)
                    orderDetailOrderItems0 = ViewDataBinding.getFromList(orderDetailOrderItems, 0);
                }
                // A missing shipping address leaves the address line and phone null.
                if ((orderDetailShippingAddress) != null) {
                    // read orderDetail.shippingAddress.addressLine1
                    orderDetailGetShippingAddressGetAddressLine1 = orderDetailShippingAddress.getAddressLine1();
                    // read orderDetail.shippingAddress.phone
                    orderDetailGetShippingAddressGetPhone = orderDetailShippingAddress.getPhone();
                }
                // read orderDetail.orderStatus == 0
                orderDetailGetOrderStatusZero = orderDetailOrderStatus == 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderDetailGetOrderStatusZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Only the first item feeds the views. The background chosen after this depends on
                // orderStatus: status 0 gives bg_red_rectangle_5 and status 2 gives
                // bg_green_rectangle_5, loaded with phoneText's context.
                if ((orderDetailOrderItems0) != null) {
                    // read orderDetail.orderItems.get(0).productImage
                    orderDetailProductImage = orderDetailOrderItems0.getProductImage();
                    // read orderDetail.orderItems.get(0).totalString
                    orderDetailTotalString = orderDetailOrderItems0.getTotalString();
                    // read orderDetail.orderItems.get(0).productName
                    orderDetailProductName = orderDetailOrderItems0.getProductName();
                }
                // read orderDetail.orderStatus == 0 ? @drawable/bg_red_rectangle_5 : @drawable/bg_green_rectangle_5
                orderStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.phoneText.getContext(), orderDetailGetOrderStatusZero ? R.drawable.bg_red_rectangle_5 : R.drawable.bg_green_rectangle_5);
            }
        // Mask 0xd matches a loading change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 on the current loading observable, or drops the old
                // registration when the view model or its observable is null.
                updateRegistration(0, viewModelLoading);

                // A missing observable leaves loading false, giving layoutCancel GONE and
                // layoutReturn VISIBLE; true gives the reverse.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                layoutCancelAndroidVisibilityVISIBLELayoutReturnAndroidVisibilityGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                layoutCancelAndroidVisibilityGONELayoutReturnAndroidVisibilityVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.loadImage(this.productImage, orderDetailProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderDetailOrderNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, orderDetailGetShippingAddressGetAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderDetailGetShippingAddressGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderDetailCreatedOn);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneText, orderStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, orderDetailOrderStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderDetailTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderDetailProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, orderDetailProductName);
        }
        // Listeners are attached only on a full invalidation: logoImage gets id 1 and addressText
        // id 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.logoImage.setOnClickListener(onDetailClickListener);
            this.addressText.setOnClickListener(onSupportClickListener);
        }
        // Visibility is applied only when a bit in mask 0xd was set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutCancel.setVisibility(layoutCancelAndroidVisibilityVISIBLELayoutReturnAndroidVisibilityGONE);
            this.layoutReturn.setVisibility(layoutCancelAndroidVisibilityGONELayoutReturnAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
