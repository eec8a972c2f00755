/*
 * Binds a child-tour layout to a ChildTourViewModel: the model is stored through setVariable or
 * setViewModel, and one click listener forwards nextButton taps to the model's setPageIndex(3).
 * Bits in dirtyFlags record what changed, and executeBindings consumes them on the next rebind
 * pass. Only the full-invalidation bit drives view work, so the listener and typeface calls run
 * after construction or invalidateAll, and setting a new model changes no view state.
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

public class ChildTourBinding extends ChildTourBindingBase implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Indexes 4 and 5 are looked up by view id; 0 to 3 are absent here and are the views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener clickListener;

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone is enough because executeBindings only tests
            // bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ChildTourBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        // Only variable id 7 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) obj);
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    public void setViewModel(ChildTourViewModel ViewModel) {
        this.childTourModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the model as changed, but executeBindings never tests it, so this rebind
            // updates no views.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {
        // Reads the field once so the null check and the call use the same model; taps before a
        // model is set do nothing.
        ChildTourViewModel viewModel = this.childTourModel;
        if (viewModel != null) {
            viewModel.setPageIndex(3);
        }
    }

    @Override
    protected void executeBindings() {
        long localFieldReference;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set while binding runs are kept for the
            // next pass.
            localFieldReference = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((localFieldReference & 2L) != 0L) {
            this.nextButton.setOnClickListener(this.clickListener);
            ViewBindings.applyDefaultTypeface(this.nextButton, false);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.subtitleText, true);
        }
    }

    static {
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }

    private ChildTourBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (AppCompatButton) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // The -1 is replaced with 2 by invalidateAll below, so the first pass runs the bit-2
        // block.
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(_root);
        // Id 1 is the only id, and onClick ignores its viewId argument.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
