/*
 * Binds the shop screen's view tree to a ShopViewModel for clicks only. Of the thirty-one views it
 * maps, taps on imageView and titleText both call openChildProducts. The layout reads nothing from
 * the view model, so setViewModel only stores it and marks bit 0x1, while the 0x2 bit set by
 * invalidateAll makes executeBindings attach both listeners. onClick reads the viewModel field
 * when the tap happens, so setting the view model after the listeners are attached is enough.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.RoundCornerLayout;
import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public class ShopFragmentBinding extends ShopActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 30 are views found by layout id. Slots 0 to 2 carry binding tags, and the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rounded_layout, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.layout_view_child_req, 7);
        sViewsWithIds.put(R.id.tv_view_child_req, 8);
        sViewsWithIds.put(R.id.child_req_count_layout, 9);
        sViewsWithIds.put(R.id.tv_req_count, 10);
        sViewsWithIds.put(R.id.margin_space, 11);
        sViewsWithIds.put(R.id.layout_view_order_detail, 12);
        sViewsWithIds.put(R.id.tv_view_order_history, 13);
        sViewsWithIds.put(R.id.layout_exclusive_offer, 14);
        sViewsWithIds.put(R.id.bannerProgressLayout, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.tv_exclusive, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.circle_indicator, 19);
        sViewsWithIds.put(R.id.space_2, 20);
        sViewsWithIds.put(R.id.layout_cat, 21);
        sViewsWithIds.put(R.id.tv_outdoor, 22);
        sViewsWithIds.put(R.id.arrow_img, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.layout_no_data, 25);
        sViewsWithIds.put(R.id.iv_no_data, 26);
        sViewsWithIds.put(R.id.tv_error_message, 27);
        sViewsWithIds.put(R.id.itemProgressLayout, 28);
        sViewsWithIds.put(R.id.itemLoading, 29);
        sViewsWithIds.put(R.id.main_progress, 30);
    }

    public ShopFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots, indices 0 to 30, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ShopFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered, so onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[23]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[9]
                , (CircleIndicator) bindings[19]
                , (ProgressBar) bindings[29]
                , (ConstraintLayout) bindings[28]
                , (ImageView) bindings[2]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ProgressBar) bindings[16]
                , (ProgressBar) bindings[30]
                , (Space) bindings[11]
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[24]
                , (RoundCornerLayout) bindings[3]
                , (Space) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (EditText) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (ViewPager2) bindings[18]
        );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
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
            // Assigns rather than ORs, so after invalidateAll only 0x2 is set, and 0x2 is the bit
            // that attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 carries the view model, and any other id returns false with no change to state. A
        // value of another type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only marks the binding as pending, since executeBindings acts on 0x2 alone.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 7, the one setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Both cases make the same view model call, so either view leads to openChildProducts. An
        // unknown id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If no view model is set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChildProducts();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChildProducts();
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
            // Clearing under the lock means an invalidateAll that runs during this pass sets its
            // bit after the snapshot, so that bit is not lost.
            mDirtyFlags = 0;
        }
        // 0x2L is only set by invalidateAll: bind the click listeners once
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }
}
