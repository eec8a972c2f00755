/*
 * Binds one product tile of the shop grid to a ShopViewModel and a position. executeBindings
 * fetches the Products entry at that position and writes three values into text views: its name,
 * its brand name and a label. The label is the first category name, or the brand name when there
 * are no categories. It also hides the text view in slot 3 while the view model's loading flag is
 * true. Dirty bits are 1 for the loading flag, 2 for position, 4 for view model and 8 for a full
 * refresh, which also attaches the click listeners. A tap on the tile selects the product, and a
 * tap on the slot 3 view opens the product's detail.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class ShopItemBinding3 extends ShopProductLayoutBase implements ClickListener.ClickHandler {

    private final View.OnClickListener clickCallbackCart;
    private final View.OnClickListener clickCallbackItem;
    /**
     * Bits above 8 are only ever set on the local copy inside executeBindings, so this field holds
     * bits 1 to 8.
     */
    private long dirtyFlags = -1;
    private final TextView oldPriceView;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 7 come from the id table; slots 0 to 4 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_new_price, 7);
    }

    public ShopItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-value change (fieldId 0) of the loading flag marks bit 1. Other ids return
     * false.
     */
    private boolean onChangeLoadingState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field 0 is the loading flag registered in executeBindings, and no other field is
        // observed.
        if (i != 0) {
            return false;
        }
        return onChangeLoadingState((ObservableBoolean) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Id 2 is the position and id 7 the view model.
        if (2 == i) {
            setPosition((Integer) variable);
        } else {
            if (7 != i) {
                return false;
            }
            setViewModel((ShopViewModel) variable);
        }
        return true;
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Id 1 comes from the root layout's listener and passes the boxed position, which may be
        // null, to selectProduct. Id 2 comes from the listener on mTextView1 and opens the detail
        // of the product at that position.
        if (i == 1) {
            Integer position = this.mPosition;
            ShopViewModel shopViewModel = this.mViewModel;
            if ((shopViewModel != null ? 1 : 0) != 0) {
                shopViewModel.selectProduct(position);
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        Integer position = this.mPosition;
        ShopViewModel shopViewModel = this.mViewModel;
        if ((shopViewModel != null ? 1 : 0) != 0) {
            Products productAt = shopViewModel.getProductAt(position);
            shopViewModel.openProductDetail(productAt);
        }
    }

    public void setViewModel(ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.mPosition;
        ShopViewModel shopViewModel = this.mViewModel;
        // safeUnbox turns a null position into 0, so a tile with no position yet shows product 0.
        // Only bits 2, 4 and 8 need the index.
        int index = (flags & 14) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        int i;
        String productName;
        String brandName;
        boolean hasCategories;
        ArrayList<Categories> categories;
        if ((flags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: a loading change, a new view model or a full refresh.
            if ((flags & 13) != 0) {
                ObservableBoolean loading = shopViewModel != null ? shopViewModel.getLoading() : null;
                // Re-points local field 0 at the current view model's loading flag. With a null
                // flag the registration is dropped and isLoading is false.
                updateRegistration(0, loading);
                boolean isLoading = loading != null ? loading.get() : false;
                if ((flags & 13) != 0) {
                    if (isLoading) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // 8 is View.GONE, so the slot 3 view hides during loading and shows (0) otherwise.
                i = isLoading ? 8 : 0;
            } else {
                i = 0;
            }
            // Mask 14 is bits 2, 4 and 8. The product is looked up again when the position, the
            // view model or everything changes, but not on a loading change alone.
            long productFlags = flags & 14;
            if (productFlags != 0) {
                Products products = shopViewModel != null ? shopViewModel.getProductAt(index) : null;
                Brand brand;
                if (products != null) {
                    productName = products.getName();
                    categories = products.getCategories();
                    brand = products.getBrand();
                } else {
                    brand = null;
                    productName = null;
                    categories = null;
                }
                int categoryCount = categories != null ? categories.size() : 0;
                brandName = brand != null ? brand.getName() : null;
                // Example: a product with 2 categories gives hasCategories true and sets bit 32,
                // which the next block uses to read the first category. An empty or null list sets
                // bit 16 instead and leaves categoryName null.
                hasCategories = categoryCount > 0;
                if (productFlags != 0) {
                    if (hasCategories) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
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
            i = 0;
            hasCategories = false;
        }
        String categoryName;
        if ((flags & 32) != 0) {
            // get(0) stays in range because bit 32 is set only when the list size was above 0. The
            // element itself may still be null.
            Categories firstCategory = categories != null ? categories.get(0) : null;
            categoryName = firstCategory != null ? firstCategory.getName() : null;
        } else {
            categoryName = null;
        }
        long textFlags = flags & 14;
        // The first category's name, or the brand name when the product has no categories
        String label = textFlags != 0 ? (hasCategories ? categoryName : brandName) : null;
        // Listeners are attached only on a full refresh, bit 8.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallbackItem);
            this.mTextView1.setOnClickListener(this.clickCallbackCart);
        }
        if (textFlags != 0) {
            // The slot 4 view shows the brand name, mTextView2 the label and mTextView3 the
            // product name. All three get null when no product exists at the index.
            TextViewBindingAdapter.setText(this.oldPriceView, brandName);
            TextViewBindingAdapter.setText(this.mTextView2, label);
            TextViewBindingAdapter.setText(this.mTextView3, productName);
        }
        // Visibility follows mask 13, so a position change alone leaves it as it was.
        if ((flags & 13) != 0) {
            this.mTextView1.setVisibility(i);
        }
    }

    private ShopItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 means one observable field, local id 0, used for the loading flag.
        super(bindingComponent, view, 1, (RoundedImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.oldPriceView = textView;
        textView.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(view);
        // executeBindings attaches id 2 to mTextView1 and id 1 to the root layout.
        this.clickCallbackCart = new ClickListener(this, 2);
        this.clickCallbackItem = new ClickListener(this, 1);
        invalidateAll();
    }
}
