/*
 * Binds the child-tour layout to a ChildTourViewModel and turns a tap on the submit button into a
 * page change. The public constructor has mapBindings gather the layout's views into a six-slot
 * array. The private one passes them to the base class, creates click callback 1 and calls
 * invalidateAll to schedule the first bind. mDirtyFlags, guarded by synchronized(this), records
 * what changed: bit 0x2 for a full invalidation, bit 0x1 for a new view model. executeBindings
 * acts only on 0x2, and clicks read whatever view model is current at tap time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBindingImpl extends ChildTourBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by layout id take fixed slots, iv_box at 4 and iv_smile at 5, after the root
        // at 0 and the bound views at 1 to 3; the array length 6 passed to mapBindings must stay
        // one past the last slot.
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }


    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before any bind has run.
     */
    private long mDirtyFlags = -1L;

    public ChildTourBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ChildTourBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatButton) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.buttonSubmit.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This must come after the callback is created, since the bind it schedules is what
        // installs mCallback1 on the button.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing replaces any pending view-model bit; 0x2 alone is
            // enough for executeBindings to redo everything it handles.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 carries the view model; other ids return false so the caller knows the
        // value was not taken.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChildTourViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before a view model is set does nothing; sourceId is not checked because callback
        // 1 is the only one created.
        if (viewModelJavaLangObjectNull) {
            viewModel.setPageIndex(6);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change made while views are
            // being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback1);
            ViewBindings.applyDefaultTypeface(this.buttonSubmit, false);
            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyDefaultTypeface(this.textSubtitle, false);
        }
    }
}
