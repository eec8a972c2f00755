/*
 * Data binding for the help screen. The root and imageView are tagged views; the title and the
 * expandable list are located by id and handed to the base without any bindings. On a full rebind
 * (bit 0x2) imageView gets a click listener, and each click calls onBackClicked on whatever
 * HelpViewModel is set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.expandAnimation.AnimatedExpandableListView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.help.HelpViewModel;

public class HelpBinding2 extends HelpBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id, while slots 0 and 1 are tagged and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.expandableListView, 3);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mCallback;
    // flags
    private long mDirtyFlags = -1L;

    public HelpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The four slots are indices 0 to 3: the root, imageView, textTitle and
        // expandableListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AnimatedExpandableListView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
        // Id 7 is the view model. Any other id returns false and is not stored.
        if (7 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x1, so no view is touched. A model set later still works, because onClick
     * reads this.viewModel at click time.
     */
    public void setViewModel(HelpViewModel ViewModel) {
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
     * With no model set, a click on imageView does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HelpViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so updates made during this pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2l) != 0) {

            this.imageView.setOnClickListener(mCallback);
        }
    }
}
