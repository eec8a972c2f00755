/*
 * Binds one day cell of the add/edit schedule screen. The text view shows the view model's day
 * name for the stored position, on a filled background when that day is selected and an unselected
 * one otherwise, and a click toggles that day. setPosition, setViewModel and invalidateAll each
 * set one bit of mDirtyFlags and request a rebind. All three bits share the 0x7 mask, so any of
 * them makes executeBindings re-read both the name and the selection. No observable is registered,
 * so this binding refreshes only through those three calls.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel;

public class ScheduleItemBindingImpl extends AddEditScheduleBinding7 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the two views, the root in slot 0 and the text view in slot 1, are found
     * through the layout's binding tags only; this gives the size 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a registered slot to report.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mTextView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind and is the only bit that attaches the click listener.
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
        // Id 2 sets the position and id 7 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((AddEditScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer Position) {
        // The position goes into mIntValue, which both onClick and executeBindings read.
        this.mIntValue = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(AddEditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive and false requests no rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.mIntValue;
        // viewModel
        AddEditScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId isn't checked because mCallback1 is the only listener this binding creates. A
        // null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The day toggled is the one at the position last stored by setPosition, read at click
            // time.
            viewModel.toggleDay(position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.mIntValue;
        AddEditScheduleViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDayName = null;
        // 0x7 covers the position, view model and full-rebind bits. For example, setPosition(2)
        // sets 0x1, which passes this mask, so both the name and the selection are read for
        // position 2.
        long bindFlags = dirtyFlags & 0x7L;
        Drawable dayBackground;

        if (bindFlags != 0) {
            boolean viewModelIsDaySelected;
            if (viewModel != null) {
                // read viewModel.isDaySelected(position)
                viewModelIsDaySelected = viewModel.isDaySelected(position);
                // read viewModel.getDayName(position)
                viewModelGetDayName = viewModel.getDayName(position);
            } else {
                // Without a view model the day counts as unselected and the day name stays null,
                // so the cell shows no text on the unselected background.
                viewModelIsDaySelected = false;
            }
            if (bindFlags != 0) {
                dirtyFlags |= viewModelIsDaySelected ? 0x10L : 0x8L;
            }
            // The drawable is resolved through AppCompatResources with the text view's context:
            // bg_yellow_small_rectangle when the day is selected, checkbox_unselected otherwise.
            dayBackground = AppCompatResources.getDrawable(mTextView.getContext(),
                    viewModelIsDaySelected ? R.drawable.bg_yellow_small_rectangle : R.drawable.checkbox_unselected);
        } else {
            // This null isn't applied, since the 0x7 test below fails as well.
            dayBackground = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full rebind; onClick reads the current position
            // and view model itself.
            this.mTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text and background are always written together, so a cell never shows one day's
            // name with another day's selection state.
            TextViewBindingAdapter.setText(this.mTextView, viewModelGetDayName);
            ViewBindingAdapter.setBackground(this.mTextView, dayBackground);
        }
    }
}
