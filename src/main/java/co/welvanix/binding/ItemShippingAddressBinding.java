/*
 * Binds one saved-address row in a cart list from the view model's address at the bound index. It
 * fills contact name, phone and a combined address text, and checks the checkbox from the
 * address's selected flag. Three ClickListeners with source ids 1 to 3 send checkbox, edit-icon
 * and action-text taps to the view model together with the index. The index and view model setters
 * set bits in mDirtyFlags and request a rebind, and executeBindings snapshots, clears and rereads
 * the address. No observable field is registered, so changes inside the address show only after a
 * setter or invalidateAll.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.backend.responseModels.ExistingShippingAddress;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

public class ItemShippingAddressBinding extends CartItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is held here only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Source ids map as follows: 3 goes on textAction, 2 on imageAction, and 1 on
     * checkboxSelected.
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit layout: 1 index, 2 view model, 4 full invalidate. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemShippingAddressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has seven slots: the root plus the six views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShippingAddressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CheckBox) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.imageAction.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.checkboxSelected.setTag(null);
        this.textAddress.setTag(null);
        this.textAction.setTag(null);
        this.textContactName.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);

        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which is inside the 7 mask and also gates the listener setup, so one pass
            // redoes everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // All three click paths read this field, so the index stored here is what each view-model
        // call receives.
        this.selectedIndex = Position;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.cartViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Integer selectedIndex = this.selectedIndex;
                CartViewModel viewModel = cartViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Only the checkbox path also passes the tapped view.
                    viewModel.onBillingChecked(selectedIndex, callbackArg_0);
                }
                break;
            }
            case 2: {
                Integer selectedIndex = this.selectedIndex;
                CartViewModel viewModel = cartViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBillingAddressForEdit(selectedIndex);
                }
                break;
            }
            case 3: {
                Integer selectedIndex = this.selectedIndex;
                CartViewModel viewModel = cartViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBillingAddress(selectedIndex);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer position = selectedIndex;
        boolean checked = false;
        String addressestextViewAndroidStringSpace = null;
        Boolean addressesisSelected = null;
        String addressesaddressLine1 = null;
        String contactName = null;
        String addressescityName = null;
        String phone = null;
        String countryName = null;
        String fullAddress = null;
        CartViewModel viewModel = cartViewModel;
        // Any of the three bits rereads every value; there is no finer split between index and
        // view-model changes.
        long dirtyFlagsAndDirtyFlags7 = dirtyFlags & 7L;
        if (dirtyFlagsAndDirtyFlags7 != 0L) {
            ExistingShippingAddress addresses = null;
            if (viewModel != null) {
                // The index is passed as is, including null; with a null view model, addresses
                // stays null and every text becomes null.
                addresses = viewModel.getBillingAddress(position);
            }
            boolean addressesJavaLangObjectNull = (addresses != null);
            if (addressesJavaLangObjectNull) {
                addressescityName = addresses.getCityName();
                contactName = addresses.getContactName();
                addressesaddressLine1 = addresses.getAddressLine1();
                addressesisSelected = addresses.isSelected();
                phone = addresses.getPhone();
                countryName = addresses.getCountryName();
            }
            if (addressesaddressLine1 != null) {
                addressestextViewAndroidStringSpace = addressesaddressLine1.concat(textAddress.getResources().getString(R.string.space));
            }
            // A null selected flag unboxes to false, so the checkbox is cleared.
            checked = ViewDataBinding.safeUnbox(addressesisSelected);
            String addressescityNameLS563;
            if (addressestextViewAndroidStringSpace != null) {
                addressescityNameLS563 = addressestextViewAndroidStringSpace.concat(addressescityName != null ? addressescityName : "");
            } else {
                addressescityNameLS563 = null;
            }
            String addressescityNameLS563andgetstringtextViewAndroidStringSpace;
            if (addressescityNameLS563 != null) {
                addressescityNameLS563andgetstringtextViewAndroidStringSpace = addressescityNameLS563.concat(textAddress.getResources().getString(R.string.space));
            } else {
                addressescityNameLS563andgetstringtextViewAndroidStringSpace = null;
            }
            if (addressescityNameLS563andgetstringtextViewAndroidStringSpace != null) {
                fullAddress = addressescityNameLS563andgetstringtextViewAndroidStringSpace.concat(countryName != null ? countryName : "");
            }
        }
        // Listeners are set only on a full invalidate; taps still see new values because onClick
        // reads the fields at tap time.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageAction.setOnClickListener(mCallback2);
            this.checkboxSelected.setOnClickListener(this.mCallback1);
            this.textAction.setOnClickListener(this.mCallback3);
        }
        // textAction receives only a listener here and no text.
        if (dirtyFlagsAndDirtyFlags7 != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkboxSelected, checked);
            TextViewBindingAdapter.setText(textAddress, fullAddress);
            TextViewBindingAdapter.setText(this.textContactName, contactName);
            TextViewBindingAdapter.setText(this.textPhone, phone);
        }
    }
}
