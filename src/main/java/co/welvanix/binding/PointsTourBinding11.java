/*
 * Binds a points-tour layout to a PointsTourViewModel and routes two taps to it: ivShip calls
 * requestClose and ivSmile calls requestFinishTour. The constructor fills eight view slots, builds
 * one ClickListener per tap with ids 1 and 2, and triggers the first rebind. executeBindings
 * attaches both listeners when bit 0x2 is set, and onClick dispatches on the id that each listener
 * reports back, reading mViewModel at tap time.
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

public class PointsTourBinding11 extends AbstractPointsTourBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    
    static {
        viewsWithIds.put(R.id.iv_crate, 3);
        viewsWithIds.put(R.id.iv_treasure, 4);
        viewsWithIds.put(R.id.tv_description, 5);
        viewsWithIds.put(R.id.iv_smile, 6);
        viewsWithIds.put(R.id.iv_shop, 7);
    }
    @Nullable
    private final View.OnClickListener secondCallback;
    @Nullable
    private final View.OnClickListener firstCallback;

    // dirty flag
    private long dirtyFlags = -1;

    public PointsTourBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the two tagged views at 1 and 2, and the five ids above at 3 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PointsTourBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        secondCallback = new ClickListener(this, 2);
        firstCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; nothing is lost, because executeBindings acts only on
            // 0x2.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only accepted id; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PointsTourViewModel ViewModel) {
        // The listeners read mViewModel on each tap, so a new view model takes effect without
        // reattaching them, even though 0x1 triggers no branch in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public final void onClick(int callbackArg, View v) {
        // callbackArg is the id of the ClickListener that fired: 1 from firstCallback and 2 from
        // secondCallback; any other value matches no case and does nothing.
        switch(callbackArg) {
            case 1: {        
                // localize variables for thread safety
                PointsTourViewModel viewModelJavaLangObjectNull = null;
                // A single read keeps the null test and requestClose on the same reference; with
                // no view model, the tap is ignored.
                viewModelJavaLangObjectNull = this.mViewModel;
                boolean viewModelJavaLangObjectNullNotNull = false;
                // viewModel != null
                viewModelJavaLangObjectNullNotNull = (viewModelJavaLangObjectNull != null);
                if (viewModelJavaLangObjectNullNotNull) {
                	if (viewModelJavaLangObjectNull != null) {
                        	viewModelJavaLangObjectNull.requestClose();
                	}
                }
                break;
            }
            case 2: {        
                // localize variables for thread safety
                PointsTourViewModel viewModelJavaLangObjectNull = null;
                // Same single-read pattern, here for requestFinishTour.
                viewModelJavaLangObjectNull = this.mViewModel;
                boolean viewModelJavaLangObjectNullNotNull = false;
                // viewModel != null
                viewModelJavaLangObjectNullNotNull = (viewModelJavaLangObjectNull != null);
                if (viewModelJavaLangObjectNullNotNull) {
                	if (viewModelJavaLangObjectNull != null) {
                        	viewModelJavaLangObjectNull.requestFinishTour();
                	}
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and then clears under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x2 and attaches both listeners once; a later
        // setViewModel leaves 0x1, which fails this test, so the listeners are not set again.
        if ((dirtyFlags & 0x2) != 0) {
            this.ivShip.setOnClickListener(firstCallback);

            this.ivSmile.setOnClickListener(secondCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
