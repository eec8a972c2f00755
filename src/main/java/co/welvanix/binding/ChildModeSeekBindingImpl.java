/*
 * Maps a seek-bar layout's seven views (the root, the description text, the SeekBar and four
 * others) into BaseLayoutBinding fields and binds no values or listeners to them. setVariable
 * accepts variable id 7 as a ChildModeViewModel, and executeBindings only clears the dirty bits
 * that hasPendingBindings reports, so pending work ends after one pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeSeekBindingImpl extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts all ones and becomes 2 when the constructor calls invalidateAll; it is zero only once
     * executeBindings has run.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_description, 1);
        ChildModeSeekBindingImpl.viewsWithIds.put(R.id.myseek, 2);
        ChildModeSeekBindingImpl.viewsWithIds.put(R.id.imageView10, 3);
        ChildModeSeekBindingImpl.viewsWithIds.put(R.id.iv_swipe, 4);
        ChildModeSeekBindingImpl.viewsWithIds.put(R.id.imageView12, 5);
        ChildModeSeekBindingImpl.viewsWithIds.put(R.id.imageView13, 6);
    }

    public ChildModeSeekBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Asks for 7 slots, with slot 0 the root and slots 1 to 6 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ChildModeSeekBindingImpl.includes, ChildModeSeekBindingImpl.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any id other than 7 returns false; a non-ChildModeViewModel value under id 7 fails at
        // the cast.
        if (7 == variableId) {
            this.setViewModel((ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final ChildModeViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the pass's entire effect.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ChildModeSeekBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: slot 0 is
        // passed as the ConstraintLayout root and slot 2 as the SeekBar.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (SeekBar) bindings[2], (TextView) bindings[1]);
        // Only the root carries a binding tag to clear, since every other view is found by id.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves the flags at 2 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        this.invalidateAll();
    }
}
