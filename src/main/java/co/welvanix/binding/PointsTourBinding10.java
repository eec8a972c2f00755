/*
 * Binds a points tour screen: three tagged image views each get a click listener whose id selects
 * a view model action in onClick, and the other views are found by id and passed to
 * PointsTourLayoutBinding. Listeners are attached once, on full invalidation (bit 0x2).
 * setViewModel marks 0x1 and requests a rebind, but the model is read only inside onClick, so
 * clicks go to whatever model is set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding10 extends PointsTourLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id (slots 4 to 8); slots 0 to 3 are tagged, the root layout and
     * three images, for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_layout, 4);
        sViewsWithIds.put(R.id.ship1, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_description1, 7);
        sViewsWithIds.put(R.id.iv_smile, 8);
    }
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries its own id (ship 3, layout 1, smile 2), which onClick receives as
     * sourceId.
     */
    private final View.OnClickListener mCallbackShip;
    private final View.OnClickListener mCallbackLayout;
    private final View.OnClickListener mCallbackSmile;

    public PointsTourBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private PointsTourBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; the root (slot 0) is also passed as the
        // container layout, and one parameter gets null, so the base field for it stays null.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , null
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the tags mapBindings used to find the tagged views.
        this.ivFirst.setTag(null);
        this.layoutContainer.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackShip = new ClickListener(this, 3);
        mCallbackLayout = new ClickListener(this, 1);
        mCallbackSmile = new ClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches all three listeners.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The id picks the action: 1 calls requestClose, 2 calls requestFinishTour, 3 calls
     * requestBack; any other id, or no view model, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PointsTourViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case (1) : {

                    viewModel.requestClose();
                    break;
                }
                case (2) : {

                    viewModel.requestFinishTour();
                    break;
                }
                case (3) : {

                    viewModel.requestBack();
                    break;
                }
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

        // Wiring by id: ivFirst uses id 1 (requestClose), ivSecond id 2 (requestFinishTour),
        // ivThird id 3 (requestBack). Example: a tap on ivThird goes through ClickListener 3 to
        // onClick(3, view) and then requestBack(). Swapping a listener here changes which action a
        // view triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFirst.setOnClickListener(mCallbackLayout);
            this.ivSecond.setOnClickListener(mCallbackSmile);
            this.ivThird.setOnClickListener(mCallbackShip);
        }
    }
}
