/*
 * Binds the points tour layout with three clickable images. mapBindings fills nine slots: the root
 * at 0, slots 1 to 3 with no id entry, and five views by id. The constructor clears the tags of
 * imageA, imageB and imageC and builds one ClickListener per image with source ids 1, 2 and 3,
 * which executeBindings attaches on a full invalidate. onClick switches on the source id and calls
 * requestClose, requestFinishTour or requestBack on the view model set at click time, doing
 * nothing when none is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding13 extends PointsTourBaseBinding2   implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rotate, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.iv_smile, 7);
        sViewsWithIds.put(R.id.iv_coins, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListenerC;
    private final android.view.View.OnClickListener clickListenerB;
    private final android.view.View.OnClickListener clickListenerA;

    public PointsTourBinding13(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, slots 1 to 3 with no id entry, and the five ids registered at
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.imageA.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageB.setTag(null);
        this.imageC.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerC = new ClickListener(this, 3);
        clickListenerB = new ClickListener(this, 2);
        clickListenerA = new ClickListener(this, 1);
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
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 only marks the model as changed. executeBindings reacts only to 0x2, so swapping
            // the model re-runs no view code, and each click reads the current field instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 3 match no case and the click is ignored. For example, imageB's
        // listener was built with id 2, so its clicks take case 2 and call requestFinishTour.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointsTourViewModel viewModel = this.viewModel;

                // Copying the field to a local first keeps the null check and the call on one
                // reference, even if the model is replaced on another thread meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointsTourViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointsTourViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestBack();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set during this pass schedule a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the three listeners are attached after construction and
        // on later full invalidates, not on a model change.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imageA.setOnClickListener(this.clickListenerA);
                this.imageB.setOnClickListener(this.clickListenerB);
                this.imageC.setOnClickListener(this.clickListenerC);
        }
    }
}
