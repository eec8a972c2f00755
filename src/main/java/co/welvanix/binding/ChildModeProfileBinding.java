/*
 * Binds the child mode profile layout, which holds a password field, a button, a text view and two
 * images. Four ClickListeners with source ids 1 to 4 are attached to the button, the text view and
 * the two images during the first binding pass. Each click is routed through onClick to a method
 * on the current view model. Bit 1 in mDirtyFlags marks a new view model and bit 2 marks a full
 * rebind. Only bit 2 does work in executeBindings, because the listeners read the model at click
 * time.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding extends ChildModeProfileBinding17 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers the title, the description and the password field at slots 5 to 7. Slots 1 to 4 are
     * found by tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener onResetListener;
    private final View.OnClickListener onNextListener;
    private final View.OnClickListener onPrimaryListener;
    private final View.OnClickListener onSecondaryListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.editTextPassword, 7);
    }

    public ChildModeProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ChildModeProfileViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which executeBindings never tests, so a new model changes no view. Clicks pick
     * it up on their own because onClick reads mViewModel each time.
     */
    public void setViewModel(ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChildModeProfileViewModel childModeProfileViewModelJavaLangObjectNull;
        boolean z = true;
        switch (sourceId) {
            case 1:
                ChildModeProfileViewModel ViewModel = this.mViewModel;
                if (ViewModel == null) {
                    z = false;
                }
                if (z) {
                    ViewModel.onPasswordCheck();
                    return;
                }
                return;
            case 2:
                childModeProfileViewModelJavaLangObjectNull = this.mViewModel;
                if (childModeProfileViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childModeProfileViewModelJavaLangObjectNull.onAppsUnloaded();
                    return;
                }
                return;
            case 3:
                childModeProfileViewModelJavaLangObjectNull = this.mViewModel;
                if (childModeProfileViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childModeProfileViewModelJavaLangObjectNull.onUpdateScreenTime();
                    return;
                }
                return;
            case 4:
                childModeProfileViewModelJavaLangObjectNull = this.mViewModel;
                if (childModeProfileViewModelJavaLangObjectNull == null) {
                    z = false;
                }
                if (z) {
                    childModeProfileViewModelJavaLangObjectNull.onClose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the four listeners. The dirty flags were already cleared
        // under the lock above, so a bit 1 on its own ends the pass with no view work.
        if ((dirtyFlags & 2) != 0) {
            this.mButton.setOnClickListener(this.onResetListener);
            this.mTextView.setOnClickListener(this.onSecondaryListener);
            this.mImageView.setOnClickListener(this.onPrimaryListener);
            this.mImageView2.setOnClickListener(this.onNextListener);
        }
    }

    private ChildModeProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The password EditText at slot 7, together with the title and description, is passed to
        // the parent without clearing its tag. Only the four clickable views and the container are
        // cleared below.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (EditText) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5]);
        this.mButton.setTag(null);
        this.mTextView.setTag(null);
        this.mImageView.setTag(null);
        this.mImageView2.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // Listener ids must match the cases in onClick. For example, onResetListener carries 4 and
        // so reaches onClose.
        this.onResetListener = new ClickListener(this, 4);
        this.onNextListener = new ClickListener(this, 1);
        this.onPrimaryListener = new ClickListener(this, 2);
        this.onSecondaryListener = new ClickListener(this, 3);
        invalidateAll();
    }
}
