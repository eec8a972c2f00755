/*
 * Binds a points-tour scene of suns, ships and crate images to a PointsTourViewModel. The
 * constructor maps twenty-one views, clears the tags on the root layout and the three clickable
 * images, and creates listeners numbered 1 to 3. executeBindings attaches them to ivBox, ivRotate
 * and ivSmile on the first pass, and onClick turns each number into requestClose,
 * requestFinishTour or requestBack on the view model current at click time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class PointsTourSceneBinding extends BasePointsTourSkyBinding implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.sun1, 6);
        sViewsWithIds.put(R.id.ship2, 7);
        sViewsWithIds.put(R.id.sun2, 8);
        sViewsWithIds.put(R.id.ship3, 9);
        sViewsWithIds.put(R.id.ship5, 10);
        sViewsWithIds.put(R.id.sun4, 11);
        sViewsWithIds.put(R.id.ship1, 12);
        sViewsWithIds.put(R.id.ship6, 13);
        sViewsWithIds.put(R.id.ship4, 14);
        sViewsWithIds.put(R.id.iv_rotate, 15);
        sViewsWithIds.put(R.id.iv_box, 16);
        sViewsWithIds.put(R.id.tv_description, 17);
        sViewsWithIds.put(R.id.tv_description2, 18);
        sViewsWithIds.put(R.id.iv_smile, 19);
        sViewsWithIds.put(R.id.iv_progress, 20);
    }

    public PointsTourSceneBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0, the three bound images and the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PointsTourSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example slot 4
        // (R.id.imageView) is passed as a ConstraintLayout, and slots 17 and 18 are the two
        // description texts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
        );
        this.rootLayout.setTag(null);
        this.ivBox.setTag(null);
        this.ivRotate.setTag(null);
        this.ivSmile.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListener(this, 2);
        mClickListener3 = new ClickListener(this, 3);
        mClickListener1 = new ClickListener(this, 1);
        // Leaves only 0x2 set so the first pass wires the listeners.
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
        // Id 7 is the only variable; others return false.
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
            // executeBindings ignores bit 0, so a new view model is picked up at the next click
            // rather than by rebinding.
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
        // 1 on ivBox closes, 2 on ivRotate finishes the tour, 3 on ivSmile goes back; unknown ids
        // match no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Does nothing until a view model is set.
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
            // Take and clear the flags under the lock so changes made during this pass are handled
            // by the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 (construction plus setViewModel) & 0x2 = 0x2, so the three listeners
        // are set; 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBox.setOnClickListener(mClickListener1);
            this.ivRotate.setOnClickListener(mClickListener2);
            this.ivSmile.setOnClickListener(mClickListener3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for viewModel */
    /* flag bit 1 for BINDING CHECK*/
    @NonNull
    private final View.OnClickListener mClickListener2;
    /**
     * All three listeners are final and created before invalidateAll, so they exist when the first
     * pass attaches them.
     */
    @NonNull
    private final View.OnClickListener mClickListener3;
    @NonNull
    private final View.OnClickListener mClickListener1;
}
