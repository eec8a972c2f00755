/*
 * Binds one shop product row to a ShopViewModel and a row index. executeBindings looks up the
 * product at that index and shows its brand, its first category name (or the brand when it has
 * none) and its name. It also hides one text view while the model's pointsEnabled flag is true.
 * setIndex, setViewModel and the observed pointsEnabled flag each set their own bit in mDirtyFlags
 * and request a rebind, and the masks in executeBindings decide which blocks rerun. Taps on the
 * row and on that text view call back into the model with the current index.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

public class ShopItemBindingImpl extends ShopItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without bindings go in slots 5 to 7; slots 1 to 4 hold the bound text views and slot 0
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_new_price, 7);
    }

    // views
    private final ConstraintLayout mRootLayout;
    private final TextView mTextView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * On a full rebind, mCallback1 (id 1) goes on the root layout and mCallback2 (id 2) on
     * mTextView1.
     */
    private final android.view.View.OnClickListener mCallback2;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ShopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for pointsEnabled.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[4];
        this.mTextView.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Listeners are created before invalidateAll, so the first pass has them ready to attach.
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
            // 0x8 is the full-rebind bit and is part of both masks 0xd and 0xe; the others are 0x1
            // for a pointsEnabled change, 0x2 for a new index and 0x4 for a new model.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, made in executeBindings for pointsEnabled; any
                // other slot is ignored.
                return onChangeBooleanField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBooleanField(androidx.databinding.ObservableBoolean BooleanField, int fieldId) {
        // Only fieldId 0 marks the visibility for refresh; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 carries the row index and id 7 the model; each value is cast, so a wrong type
        // throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(java.lang.Integer Index) {
        // A null Index is stored as is; executeBindings unboxes it to 0 through safeUnbox and then
        // shows product 0.
        this.mPosition = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // index
        java.lang.Integer index = mPosition;
        // viewModel
        ShopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            // Id 1, a tap on the row, selects the product by index; id 2, a tap on mTextView1,
            // looks the product up again and opens its details.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectProduct((index));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openProductDetail(viewModel.getProductAt((index)));
                }
                break;
            }
        }
    }

    public void setViewModel(ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 0x4 falls in both 0xd and 0xe, so a new model makes the next pass re-read both
        // pointsEnabled and the product.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int index = 0;
        ShopViewModel viewModel = null;
        boolean pointsEnabledGet = false;
        int modelGetProductIndexPosition = 0;
        androidx.databinding.ObservableBoolean pointsEnabled = null;
        co.welvanix.backend.responseModels.Products model = null;
        java.lang.String modelName = null;
        java.lang.String brandName = null;
        java.lang.String categoriesName = null;
        java.util.ArrayList<co.welvanix.backend.responseModels.Categories> modelCategories = null;
        co.welvanix.backend.responseModels.Categories categories = null;
        co.welvanix.backend.responseModels.Brand modelBrand = null;
        int categoriesCount = 0;
        boolean moduleCount = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPosition is unboxed on every pass, and a null index gives 0.
        index = safeUnbox(mPosition);
        viewModel = mViewModel;
        // 0xd covers a pointsEnabled change, a new model and a full rebind; the index bit is left
        // out because visibility does not depend on the product.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pointsEnabled
                    pointsEnabled = viewModel.getPointsEnabled();
                }
                // Points slot 0 at the current flag, or clears the slot when there is none, so
                // later flips reach onFieldChange.
                updateRegistration(0, pointsEnabled);


                if (pointsEnabled != null) {
                    // read viewModel.pointsEnabled.get()
                    pointsEnabledGet = pointsEnabled.get();
                }
            // 0x80 and 0x40 go only into the local copy and record which branch of the points test
            // was taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(pointsEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Points on hides mTextView1 (GONE); points off, or no model, shows it (VISIBLE).
                if(pointsEnabledGet) {
                    modelGetProductIndexPosition = android.view.View.GONE;
                } else {
                    modelGetProductIndexPosition = android.view.View.VISIBLE;
                }
        }
        // 0xe covers a new index, a new model and a full rebind, so a pointsEnabled change alone
        // leaves the texts as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProductAt(index)
                    model = viewModel.getProductAt(index);
                }


                // With no model or no product, all three strings stay null and the text views are
                // set with null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.categories
                    modelCategories = model.getCategories();
                    // read model.brand
                    modelBrand = model.getBrand();
                }


                if (modelCategories != null) {
                    // read model.categories.size()
                    categoriesCount = modelCategories.size();
                }


                if (modelBrand != null) {
                    // read model.brand.name
                    brandName = modelBrand.getName();
                }


                // read model.categories.size() > 0
                moduleCount = (categoriesCount) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(moduleCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // Example: categories [C1, C2] with brand B give categoriesName C1, so mTextView2
                // shows C1; an empty or missing list leaves moduleCount false and mTextView2 shows
                // B.
                if (moduleCount) {

                    if (modelCategories != null) {
                        // read model.categories.size() > 0 ? model.categories[0] : null
                        categories = modelCategories.get(0);
                    }


                    if (categories != null) {
                        // read model.categories.size() > 0 ? model.categories[0].name : null
                        categoriesName = categories.getName();
                    }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // mTextView always shows the brand, mTextView2 the first category or else the brand,
            // and mTextView3 the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView2, (moduleCount) ? (categoriesName) : (brandName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView3, modelName);
        }
        // Listeners are attached only on a full rebind; since they read the index and model at tap
        // time, later changes need no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback1);
            this.mTextView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mTextView1.setVisibility(modelGetProductIndexPosition);
        }
    }
}
