/*
 * Binds a child profile screen to a ChildModeProfileViewModel through four click listeners. The
 * constructor maps eight views, clears the tags on the five bound ones and creates listeners
 * numbered 1 to 4. executeBindings attaches them on the first binding pass, and onClick switches
 * on the listener number to call onClose, onAppsUnloaded, onUpdateScreenTime or requestTimeout.
 * The view model is read from mViewModel at click time, so it can be swapped without rebinding.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ChildModeProfileBinding20 extends ChildModeProfileBinding17 implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.editTextPassword, 7);
    }

    public ChildModeProfileBinding20(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChildModeProfileBinding20(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the button from slot 4, the text from 3,
        // the two images from 2 and 1, the password field from 7 and the container from slot 0.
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
        this.mButton.setTag(null);
        this.mTextView.setTag(null);
        this.mImageView.setTag(null);
        this.mImageView2.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new ClickListener(this, 3);
        mClickListener4 = new ClickListener(this, 4);
        mClickListener1 = new ClickListener(this, 1);
        mClickListener2 = new ClickListener(this, 2);
        // Sets only 0x2, so the first executeBindings attaches all four listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is taken; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is recorded but not tested by executeBindings, so swapping the view model does
            // not reattach listeners; onClick picks up the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Listener 1 on mImageView2 closes, 2 on mImageView unloads apps, 3 on mTextView updates
        // screen time, 4 on mButton requests a timeout; an unknown id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case skips the call when no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppsUnloaded();
                }
                break;
            }
            case 3: {
                // viewModel
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpdateScreenTime();
                }
                break;
            }
            case 4: {
                // viewModel
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestTimeout();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; flags raised during the pass remain for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 after construction and setViewModel give 0x3 & 0x2 = 0x2, so the
        // listeners are set; a later pass with only 0x1 leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButton.setOnClickListener(mClickListener4);
            this.mTextView.setOnClickListener(mClickListener3);
            this.mImageView.setOnClickListener(mClickListener2);
            this.mImageView2.setOnClickListener(mClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for viewModel */
    /* flag bit 1 for BINDING CHECK*/
    @NonNull
    private final View.OnClickListener mClickListener3;
    /**
     * The four listeners are final and built once in the constructor, so every pass reuses the
     * same objects.
     */
    @NonNull
    private final View.OnClickListener mClickListener4;
    @NonNull
    private final View.OnClickListener mClickListener1;
    @NonNull
    private final View.OnClickListener mClickListener2;
}
