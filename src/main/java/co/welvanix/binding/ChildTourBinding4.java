/*
 * Binds the child tour layout to a ChildTourViewModel. The constructor maps the inflated tree into
 * typed views, passes them to ChildTourBinding3, and makes this class the click handler for the
 * next button. A dirty-flag word, guarded by the instance lock, records what changed. setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings later takes a snapshot of
 * the bits and clears them. Only the full-invalidation bit makes executeBindings touch views;
 * clicks read the current view model and move it to page index 4.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding4 extends ChildTourBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view looked up by resource id with its index in the seven-slot bindings array;
     * indices 0 to 3 are filled by mapBindings from the root and the bound views instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crate_box, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ChildTourBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a seven-element array, which the private
        // constructor casts slot by slot into the typed views the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChildTourBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.buttonNext.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Starts from the full-invalidation bit, so the first executeBindings attaches the
        // listener and typefaces.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x1 that setViewModel sets.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout accepts; any other id returns false and
        // nothing is stored.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // methods for setting variables


    public void setViewModel(ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        // update
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChildTourViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.setPageIndex(4);
        }
    }

    //processBindings

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a bit set during the rest of this
            // method is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll. A rebind caused only by setViewModel (0x1) skips this
        // block and just clears the flags, because no view reads the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonNext.setOnClickListener(this.clickListener);
            ViewBindings.applyDefaultTypeface(this.buttonNext, false);
            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyDefaultTypeface(this.textSubtitle, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
