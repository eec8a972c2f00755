/*
 * Binds a child-tour layout to a ChildTourViewModel. The constructor finds the views with
 * mapBindings, passes the page-number text, the view pager and the circle indicator to
 * ChildTourBinding16, and asks for a first bind. A long dirtyFlags mask, read and written under
 * synchronized(this), records what changed: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the mask, clears it and attaches pageNumber's click
 * listener. A click comes back through onClick with source id 1 and calls navigateToHome on the
 * view model set at that moment.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;
import co.welvanix.viewPager.CircleIndicator;

public class ChildTourFragmentBinding extends ChildTourBinding16 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Views with an id but no binding expression: R.id.viewPager fills slot 2 and
        // R.id.circle_indicator fills slot 3 of the 4-entry array from mapBindings. Slot 0 is the
        // root and slot 1 is the tagged page-number text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.circle_indicator, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;
    public ChildTourFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ChildTourFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleIndicator) bindings[3], (TextView) bindings[1]
                , (ViewPager2) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageNumber.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Sets the mask to exactly 0x2, so the first executeBindings attaches the click listener.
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
            dirtyFlags = 2L;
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
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ChildTourViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read when the click happens. If none is set, the click does nothing,
        // and a later setViewModel takes effect without rebinding the listener.
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToHome();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll's 0x2 bit attaches the listener. A pass caused only by setViewModel
        // (mask 0x1) changes nothing, because the callback looks up mViewModel by itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pageNumber.setOnClickListener(this.clickCallback);
        }
    }
}
