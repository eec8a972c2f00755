/*
 * Binds the search screen layout to a SearchViewModel. The search icon gets a click listener that
 * calls onCancel, and a loading overlay is shown or hidden from the view model's loading
 * ObservableBoolean. Three bits drive executeBindings: 0x1 for a loading change, 0x2 for a new
 * view model and 0x4 for a full invalidation. Any of them recomputes the overlay, and only 0x4
 * attaches the listener. The loading observable is watched as local field 0 through onFieldChange
 * and onLoadingChanged, which set 0x1 and trigger a rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchBinding3 extends SearchBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 8 are found by id, slots 1 and 2 are bound views found by tag, and slot 0 is the
     * root; the constructor's casts use these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.editTextSearch, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Overlay at slot 2, made VISIBLE while loading is true and GONE otherwise.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout layoutLoading;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the single observable slot, used for loading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mSearchIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLoading = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * A value change on the ObservableBoolean arrives with field id 0; that sets bit 0x1 and
     * returns true so a rebind is scheduled.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which alone passes the 0x7 test, so dropping pending bits still
                // refreshes the overlay.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 7 is the only accepted variable id. It goes to setSearchViewModel, which writes the
            // inherited mViewModel field.
            if (7 == variableId) {
                setSearchViewModel((SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSearchViewModel(SearchViewModel SearchViewModel) {
        this.mViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read getLoading from the new view model and register on
            // it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a loading change during binding sets
            // 0x1 again and causes a further pass.
            this.dirtyFlags = 0;
        }
        int mViewModelLoadingViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read mViewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Watches the current loading observable at local field 0 in place of any earlier
                // one; it is null when there is no view model.
                updateRegistration(0, viewModelLoading);


                // With no view model or no observable, the flag stays false and the overlay is
                // GONE.
                if (viewModelLoading != null) {
                    // read mViewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mViewModel.loading.get() ? View.VISIBLE : View.GONE
                mViewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. The click reads mViewModel
            // when it happens, so a later view model is still used.
            this.mSearchIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with loading true the overlay is VISIBLE; after set(false), bit 0x1 brings
            // execution back here and the overlay becomes GONE.
            this.layoutLoading.setVisibility(mViewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * The only listener is callback 1, so sourceId is not checked; clicks before a view model is
     * set do nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel.onCancel()
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        SearchViewModel viewModel = mViewModel;
        // mViewModel != null
        mViewModelJavaLangObjectNull = (viewModel) != (null);
        if (mViewModelJavaLangObjectNull) {

            viewModel.onCancel();
        }
    }
}
