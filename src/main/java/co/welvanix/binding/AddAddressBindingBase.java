/*
 * Abstract data-binding base for the add-address layout. Subclasses pass the root view and the
 * form's widgets to the constructor. The constructor hands the root to ViewDataBinding and keeps a
 * first text view, an error text view and the scroll view as public final fields for callers.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.addShippingAddress.AddAddressViewModel;

public abstract class AddAddressBindingBase extends ViewDataBinding {


    public final TextView firstTextView;
    public final TextView secondTextView;
    protected AddAddressViewModel mViewModel;
    public final NestedScrollView scrollView;
    /**
     * Arguments are positional, so a subclass must put the error label in the errorTextView slot.
     * That argument, not errorForm, is stored as secondTextView. The other widget arguments are
     * not kept in this class.
     */
    protected AddAddressBindingBase(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, CheckBox checkboxUseBilling, CheckBox checkboxUseShipping, TextView errorForm, EditText et_address_1, EditText et_address_2, EditText et_city, EditText et_company, TextView errorTextView, ImageView ivClose, ConstraintLayout mask, ProgressBar progressBar, NestedScrollView scrollView, TextView sign, EditText textViewBilling, TextView textViewSelectBillingCountry, TextView textViewSelectShippingCountry, TextView textViewState) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = errorTextView;
        this.scrollView = scrollView;
    }

}
