/*
 * Binds one page of the child tour: it maps seven view slots, holds a ChildTourViewModel, and on a
 * full rebind sets typefaces on the confirm button and three text views through ViewBindings and
 * attaches the button's click callback. A tap reaches onClick, which sets the current model's page
 * index to 5. mDirtyFlags uses bit 1 for a new view model and bit 2 for a full rebind; no field is
 * observed, so a field change cannot dirty it.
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

public class ChildTourBinding9 extends ChildTourBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are found by id; slots 0 to 4 come from views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }

    public ChildTourBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ChildTourBinding9(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // invalidateAll at the end of construction replaces this -1 with 2.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        setRootTag(view);
        // The callback is built before invalidateAll so the first bind can attach it to the
        // confirm button.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; any other id returns false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChildTourViewModel) variable);
        return true;
    }

    public void setViewModel(ChildTourViewModel childTourViewModel) {
        this.viewModel = childTourViewModel;
        synchronized (this) {
            // executeBindings never tests bit 1, so a new model changes no views; the click
            // handler reads the field at tap time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change flagged during binding
            // survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Typefaces are applied only on a full rebind, not when the view model changes, so
            // setting a model leaves them untouched.
            ViewBindings.applyDefaultTypeface(this.confirmButton, false);
            this.confirmButton.setOnClickListener(this.mCallback1);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.descriptionText, false);
            ViewBindings.applyDefaultTypeface(this.messageText, true);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel;
        ChildTourViewModel childTourViewModel = this.viewModel;
        if (childTourViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            childTourViewModel.setPageIndex(5);
        }
    }
}
