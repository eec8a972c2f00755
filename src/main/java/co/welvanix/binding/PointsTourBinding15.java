/*
 * Binds a points-tour step to a PointsTourViewModel through three clickable images. The
 * constructor maps nine views, clears the tags on imageA, imageB, imageC and the container, and
 * creates listeners numbered 1 to 3. executeBindings attaches them on the first pass, and onClick
 * sends the number to requestClose, requestFinishTour or requestBack on the view model set at
 * click time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class PointsTourBinding15 extends PointsTourBaseBinding2 implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_rotate, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.iv_smile, 7);
        sViewsWithIds.put(R.id.iv_coins, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    public PointsTourBinding15(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PointsTourBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images go in the parent's parameter order, so slot numbers here jump (5, 1, 8, 4 and
        // so on) and must stay aligned with that order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
        );
        this.imageA.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.imageB.setTag(null);
        this.imageC.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListener(this, 2);
        mClickListener3 = new ClickListener(this, 3);
        mClickListener1 = new ClickListener(this, 1);
        // Sets only 0x2, so the first executeBindings attaches the three listeners.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.pointsTour.PointsTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // executeBindings does not test bit 0; the listeners read this.viewModel when clicked,
            // so a new model takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Listener 1 sits on imageA (close), 2 on imageB (finish tour), 3 on imageC (back); any
        // other id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // viewModel
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                // viewModel
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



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
        synchronized (this) {
            // Copy then clear under the lock; flags set meanwhile remain pending for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction then setViewModel gives 0x3, and 0x3 & 0x2 = 0x2 runs this block;
        // a later setViewModel alone gives 0x1, and 0x1 & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageA.setOnClickListener(mClickListener1);
            this.imageB.setOnClickListener(mClickListener2);
            this.imageC.setOnClickListener(mClickListener3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for viewModel */
    /* flag bit 1 for BINDING CHECK*/
    @NonNull
    private final View.OnClickListener mClickListener2;
    /**
     * Built once in the constructor, so each pass that runs reuses the same listener objects.
     */
    @NonNull
    private final View.OnClickListener mClickListener3;
    @NonNull
    private final View.OnClickListener mClickListener1;
}
