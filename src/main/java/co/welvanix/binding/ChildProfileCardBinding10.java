/*
 * Binds a child profile card to a ChildProfileCardViewModel with a single behaviour: a click on
 * the text view in slot 1 calls onChildPicked(2) on the current view model. Bit 1 marks a new view
 * model and bit 2 a full refresh. executeBindings acts only on bit 2, where it sets the click
 * listener, so assigning a view model schedules a pass that changes no view. The click still
 * reaches a newly assigned view model, because onClick reads mViewModel when the click happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding10 extends ChildProfileCardBinding9 implements ClickListener.ClickHandler {

    private final View.OnClickListener clickCallback;
    /**
     * Starts with all bits set so a pass is pending before invalidateAll narrows the flags to bit
     * 2.
     */
    private long dirtyFlags = -1;
    private final CardView cardView;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChildProfile, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textDes, 4);
        sViewsWithIds.put(R.id.textAddButton, 5);
    }

    public ChildProfileCardBinding10(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // 7 is the only variable id this card accepts.
        if (7 == i) {
            setViewModel((ChildProfileCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ChildProfileCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        ChildProfileCardViewModel childProfileCardViewModel = this.mViewModel;
        if ((childProfileCardViewModel != null ? 1 : 0) != 0) {
            // Passes the fixed value 2 whatever the click id. A null view model makes the click do
            // nothing.
            childProfileCardViewModel.onChildPicked(2);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.mTextView.setOnClickListener(this.clickCallback);
        }
    }

    private ChildProfileCardBinding10(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, found by tag, becomes mTextView. The progress indicator and the other text views
        // come from the id table, slots 2 to 5. The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (CircularProgressIndicator) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mTextView.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
