/*
 * Binds a nine-view tour step layout: the root ConstraintLayout and three tagged ImageViews in
 * slots 0 to 3, and five id-mapped views in slots 4 to 8. Taps on the three images go through
 * ClickListeners with ids 1, 2 and 3 into onClick, which calls requestClose, requestFinishTour or
 * requestBack on the current tourViewModel. Dirty bit 1 marks a new view model and bit 2 a full
 * rebind; executeBindings attaches the three listeners only when bit 2 is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourItemBinding2 extends BasePointsTourStepBinding implements ClickListener.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, found by id, take slots 4 to 8 of the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
        sViewsWithIds.put(R.id.iv_mobile, 6);
        sViewsWithIds.put(R.id.iv_horizontal, 7);
        sViewsWithIds.put(R.id.iv_vertical, 8);
    }
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback3;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    public PointsTourItemBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots: root at 0, three tagged images at 1 to 3, and five id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsTourItemBinding2(DataBindingComponent localFieldCount, View localFieldCount_1, Object[] indicatedFieldCount) {
        // Casts must follow the base constructor's parameter order; 0 observed fields means
        // onFieldChange is never used.
        super(localFieldCount, localFieldCount_1, 0 // number of observed local fields
                , (ImageView) indicatedFieldCount [1]
                , (ImageView) indicatedFieldCount [7]
                , (ImageView) indicatedFieldCount [6]
                , (ImageView) indicatedFieldCount [5]
                , (ImageView) indicatedFieldCount [8]
                , (ImageView) indicatedFieldCount [2]
                , (ImageView) indicatedFieldCount [3]
                , (TextView) indicatedFieldCount [4]);
        // Clears the binding tags on the three clickable images, whose fields the base constructor
        // filled.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        
                                      
        // The root is not among the base constructor's arguments, so it is kept here to clear its
        // tag.
        mRootLayout = (ConstraintLayout) indicatedFieldCount[0];
        mRootLayout.setTag(null);
        setRootTag(localFieldCount_1);
        // listeners
        mClickCallback1 = new ClickListener(this, 1);
        mClickCallback2 = new ClickListener(this, 2);
        mClickCallback3 = new ClickListener(this, 3);
        // Sets bit 2 after the listeners exist, so the first executeBindings attaches non-null
        // listeners.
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
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit and already covers bit 1, hence assignment instead of OR.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSetResult = true;
        // 7 is the viewModel variable
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        } else {
            // Any id but 7 returns false, so callers learn the variable is not part of this
            // layout.
            variableSetResult = false;
        }
        return variableSetResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }


    public void setViewModel(@androidx.annotation.Nullable PointsTourViewModel viewModel) {
        this.tourViewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone does nothing in executeBindings; the listeners read tourViewModel when
            // tapped, so the new model takes effect at once.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int indexId, View view) {
        // imageFirst (id 1) closes, imageSecond (id 2) finishes the tour, imageThird (id 3) goes
        // back; other ids do nothing.
        switch(indexId) {
        case 1: {
            // localize variables for thread safety
            PointsTourViewModel tourViewModel = this.tourViewModel;
            // tourViewModel != null
            boolean tourViewModelJavaLangObjectNull = false;



            tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
            if (tourViewModelJavaLangObjectNull) {




                tourViewModel.requestClose();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            PointsTourViewModel tourViewModel = this.tourViewModel;
            // tourViewModel != null
            boolean tourViewModelJavaLangObjectNull = false;



            tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
            if (tourViewModelJavaLangObjectNull) {




                tourViewModel.requestFinishTour();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            PointsTourViewModel tourViewModel = this.tourViewModel;
            // tourViewModel != null
            boolean tourViewModelJavaLangObjectNull = false;



            tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
            if (tourViewModelJavaLangObjectNull) {




                tourViewModel.requestBack();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setViewModel call made during binding set its bit for
            // a later pass.
            mDirtyFlags = 0;
        }
            
        
        // Only a full rebind attaches the listeners; they are created once and reused.
        if ((dirtyFlags & 2) != 0) {
            this.imageFirst.setOnClickListener(mClickCallback1);
            this.imageSecond.setOnClickListener(mClickCallback2);
            this.imageThird.setOnClickListener(mClickCallback3);
        }
    }

}
