/*
 * Binds one saved shipping address row to a CartViewModel. The address id and the view model come
 * in through setVariable or their setters; each one marks a dirty bit and asks for a rebind.
 * executeBindings then looks the address up with getShippingAddress and fills the checkbox, the
 * joined address line, the contact name and the phone. Taps on the checkbox, the edit icon and the
 * change text all reach onClick, which passes the current address id to the view model. The
 * dirtyFlags bits are 0x1 for the address id, 0x2 for the view model and 0x4 for a full refresh,
 * and every access to them holds the object's monitor.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.backend.responseModels.ExistingShippingAddress;
import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

public class CartAddressBinding extends CartAddressBindingBase implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds all seven views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    public CartAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the
        // views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CheckBox) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // These views were located by binding tags, and the tags are cleared once the views are
        // held in fields.
        this.editIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.addressText.setTag(null);
        this.changeText.setTag(null);
        this.contactNameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; it has no included layouts to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, and the 0x7 masks in executeBindings include it, so this
            // single bit reruns every block.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change notice is declined by
        // returning false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 feeds the address id and id 7 feeds the view model. Any other id leaves
        // the binding untouched and returns false, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setAddressId((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressId(Integer AddressId) {
        this.addressId = AddressId;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made between that read and the reset is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(CartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // Fields are read at tap time, so the latest address id and view model are used. A
                // null view model makes the tap do nothing, while a null address id is passed on
                // as it is.
                Integer addressId = this.addressId;
                CartViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShippingChecked(addressId, view);
                }
                break;
            }
            // Source 2 is the edit icon, which asks the view model to pick this address for
            // editing.
            case 2: {
                Integer addressId = this.addressId;
                CartViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectShippingAddressForEdit(addressId);
                }
                break;
            }
            // Source 3 is the change text, which asks the view model to select this address.
            case 3: {
                Integer addressId = this.addressId;
                CartViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectShippingAddress(addressId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set while the pass runs schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer addressId = this.addressId;
        boolean viewModelExistingShippingAddressIsSelectedUnboxed = false;
        CartViewModel viewModel = this.viewModel;
        String fullAddressText = null;
        String viewModelExistingShippingAddressPhone = null;
        String viewModelExistingShippingAddressContactName = null;

        // Runs when the address id, the view model or a full refresh changed. With a null view
        // model, or no address for the id, every text stays null and the box is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            ExistingShippingAddress viewModelExistingShippingAddress = null;
            String viewModelExistingShippingAddressCityName = null;
            String viewModelExistingShippingAddressCountryName = null;
            Boolean viewModelExistingShippingAddressIsSelected = null;
            String viewModelExistingShippingAddressAddressLine1 = null;

            if (viewModel != null) {
                viewModelExistingShippingAddress = viewModel.getShippingAddress(addressId);
            }

            if (viewModelExistingShippingAddress != null) {
                viewModelExistingShippingAddressCityName = viewModelExistingShippingAddress.getCityName();
                viewModelExistingShippingAddressCountryName = viewModelExistingShippingAddress.getCountryName();
                viewModelExistingShippingAddressIsSelected = viewModelExistingShippingAddress.isSelected();
                viewModelExistingShippingAddressAddressLine1 = viewModelExistingShippingAddress.getAddressLine1();
                viewModelExistingShippingAddressPhone = viewModelExistingShippingAddress.getPhone();
                viewModelExistingShippingAddressContactName = viewModelExistingShippingAddress.getContactName();
            }

            // safeUnbox turns a null selection flag into false.
            viewModelExistingShippingAddressIsSelectedUnboxed = ViewDataBinding.safeUnbox(viewModelExistingShippingAddressIsSelected);

            // address line, city and country joined by the space resource
            String viewModelExistingShippingAddressAddressLine1AddressTextAndroidStringSpace = null;
            // The text is line1 + space + city + space + country. If R.string.space is one blank,
            // "1 Main St", "Springfield" and "US" give "1 Main St Springfield US". A null line1
            // leaves the whole text null. A null city or country adds nothing.
            if (viewModelExistingShippingAddressAddressLine1 != null) {
                viewModelExistingShippingAddressAddressLine1AddressTextAndroidStringSpace = viewModelExistingShippingAddressAddressLine1.concat(addressText.getResources().getString(R.string.space));
            }
            String viewModelExistingShippingAddressCityNameAddressTextAndroidStringSpace = null;
            // Each step needs the one before it, so the chain stops once a part is null. With a
            // one-blank space resource, "1 Main St", a null city and "US" give "1 Main St  US"
            // with two blanks, because both space resources are still added.
            if (viewModelExistingShippingAddressAddressLine1AddressTextAndroidStringSpace != null) {
                viewModelExistingShippingAddressCityNameAddressTextAndroidStringSpace = viewModelExistingShippingAddressAddressLine1AddressTextAndroidStringSpace.concat(viewModelExistingShippingAddressCityName != null ? viewModelExistingShippingAddressCityName : "");
            }
            String addressTextAndroidStringSpace = null;
            if (viewModelExistingShippingAddressCityNameAddressTextAndroidStringSpace != null) {
                addressTextAndroidStringSpace = viewModelExistingShippingAddressCityNameAddressTextAndroidStringSpace.concat(addressText.getResources().getString(R.string.space));
            }
            if (addressTextAndroidStringSpace != null) {
                fullAddressText = addressTextAndroidStringSpace.concat(viewModelExistingShippingAddressCountryName != null ? viewModelExistingShippingAddressCountryName : "");
            }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once;
        // setting the address id or the view model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editIcon.setOnClickListener(mCallback2);
            this.checkBox.setOnClickListener(mCallback1);
            this.changeText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views are updated together whenever any of the three bits is set, even when
            // only one value changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelExistingShippingAddressIsSelectedUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, fullAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameText, viewModelExistingShippingAddressContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelExistingShippingAddressPhone);
        }
    }
}
