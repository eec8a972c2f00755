/*
 * Binds the shop screen layout to a ShopViewModel; its only runtime behaviour is sending clicks on
 * imageView and titleView to the model's openChildProducts. The large id table only places the
 * remaining views in the bindings array so the base class can hold them, and nothing here binds
 * values to them. invalidateAll sets bit 0x2, and the first binding pass attaches the two
 * listeners. setViewModel sets 0x1, which executeBindings ignores because onClick reads the model
 * at click time. No observable fields are watched, so the model's own changes never trigger a
 * rebind.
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

public class ShopBinding2 extends ShopBinding implements ClickListener.ClickHandler {

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 31 go to views looked up by id; slots 0 to 2 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.nestedScroll, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.layout_view_child_req, 5);
        sViewsWithIds.put(R.id.tv_view_child_req, 6);
        sViewsWithIds.put(R.id.tv_req_count, 7);
        sViewsWithIds.put(R.id.margin_space, 8);
        sViewsWithIds.put(R.id.layout_view_order_detail, 9);
        sViewsWithIds.put(R.id.tv_view_order_history, 10);
        sViewsWithIds.put(R.id.layout_exclusive_offer, 11);
        sViewsWithIds.put(R.id.layout_no_data_banner, 12);
        sViewsWithIds.put(R.id.iv_no_data_banner, 13);
        sViewsWithIds.put(R.id.tv_error_message_banner, 14);
        sViewsWithIds.put(R.id.bannerProgressLayout, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.layout_banner, 17);
        sViewsWithIds.put(R.id.tv_exclusive, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.circle_indicator, 20);
        sViewsWithIds.put(R.id.space_2, 21);
        sViewsWithIds.put(R.id.layout_cat, 22);
        sViewsWithIds.put(R.id.tv_outdoor, 23);
        sViewsWithIds.put(R.id.arrow_img, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.layout_no_data, 26);
        sViewsWithIds.put(R.id.iv_no_data, 27);
        sViewsWithIds.put(R.id.tv_error_message, 28);
        sViewsWithIds.put(R.id.itemProgressLayout, 29);
        sViewsWithIds.put(R.id.itemLoading, 30);
        sViewsWithIds.put(R.id.main_progress, 31);
    }

    public ShopBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, one more than the highest index in the id table, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ShopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The views are passed in the parameter order the base class
        // constructor expects, so reordering these casts would hand views to the wrong fields.
        super(bindingComponent, root, 0
        , (ImageView) bindings[24]
        , (ConstraintLayout) bindings[15]
        , (CircleIndicator) bindings[20]
        , (ProgressBar) bindings[30]
        , (ConstraintLayout) bindings[29]
        , (ImageView) bindings[2]
        , (ImageView) bindings[27]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (ProgressBar) bindings[16]
        , (ProgressBar) bindings[31]
        , (Space) bindings[8]
        , (NestedScrollView) bindings[3]
        , (RecyclerView) bindings[25]
        , (Space) bindings[21]
        , (TextView) bindings[28]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[1]
        , (TextView) bindings[23]
        , (TextView) bindings[7]
        , (EditText) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (ViewPager2) bindings[19]
        );
        // Clears the binding tags that mapBindings matched these three views by.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 and 2 must match the onClick cases, and both lead to the same model call.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the bit that attaches the listeners in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and other ids return false so the caller knows the
        // variable was not set.
        if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks 0x1 and requests a rebind; the pass that follows changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , @Nullable View callbackArg_0) {
        // Both sources do the same thing. Reading this.mViewModel into a local keeps the null
        // check and the call on one reference, and without a model the click is ignored.
        switch(sourceId) {
            case 1: {
                ShopViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openChildProducts();
                }
                break;
            }
            case 2: {
                ShopViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openChildProducts();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the bits are 0x2, so the first pass attaches mCallback2 to
        // imageView and mCallback1 to titleView; a later setViewModel leaves only 0x1, which fails
        // this test.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imageView.setOnClickListener(mCallback2);
                this.titleView.setOnClickListener(mCallback1);
        }
    }
}
