/*
 * Concrete binding for a child tour page that styles its button and text views and routes the
 * button's click to a ChildTourViewModel. mDirtyFlags uses bit 1 for a new model and bit 2 for a
 * full invalidate. executeBindings tests only bit 2, so the listener and typefaces are applied on
 * invalidation, not when the model changes. The click handler reads the model at click time, so a
 * model set later still receives the click.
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

public class ChildTourImageBinding extends ChildTourBinding14
        implements ClickListener.ClickHandler {

    // region Fields variables.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two images are found by id, in slots 4 and 5. Slots 0 to 3 are views the layout
     * marks for binding, for six in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.iv_smile, 4);
        sViewsWithIds.put(R.id.imageShip, 5);

    }

    // region declarations.
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass; the constructor's
     * invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    // endregion
    // endregion

    // region Override methods.
    public ChildTourImageBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 7, and other ids return false. A value that is not a
        // ChildTourViewModel throws ClassCastException.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildTourViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1, which executeBindings never tests, so the rebind requested here clears
            // the flags without touching any view.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    //region Click Listener.
    @Override
    public final void onClick(int viewId, android.view.View view) {
        // viewId is not checked because the only callback has id 1. Any click moves the model to
        // page index 7, and nothing happens while no model is set.
        ChildTourViewModel viewModel = this.viewModel;

        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.setPageIndex(7);
        }
    }
    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only for a full invalidate; bit 1 from setViewModel alone skips this block.
        if ((dirtyFlags & 2) != 0) {
            confirmButton.setOnClickListener(mCallback);
            ViewBindings.applyDefaultTypeface(confirmButton, false);
            ViewBindings.applyTypefaceVariant(titleText, false);
            ViewBindings.applyDefaultTypeface(subtitleText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and there is never a field change
        // to handle.
        return false;
    }
    // endregion

    // region Private methods.
    @SuppressWarnings("UnusedParameters")
    private ChildTourImageBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 3 is the confirm button, slots 1 and 2 are the title and subtitle text views, slots
        // 4 and 5 are the images, and slot 0 is the root.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners

        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    // endregion

}
