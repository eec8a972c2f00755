/*
 * Binds a discovery screen layout to the loading flag of a DiscoveryViewModel. The constructor
 * maps six views, clears their binding tags and forces a full first pass. Each executeBindings
 * pass reads the view model's loading ObservableBoolean, registers for its changes and makes
 * rootLayout visible while loading is true. Setting a new view model or receiving a change from
 * that flag marks dirty bits that trigger another pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class DiscoveryBindingImpl extends DiscoveryFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views with ids only; slot 0 is the root and slot 1 is the tagged
        // rootLayout.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    /**
     * Bits: 0x1 means the loading flag changed, 0x2 means a new view model was set, and 0x4 means
     * a full invalidate. Starting at -1 keeps bindings pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public DiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout (slot 1) and the root view (slot 0) are distinct views; both lose their
        // binding tags here.
        this.rootLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
                // Any of the three bits falls inside the 0x7 mask, so a full invalidate re-reads
                // the loading flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading ObservableBoolean registered in executeBindings.
                return onStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableBoolean State, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how the ObservableBoolean reports set(); marking 0x1 and returning
            // true schedules a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel ViewModel) {
        // The model is stored in the inherited mDiscoveryViewModel field, the one executeBindings
        // reads.
        this.mDiscoveryViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean state = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxStateGet = false;
        // getLoading() is called through the BaseViewModel type, so any BaseViewModel subclass set
        // here drives the same visibility.
        co.welvanix.base.BaseViewModel discoveryViewModel = this.mDiscoveryViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // read discoveryViewModel.loading
                state = null;
                if (discoveryViewModel != null) {
                    // read discoveryViewModel.getLoading()
                    state = discoveryViewModel.getLoading();
                }
                // Moves the observation to the current loading flag, or observes nothing when the
                // view model is null.
                updateRegistration(0, state);


                if (state != null) {
                    // read discoveryViewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxStateGet = state.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With loading true the layout is shown (0, View.VISIBLE); with false or no model it
            // is removed (8, View.GONE).
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateGet ? 0 : 8);
        }
    }
}
