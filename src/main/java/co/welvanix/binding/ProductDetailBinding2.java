/*
 * Binds the product detail layout to a ProductDetailViewModel. The container layout is shown or
 * hidden from the view model's observable loading flag, and three views get click handlers. Three
 * dirty bits share the instance lock: 0x1 for that flag, 0x2 for the view model and 0x4 for full
 * invalidation. setViewModel, invalidateAll and onFieldChange set bits, and executeBindings takes
 * a snapshot of them and clears them. It then re-reads the flag through getLoading, registers it
 * as observed local field 0, and sets visibility. Listeners are attached only on full invalidation
 * and read the view model when clicked.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel;

public class ProductDetailBinding2 extends ProductDetailBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views looked up by resource id with their slots in the nineteen-slot bindings array;
     * slots 0 to 4 hold the root, the image, the title, the price and the container layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_nav, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_product_category, 8);
        sViewsWithIds.put(R.id.tv_old_price, 9);
        sViewsWithIds.put(R.id.tv_new_price, 10);
        sViewsWithIds.put(R.id.child_req_layout, 11);
        sViewsWithIds.put(R.id.tv_req_by, 12);
        sViewsWithIds.put(R.id.iv_child, 13);
        sViewsWithIds.put(R.id.tv_child_name, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.circle_indicator, 16);
        sViewsWithIds.put(R.id.tv_product_description, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener;

    public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots hold the root plus the eighteen views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observed slot used for the loading flag.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (co.welvanix.viewPager.CircleIndicator) bindings[16]
                , (co.welvanix.ui.planoshop.RoundedImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imageProduct.setTag(null);
        this.layoutContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPrice.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 2);
        clickListener2 = new ClickListener(this, 3);
        clickListener3 = new ClickListener(this, 1);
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
            // Assigns only 0x4, which is enough because every block in executeBindings runs for
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableVisible(androidx.databinding.ObservableBoolean ObservableVisible, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // methods for setting variables


    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        // update
        synchronized (this) {
            // 0x2 passes the 0x7 mask, so the next pass reads and registers the new view model's
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Unknown source ids do nothing, and every case does nothing without a view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyError();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyProductDetails();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyAddItemSuccess();
                }
                break;
            }
        }
    }

    //processBindings
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing under the lock keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.observableVisible.get() ? View.VISIBLE : View.GONE
        int viewModelObservableVisibleGetViewVISIBLEViewGONE = 0;
        // viewModel.observableVisible
        androidx.databinding.ObservableBoolean viewModelObservableVisible = null;
        // viewModel.observableVisible.get()
        boolean viewModelObservableVisibleGet = false;
        // viewModel
        BaseViewModel viewModel = this.viewModel;


        // Runs for a flag change, a new view model or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.observableVisible
                viewModelObservableVisible = viewModel.getLoading();
            }
            // Points slot 0 at the current flag, or at nothing when it is null, so a replaced view
            // model stops marking this binding dirty.
            updateRegistration(0, viewModelObservableVisible);


            if (viewModelObservableVisible != null) {
                // read viewModel.observableVisible.get()
                viewModelObservableVisibleGet = viewModelObservableVisible.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObservableVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.observableVisible.get() ? View.VISIBLE : View.GONE
                viewModelObservableVisibleGetViewVISIBLEViewGONE = ((viewModelObservableVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageProduct.setOnClickListener(this.clickListener3);
            this.textPrice.setOnClickListener(this.clickListener2);
            this.textTitle.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: getLoading true makes the container VISIBLE; false, or a null view model or
            // flag, makes it GONE.
            this.layoutContainer.setVisibility(viewModelObservableVisibleGetViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
