/*
 * Binds one day entry of a schedule editor to an AddEditScheduleViewModel and its position.
 * Changing the position or the view model sets a dirty bit and requests a rebind. executeBindings
 * then asks the view model for that position's day name and selected state, and sets the text
 * view's text and background. Clicks go through onClick, which toggles the day at the current
 * position on the view model.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class ScheduleItemBinding extends ScheduleLayoutBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, both views (the root at slot 0 and the text at slot 1) are found by
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 position changed, 0x2 view model replaced, 0x4 full invalidate. Every access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots: the day state is pulled from the view model on each
        // rebind, not observed. A change inside the view model therefore shows only after a setter
        // or invalidateAll runs.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.mTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also falls inside mask 0x7, so a full invalidate refreshes the text and
            // background as well as setting the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 sets the position and id 7 the view model, matching the ids passed to
        // notifyPropertyChanged; any other id returns false.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPosition(@Nullable Integer Position) {
        // The position is stored as a nullable Integer and passed on unchanged to the view model
        // calls.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mIntValue;
        AddEditScheduleViewModel viewModel = mViewModel;
        java.lang.String scheduleViewModelM = null;
        Drawable dayBackground;
        // 0x7 is any of the three bits, so the text and background are recomputed on every change.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean daySelected = false;
            // With no view model, daySelected stays false and the name stays null, so the text is
            // cleared and checkbox_unselected is used. Example: position 2 with isDaySelected(2)
            // true shows getDayName(2) on bg_yellow_small_rectangle.
            if (viewModel != null) {
                daySelected = viewModel.isDaySelected(position);
                scheduleViewModelM = viewModel.getDayName(position);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= daySelected ? 0x10L : 0x8L;
            }
            // selected days get the yellow background
            dayBackground = AppCompatResources.getDrawable(this.mTextView.getContext(),
                    daySelected ? R.drawable.bg_yellow_small_rectangle : R.drawable.checkbox_unselected);
        } else {
            dayBackground = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads the position and view model at click time, so it is set only on a
            // full invalidate.
            this.mTextView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, scheduleViewModelM);
            ViewBindingAdapter.setBackground(this.mTextView, dayBackground);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mIntValue;
        // viewModel
        co.welvanix.ui.manageSchedule.AddEditScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleDay(position);
        }
    }
}
