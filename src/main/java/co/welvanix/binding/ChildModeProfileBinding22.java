/*
 * Binds a layout of eight views to a ChildModeProfileViewModel and routes clicks on four of those
 * views to methods of that model. The private constructor maps the views, creates one click
 * listener per clickable view and calls invalidateAll. That call sets the dirty bit that makes
 * executeBindings attach the listeners. Each click reaches onClick with a source number and calls
 * the matching model method only when a model has been set.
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

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.generated.callback.ClickListener.ClickHandler;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding22 extends ChildModeProfileBinding17 implements ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to array slots 5 to 7 for mapBindings; slots 0 to 4 have no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /**
     * Bit 1 is set when the view model changes and bit 2 by invalidateAll. Starting at -1 sets
     * every bit, so hasPendingBindings reports true until the constructor's invalidateAll replaces
     * the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.editTextPassword, 7);
    }

    public ChildModeProfileBinding22(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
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
        if (7 == variableId) {
            // Only variable id 7 is accepted. Any other id returns false so the caller knows
            // nothing was applied, and a value of the wrong type fails the cast here.
            setViewModel((ChildModeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock so it cannot be lost while executeBindings is taking and
        // clearing the flags.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        ChildModeProfileViewModel viewModel;
        // Source numbers pair with the listeners built in the constructor. Number 1 sits on
        // mImageView2 and calls onClose, 2 on mImageView calls onAppsUnloaded, 3 on mTextView
        // calls onUpdateScreenTime, and 4 on mButton calls onPasswordCheck. The model is read at
        // click time, so a click before setViewModel does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAppsUnloaded();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdateScreenTime();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordCheck();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made during binding
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 2 is set, which only invalidateAll does. A
        // view-model change sets bit 1 alone and re-attaches nothing, and onClick still reaches
        // the new model because it reads the field on each click.
        if ((dirtyFlags & 2) != 0) {
            this.mButton.setOnClickListener(this.clickListener1);
            this.mTextView.setOnClickListener(this.clickListener3);
            this.mImageView.setOnClickListener(this.clickListener2);
            this.mImageView2.setOnClickListener(this.clickListener4);
        }
    }

    private ChildModeProfileBinding22(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (EditText) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5]);
        this.mButton.setTag(null);
        this.mTextView.setTag(null);
        this.mImageView.setTag(null);
        this.mImageView2.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll, since the binding pass it requests hands
        // them to setOnClickListener.
        this.clickListener1 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
