/*
 * Binds a layout with one clickable image and two text views. mapBindings fills six slots, and the
 * constructor clears the tags of the bound views and builds one ClickListener with source id 1.
 * setViewModel stores the model and flags a rebind. executeBindings, on a full invalidate only,
 * attaches that listener to imageView and applies typeface variants to the title and description.
 * A click reaches onClick, which reads the view model at that moment and calls closeScreen when
 * one is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding12 extends ChildModeBindingBase   implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ChildModeBinding12(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, slots 1 to 3 with no id entry, and the two ids registered
        // above at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildModeBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flags: 0x1 viewModel, 0x2 all bindings
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit only marks the model as changed. executeBindings acts only on 0x2, so a
            // model swap re-runs no view code, and the new model is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChildModeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field was copied to a local first, so the null check and the closeScreen call use
        // the same reference even if setViewModel runs on another thread in between. With no model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.closeScreen();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener and typefaces are applied after
        // construction and again only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imageView.setOnClickListener(this.clickListener);
                // The title gets variant true and the description variant false.
                ViewBindings.applyTypefaceVariant(this.titleView, true);
                ViewBindings.applyTypefaceVariant(this.descriptionView, false);
        }
    }
}
