/*
 * Binds the shop layout to a ShopViewModel through the Android data binding library. It registers
 * no observable fields, so only setViewModel and invalidateAll schedule a rebind, and
 * executeBindings only attaches three click listeners on a full rebind. onClick sends source id 1
 * to onNavigateBack and both ids 2 and 3 to openChildProducts. The dirty mask is read and cleared
 * under synchronized(this).
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public class FragmentShopBinding extends PlanoShopFragmentBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed; they hold the shop layout and three other views located
        // without an id, the four whose tags the constructor clears.
        sViewsWithIds.put(R.id.layoutTopBar, 4);
        sViewsWithIds.put(R.id.tv_title_nav, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.layout_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.layout_view_child_req, 9);
        sViewsWithIds.put(R.id.tv_view_child_req, 10);
        sViewsWithIds.put(R.id.child_req_count_layout, 11);
        sViewsWithIds.put(R.id.tv_req_count, 12);
        sViewsWithIds.put(R.id.margin_space, 13);
        sViewsWithIds.put(R.id.layout_view_order_detail, 14);
        sViewsWithIds.put(R.id.tv_view_order_history, 15);
        sViewsWithIds.put(R.id.layout_exclusive_offer, 16);
        sViewsWithIds.put(R.id.bannerProgressLayout, 17);
        sViewsWithIds.put(R.id.loading, 18);
        sViewsWithIds.put(R.id.tv_exclusive, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.circle_indicator, 21);
        sViewsWithIds.put(R.id.space_2, 22);
        sViewsWithIds.put(R.id.layout_cat, 23);
        sViewsWithIds.put(R.id.tv_outdoor, 24);
        sViewsWithIds.put(R.id.arrow_img, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.layout_no_data, 27);
        sViewsWithIds.put(R.id.iv_no_data, 28);
        sViewsWithIds.put(R.id.tv_error_message, 29);
        sViewsWithIds.put(R.id.itemProgressLayout, 30);
        sViewsWithIds.put(R.id.itemLoading, 31);
        sViewsWithIds.put(R.id.main_progress, 32);
    }


    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final View.OnClickListener thirdClickListener;
    @NonNull
    private final View.OnClickListener secondClickListener;

    
    public FragmentShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each index 0 to 32 read by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observable local fields. Arguments must follow the
        // superclass's parameter order: each cast only checks the view type, so two same-typed
        // slots placed in the wrong order would silently swap views.
        super(bindingComponent, root, 0, (ImageView) bindings[25],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[11],
                (CircleIndicator) bindings[21], (TextView) bindings[1],
                (ProgressBar) bindings[31], (ConstraintLayout) bindings[30],
                (ImageView) bindings[3], (ImageView) bindings[28], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[14], (ProgressBar) bindings[18],
                (ProgressBar) bindings[32], (Space) bindings[13], (NestedScrollView) bindings[6],
                (RecyclerView) bindings[26], (Space) bindings[22], (TextView) bindings[29],
                (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[24],
                (TextView) bindings[12], (EditText) bindings[8], (ImageView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[15], (ViewPager2) bindings[20]);
        // Replaced by the full-rebind bit when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;

        // Clears the tags mapBindings used to locate these four views.
        this.descriptionText.setTag(null);
        this.profileImage.setTag(null);
        this.shopLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // onClick switches on this id: 1 navigates back, and 2 and 3 both open child products.
        this.firstClickListener = new ClickListener(this, 1);
        this.thirdClickListener = new ClickListener(this, 3);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and the only one executeBindings acts on.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so every field change is refused and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id sent through notifyPropertyChanged in
        // setViewModel; any other id returns false, so the caller knows it was not set.
        if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 schedules a pass, but executeBindings has no work that depends on the view
            // model; clicks pick up a new model because onClick reads the field when a click
            // happens.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    
    @Override
    public final void onClick(int sourceId, View view) {
        boolean z = false;
        ShopViewModel shopViewModel;
        switch (sourceId) {
            case 1:
                // The model is read at click time, so one set later is used without a rebind;
                // while it is null the click does nothing.
                shopViewModel = this.viewModel;
                if (shopViewModel != null) {
                    z = true;
                }
                if (z) {
                    shopViewModel.onNavigateBack();
                    return;
                }
                return;
            case 2:
                shopViewModel = this.viewModel;
                if (shopViewModel != null) {
                    z = true;
                }
                if (z) {
                    shopViewModel.openChildProducts();
                    return;
                }
                return;
            // Same call as case 2, so the profile image and the price text both lead to
            // openChildProducts.
            case 3:
                shopViewModel = this.viewModel;
                if (shopViewModel != null) {
                    z = true;
                }
                if (z) {
                    shopViewModel.openChildProducts();
                    return;
                }
                return;
            default:
                return;
        }
    }


    // Dirty bits: 1 = view model changed, 2 = full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: setViewModel alone leaves the mask at 1, and 1 & 2 is 0, so nothing is
        // reattached; invalidateAll sets 2, and all three listeners are set.
        if ((2 & dirtyFlags) != 0) {
            this.descriptionText.setOnClickListener(this.firstClickListener);
            this.profileImage.setOnClickListener(this.thirdClickListener);
            this.priceText.setOnClickListener(this.secondClickListener);
        }
    }
}
