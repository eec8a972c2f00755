/*
 * Binds the schedule screen to a ScheduleViewModel: the view model's loading flag decides whether
 * a header or a layout and a list are shown, and one image button is wired to close. The
 * view-model setter and the loading-field callback only set bits in dirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits, re-subscribes to the current
 * loading field and applies the visibilities. The click listener is attached on a full rebind and
 * reads the view model at click time, so it follows whichever view model is current.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.ScheduleViewModel;

public class ManageScheduleBinding2 extends ManageScheduleBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id get slots 5 to 10 of the 11-slot array built by mapBindings.
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_addChild, 8);
        sViewsWithIds.put(R.id.add_record_btn, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }

    private final View.OnClickListener clickListener1;
    private final ConstraintLayout headerLayout;
    private final ConstraintLayout rootLayout;
    // Bit set of pending changes: 1 loading flag, 2 view model, 4 full rebind
    private long dirtyFlags;

    public ManageScheduleBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds));
    }

    private ManageScheduleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, used for the loading
        // flag in slot 0.
        super(bindingComponent, view, 1
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ExpandableListView) bindings[6]
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // invalidateAll below replaces this with bit 4, the full rebind, which every mask in
        // executeBindings includes.
        this.dirtyFlags = -1;
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // A single listener with source id 1 forwards clicks to onClick on this binding.
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because it selects both the visibility update and the
            // listener attachment.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits are checked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // fieldId 0 means the flag changed as a whole, which is what ObservableBoolean.set
        // reports. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model; any other id returns false.
        if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are copied and cleared together under the lock, so changes made during this
        // pass schedule a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean viewModelLoadingGet = false;
        // Only the loading flag is read here, and it is available on the base view-model type.
        BaseViewModel viewModel = this.viewModel;
        int viewModelLoadingGetVisibilityViewGONEViewVISIBLE = 0;
        int loadingVisibility = 0;
        ObservableBoolean viewModelLoading = null;
        if ((7L & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registering slot 0 follows the current view model's loading field, or drops the
            // subscription when there is none.
            updateRegistration(0, viewModelLoading);
            // A null view model or field counts as not loading.
            viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // Example: loading true shows the header (0) and hides the constraint layout and the
            // list (8). Loading false hides the header and shows the other two.
            viewModelLoadingGetVisibilityViewGONEViewVISIBLE = viewModelLoadingGet ? 0 : 8;
            loadingVisibility = viewModelLoadingGet ? 8 : 0;
        }
        if ((7L & dirtyFlags) != 0) {
            this.constraintLayout.setVisibility(loadingVisibility);
            this.headerLayout.setVisibility(viewModelLoadingGetVisibilityViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(loadingVisibility);
        }
        // The listener is attached only on a full rebind, so a change of view model does not
        // rewire it.
        if ((dirtyFlags & 4L) != 0) {
            this.imageView.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only listener 1 exists. With no view model set, the
        // click is ignored.
        ScheduleViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClose();
        }
    }
}
