/*
 * Binds the schedule management screen to a ScheduleViewModel and switches between a loading state
 * and the content. executeBindings reads the view model's loading ObservableBoolean and registers
 * it in observable slot 0. Later changes to that flag call onFieldChange and set dirty bit 1. The
 * pass then sets the visibility of the content views and the loading section. setViewModel sets
 * bit 2 and invalidateAll sets bit 4, and only bit 4 attaches the click listener that calls
 * onClose.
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

public class ScheduleBinding2 extends ManageScheduleBinding implements ClickListener.ClickHandler {

    // views
    private final ConstraintLayout sectionLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 10 come from these ids; slots 1 to 4 are views found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener addButtonClickListener;
    /**
     * Dirty bits are 1 for a loading flag change, 2 for a new view model and 4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ScheduleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; only the loading flag
        // uses it, in slot 0.
        super(bindingComponent, root, 1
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
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionLayout = (ConstraintLayout) bindings[4];
        this.sectionLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        addButtonClickListener = new ClickListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change reported for any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports. Other field
        // ids do not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule a rebind for the new bit.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // variable id 7 is the view model
        switch(variableId) {
            case 7:
                setViewModel((ScheduleViewModel)object);
                return true;
        }
        return false;
    }

    public void setViewModel(ScheduleViewModel viewModel) {
        // executeBindings and onClick both read this field. Bit 2 forces the loading flag to be
        // looked up again on the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        ScheduleViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // A tap on the image view calls onClose; with no view model stored, it is ignored.
            viewModel.onClose();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loading = null;
        // Only getLoading is used in this pass, and BaseViewModel provides it.
        BaseViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // This call runs even when loading is null. Registering null drops any listener left
            // on an earlier view model's flag, so that flag no longer triggers rebinds.
            updateRegistration(0, loading);
            boolean isLoading = false;
            if (loading != null) {
                isLoading = loading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 64L;
                }

                else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }

            }
            // With loading true, the section layout is VISIBLE and the content layout and recycler
            // view are GONE. With loading false or no view model, the reverse holds.
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            contentVisibility = isLoading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0) {
            this.constraintLayout.setVisibility(contentVisibility);
            this.sectionLayout.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.imageView.setOnClickListener(this.addButtonClickListener);
        }
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_addChild, 8);
        sViewsWithIds.put(R.id.add_record_btn, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
}
