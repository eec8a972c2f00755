/*
 * Binds the cart detail layout to a CartViewModel. It looks up the 32 views and follows three
 * observables from the view model: content visibility, a status code and a quantity. From these it
 * sets view visibility, the checked state of two radio buttons and their label colours. A change
 * to the view model or to one of its observables sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Five ClickListener objects send view clicks through onClick to view model methods,
 * reading the current view model at click time. With no view model set, the content layout is
 * GONE, both address views are GONE and clicks are ignored.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class CartDetailBinding extends CartBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource id. The number given to each is
        // its slot in the bindings array that mapBindings fills, which the constructor then casts
        // and hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_nav, 11);
        sViewsWithIds.put(R.id.tv_error_message, 12);
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.cart_recyclerview, 14);
        sViewsWithIds.put(R.id.marging, 15);
        sViewsWithIds.put(R.id.iv_addChild, 16);
        sViewsWithIds.put(R.id.add_record_btn, 17);
        sViewsWithIds.put(R.id.address_layout, 18);
        sViewsWithIds.put(R.id.tv_shipping, 19);
        sViewsWithIds.put(R.id.shipping_recyclerview, 20);
        sViewsWithIds.put(R.id.tv_billing, 21);
        sViewsWithIds.put(R.id.tv_all_require, 22);
        sViewsWithIds.put(R.id.tv_first_name, 23);
        sViewsWithIds.put(R.id.tv_last_name, 24);
        sViewsWithIds.put(R.id.tv_contact, 25);
        sViewsWithIds.put(R.id.tv_address, 26);
        sViewsWithIds.put(R.id.tv_country, 27);
        sViewsWithIds.put(R.id.tv_city, 28);
        sViewsWithIds.put(R.id.degree_text, 29);
        sViewsWithIds.put(R.id.switch_btn, 30);
        sViewsWithIds.put(R.id.loading, 31);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener billingOptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener loadingClickListener;
    @Nullable
    private final android.view.View.OnClickListener shippingOptionClickListener;
    /**
     * Pending work as bits: 0x1 content-visible observable, 0x2 status code observable, 0x4
     * quantity observable, 0x8 view model, 0x10 full rebind. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CartDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots 0 to 10 hold views found through their binding tags and slots 11 to 31 hold views
        // found through sViewsWithIds, so the count of 32 must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CartDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[29]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[8]
                , (ProgressBar) bindings[31]
                , (NestedScrollView) bindings[13]
                , (Space) bindings[15]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[3]
                , (RecyclerView) bindings[20]
                , (SwitchButton) bindings[30]
                , (EditText) bindings[26]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[28]
                , (EditText) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to find these views, leaving each tag free once
        // mapping is done.
        this.addressRecyclerView.setTag(null);
        this.addAddressLayout.setTag(null);
        this.tvCheckout.setTag(null);
        this.ivBack.setTag(null);
        this.addressFormLayout.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.contentLayout.setTag(null);

        this.rbShippingOption.setTag(null);
        this.rbBillingOption.setTag(null);
        this.tvShippingOption.setTag(null);
        this.tvBillingOption.setTag(null);

        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickListener(this, 1);
        // Each listener carries the source id that onClick switches on: 1 is attached to ivBack, 2
        // to addAddressLayout, 3 to rbBillingOption, 4 to rbShippingOption and 5 to tvCheckout,
        // all in executeBindings.
        this.saveClickListener = new ClickListener(this, 2);
        this.billingOptionClickListener = new ClickListener(this, 3);
        this.loadingClickListener = new ClickListener(this, 5);
        this.shippingOptionClickListener = new ClickListener(this, 4);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Handles local field 2, which executeBindings registers to the quantity observable. It marks
     * 0x4 so the radio states and label colours are recomputed. Any fieldId other than 0 returns
     * false and requests no rebind.
     */
    private boolean onChangeTypeField(ObservableField<Integer> TypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the status code observable, by marking 0x2. That bit drives the
     * visibility of the address list and the address form.
     */
    private boolean onChangeCountField(ObservableField<Integer> CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the content-visible flag, by marking 0x1 so that the visibility of
     * contentLayout is applied again.
     */
    private boolean onChangeEnabledField(ObservableBoolean EnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field handlers use, so a bit set on
        // another thread is seen here.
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
            // Replaces the flags rather than ORing them in, because 0x10 on its own is enough:
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is content visibility, 1 the
        // status code and 2 the quantity. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEnabledField((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCountField((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeTypeField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id of the cart view model variable. Any other id is reported as not handled by
        // returning false. A non-null value of another type fails in the cast.
        if (7 == variableId) {

            setCartViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Each case reads the view model once into a local and does nothing when it is null. A
        // click before setCartViewModel, or after the view model was set to null, is therefore
        // dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // cartViewModel
                CartViewModel cartViewModel = this.viewModel;
                // cartViewModel != null
                boolean cartViewModelJavaLangObjectNull = false;


                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if (cartViewModelJavaLangObjectNull) {


                    // Source 1 is the listener on ivBack, and it calls onSelectAddress.
                    cartViewModel.onSelectAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cartViewModel
                CartViewModel cartViewModel = this.viewModel;
                // cartViewModel != null
                boolean cartViewModelJavaLangObjectNull = false;


                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if (cartViewModelJavaLangObjectNull) {


                    // Source 2 is the listener on addAddressLayout.
                    cartViewModel.onAddAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cartViewModel
                CartViewModel cartViewModel = this.viewModel;
                // cartViewModel != null
                boolean cartViewModelJavaLangObjectNull = false;


                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if (cartViewModelJavaLangObjectNull) {


                    // The billing radio (source 3) requests status code 1. That is the value
                    // executeBindings maps to showing the address form and hiding the address
                    // list.
                    cartViewModel.updateStatusCode(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // cartViewModel
                CartViewModel cartViewModel = this.viewModel;
                // cartViewModel != null
                boolean cartViewModelJavaLangObjectNull = false;


                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if (cartViewModelJavaLangObjectNull) {


                    // The shipping radio (source 4) requests status code 2. That is the value that
                    // shows the address list and hides the form.
                    cartViewModel.updateStatusCode(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // cartViewModel
                CartViewModel cartViewModel = this.viewModel;
                // cartViewModel != null
                boolean cartViewModelJavaLangObjectNull = false;


                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if (cartViewModelJavaLangObjectNull) {


                    // Source 5 is the listener on tvCheckout.
                    cartViewModel.onCheckout();
                }
                break;
            }
        }
    }

    public void setCartViewModel(@Nullable CartViewModel CartViewModel) {
        // The view model is stored before its bit is set, so the rebind this call requests reads
        // the new value. notifyPropertyChanged(7) tells observers of the binding that variable 7
        // changed.
        this.viewModel = CartViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. Bits set while this method runs stay
        // in mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cartViewModel
        CartViewModel cartViewModel = this.viewModel;
        int contentLayoutVisibility;
        boolean shippingOptionChecked;
        int shippingOptionTextColor;
        boolean billingOptionChecked;
        int addressListVisibility;
        int billingOptionTextColor;
        int addressFormVisibility;
        // 0x1f covers every input. When none of them is dirty, all computed values get
        // placeholders and nothing below is applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Recomputed when the visibility observable, the view model (0x8) or a full rebind
            // (0x10) is dirty.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean cartViewModelContentVisible;
                if (cartViewModel != null) {
                    cartViewModelContentVisible = cartViewModel.getContentVisible();
                } else {
                    cartViewModelContentVisible = null;
                }
                // Points local field 0 at the current observable, or drops the subscription when
                // it is null. After the view model is swapped, onChangeEnabledField then fires for
                // the right object.
                updateRegistration(0, cartViewModelContentVisible);
                boolean contentVisible;
                if (cartViewModelContentVisible != null) {
                    contentVisible = cartViewModelContentVisible.get();
                } else {
                    contentVisible = false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // These higher bits only record which branch was taken. The apply steps at the
                    // end test just 0x10 and the masks 0x19, 0x1a and 0x1c.
                    dirtyFlags |= contentVisible ? 0x1000L : 0x800L;
                }
                // A false or missing visibility value uses GONE, so contentLayout takes no space.
                if (!contentVisible) {
                    contentLayoutVisibility = View.GONE;
                } else {
                    contentLayoutVisibility = View.VISIBLE;
                }
            } else {
                contentLayoutVisibility = 0;
            }
            // Starts true so that only a quantity of exactly 1 leaves the billing option checked.
            billingOptionChecked = true;
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> cartViewModelStatusCode;
                if (cartViewModel != null) {
                    // read cartViewModel.getStatusCode()
                    cartViewModelStatusCode = cartViewModel.getStatusCode();
                } else {
                    cartViewModelStatusCode = null;
                }
                // Registers the status code observable as local field 1, so a later change to it
                // reaches onChangeCountField.
                updateRegistration(1, cartViewModelStatusCode);
                // safeUnbox turns a missing observable or a null value into 0, which hides both
                // the form and the list. For example, status 1 shows the form and hides the list,
                // 2 does the reverse, and 3 hides both.
                int statusCode = safeUnbox(cartViewModelStatusCode != null ? cartViewModelStatusCode.get() : null);
                boolean typeEnumAssociatedEquals1 = statusCode == 1;
                boolean typeEnumAssociatedEquals2 = statusCode == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= typeEnumAssociatedEquals1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= typeEnumAssociatedEquals2 ? 0x40L : 0x20L;
                }
                if (typeEnumAssociatedEquals1) {
                    addressFormVisibility = View.VISIBLE;
                } else {
                    addressFormVisibility = View.GONE;
                }
                if (typeEnumAssociatedEquals2) {
                    addressListVisibility = View.VISIBLE;
                } else {
                    addressListVisibility = View.GONE;
                }
            } else {
                // Placeholders only: they are never applied, because the 0x1a check at the end is
                // false as well.
                addressListVisibility = 0;
                addressFormVisibility = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> cartViewModelQuantity;
                if (cartViewModel != null) {
                    // read cartViewModel.getQuantity()
                    cartViewModelQuantity = cartViewModel.getQuantity();
                } else {
                    cartViewModelQuantity = null;
                }
                // Registers the quantity observable as local field 2, so a later change to it
                // reaches onChangeTypeField.
                updateRegistration(2, cartViewModelQuantity);
                // The quantity picks which radio is checked: 2 checks shipping, 1 checks billing,
                // and any other value, including the 0 from a null field, checks neither.
                int quantity = safeUnbox(cartViewModelQuantity != null ? cartViewModelQuantity.get() : null);
                if (quantity == 2) {
                    shippingOptionChecked = true;
                } else {
                    shippingOptionChecked = false;
                }
                if (quantity != 1) {
                    billingOptionChecked = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= shippingOptionChecked ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= billingOptionChecked ? 0x4000L : 0x2000L;
                }
                // Checked options get black labels and unchecked ones the hint grey, each colour
                // resolved through that label's context. For example, quantity 1 gives a black
                // billing label and a grey shipping label.
                shippingOptionTextColor = shippingOptionChecked ? getColorFromResource(this.tvShippingOption, R.color.black)
                        : getColorFromResource(this.tvShippingOption, R.color.grey_edit_text_hint);
                billingOptionTextColor = billingOptionChecked ? getColorFromResource(this.tvBillingOption, R.color.black)
                        : getColorFromResource(this.tvBillingOption, R.color.grey_edit_text_hint);
            } else {
                shippingOptionChecked = false;
                billingOptionChecked = false;
                shippingOptionTextColor = 0;
                billingOptionTextColor = 0;
            }
        } else {
            addressFormVisibility = 0;
            contentLayoutVisibility = 0;
            shippingOptionChecked = false;
            billingOptionChecked = false;
            shippingOptionTextColor = 0;
            addressListVisibility = 0;
            billingOptionTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both visibilities are applied together, because each status code value sets both of
            // them.
            this.addressRecyclerView.setVisibility(addressListVisibility);
            this.addressFormLayout.setVisibility(addressFormVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. They look up the view model when
            // clicked, so swapping the view model needs no reattachment.
            this.addAddressLayout.setOnClickListener(this.saveClickListener);
            this.tvCheckout.setOnClickListener(this.loadingClickListener);
            this.ivBack.setOnClickListener(this.backClickListener);
            this.rbShippingOption.setOnClickListener(this.shippingOptionClickListener);
            this.rbBillingOption.setOnClickListener(this.billingOptionClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied only when the visibility input, the view model or a full rebind is dirty.
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter's setChecked changes a button only when its current state differs, so a
            // rebind with unchanged values does not toggle it.
            CompoundButtonBindingAdapter.setChecked(this.rbShippingOption, shippingOptionChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbBillingOption, billingOptionChecked);
            this.tvShippingOption.setTextColor(shippingOptionTextColor);
            this.tvBillingOption.setTextColor(billingOptionTextColor);
        }
    }
}
