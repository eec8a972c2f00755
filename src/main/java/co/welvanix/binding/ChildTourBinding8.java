/*
 * Binds a tour page layout to a ChildTourViewModel: a confirm button's click sets the view model's
 * page index. The constructor maps 7 views, clears their tags and creates one listener.
 * executeBindings applies typeface helpers to four views and attaches the listener whenever a full
 * rebind is pending. The dirty flags are guarded by the binding's monitor and use the same two
 * bits as the other bindings here.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding8 extends ChildTourBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    /**
     * The only listener; onClick does not check its number.
     */
    private final View.OnClickListener mCallback1;

    static {
        // Slots 5 and 6 are found by id and slots 0 to 4 by tag, so mapBindings is asked for 7
        // entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_box, 5);
        sparseIntArray.put(R.id.iv_smile, 6);
    }

    public ChildTourBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChildTourBinding8(DataBindingComponent bindingComponent, View root, Object[] infMapper) {
        // The argument order must match the base constructor: button at 4, two image views at 5
        // and 6, then three text views at 1, 2 and 3.
        super(bindingComponent, root, 0, (AppCompatButton) infMapper[4], (ImageView) infMapper[5], (ImageView) infMapper[6], (TextView) infMapper[1], (TextView) infMapper[2], (TextView) infMapper[3]);
        // Every bit starts set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) infMapper[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it.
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
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildTourViewModel viewModel) {
        // Sets only bit 1, which executeBindings ignores; the click handler reads this field when
        // it runs.
        this.mViewModel = viewModel;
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
        // Copied into a local so the null check and the call use the same reference; with no view
        // model a click does nothing, and otherwise it always passes the literal 5.
        ChildTourViewModel childTourViewModel = this.mViewModel;
        if (childTourViewModel == null) {
            viewModelNull = false;
        }
        if (viewModelNull) {
            childTourViewModel.setPageIndex(5);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The typeface helpers and the listener run only on a full rebind, so they happen once
        // after construction and after each invalidateAll, not when the view model changes.
        if ((dirtyFlags & 2) != 0) {
            ViewBindings.applyDefaultTypeface(this.confirmButton, false);
            this.confirmButton.setOnClickListener(this.mCallback1);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
            ViewBindings.applyDefaultTypeface(this.descriptionText, false);
            ViewBindings.applyTypefaceVariant(this.messageText, true);
        }
    }
}
