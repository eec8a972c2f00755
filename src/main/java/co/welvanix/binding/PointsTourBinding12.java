/*
 * Binds a points-tour layout whose only dynamic part is two click listeners that forward to the
 * view model. invalidateAll marks bit 0x2, and executeBindings attaches listeners only for that
 * bit. setViewModel marks 0x1, which triggers a pass that changes no view, because onClick reads
 * the current view model itself. Clicks on ivShip ask the view model to close, and clicks on
 * ivSmile ask it to finish the tour.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding12 extends AbstractPointsTourBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views located by resource id take slots 3 to 7 of the 8-slot array; the rest come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crate, 3);
        sViewsWithIds.put(R.id.iv_treasure, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
        sViewsWithIds.put(R.id.iv_shop, 7);
    }
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public PointsTourBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        // Although mDirtyFlags is declared at the end of the class, its all-ones initializer runs
        // before the constructor body, so this assignment of 0x2 is not overwritten.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7, the view model, is accepted; any other id returns false and nothing is
        // stored.
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PointsTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // dispatches the clicks by callback id
    @Override
    public final void onClick(int sourceId, View view) {
        PointsTourViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 is ivShip's listener and calls requestClose; id 2 is ivSmile's and calls
        // requestFinishTour; with no view model set, neither does anything.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestFinishTour();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setViewModel is not tested here, since the listeners do not depend on which
        // view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivShip.setOnClickListener(mCallback1);
            this.ivSmile.setOnClickListener(mCallback2);
        }
    }

    private PointsTourBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        this.ivShip.setTag(null);
        this.layoutContent.setTag(null);
        this.ivSmile.setTag(null);
        setRootTag(root);
        // The id given to each listener selects the case in onClick, so swapping them would swap
        // the close and finish-tour actions.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
