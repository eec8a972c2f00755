/*
 * Binds one country row, a root ConstraintLayout and a title TextView, to a ShopSearchViewModel
 * and a position. setPosition and setViewModel set bits in mDirtyFlags under this object's lock
 * and request a rebind. executeBindings takes and clears the bits, looks up the country at the
 * position and shows its name. A tap on the title sends the position held at that moment to
 * selectItem.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.backend.responseModels.CountryShipping;
import co.welvanix.generated.callback.ClickListener;

public class ShopCountryItemBinding extends ShopSearchBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ShopCountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views, root at index 0 and title at 1; there are no id-only views since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopCountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is kept; it makes executeBindings both attach the
                // listener and set the text.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the position and id 7 the view model, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.mSelectedIndex;
        // viewModel
        co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before a view model is set does nothing; the position is passed as stored,
        // possibly null.
        if (viewModelJavaLangObjectNull) {




            viewModel.selectItem(position);
        }
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        // mSelectedIndex is read as the row's position by both the click handler and
        // executeBindings.
        this.mSelectedIndex = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentPosition
        java.lang.Integer currentPosition = this.mSelectedIndex;
        // viewModel
        co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel viewModel = this.mViewModel;
        // viewModel.getCountryAt(position).getName()
        java.lang.String viewModelGetCountryAtPositionGetName = null;
        // viewModel.getCountryAt(position)
        CountryShipping viewModelGetCountryAtPosition = null;

        // 0x7 is any of position, view model or full invalidation, so a change to either input
        // re-reads the country. Example: position 5 with a view model shows
        // getCountryAt(5).getName(); with no view model, or a null country, the text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getCountryAt(position)
                viewModelGetCountryAtPosition = viewModel.getCountryAt(currentPosition);
            }
            // read viewModel.getCountryAt(position).getName()
            viewModelGetCountryAtPositionGetName = viewModelGetCountryAtPosition != null ? viewModelGetCountryAtPosition.getName() : null;
        }
        // Set only on full invalidation, since the listener reads its inputs at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelGetCountryAtPositionGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
