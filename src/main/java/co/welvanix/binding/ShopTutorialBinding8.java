/*
 * Binds a shop tutorial layout to a ShopTutorialViewModel using the Data Binding library, and its
 * only bound behaviour is clicks. It watches no observables, so mDirtyFlags changes only through
 * setViewModel and invalidateAll. executeBindings attaches four ClickListener objects on a full
 * rebind. Each click then reads mViewModel and calls closeView or navigateNext on it, and does
 * nothing while no model is set.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;

/**
 * Implements ClickHandler so each of its ClickListener objects calls back into onClick.
 */
public class ShopTutorialBinding8 extends ShopTutorialBinding7 implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * Read by onClick at the moment of the click rather than pushed into views, so replacing it
     * takes effect on the next click without any view update.
     */
    protected co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 5 to 23 of the bindings array; the lower slots come from the
     * tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 5);
        sViewsWithIds.put(R.id.tv_title_nav, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.layout_view_child_req, 8);
        sViewsWithIds.put(R.id.tv_view_child_req, 9);
        sViewsWithIds.put(R.id.tv_req_count, 10);
        sViewsWithIds.put(R.id.margin_space, 11);
        sViewsWithIds.put(R.id.layout_view_order_detail, 12);
        sViewsWithIds.put(R.id.tv_view_order_history, 13);
        sViewsWithIds.put(R.id.layout_exclusive_offer, 14);
        sViewsWithIds.put(R.id.tv_exclusive, 15);
        sViewsWithIds.put(R.id.layout_trans, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_category, 20);
        sViewsWithIds.put(R.id.layout_banner, 21);
        sViewsWithIds.put(R.id.iv_text_box, 22);
        sViewsWithIds.put(R.id.tv_text_box, 23);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * headerLayout (slot 2) and bannerLayout (slot 4) are not passed to the superclass
     * constructor, so this class takes them from the array itself; both get click listeners.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    /**
     * Flags 1 and 2 (shopLayout and headerLayout) call closeView; flags 3 and 4 (shopImage and
     * bannerLayout) call navigateNext.
     */
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener3;
    private final android.view.View.OnClickListener onClickListener4;
    private final android.view.View.OnClickListener onClickListener2;

    public ShopTutorialBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 24-slot array covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShopTutorialBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (co.welvanix.ui.planoshop.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            );
        this.shopLayout.setTag(null);
        this.tutorialLayout.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.bannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.bannerLayout.setTag(null);
        this.shopImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        this.onClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        this.onClickListener4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        this.onClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Sets bit 0x2, the only bit executeBindings acts on, so the first pass attaches all four
        // listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 model replaced, 0x2 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    /**
     * Only id 7 sets the model, and any other id returns false; a value that is not a
     * ShopTutorialViewModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int flag, android.view.View view) {
        // A flag other than 1 to 4 matches no case, and nothing happens.
        switch (flag) {
            case 3: {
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
            case 4: {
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
        }
    }
    /**
     * Sets bit 0x1, which executeBindings only clears. A rebind caused by a new model alone leaves
     * the views as they are, because the listeners already read mViewModel when clicked.
     */
    public void setViewModel(co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during the pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Worked case: after invalidateAll, dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the
        // listeners are set. After setViewModel alone it is 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.shopLayout.setOnClickListener(onClickListener1);


            this.headerLayout.setOnClickListener(onClickListener2);


            this.bannerLayout.setOnClickListener(onClickListener4);



            this.shopImage.setOnClickListener(onClickListener3);


        }
    }
}
