/*
 * Binds a shop product card to a ShopViewModel and the item's position. Each rebind looks up the
 * product at that position and writes its brand name, a subtitle and its name into three text
 * views. The subtitle is the first category's name, or the brand name when there is no category.
 * mTextView1 is hidden while the view model's points flag is on. setPosition, setViewModel, the
 * points observable and invalidateAll each set one bit of mDirtyFlags and request a rebind;
 * executeBindings snapshots the bits and redoes only the parts they affect. A click on the root
 * selects the product and a click on mTextView1 opens its detail, both using the position stored
 * at click time.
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

public class ProductItemBindingImpl extends ShopItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three id entries fill slots 5 to 7. Slots 0 to 4 come from the layout's binding tags, so
     * the array has eight entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(co.welvanix.R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_new_price, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootLayout;
    private final TextView mOldPriceText;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is registered on getPointsEnabled() in executeBindings.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 4 is held here rather than in the superclass; executeBindings writes the brand name
        // into it.
        this.mOldPriceText = (TextView) bindings[4];
        this.mOldPriceText.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source id 1 is the root's listener and source id 2 is mTextView1's, matching the cases
        // in onClick.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means a full rebind. It is the only bit that attaches the click listeners,
            // and it falls in both the 0xd and 0xe masks, so everything is re-read.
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
        // Id 2 sets the position and id 7 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer Position) {
        // Bit 0x2 lies only in the 0xe mask, so a new position re-reads the product and leaves the
        // points visibility alone.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ShopViewModel ViewModel) {
        // Bit 0x4 lies in both masks, so a new view model has its points flag re-registered and
        // its product re-read.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the observable from getPointsEnabled(), despite the handler's name.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. That bit lies in the 0xd mask only, so a points toggle
            // changes nothing but mTextView1's visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1, the root: selects the product at the position last given to setPosition,
            // read at click time.
            case 1: {
                // localize variables for thread safety
                Integer position = mPosition;
                ShopViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectProduct(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Integer position = mPosition;
                ShopViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The product is looked up again from the position at click time rather than
                    // reused from the last bind.
                    viewModel.openProductDetail(viewModel.getProductAt(position));
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the setters' lock, so a bit set after this point
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ShopViewModel viewModel = mViewModel;
        // The position is unboxed only when the product must be re-read; safeUnbox turns a null
        // position into 0, so the product at index 0 is looked up.
        int mPositionInt = (dirtyFlags & 0xeL) != 0 ? safeUnbox(position) : 0;
        int pointsEnabledVisibility;
        String productName;
        String brandName;
        boolean hasCategories;
        ArrayList<Categories> categories;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is points, view model and full rebind; 0xe is position, view model and full
            // rebind. For example, a points change alone gives 0x1: 0x1 & 0xd is nonzero, while
            // 0x1 & 0xe is 0, so the product and texts are skipped.
            long pointsFlags = dirtyFlags & 0xdL;
            if (pointsFlags != 0) {
                ObservableBoolean viewModelGetPointsEnabled;
                if (viewModel != null) {
                    viewModelGetPointsEnabled = viewModel.getPointsEnabled();
                } else {
                    viewModelGetPointsEnabled = null;
                }
                // Moves slot 0's listener onto the current view model's flag, dropping any
                // listener on a previous one; null only unregisters.
                updateRegistration(0, viewModelGetPointsEnabled);
                boolean viewModelGetPointsEnabledGet;
                if (viewModelGetPointsEnabled != null) {
                    viewModelGetPointsEnabledGet = viewModelGetPointsEnabled.get();
                } else {
                    viewModelGetPointsEnabledGet = false;
                }
                if (pointsFlags != 0) {
                    dirtyFlags |= viewModelGetPointsEnabledGet ? 0x80L : 0x40L;
                }
                // the view is hidden while points are enabled
                if (viewModelGetPointsEnabledGet) {
                    // A true flag gives GONE; a false flag, a null flag or a null view model gives
                    // VISIBLE.
                    pointsEnabledVisibility = View.GONE;
                } else {
                    pointsEnabledVisibility = View.VISIBLE;
                }
            } else {
                // This default isn't applied, since the 0xd test before setVisibility also fails.
                pointsEnabledVisibility = View.VISIBLE;
            }
            long productFlags = dirtyFlags & 0xeL;
            if (productFlags != 0) {
                Products product;
                if (viewModel != null) {
                    product = viewModel.getProductAt(mPositionInt);
                } else {
                    // Without a view model the product is null, so the name, brand and categories
                    // all become null and every text view is cleared.
                    product = null;
                }
                Brand brand;
                if (product != null) {
                    productName = product.getName();
                    categories = product.getCategories();
                    brand = product.getBrand();
                } else {
                    brand = null;
                    productName = null;
                    categories = null;
                }
                // A null category list counts as zero categories, which picks the brand name as
                // subtitle.
                int categoryCount = categories != null ? categories.size() : 0;
                if (brand != null) {
                    brandName = brand.getName();
                } else {
                    brandName = null;
                }
                hasCategories = categoryCount > 0;
                if (productFlags != 0) {
                    if (hasCategories) {
                        // Bit 0x20 is added in this pass only when the list is non-empty, which
                        // guards the categories.get(0) read below.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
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
            pointsEnabledVisibility = View.VISIBLE;
            hasCategories = false;
        }
        String categoryName;
        // For example, categories [A, B] give A's name as the subtitle; an empty list skips this
        // block, and the brand name is used instead.
        if ((dirtyFlags & 0x20L) != 0) {
            Categories firstCategory;
            if (categories != null) {
                firstCategory = categories.get(0);
            } else {
                firstCategory = null;
            }
            if (firstCategory != null) {
                categoryName = firstCategory.getName();
            } else {
                categoryName = null;
            }
        } else {
            categoryName = null;
        }
        // The same mask as productFlags, so the texts are rewritten exactly when the product was
        // re-read.
        long textFlags = dirtyFlags & 0xeL;
        // the first category's name, or the brand name when there is no category
        String subtitle = textFlags != 0 ? (hasCategories ? categoryName : brandName) : null;
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind; onClick reads the current position
            // and view model when the click happens.
            this.mRootLayout.setOnClickListener(this.mCallback1);
            this.mTextView1.setOnClickListener(this.mCallback2);
        }
        if (textFlags != 0) {
            // mOldPriceText gets the brand name even when the subtitle also shows it, as it does
            // when there are no categories.
            TextViewBindingAdapter.setText(this.mOldPriceText, brandName);
            TextViewBindingAdapter.setText(this.mTextView2, subtitle);
            TextViewBindingAdapter.setText(this.mTextView3, productName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied only when the points flag was re-read in this pass.
            this.mTextView1.setVisibility(pointsEnabledVisibility);
        }
    }
}
