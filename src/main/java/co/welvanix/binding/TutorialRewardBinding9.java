/*
 * Binds the tutorial-reward layout to a TutorialRewardViewModel; its only effect is a click on
 * titleView that calls goToNext. No observable fields are registered, so onFieldChange never
 * reports a change and the view-model setter only marks a dirty bit. executeBindings attaches the
 * listener on a full rebind. Because the listener reads the view model at click time, a later
 * setViewModel takes effect without rewiring.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding9 extends TutorialRewardBinding8 implements ClickListener.ClickHandler {
    /**
     * Read by onClick when a click happens, not when bindings execute.
     */
    protected TutorialRewardViewModel viewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id get slots 2 to 6 of the 7-slot array built by mapBindings.
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description1, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
    }

    private final View.OnClickListener clickListener1;
    private final ConstraintLayout rootLayout;
    // Bit set of pending changes: 1 view model, 2 full rebind
    private long dirtyFlags;

    public TutorialRewardBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    private TutorialRewardBinding9(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means this binding registers no observable fields.
        super(bindingComponent, view, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // invalidateAll below replaces this with bit 2, the full rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Listener source id 1; onClick does not check the id because this is the only listener.
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings acts on.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both paths return false, since no field is ever registered.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((TutorialRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TutorialRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 causes a pass but changes no view; clicks pick up the new view model through
            // the field instead.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind.
        if ((2L & dirtyFlags) != 0) {
            this.titleView.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no view model set, the click is ignored.
        TutorialRewardViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.goToNext();
        }
    }
}
