/*
 * Binds a schedule-management layout to a ScheduleViewModel. While the view model's loading flag
 * is true, it shows a footer and hides a list container and a recycler view; otherwise it does the
 * reverse. One click listener with source id 1 is attached to an image view and forwards to
 * onClick, which calls onClose on the current view model. Bits in dirtyFlags, set under a lock,
 * mark what executeBindings must refresh.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.manageSchedule.ScheduleViewModel;

public class ScheduleBinding3 extends ManageScheduleBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once with source id 1 and attached to imageView on the first full pass.
     */
    private final android.view.View.OnClickListener addRecordClickListener;

    // bit 0: loading changed, bit 1: view model set, bit 2: invalidate all
    private long dirtyFlags = -1L;
    private final ConstraintLayout footerLayout;
    private final ConstraintLayout rootLayout;

    public ScheduleBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 11-slot array; slots 5 to 10 come from sViewsWithIds, and there are
        // no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ScheduleBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves registration id 0 for the loading observable.
        super(bindingComponent, view, 1, (TextView) bindings[9], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ExpandableListView) bindings[6], (ImageView) bindings[8], (ProgressBar) bindings[10], (RecyclerView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        footerLayout = (ConstraintLayout) bindings[4];
        footerLayout.setTag(null);

        recyclerView.setTag(null);
        setRootTag(view);
        // listeners
        addRecordClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // invalidate all changes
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
            // Bit 2 alone satisfies both the listener mask 4 and the visibility mask 7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports; marking bit 0 and
        // returning true schedules a visibility refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-read loading from the new view model; the click handler
            // already reads the field directly.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean loading = null;
        boolean loading1 = false;
        int recyclerViewVisibility = 0;
        int footerViewVisibility = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made mid-pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Re-registering on each pass keeps id 0 pointed at the current view model's loading
            // field.
            updateRegistration(0, loading);

            // With no view model or field, loading1 stays false: the footer is GONE and the list
            // views are VISIBLE.
            if (loading != null) {
                loading1 = loading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (loading1) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            // Example: loading1 true gives the footer VISIBLE and constraintLayout plus
            // recyclerView GONE; false swaps them, so exactly one of the two groups shows.
            footerViewVisibility = loading1 ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = loading1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached only on a full invalidate; the listener is final, so it never needs
            // reattaching.
            this.imageView.setOnClickListener(this.addRecordClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // constraintLayout and recyclerView share one visibility value.
            this.constraintLayout.setVisibility(recyclerViewVisibility);
            this.footerLayout.setVisibility(footerViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked: only one listener exists, and a click does nothing when no view
        // model is set.
        final ScheduleViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onClose();
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id occupy slots 5 to 10.
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_addChild, 8);
        sViewsWithIds.put(R.id.add_record_btn, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
}
