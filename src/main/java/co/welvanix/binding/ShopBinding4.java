/*
 * Binds a shop screen to a ShopViewModel whose three observables, emptyState,
 * selectedCategoryIndex and favoriteStatus, drive list visibility, the styling of two category
 * tabs and the enabled state of titleText. executeBindings registers a listener on each observable
 * in local slots 0 to 2. A later change comes back through onFieldChange, which sets that
 * observable's dirty bit and returns true so another pass is scheduled. Taps on cartCountText and
 * emptyText select category 1 or 2 through the view model, and a tap on titleText calls openCart.
 * The flags are taken and cleared under the object lock at the start of each pass.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.ShopViewModel;

public class ShopBinding4 extends ShopBinding3 implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Id-only views fill slots 6 to 10; slots 1 to 5 hold tagged views and slot 0 holds the
        // root.
        viewsWithIds.put(R.id.iv_line, 6);
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.tv_choose_category, 8);
        viewsWithIds.put(R.id.tv_sort_by, 9);
        viewsWithIds.put(R.id.loading, 10);
    }
    /**
     * The root view from slot 0; the inherited rootLayout is a different view, the tagged
     * ConstraintLayout in slot 5, whose visibility tracks emptyState.
     */
    private final ConstraintLayout rootLayout3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 emptyState, 0x2 selectedCategoryIndex, 0x4 favoriteStatus, 0x8 shopViewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public ShopBinding4(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root, five tagged views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ShopBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each observable registered in executeBindings.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.titleText.setTag(null);
        this.productList.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.cartCountText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all bit, which every mask in executeBindings includes, so every value
            // is recomputed and the listeners are attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case marks its own bit and
        // returns true, which makes the base class schedule a rebind; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldEmptyState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFieldSelectedCategoryIndex((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeFieldFavoriteStatus((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldEmptyState(ObservableBoolean FieldEmptyState, int fieldId) {
        // fieldId 0 means the observable reported a change of its whole value; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldSelectedCategoryIndex(ObservableField<Integer> FieldSelectedCategoryIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFavoriteStatus(ObservableField<Boolean> FieldFavoriteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which all three observable masks include, so every
            // observable is read again and the registrations move to the new view model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing here means changes that arrive during the pass set fresh bits and cause another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass, so all three groups use the same view model even if setViewModel
        // runs meanwhile.
        ShopViewModel shopViewModel = this.viewModel;
        int productListVisibility = 0;
        int rootLayoutVisibility = 0;
        Drawable cartCountTextBackground = null;
        int cartCountTextColor = 0;
        Drawable emptyTextBackground = null;
        int emptyTextColor = 0;
        Drawable titleTextBackground = null;
        int titleTextColor = 0;
        boolean favoriteStatus = false;

        // 0x1f is the union of the five source bits. Each mask below adds one observable bit to
        // 0x18, the view-model and full-rebind bits: 0x19 for emptyState, 0x1a for the category
        // and 0x1c for favoriteStatus.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean shopViewModelEmptyState = null;
                if (shopViewModel != null) {
                    // read shopViewModel.emptyState
                    shopViewModelEmptyState = shopViewModel.getEmptyState();
                }
                // Registers in slot 0 even when null, which removes any listener left on the
                // previous view model's observable.
                updateRegistration(0, shopViewModelEmptyState);

                boolean emptyState = false;
                if (shopViewModelEmptyState != null) {
                    // read shopViewModel.emptyState.get()
                    emptyState = shopViewModelEmptyState.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (emptyState) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // For example, emptyState true hides productList and shows rootLayout; false, or a
                // missing view model, shows the list and hides rootLayout.
                productListVisibility = emptyState ? View.GONE : View.VISIBLE;
                rootLayoutVisibility = emptyState ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> shopViewModelSelectedCategoryIndex = null;
                if (shopViewModel != null) {
                    // read shopViewModel.selectedCategoryIndex
                    shopViewModelSelectedCategoryIndex = shopViewModel.getSelectedCategoryIndex();
                }
                // Slot 1 pairs with case 1 in onFieldChange, which marks bit 0x2; a mismatch would
                // send changes to the wrong group.
                updateRegistration(1, shopViewModelSelectedCategoryIndex);

                Integer selectedCategoryIndexGet = null;
                if (shopViewModelSelectedCategoryIndex != null) {
                    // read shopViewModel.selectedCategoryIndex.get()
                    selectedCategoryIndexGet = shopViewModelSelectedCategoryIndex.get();
                }
                // safeUnbox turns a null index into 0, so with no view model neither tab counts as
                // selected.
                int selectedCategoryIndex = ViewDataBinding.safeUnbox(selectedCategoryIndexGet);
                boolean firstCategorySelected = selectedCategoryIndex == 1;
                boolean secondCategorySelected = selectedCategoryIndex == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (firstCategorySelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (secondCategorySelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                Context context = this.cartCountText.getContext();
                // A selected tab gets the red background and white text, the other gets grey with
                // black_light. For example, index 2 makes emptyText red and white and
                // cartCountText grey and black_light.
                cartCountTextBackground = AppCompatResources.getDrawable(context, firstCategorySelected ? R.drawable.bg_red_rectangle_5 : R.drawable.bg_grey_rectangle_5);
                cartCountTextColor = ViewDataBinding.getColorFromResource(this.cartCountText, firstCategorySelected ? R.color.white : R.color.black_light);
                emptyTextColor = ViewDataBinding.getColorFromResource(this.emptyText, secondCategorySelected ? R.color.white : R.color.black_light);
                emptyTextBackground = AppCompatResources.getDrawable(this.emptyText.getContext(), secondCategorySelected ? R.drawable.bg_red_rectangle_5 : R.drawable.bg_grey_rectangle_5);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> shopViewModelFavoriteStatus = null;
                if (shopViewModel != null) {
                    // read shopViewModel.favoriteStatus
                    shopViewModelFavoriteStatus = shopViewModel.getFavoriteStatus();
                }
                // Slot 2 pairs with bit 0x4 in the same way.
                updateRegistration(2, shopViewModelFavoriteStatus);

                Boolean favoriteStatusGet = null;
                if (shopViewModelFavoriteStatus != null) {
                    // read shopViewModel.favoriteStatus.get()
                    favoriteStatusGet = shopViewModelFavoriteStatus.get();
                }
                // A null value unboxes to false, which disables titleText and gives it
                // disable_text on the dark grey background.
                favoriteStatus = ViewDataBinding.safeUnbox(favoriteStatusGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (favoriteStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, favoriteStatus ? R.color.white : R.color.disable_text);
                titleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(), favoriteStatus ? R.drawable.bg_black_rectangle : R.drawable.bg_dark_grey_rectangle);
            }
        }
        // Views are written only for the groups whose bits were set, so a change in one observable
        // leaves the other views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            // Taps on a disabled view do not reach its click listener, so a tap reaches openCart
            // only while favoriteStatus is true.
            this.titleText.setEnabled(favoriteStatus);
            this.titleText.setTextColor(titleTextColor);
        }
        // The listeners depend on no value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(mCallback3);
            this.cartCountText.setOnClickListener(mCallback1);
            this.emptyText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.productList.setVisibility(productListVisibility);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.cartCountText, cartCountTextBackground);
            this.cartCountText.setTextColor(cartCountTextColor);
            ViewBindingAdapter.setBackground(this.emptyText, emptyTextBackground);
            this.emptyText.setTextColor(emptyTextColor);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ShopViewModel shopViewModel = this.viewModel;

        // sourceId 1, 2 and 3 come from the listeners on cartCountText, emptyText and titleText; a
        // null view model or any other id does nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (shopViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    shopViewModel.setSelectedCategoryIndex(2);
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (shopViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    shopViewModel.openCart();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (shopViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    shopViewModel.setSelectedCategoryIndex(1);
                }
                break;
            }
        }
    }
}
