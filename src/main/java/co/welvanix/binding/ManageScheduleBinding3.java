/*
 * Binds a schedule-management layout to a ScheduleViewModel. The loading flag switches between an
 * empty-state layout and the list content, and an image view forwards clicks to the view model.
 * setViewModel, invalidateAll and the observable callback record changes as bits in dirtyFlags,
 * and executeBindings later takes and clears those bits under the same lock before touching views.
 * The loading ObservableBoolean is re-registered as local field 0 on each evaluating pass, so its
 * changes come back through onFieldChange. The click listener is attached only on a full rebind,
 * which the constructor requests through invalidateAll.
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

public class ManageScheduleBinding3 extends ManageScheduleBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private final ConstraintLayout layoutEmpty;

    private final View.OnClickListener mCallback;

    // bit 0: loading flag changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1;

    public ManageScheduleBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an 11-slot array: slots 5 to 10 come from the ids in sViewsWithIds and
        // slots 0 to 4 from binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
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
            // Replaces rather than ORs, leaving only the full-rebind bit. It still causes the
            // visibility to be recomputed, because executeBindings tests the low three bits
            // together.
            dirtyFlags = 4;
        };
        requestRebind(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 is the loading ObservableBoolean registered in executeBindings; no
                // other local field is observed.
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which for an ObservableBoolean covers
            // its value; bit 0 makes the next pass recompute visibility.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        // Notifies property observers of this binding, then schedules executeBindings instead of
        // running it inline.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the current view model at click time, so a model set after the listener was
        // attached is still the one called; with none set the click does nothing. sourceId is
        // ignored because only one callback, id 1, exists.
        ScheduleViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel) != null) { viewModelJavaLangObjectNull = true; }
        if (viewModelJavaLangObjectNull) {
            viewModel.onClose();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int layoutEmptyViewVISIBLEViewGONE = 0;
        int recyclerVieweViewVISIBLEViewGONE = 0;
        boolean property = false;
        int constraintLayoutViewVISIBLEViewGONE = 0;
        ObservableBoolean Loading = null;
        BaseViewModel viewModel = this.viewModel;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7) != 0) {
            // A missing view model, or one whose getLoading returns null, makes the flag read as
            // false.
            Loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, Loading);

            property = Loading != null ? Loading.get() : false;
            if ((dirtyFlags & 0x7) != 0) {
                if (property) {

                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                }
                else {

                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                }
            }
            // Example: loading true shows layoutEmpty and hides the constraint layout and recycler
            // view; false, including the no-model case, does the reverse.
            layoutEmptyViewVISIBLEViewGONE = property ? View.VISIBLE : View.GONE;
            constraintLayoutViewVISIBLEViewGONE = property ? View.GONE  : View.VISIBLE;
            recyclerVieweViewVISIBLEViewGONE = property ? View.GONE  : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7) != 0) {

            this.constraintLayout.setVisibility(constraintLayoutViewVISIBLEViewGONE);
            this.layoutEmpty.setVisibility(layoutEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(recyclerVieweViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached per full rebind, not on
        // every loading change.
        if ((dirtyFlags & 0x4) != 0) {

            this.imageView.setOnClickListener(mCallback);
        }
    }
    private ManageScheduleBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, matching the single updateRegistration slot used for the
        // loading flag.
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
        // setTag(null) clears the binding tags that mapBindings used to locate these views.
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutEmpty = (ConstraintLayout) bindings[4];
        this.layoutEmpty.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new ClickListener(this, 1);
        // mCallback must already exist here, because the pass this requests attaches it to the
        // image view.
        invalidateAll();
    }

    static {
        // No included layouts; views absent from sViewsWithIds are found by their binding tags.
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
