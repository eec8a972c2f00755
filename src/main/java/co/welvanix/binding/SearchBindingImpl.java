/*
 * Binds the search layout to a SearchViewModel. It shows or hides a container as the view model's
 * loading flag changes and sends taps on the search icon to onCancel. The constructor passes a
 * local field count of 1, and executeBindings registers the loading ObservableBoolean in slot 0,
 * so its changes return through onFieldChange and onChangeBooleanField as dirty bit 0x1. Bit 0x2
 * marks a new view model and 0x4 a full invalidation. executeBindings reruns the visibility logic
 * on any of the three bits but attaches the click listener only on 0x4.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchBindingImpl extends SearchBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.editTextSearch, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }


    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;

    private final android.view.View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public SearchBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private SearchBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[4],
                (EditText) bindings[5],
                (ProgressBar) bindings[8],
                (RecyclerView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        this.mSearchIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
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
            // 4 is the full-invalidation bit; it also falls inside the 0x7 mask, so visibility is
            // recomputed too.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanField(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBooleanField(androidx.databinding.ObservableBoolean BooleanField, int fieldId) {
        // Only fieldId 0 marks the loading bit 0x1; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean booleanField = null;
        BaseViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE, the value kept when loading is true.
        int containerVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                booleanField = viewModel.getLoading();
            }
            // Registering slot 0 on every pass keeps the observed flag in step when the view model
            // is replaced; later changes to that flag call onFieldChange with localFieldId 0.
            updateRegistration(0, booleanField);
            boolean loading;
            // With no view model the flag stays null, so loading reads false and the container
            // ends up GONE.
            if (booleanField != null) {
                loading = booleanField.get();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x10 records loading true and 0x8 records false, in the local copy only.
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // the container is shown only while the flag is set
            if (!loading) {
                containerVisibility = View.GONE;
            }
        }
        // The listener is attached only on a full invalidation, which the constructor requests
        // through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mSearchIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Trace: loading true leaves 0 and shows the container; false, or no view model, gives
            // GONE.
            this.mContainer.setVisibility(containerVisibility);
        }
    }
}
