/*
 * Binds a points-tour item layout to a PointsTourViewModel, and the only thing it binds is two
 * image clicks. firstImage asks the model to close and secondImage asks it to finish the tour. It
 * observes no fields, so its dirty mask uses only bit 1 for a new view model and bit 2 for a full
 * invalidation, and only bit 2 attaches the listeners.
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

public class PointsTourItemBinding7 extends PointsTourBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;

    static {
        // Slots 3 to 6 are filled by id. Slot 0 holds the root and slots 1 and 2 the remaining
        // ImageViews, which together make up the 7-slot array built in the public constructor.
        sViewsWithIds.put(R.id.iv_crates_box, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
        sViewsWithIds.put(R.id.iv_score, 6);
    }

    public PointsTourItemBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PointsTourItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.firstImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        this.mClickCallback1 = new ClickListener(this, 1);
        this.mClickCallback2 = new ClickListener(this, 2);
        // Sets bit 2 so the first executeBindings attaches both listeners, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            this.setViewModel((PointsTourViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.pointsTourView = ViewModel;
        synchronized (this) {
            // Bit 1 requests a rebind but executeBindings does not test it. That is enough,
            // because the listeners read pointsTourView only when a click arrives.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        PointsTourViewModel viewModel;
        switch (id) {
            case 1:
                viewModel = this.pointsTourView;
                // The ternary is only a null check: with no model set, the click is dropped.
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.requestClose();
                }
                return;
            case 2:
                viewModel = this.pointsTourView;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.requestFinishTour();
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation. Callback 1 (requestClose) goes to
        // firstImage and callback 2 (requestFinishTour) goes to secondImage.
        if ((dirtyFlags & 2) != 0) {
            this.firstImage.setOnClickListener(this.mClickCallback1);
            this.secondImage.setOnClickListener(this.mClickCallback2);
        }
    }
}
