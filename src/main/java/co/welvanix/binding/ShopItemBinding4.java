/*
 * Binds one shop product row: for the product at a position in ShopViewModel it shows the name,
 * the brand, and either the first category's name or the brand, and hides one text view while the
 * model's points flag is true. Root and text clicks select the product or open its detail. Dirty
 * bits 0x1 (points flag changed), 0x2 (position), 0x4 (view model) and 0x8 (full invalidation)
 * decide which groups executeBindings recomputes. The points flag is an ObservableBoolean watched
 * in local field slot 0, so toggling it alone refreshes that view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.backend.responseModels.Brand;
import co.welvanix.backend.responseModels.Categories;
import co.welvanix.backend.responseModels.Products;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

import java.util.ArrayList;

public class ShopItemBinding4 extends ShopProductLayoutBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id (slots 5 to 7); slots 1 to 4 are tagged views and slot 0 the
     * root, giving the 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_new_price, 7);
    }
    private final ConstraintLayout layoutRoot;
    /**
     * Held here rather than in the base class; executeBindings writes the brand name into it.
     */
    private final TextView tvOldPrice;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackNext;

    private long mDirtyFlags = -1L;

    public ShopItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private ShopItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings fills with
        // the points flag; the view arguments follow the base constructor's order.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvOldPrice = (TextView) bindings[4];
        this.tvOldPrice.setTag(null);
        // Clears the binding tags on the tagged views now that mapBindings has located them.
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new ClickListener(this, 1);
        mCallbackNext = new ClickListener(this, 2);
        // Starts with bit 0x8 so the first pass attaches both listeners and computes every group.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask below (0xd, 0xe, 0xf), so it alone forces a full pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; marking 0x1 and returning true makes the framework schedule a rebind that
        // redoes only the visibility group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the product position and 7 the view model; other ids return false.
            if (2 == variableId) {
                setProductId((Integer) variable);
            }
            else if (7 == variableId) {
                setViewModel((ShopViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The position is stored boxed; executeBindings reads null as 0 through safeUnbox, while
     * onClick passes it to the view model as is.
     */
    public void setProductId(@Nullable Integer ProductId) {
        this.mPosition = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Id 1 comes from the root layout and selects the product at the position; id 2 comes from
     * mTextView1, looks up the product, then opens its detail. Both do nothing without a view
     * model.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // viewModel
        ShopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case (1) : {
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectProduct(position);
                }
                break;
            }
            case (2) : {
                if (viewModelJavaLangObjectNull) {



                    Products productsItem = viewModel.getProductAt(position);
                    viewModel.openProductDetail(productsItem);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an observable change during the pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ShopViewModel viewModel = mViewModel;
        // Unboxed only when position, model or full invalidation changed, the only cases that read
        // it; a null position becomes 0, so index 0 is looked up.
        int safeUnboxPosition = ((dirtyFlags & 0xeL) != 0) ? ViewDataBinding.safeUnbox(position) : 0;
        int viewModelGetPointsEnabledViewGONEViewVISIBLE = 0;
        String viewModelProductsIndexPositionCategories0Name = null;
        String viewModelProductsIndexPositionName = null;
        boolean viewModelProductsIndexPositionCategoriesSizeInt0 = false;
        ArrayList<Categories> viewModelProductsIndexPositionCategories = null;
        String viewModelProductsIndexPositionBrandName = null;
        String viewModelProductsIndexPositionCategories0NameViewModelProductsIndexPositionBrandName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers points flag, view model or full invalidation, the three reasons
                // visibility may have changed; a position change alone skips this group.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean viewModelPointsEnabled = null;
                        boolean viewModelPointsEnabledGet = false;

                        if (viewModel != null) {
                            viewModelPointsEnabled = viewModel.getPointsEnabled();
                        }
                        // Registering in slot 0 moves the listener to the current model's flag, or
                        // drops it when there is none, so later set() calls on that flag reach
                        // onFieldChange.
                        updateRegistration(0, viewModelPointsEnabled);

                        // Without a model or flag the value stays false, so the text view is
                        // shown.
                        if (viewModelPointsEnabled != null) {
                            viewModelPointsEnabledGet = viewModelPointsEnabled.get();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelPointsEnabledGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // Example: points flag true gives GONE, false gives VISIBLE.
                        viewModelGetPointsEnabledViewGONEViewVISIBLE = ((viewModelPointsEnabledGet) ? (View.GONE) : (View.VISIBLE));
                }

                // 0xe covers position, view model or full invalidation, the reasons the product,
                // and so all three texts, may have changed.
                if ((dirtyFlags & 0xeL) != 0) {
                        Products viewModelProductsIndexPosition = null;
                        Brand viewModelProductsIndexPositionBrand = null;
                        int viewModelProductsIndexPositionCategoriesSize = 0;

                        if (viewModel != null) {
                            viewModelProductsIndexPosition = viewModel.getProductAt(safeUnboxPosition);
                        }
                        // A missing product leaves name, categories and brand null, which later
                        // writes null into the three texts.
                        if (viewModelProductsIndexPosition != null) {
                            viewModelProductsIndexPositionName = viewModelProductsIndexPosition.getName();
                            viewModelProductsIndexPositionCategories = viewModelProductsIndexPosition.getCategories();
                            viewModelProductsIndexPositionBrand = viewModelProductsIndexPosition.getBrand();
                        }
                        if (viewModelProductsIndexPositionCategories != null) {
                            viewModelProductsIndexPositionCategoriesSize = viewModelProductsIndexPositionCategories.size();
                        }
                        if (viewModelProductsIndexPositionBrand != null) {
                            viewModelProductsIndexPositionBrandName = viewModelProductsIndexPositionBrand.getName();
                        }

                        // A null or empty category list gives size 0 and the brand branch (bit
                        // 0x10); a non-empty one sets 0x20 so the first category is read.
                        viewModelProductsIndexPositionCategoriesSizeInt0 = (viewModelProductsIndexPositionCategoriesSize) > (0);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelProductsIndexPositionCategoriesSizeInt0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                }
        }
        // the first category is read only when the product has categories
        if ((dirtyFlags & 0x20L) != 0) {
                // Bit 0x20 is set only when size > 0, which needs a non-null list, so get(0) is
                // within range.
                Categories viewModelProductsIndexPositionCategories0 = null;

                if (viewModelProductsIndexPositionCategories != null) {
                    viewModelProductsIndexPositionCategories0 = viewModelProductsIndexPositionCategories.get(0);
                }
                if (viewModelProductsIndexPositionCategories0 != null) {
                    viewModelProductsIndexPositionCategories0Name = viewModelProductsIndexPositionCategories0.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: categories [C1, C2] and brand B1 show C1's name; an empty category list
                // shows B1's name.
                viewModelProductsIndexPositionCategories0NameViewModelProductsIndexPositionBrandName = ((viewModelProductsIndexPositionCategoriesSizeInt0) ? (viewModelProductsIndexPositionCategories0Name) : (viewModelProductsIndexPositionBrandName));
        }
        // Listeners are fixed, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(mCallbackBack);
            this.mTextView1.setOnClickListener(mCallbackNext);
        }
        // tvOldPrice gets the brand name and mTextView3 the product name; all three texts come
        // from the same product lookup, so they are rewritten together.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvOldPrice, viewModelProductsIndexPositionBrandName);
            TextViewBindingAdapter.setText(this.mTextView2, viewModelProductsIndexPositionCategories0NameViewModelProductsIndexPositionBrandName);
            TextViewBindingAdapter.setText(this.mTextView3, viewModelProductsIndexPositionName);
        }
        // Visibility is set only when the points group ran, matching the 0xd mask that computed
        // it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mTextView1.setVisibility(viewModelGetPointsEnabledViewGONEViewVISIBLE);
        }
    }
}
