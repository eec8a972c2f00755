/*
 * Binds one product row to a ShopViewModel and to an index held in mPosition, which setPrice sets.
 * executeBindings looks up the product at that index and shows its name and brand name. A second
 * text view shows the first category's name, or the brand name when there are no categories. The
 * view model's loading ObservableBoolean is registered on slot 0, so its changes set a dirty bit,
 * and it hides mTextView1 while true. Two click callbacks, on the root and on mTextView1, forward
 * the index to the view model.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.BR;
import co.welvanix.R;
import co.welvanix.backend.responseModels.Brand;
import co.welvanix.backend.responseModels.Categories;
import co.welvanix.backend.responseModels.Products;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.ShopViewModel;

import java.util.ArrayList;

public class ShopProductItemBinding extends ShopProductLayoutBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 loading flag changed, 0x2 index changed, 0x4 view model replaced, 0x8 full
     * invalidate. Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_new_price, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallbackPrice;

    public ShopProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 come from binding tags and 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for the loading flag handled in onFieldChange.
        super(bindingComponent, root, 1
                , (co.welvanix.ui.planoshop.RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[4] is held here rather than in the base class; it receives the brand name.
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(root);
        // Id 2 goes on mTextView1 and opens the product detail; id 1 goes on the root and selects
        // the product.
        mCallback = new ClickListener(this, 2);
        mCallbackPrice = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xd and 0xe, so the first pass computes everything.
            mDirtyFlags = 0x8L;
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
        // Id 2 reaches setPrice and id 7 setViewModel, the same ids notifyPropertyChanged sends;
        // any other id returns false.
        if (2 == variableId) {
            setPrice((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPrice(@Nullable Integer Price) {
        // The value is stored as mPosition and used as the product index in both executeBindings
        // and onClick.
        this.mPosition = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer price = mPosition;
        ShopViewModel viewModel = mViewModel;
        // safeUnbox turns a null index into 0, so a row with no index set shows the product at 0.
        int productPosition = (dirtyFlags & 0xeL) != 0 ? ViewDataBinding.safeUnbox(price) : 0;
        int loadingVisibility;
        java.lang.String productName;
        java.lang.String brandName;
        boolean hasCategories;
        ArrayList<Categories> categories;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a loading-flag change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.getLoading();
                }
                // This moves the slot 0 listener to the current view model's loading flag, or
                // drops it when there is no view model.
                updateRegistration(0, isLoading);
                boolean isLoadingGet = false;
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isLoadingGet ? 0x80L : 0x40L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: mTextView1 is hidden while loading and
                // shown when the flag is false or missing.
                loadingVisibility = isLoadingGet ? 8 : 0;
            } else {
                loadingVisibility = 0;
            }
            // 0xe covers an index change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                Products product = null;
                if (viewModel != null) {
                    product = viewModel.getProductAt(productPosition);
                }
                Brand brand = null;
                productName = null;
                categories = null;
                if (product != null) {
                    productName = product.getName();
                    categories = product.getCategories();
                    brand = product.getBrand();
                }
                int categoriesSize = categories != null ? categories.size() : 0;
                brandName = brand != null ? brand.getName() : null;
                // Example: a product with two categories gives size 2, hasCategories true and bit
                // 0x20. With no categories or a null list, size is 0 and 0x10 is set instead.
                hasCategories = categoriesSize > 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= hasCategories ? 0x20L : 0x10L;
                }
            } else {
                brandName = null;
                productName = null;
                categories = null;
                hasCategories = false;
            }
        } else {
            brandName = null;
            productName = null;
            categories = null;
            loadingVisibility = 0;
            hasCategories = false;
        }
        java.lang.String categoryName = null;
        // 0x20 is set only in this pass and only when the list has at least one entry, so get(0)
        // never sees an empty list here.
        if ((dirtyFlags & 0x20L) != 0) {
            Categories firstCategory = null;
            if (categories != null) {
                firstCategory = categories.get(0);
            }
            if (firstCategory != null) {
                categoryName = firstCategory.getName();
            }
        }
        // first category name if the product has categories, else the brand name
        java.lang.String categoryOrBrandName = (dirtyFlags & 0xeL) != 0 ? (hasCategories ? categoryName : brandName) : null;
        // These listeners are set only on a full invalidate, since onClick reads mPosition and
        // mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackPrice);
            this.mTextView1.setOnClickListener(mCallback);
        }
        // mboundView2 always shows the brand name, while mTextView2 may show the category name
        // instead.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, brandName);
            TextViewBindingAdapter.setText(this.mTextView2, categoryOrBrandName);
            TextViewBindingAdapter.setText(this.mTextView3, productName);
        }
        // Only loading-related bits touch visibility; an index change alone leaves it as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mTextView1.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Both values are read once, so each case works on the same view model and index even if a
        // setter runs during the click.
        java.lang.Integer position = mPosition;
        ShopViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectProduct(position);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The product is looked up again at click time, so it reflects the view
                    // model's data now rather than at the last bind.
                    viewModel.openProductDetail(viewModel.getProductAt(position));
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the texts, the
            // visibility and the loading registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
