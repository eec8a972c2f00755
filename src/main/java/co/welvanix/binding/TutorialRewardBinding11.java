/*
 * Binds a tutorial reward layout to a TutorialRewardViewModel by attaching one click listener to
 * titleView; a click calls goToNext on whichever view model is set at that moment. It observes no
 * fields, so dirtyFlags only records that a view model was set or that a full invalidate is due.
 * executeBindings acts only on the full invalidate.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding11 extends TutorialRewardBinding8 implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * Read by onClick at click time; setting it never changes any view.
     */
    protected TutorialRewardViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Source id 1; onClick ignores the id because this is the only listener.
     */
    private final android.view.View.OnClickListener logoutClickListener;

    // bit 0: view model set, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public TutorialRewardBinding11(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 7-slot array; slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TutorialRewardBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: no observables are registered, which is why onFieldChange handles
        // no ids.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        // listeners
        logoutClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // invalidate all changes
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
            // Bit 1 is the bit executeBindings checks before attaching the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field id falls through to false because nothing is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((TutorialRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TutorialRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 0, which executeBindings never tests, so the rebind this requests changes
            // no view; onClick picks up the new view model directly.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a request made during the pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 2L) != 0) {
            this.titleView.setOnClickListener(this.logoutClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A null view model makes the click a no-op.
        final TutorialRewardViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.goToNext();
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 2 to 6.
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description1, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
    }
}
