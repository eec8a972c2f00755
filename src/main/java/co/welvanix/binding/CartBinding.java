/*
 * Holds references to the views of a cart and address-selection layout plus a protected
 * CartViewModel, as an abstract data-binding base that a concrete subclass completes with its own
 * binding logic. The constructor receives every view in the layout but keeps only nine of them in
 * public final fields; the others are accepted and not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class CartBinding extends ViewDataBinding {
    public final RecyclerView addressRecyclerView;
    public final ConstraintLayout addAddressLayout;
    public final TextView tvCheckout;
    public final ImageView ivBack;
    public final ConstraintLayout addressFormLayout;
    public final RadioButton rbShippingOption;
    public final RadioButton rbBillingOption;
    public final TextView tvShippingOption;
    public final TextView tvBillingOption;
    protected CartViewModel viewModel;

    /**
     * Parameter names do not match the fields they fill: itemList becomes addressRecyclerView,
     * summaryLayout becomes addAddressLayout, totalText becomes tvCheckout, addressLayout becomes
     * addressFormLayout, and subtotalText and shippingText become the two option labels, so
     * argument order must change only together with the code that calls this constructor.
     */
    protected CartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addButtonText, ConstraintLayout contentLayout, RecyclerView itemList, ConstraintLayout summaryLayout, TextView totalText, ImageView iconImage, RecyclerView secondList, TextView noteText, ImageView secondImage, ConstraintLayout addressLayout, ProgressBar progressBar, NestedScrollView scrollView, Space space, RadioButton paymentRadio1, RadioButton paymentRadio2, RecyclerView thirdList, SwitchButton switchButton, EditText firstInput, TextView firstLabel, TextView secondLabel, TextView thirdLabel, EditText secondInput, TextView fourthLabel, TextView subtotalText, TextView fifthLabel, EditText thirdInput, EditText fourthInput, TextView shippingText, TextView sixthLabel, TextView seventhLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRecyclerView = itemList;
        this.addAddressLayout = summaryLayout;
        this.tvCheckout = totalText;
        this.ivBack = iconImage;
        this.addressFormLayout = addressLayout;
        this.rbShippingOption = paymentRadio1;
        this.rbBillingOption = paymentRadio2;
        this.tvShippingOption = subtotalText;
        this.tvBillingOption = shippingText;
    }
}
