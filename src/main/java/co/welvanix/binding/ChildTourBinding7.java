/*
 * Data binding for a child tour screen with seven view slots. A full rebind (bit 0x2, set by
 * invalidateAll in the constructor) applies typefaces through ViewBindings and attaches the single
 * click listener to confirmButton. setViewModel only sets bit 0x1; the click handler reads the
 * model when the click happens and moves it to page index 5.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding7 extends ChildTourBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are located by id. Slot 0 is the root and slots 1 to 4 are tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mCallback;
    // flags
    private long mDirtyFlags = -1L;

    public ChildTourBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The seven slots are indices 0 to 6: the root, four tagged views and two id-only images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChildTourBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model. Other ids return false, and a value that is not a
        // ChildTourViewModel makes the cast throw.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every click on confirmButton calls setPageIndex(5) on the current model. With no model set,
     * the click is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChildTourViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setPageIndex(5);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2l) != 0) {

            // Typefaces do not depend on the model, so they are applied only on a full rebind.
            // messageText is the one view given true as the second argument; the others get false.
            ViewBindings.applyDefaultTypeface(this.confirmButton, false);
            this.confirmButton.setOnClickListener(mCallback);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.descriptionText, false);
            ViewBindings.applyDefaultTypeface(this.messageText, true);
        }
    }
}
