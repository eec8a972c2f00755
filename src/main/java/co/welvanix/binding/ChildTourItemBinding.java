/*
 * Binds a child-tour page layout to a ChildTourViewModel: the next button moves the tour to page
 * index 4, and a full invalidation applies typefaces to the button and both texts. The view model
 * is read only at click time, so setting it marks bit 1 but causes no view work. executeBindings
 * acts only on bit 2, which invalidateAll sets from the constructor.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourItemBinding extends ChildTourBinding3 implements ClickListener.ClickHandler {
    /**
     * While this is null, the next button does nothing.
     */
    protected ChildTourViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three images are found by view id at slots 4 to 6; slots 0 to 3 hold the root, the two
     * texts and the button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.iv_crate_box, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }

    public ChildTourItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots, one past the highest index 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone; a pending bit 1 needs no work anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; others return false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChildTourViewModel) variable);
        return true;
    }

    public void setViewModel(ChildTourViewModel childTourViewModel) {
        this.mViewModel = childTourViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ChildTourViewModel childTourViewModel = this.mViewModel;
        if (childTourViewModel != null) {
            // Any click, whatever its source id, sets page index 4; only buttonNext carries this
            // listener.
            childTourViewModel.setPageIndex(4);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((2 & dirtyFlags) != 0) {
            this.buttonNext.setOnClickListener(this.mCallback1);
            // Typefaces are applied only on a full invalidation, never on a view model change.
            ViewBindings.applyDefaultTypeface(this.buttonNext, false);
            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyDefaultTypeface(this.textSubtitle, false);
        }
    }

    private ChildTourItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 registration slots: nothing is observed, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[3], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[6], (TextView) objArr[1], (TextView) objArr[2]);
        this.buttonNext.setTag(null);
        this.mRootLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
}
