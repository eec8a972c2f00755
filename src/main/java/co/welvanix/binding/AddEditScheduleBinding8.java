/*
 * Binds one day cell of a schedule editor: a TextView whose text and background come from
 * AddEditScheduleViewModel for the day at a given position, and whose click toggles that day.
 * setPosition and setViewModel store a variable, set a dirty bit and request a rebind.
 * executeBindings later copies and clears the bits under the object's lock and updates only the
 * views those bits affect. A ClickListener calls back into onClick, which reads the current fields
 * at click time.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class AddEditScheduleBinding8 extends ScheduleLayoutBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout layoutRoot;
    private final View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 position, 0x2 view model, 0x4 full invalidation. Starts at -1 (every bit)
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public AddEditScheduleBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are bound by layout tags: slot 0 is the root layout and slot 1 the day
        // TextView. No view is found by id alone, hence the null id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }
    private AddEditScheduleBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The tags were only needed by mapBindings to locate these views.
        this.mTextView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Runs last, after the listener exists, so the first executeBindings sees bit 0x4, sets
        // text and background, and attaches the click listener.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone suffices because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the position and 7 the view model; any other id returns false,
            // telling the caller this binding does not use it.
            if (2 == variableId) {
                setPosition((Integer) variable);
            }
            else if (7 == variableId) {
                setViewModel((AddEditScheduleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // A null position is stored as is and reaches the view model unchanged in both
        // executeBindings and onClick.
        this.mIntValue = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AddEditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only one callback (id 1) exists, so sourceId is not checked; with no view model set, a click
     * does nothing. Example: position 3 with a model set calls toggleDay(3).
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // position
        Integer position = mIntValue;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddEditScheduleViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleDay(position);
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set while the views are updated start
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mIntValue;
        AddEditScheduleViewModel viewModel = mViewModel;
        String viewModelDaysIndexPositionName = null;
        Drawable tvDayBackground = null;

        // Any of position, view model or full invalidation refreshes text and background together.
        // Example: setPosition(3) leaves bit 0x1, 0x1 & 0x7 is non-zero, so day 3's name and
        // selection are read; a null view model leaves the name null and the unselected drawable.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean viewModelSelectedDaysPosition = false;

                if (viewModel != null) {
                    viewModelSelectedDaysPosition = viewModel.isDaySelected(position);
                    viewModelDaysIndexPositionName = viewModel.getDayName(position);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedDaysPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // selected days get the yellow background, the others the unselected checkbox
                tvDayBackground = AppCompatResources.getDrawable(mTextView.getContext(), viewModelSelectedDaysPosition ? R.drawable.bg_yellow_small_rectangle : R.drawable.checkbox_unselected);
        }
        // The listener never changes, so it is attached only on full invalidation, not on every
        // position or model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTextView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, viewModelDaysIndexPositionName);
            ViewBindingAdapter.setBackground(this.mTextView, tvDayBackground);
        }
    }
}
