/*
 * Binds a points-tour item layout to a PointsTourViewModel by sending clicks on three images to
 * the model. The constructor's invalidateAll sets bit 0x2, and the first binding pass attaches the
 * three listeners. setViewModel sets only 0x1, which executeBindings ignores, because each click
 * fetches the current model itself. The binding watches no observable fields, so a change inside
 * the model never triggers a rebind.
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

public class PointsTourItemBinding3 extends ChildProfileCardBinding6 implements ClickListener.ClickHandler {
    /**
     * Set by setViewModel and read by onClick; it stays null until a model is set.
     */
    protected PointsTourViewModel viewModel;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.iv_fish, 6);
    }

    public PointsTourItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slots 1 to 3 are the tagged images, and slots 4 to 6
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PointsTourItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
        this.ivWarning.setTag(null);
        this.ivPreviousNav.setTag(null);
        this.ivNextNav.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // The three listener source ids, 1 to 3, must match the cases in onClick.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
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
                // Sets 0x2, the only bit that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 7 and requests a rebind; the pass that follows finds only
        // 0x1 and changes no view.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , @Nullable View callbackArg_0) {
        // Each case copies the field into a local first, so the null check and the call use the
        // same model even if setViewModel replaces it in between. A click with no model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                PointsTourViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                PointsTourViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                PointsTourViewModel viewModel = this.viewModel;
                if (viewModel != null) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Source 3 goes on ivNextNav and calls requestBack, source 2 goes on ivPreviousNav and
        // calls requestFinishTour, and source 1 goes on ivWarning and calls requestClose.
        if ((dirtyFlags & 0x2L) != 0) {

                this.ivNextNav.setOnClickListener(mCallback3);
                this.ivPreviousNav.setOnClickListener(mCallback2);
                this.ivWarning.setOnClickListener(mCallback1);
        }
    }
}
