/*
 * Binds the help screen to a HelpViewModel: tapping the image view calls onBackClicked. The
 * constructor maps four views and creates one click listener. A full rebind, requested when the
 * binding is built and on each invalidateAll, attaches that listener. Replacing the view model
 * only sets a flag that executeBindings ignores, which works because the click handler reads the
 * current model when it runs.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.expandAnimation.AnimatedExpandableListView;
import co.welvanix.ui.help.HelpViewModel;

public class HelpFragmentBinding extends HelpBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title and the expandable list are found by id at slots 2 and 3; the root at 0 and
        // the image view at 1 come from tags, hence 4 entries.
        sparseIntArray.put(R.id.textTitle, 2);
        sparseIntArray.put(R.id.expandableListView, 3);
    }

    public HelpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HelpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] infMapper) {
        // The base constructor takes the image view from slot 1, the list from slot 3 and the
        // title from slot 2, in that order.
        super(bindingComponent, root, 0, (ImageView) infMapper[1], (AnimatedExpandableListView) infMapper[3], (TextView) infMapper[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) infMapper[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, since the rebind it schedules attaches this listener to
        // imageView.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; a value of another type with that id throws ClassCastException.
        if (7 == variableId) {
            setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HelpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // co.welvanix.generated.callback.ClickListener.ClickHandler
    public final void onClick(int _internalCallbackId, View callbackArg0) {
        boolean viewModelNull = true;
        // Local copy keeps the null check and the call on one reference; with no view model a tap
        // is ignored.
        HelpViewModel helpViewModel = this.viewModel;
        if (helpViewModel == null) {
            viewModelNull = false;
        }
        if (viewModelNull) {
            helpViewModel.onBackClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only when bit 2 is set, so a view model set later does not reattach the listener.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
    }
}
