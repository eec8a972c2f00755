/*
 * Binds the child profile dialog to a ChildModeProfileViewModel and routes taps to it. The public
 * constructor maps an eight-slot view array, passes slots 0 to 7 to the base class, and builds
 * four ClickListeners with source ids 1 to 4. executeBindings() attaches them only on a bit-2
 * pass. onClick() then switches on the id and reads mViewModel at click time: id 4 calls
 * onPasswordCheck(), id 2 calls onAppsUnloaded(), and ids 1 and 3 both call onClose().
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;
import co.welvanix.generated.callback.ClickListener;

public class ChildProfileDialogBinding extends ChildModeProfileBinding17 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are found by view id: tv_title, tv_description and editTextPassword. The views
     * in slots 0 to 4 are found by binding tag, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() pass. Bit 1 marks
     * a new view model and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.editTextPassword, 7);
    }

    public ChildProfileDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the array mapBindings() fills, one entry for each slot index used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChildProfileDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Clears the lookup tags on the five tag-found views after they are stored in fields.
        this.mButton.setTag(null);
        this.mTextView.setTag(null);
        this.mImageView.setTag(null);
        this.mImageView2.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickListener(this, 4);
        this.mCallback9 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 3);
        // Must run after the listeners exist, because the first bit-2 pass it schedules attaches
        // them.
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
            // This replaces any pending view-model bit. executeBindings() acts only on bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 selects the view model. Any other id leaves state untouched and returns
        // false.
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only bit 1 leaves the listeners as they are. onClick() picks up the new
            // model on the next tap because it reads the field then.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long sDirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a flag set during the
            // pass for the next pass.
            sDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((sDirtyFlags & 2L) != 0) {
            // event binding
            // callbak listeners
            this.mButton.setOnClickListener(this.mCallback3);
            this.mTextView.setOnClickListener(this.mCallback10);
            this.mImageView.setOnClickListener(this.mCallback8);
            this.mImageView2.setOnClickListener(this.mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mViewModel into a local, so the null check and the call use the
            // same object even if setViewModel() runs between them. A null model makes the tap do
            // nothing.
            case 4: {
                // localize variables for thread safety
                ChildModeProfileViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onPasswordCheck();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChildModeProfileViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChildModeProfileViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onAppsUnloaded();
                }
                break;
            }
            // Id 3, the mTextView listener, does the same as id 1 on mImageView2: both call
            // onClose().
            case 3: {
                // localize variables for thread safety
                ChildModeProfileViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClose();
                }
                break;
            }
        }
    }
}
