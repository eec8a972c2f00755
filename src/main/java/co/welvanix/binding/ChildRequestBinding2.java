/*
 * Binds a child-request screen to a ChildReqViewModel, driving four container visibilities from
 * two ObservableBoolean values and routing one click to the view model. The view model's EmptyList
 * and Loading observables are registered as local fields 0 and 1, so their changes arrive through
 * onFieldChange, set a dirty bit and schedule a rebind; setViewModel and invalidateAll set their
 * own bits the same way. executeBindings then takes and clears the bits under the lock and
 * recomputes only the visibility pairs whose inputs changed. The single click listener is attached
 * to imageView only on a full invalidation and calls onBack when a view model is present.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.planoshop.childRequest.ChildReqViewModel;

public class ChildRequestBinding2 extends ChildRequestBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds2;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag; each id maps to its slot in the array
        // mapBindings fills, so slots 6 to 21 here plus tagged slots 0 to 5 make up all 22
        // entries.
        sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.header_layout, 6);
        sViewsWithIds2.put(R.id.textTitle, 7);
        sViewsWithIds2.put(R.id.expandableListView, 8);
        sViewsWithIds2.put(R.id.iv_no_data, 9);
        sViewsWithIds2.put(R.id.tv_error_message, 10);
        sViewsWithIds2.put(R.id.layout_today, 11);
        sViewsWithIds2.put(R.id.header_today_layout, 12);
        sViewsWithIds2.put(R.id.tv_today, 13);
        sViewsWithIds2.put(R.id.tv_today_clear_all, 14);
        sViewsWithIds2.put(R.id.recyclerview_today, 15);
        sViewsWithIds2.put(R.id.layout_earlier, 16);
        sViewsWithIds2.put(R.id.header_earlier_layout, 17);
        sViewsWithIds2.put(R.id.tv_earlier, 18);
        sViewsWithIds2.put(R.id.tv_earlier_clear_all, 19);
        sViewsWithIds2.put(R.id.recyclerview_earlier, 20);
        sViewsWithIds2.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mLayoutSecond;
    @NonNull
    private final ConstraintLayout mLayoutThird;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 EmptyList changed, 0x2 Loading changed, 0x4 view model replaced, 0x8
     * full invalidation. The all-ones start value is set before the constructor body runs, and the
     * constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags2 = -1L;
    public ChildRequestBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds2));
    }
    private ChildRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 used
        // for EmptyList and Loading in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ExpandableListView) bindings[8]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ProgressBar) bindings[21]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Tags that located these views during mapBindings are cleared once the views are
        // captured.
        this.imageView.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutSecond = (ConstraintLayout) bindings[2];
        this.mLayoutSecond.setTag(null);
        this.mLayoutThird = (ConstraintLayout) bindings[5];
        this.mLayoutThird.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so visibilities and the click
        // listener are applied without any setter being called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because both recompute masks (0xd and
            // 0xe) and the listener check include it.
            mDirtyFlags2 = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including changes that arrived after the last
            // executeBindings took its snapshot.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((ChildReqViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId is not checked because mCallback1 is the only listener created; the view
        // model is read at click time, so a later setViewModel takes effect without rebinding, and
        // a click with no view model does nothing.
        ChildReqViewModel viewModel1 = viewModel3;        boolean viewModelNullable1 = viewModel1 != null;
        if (viewModelNullable1) {
                       viewModel1.onBack();

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so 0 means EmptyList and 1
                // means Loading; any other id reports no change.
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        // Field id 0 is what ObservableBoolean reports when its value is set; only then is bit 0x1
        // marked and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x4, which falls in both recompute masks, so both visibility
     * pairs are re-read from the new model's observables.
     */
    public void setViewModel(@Nullable ChildReqViewModel ViewModel) {
        this.viewModel3 = ViewModel;
        synchronized(this) {
            mDirtyFlags2 |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ChildReqViewModel getViewModel() {
        return viewModel3;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being updated
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        ObservableBoolean viewModelLoading3 = null;
        ChildReqViewModel viewModel = viewModel3;
        boolean viewModelLoadingGet7;

        int layoutEmptyVisibility9 = 0;
        int layoutMainVisibility9 = 0;

        int mLayoutSecondVisibility = 0;
        int mLayoutThirdVisibility = 0;
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmpty36;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means EmptyList changed, view model replaced or full invalidation; a
            // Loading-only change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Empty
                            viewModelEmpty = viewModel.getEmptyList();
                        }
                        // Re-registers slot 0 on whichever EmptyList object is current, so
                        // replacing the view model moves the observer to the new observable.
                        updateRegistration(0, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.Empty.get()
                            viewModelEmpty36 = viewModelEmpty.get();
                        } else {
                            // A missing view model or observable counts as false, which hides
                            // layoutMain and shows layoutEmpty.
                            viewModelEmpty36 = false;
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    // Example: EmptyList true gives layoutMain 0 (View.VISIBLE) and layoutEmpty 8
                    // (View.GONE); false swaps them, so exactly one of the two is shown.
                    if(viewModelEmpty36) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read viewModel.Empty.get() ? 0 : 8
                        layoutMainVisibility9 = viewModelEmpty36 ? 0 : 8;
                        // read viewModel.Empty.get() ? 8 : 0
                        layoutEmptyVisibility9 = viewModelEmpty36 ? 8 : 0;
            }
            // 0xe means Loading changed, view model replaced or full invalidation. Loading true
            // gives mLayoutSecond 8 (GONE) and mLayoutThird 0 (VISIBLE); false or a missing
            // observable gives the reverse.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Loading
                            viewModelLoading3 = viewModel.getLoading();
                        }
                        updateRegistration(1, viewModelLoading3);


                        if (viewModelLoading3 != null) {
                            // read viewModel.Loading.get()
                            viewModelLoadingGet7 = viewModelLoading3.get();
                        } else {
                            viewModelLoadingGet7 = false;
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet7) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read viewModel.Loading.get() ? 8 : 0
                        mLayoutSecondVisibility = viewModelLoadingGet7 ? 8 : 0;
                        // read viewModel.Loading.get() ? 0 : 8
                        mLayoutThirdVisibility = viewModelLoadingGet7 ? 0 : 8;
            }
        }
        // The listener is attached only on full invalidation; since onClick looks up the view
        // model itself, it never needs reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // Each pair is written only when its own inputs changed, so an EmptyList change leaves the
        // Loading-driven layouts untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutMain.setVisibility(layoutMainVisibility9);
            this.layoutEmpty.setVisibility(layoutEmptyVisibility9);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mLayoutSecond.setVisibility(mLayoutSecondVisibility);
            this.mLayoutThird.setVisibility(mLayoutThirdVisibility);
        }
    }
}
