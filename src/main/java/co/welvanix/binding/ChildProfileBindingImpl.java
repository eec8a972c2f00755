/*
 * Connects a child-profile screen layout to a ChildModeProfileViewModel. The constructor maps the
 * inflated view tree into the base class's view fields and creates four click listeners, each of
 * which calls back into onClick with its own source id. executeBindings then attaches those
 * listeners to views. All state lives in the mDirtyFlags bit mask, guarded by this object's
 * monitor: bit 0x1 means a new view model was set and bit 0x2 means a full invalidation. Only 0x2
 * makes executeBindings act, so listeners are attached after construction or invalidateAll. Each
 * click reads whatever mViewModel holds at that moment.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ChildProfileBindingImpl extends ChildModeProfileBinding19 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the bindings array for views that have ids but no
     * binding expressions (slots 5–8). Slot 0 is the root and slots 1–4 are the views found by
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.editTextPassword, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ChildProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 9 is one more than the highest slot used below (8). It must grow if a
        // slot is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChildProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases. The casts must follow the parent constructor's parameter
        // order exactly.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views keep no leftover tag.
        this.mSignInButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mIconImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // Source ids do not follow field order. mCallback1 carries 2, mCallback2 carries 3,
        // mCallback3 carries 4 and mCallback4 carries 1. With the assignments in executeBindings,
        // the sign-in button reaches onPasswordCheck, the description reaches onUpdateScreenTime,
        // the title reaches onClose and the icon reaches onAppsUnloaded.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 1);
        // Sets bit 0x2 and schedules a rebind, so the first binding pass attaches the listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that its writers use.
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
            // Assigns the mask rather than OR-ing into it, which drops a pending 0x1.
            // executeBindings never tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observables are registered (localFieldCount is 0), so this
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setViewModel. Any other id returns
        // false to tell the caller the variable was not taken.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(7);
        // Schedules a pass, but 0x1 alone changes no views. A new view model only matters to
        // clicks, which read mViewModel at click time.
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // Every case checks mViewModel for null at click time. A click before setViewModel, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    mViewModel.onAppsUnloaded();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    mViewModel.onPasswordCheck();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    mViewModel.onUpdateScreenTime();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    mViewModel.onClose();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Flags raised while views are being updated
        // then survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are bound only on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            this.mSignInButton.setOnClickListener(mCallback1);
            this.mTitleText.setOnClickListener(mCallback3);
            this.mIconImage.setOnClickListener(mCallback4);
            this.mDescriptionText.setOnClickListener(mCallback2);
        }
    }
}
