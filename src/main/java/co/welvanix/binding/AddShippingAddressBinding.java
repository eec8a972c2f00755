/*
 * Binds a shipping-address form to an AddAddressViewModel. Views are captured into fields, stale
 * parts of the screen are tracked as bits in dirtyFlags, and executeBindings reapplies only the
 * parts whose bits are set. Two observables from the view model drive the screen: the
 * ObservableField<Boolean> from getLoading4 sets firstTextView's enabled state, background and
 * text color, and the ObservableBoolean from getLoading shows or hides rootLayout. Taps on
 * secondTextView and firstTextView return through onClick, which calls selectCountry("S") or
 * saveAddress. Setters and change callbacks only set bits and request a rebind; executeBindings
 * takes and clears the bits under the instance lock.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.shop.addShippingAddress.AddAddressViewModel;

public class AddShippingAddressBinding extends AddAddressBindingBase implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to their slots in the bindings array for slots 4 to 18. Slots 0 to 3 are not
     * listed here; the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 3 of the bindings array, whose visibility follows the view model's loading flag.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Sends source id 1 to onClick, which calls selectCountry("S").
     */
    private final View.OnClickListener callbackOne;

    /**
     * Sends source id 2 to onClick, which calls saveAddress.
     */
    private final View.OnClickListener callbackTwo;

    /**
     * Input bits: 0x1 enabled field changed, 0x2 loading flag changed, 0x4 view model replaced,
     * 0x8 full invalidation. The initial -1 sets every bit, so hasPendingBindings reports true
     * before the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_field_req, 6);
        sViewsWithIds.put(R.id.tv_shipping, 7);
        sViewsWithIds.put(R.id.editTextFullName, 8);
        sViewsWithIds.put(R.id.tv_last_name, 9);
        sViewsWithIds.put(R.id.editTextMobileNo, 10);
        sViewsWithIds.put(R.id.editTextShippingAddress, 11);
        sViewsWithIds.put(R.id.editTextShippingCity, 12);
        sViewsWithIds.put(R.id.layout_select_address, 13);
        sViewsWithIds.put(R.id.btn_shipping, 14);
        sViewsWithIds.put(R.id.tv_shipping_add, 15);
        sViewsWithIds.put(R.id.checkBoxBilling, 16);
        sViewsWithIds.put(R.id.degree_text, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public AddShippingAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddShippingAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register, used as local ids 0 and 1
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                );
        // Tags on the views captured into fields are cleared once they are held directly.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        callbackOne = new ClickListener(this, 1);
        callbackTwo = new ClickListener(this, 2);
        // Replaces the -1 with 0x8 and schedules the first pass. Because 0x8 is in both masks 0xd
        // and 0xe, that pass computes both observable sections and also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-invalidation bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x8 alone already selects every section in
                // executeBindings, so other bits add nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made for the getLoading4 field, and 1 is the one made for
        // the loading flag. Any other id is not a change this binding tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the view dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts. Other ids return false so the caller
        // knows the value was not taken.
        if (7 == variableId) {
            setViewModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model makes executeBindings re-read
            // and re-register both observables.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                AddAddressViewModel mViewModel = this.mViewModel;
                // The field is read once into a local, so the null check and the call use the same
                // object even if setViewModel runs meanwhile. With no view model, the tap does
                // nothing.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.selectCountry("S");
                }
                break;
            }
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull1 = false;
                // mViewModel
                AddAddressViewModel mViewModel1 = this.mViewModel;
                mViewModelJavaLangObjectNull1 = (mViewModel1) != (null);
                if (mViewModelJavaLangObjectNull1) {
                    mViewModel1.saveAddress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean EnabledFieldJavaLangBooleanGet = false;
        Drawable firstTextViewViewDrawable = null;
        int LoadingFlagViewVISIBLEViewGONE = 0;
        // mViewModel
        AddAddressViewModel mViewModel = this.mViewModel;
        int firstTextViewAndroidColorWhiteFirstTextViewAndroidColorDisable_textColor = 0;

        // 0xf covers the four input bits. Bits 0x10 and above are only ever set on the local copy
        // inside this method.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1. For example, dirty 0x1 (enabled field changed) passes
                // this test but fails 0xe, so only firstTextView is restyled and the loading
                // section is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        ObservableField<Boolean> EnabledField = null;
                        if (mViewModel != null) {
                            // read mViewModel.enabledField
                            EnabledField = mViewModel.getLoading4();
                        }

                        // Puts this observable in slot 0, so its changes come back to
                        // onFieldChange case 0. When there is no view model the slot gets null.
                        updateRegistration(0, EnabledField);

                        // read EnabledField.get()
                        EnabledFieldJavaLangBooleanGet = ViewDataBinding.safeUnbox(EnabledField != null ? EnabledField.get() : null);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(EnabledFieldJavaLangBooleanGet) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read EnabledField.get() ? @drawable/bg_red_error_25 : @drawable/bg_dark_grey_rectangle
                        firstTextViewViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstTextView.getContext(), EnabledFieldJavaLangBooleanGet ? R.drawable.bg_red_error_25 : R.drawable.bg_dark_grey_rectangle);
                        // read EnabledField.get() ? @color/white : @color/disable_text
                        firstTextViewAndroidColorWhiteFirstTextViewAndroidColorDisable_textColor = ViewDataBinding.getColorFromResource(this.firstTextView, EnabledFieldJavaLangBooleanGet ? R.color.white : R.color.disable_text);
                }

                // 0xe is 0x8, 0x4 and 0x2. For example, dirty 0x2 (loading changed) skips the
                // section above and recomputes only rootLayout's visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                    ObservableBoolean LoadingFlag = null;
                    boolean LoadingFlagJavaLangBooleanGet1 = false;
                    if (mViewModel != null) {
                        // read mViewModel.loading
                        LoadingFlag = mViewModel.getLoading();
                    }

                    // Registers the loading flag in slot 1, so its changes reach onFieldChange
                    // case 1 and set bit 0x2.
                    updateRegistration(1, LoadingFlag);


                    // A null flag leaves the value false, which maps to View.GONE.
                    if (LoadingFlag != null) {
                        LoadingFlagJavaLangBooleanGet1 = LoadingFlag.get();
                    }

                    if((dirtyFlags & 0xeL) != 0) {
                        if(LoadingFlagJavaLangBooleanGet1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read LoadingFlag.get() ? View.VISIBLE : View.GONE
                        LoadingFlagViewVISIBLEViewGONE = ((LoadingFlagJavaLangBooleanGet1) ? (View.VISIBLE) : (View.GONE));
                }

        }
        // Applies the values computed above under the same mask, so firstTextView is only touched
        // when its inputs may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

                this.firstTextView.setEnabled(EnabledFieldJavaLangBooleanGet);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstTextView, firstTextViewViewDrawable);
                this.firstTextView.setTextColor(firstTextViewAndroidColorWhiteFirstTextViewAndroidColorDisable_textColor);
        }
        // With the flag true rootLayout becomes VISIBLE; with it false or missing, GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                this.rootLayout.setVisibility(LoadingFlagViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation. firstTextView gets callbackTwo
        // (saveAddress) and secondTextView gets callbackOne (selectCountry).
        if ((dirtyFlags & 0x8L) != 0) {

                this.firstTextView.setOnClickListener(callbackTwo);
                this.secondTextView.setOnClickListener(callbackOne);
        }
    }
}
