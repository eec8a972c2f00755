/*
 * Binds the shop screen's header to a ShopViewModel by locating its views and attaching three
 * click listeners that forward to view-model navigation actions. No observables are registered and
 * no view shows view-model data. executeBindings therefore only attaches listeners, and only on a
 * full invalidate. Each click reads mViewModel when it happens, so a new view model changes click
 * behaviour at once, even though the binding pass it triggers draws nothing.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ShopBindingImpl extends ShopFragmentBaseBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 34 of the mapBindings array; slots 0 to 3 are the views the
     * layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.tv_title_nav, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.layout_view_child_req, 8);
        sViewsWithIds.put(R.id.tv_view_child_req, 9);
        sViewsWithIds.put(R.id.tv_req_count, 10);
        sViewsWithIds.put(R.id.margin_space, 11);
        sViewsWithIds.put(R.id.layout_view_order_detail, 12);
        sViewsWithIds.put(R.id.tv_view_order_history, 13);
        sViewsWithIds.put(R.id.layout_exclusive_offer, 14);
        sViewsWithIds.put(R.id.layout_no_data_banner, 15);
        sViewsWithIds.put(R.id.iv_no_data_banner, 16);
        sViewsWithIds.put(R.id.tv_error_message_banner, 17);
        sViewsWithIds.put(R.id.bannerProgressLayout, 18);
        sViewsWithIds.put(R.id.loading, 19);
        sViewsWithIds.put(R.id.layout_banner, 20);
        sViewsWithIds.put(R.id.tv_exclusive, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.circle_indicator, 23);
        sViewsWithIds.put(R.id.space_2, 24);
        sViewsWithIds.put(R.id.layout_cat, 25);
        sViewsWithIds.put(R.id.tv_outdoor, 26);
        sViewsWithIds.put(R.id.arrow_img, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.layout_no_data, 29);
        sViewsWithIds.put(R.id.iv_no_data, 30);
        sViewsWithIds.put(R.id.tv_error_message, 31);
        sViewsWithIds.put(R.id.itemProgressLayout, 32);
        sViewsWithIds.put(R.id.itemLoading, 33);
        sViewsWithIds.put(R.id.main_progress, 34);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 carries id 1, mCallback6 id 2 and mCallback7 id 3, matching the cases in onClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    // Change Flags
    private long dirtyFlags = -1L;
    /**
     * The slot count 35 is one more than the highest slot used (34); raise it if a view id gets a
     * higher slot.
     */
    public ShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots by position into the parent's fields; the 0 reserves no observable slots,
     * since nothing here is observed. shopLayout is slot 0, the root.
     */
    private ShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (co.welvanix.viewPager.CircleIndicator) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.Space) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the binding tags on the four bound views; setRootTag keeps the root linked to
        // this binding.
        this.mainImage.setTag(null);
        this.secondImage.setTag(null);
        this.shopLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 2);
        // Runs after all three listeners exist so that the first pass can attach them.
        invalidateAll();
    }

    /**
     * Sets 0x2 alone, which is the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * After setViewModel this stays true until the next pass clears bit 0x1, even though that pass
     * draws nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, cast to ShopViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((co.welvanix.ui.planoshop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set and a rebind requested, but executeBindings ignores that bit; the new view
     * model takes effect because onClick reads mViewModel on every click.
     */
    public void setViewModel(co.welvanix.ui.planoshop.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observables are registered, so every call returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // --------------------
    // Listener Callback Methods
    //--------------------
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1, from mainImage, calls onNavigateBack. Cases 2 and 3 both call openChildProducts,
        // so titleText (mCallback6) and secondImage (mCallback7) act alike. Nothing happens while
        // mViewModel is null, and ids outside 1 to 3 are ignored.
        boolean callbackArg_1 = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.welvanix.ui.planoshop.ShopViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.onNavigateBack()
                    viewModel.onNavigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.welvanix.ui.planoshop.ShopViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.openChildProducts()
                    viewModel.openChildProducts();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.welvanix.ui.planoshop.ShopViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.openChildProducts()
                    viewModel.openChildProducts();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change during the pass leads to a
        // later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel the copy is 0x1, and 0x1 & 0x2 is 0, so the listeners are
        // left in place; only invalidateAll's 0x2 re-attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.mainImage.setOnClickListener(mCallback5);
            this.secondImage.setOnClickListener(mCallback7);
            this.titleText.setOnClickListener(mCallback6);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
