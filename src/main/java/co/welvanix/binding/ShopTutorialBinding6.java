/*
 * Binds a shop tutorial layout to a ShopTutorialViewModel through six click listeners: the
 * listener on textView calls navigateNext and the other five call closeView. The constructor maps
 * views into a 17-slot array, passes them to the base class and calls invalidateAll, whose bit 0x2
 * makes the first executeBindings pass attach every listener. Setting the view model marks bit 0x1
 * and schedules a pass, but no view depends on it; the listeners read mViewModel only when
 * clicked. mDirtyFlags is read and written only under the instance lock.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ShopTutorialBinding6 extends ShopTutorialBinding5 implements ClickListener.ClickHandler {
    protected co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 16 hold views found by id and slots 0 to 6 hold the tagged views, which gives the
     * array size of 17 used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 7);
        sViewsWithIds.put(R.id.tv_title_nav, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.tv_product_category, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.tv_product_description, 13);
        sViewsWithIds.put(R.id.layout_trans, 14);
        sViewsWithIds.put(R.id.iv_text_box, 15);
        sViewsWithIds.put(R.id.tv_text_box, 16);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held privately because only this class uses them, as the click targets for source ids 2 and
     * 3.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Each listener carries the source id in its name, which selects a case in onClick; the
     * pairing with views is done in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;

    public ShopTutorialBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShopTutorialBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (co.welvanix.ui.planoshop.RoundedImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[8]
        );
        // Clearing the tags that mapBindings used to find these views means that later getTag
        // calls on them return null.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mCallback4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener-wiring bit is set, so a full invalidate reattaches the six
                // listeners and nothing else.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (7 == variableId) {
            setShopTutorialViewModel((co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases 1, 2, 3, 4 and 6 all call closeView and only case 5 calls navigateNext. In every
        // case the field is read once and checked for null, so clicks before a view model is set
        // do nothing.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateNext();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
        }
    }
    public void setShopTutorialViewModel(@Nullable co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel ShopTutorialViewModel) {
        this.mViewModel = ShopTutorialViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this schedules a pass that changes no
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setShopTutorialViewModel the flags are 0x1, this test fails, and the
        // views keep the listeners attached on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutFirst.setOnClickListener(mCallback1);
            this.layoutThird.setOnClickListener(mCallback6);
            this.layoutFourth.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.textView.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
