/*
 * Binds the posture tutorial layout to a PostureViewModel through the Android data binding
 * library. No observables are registered, so only setViewModel and invalidateAll schedule a
 * rebind, and executeBindings only attaches one click listener that forwards to the view model's
 * closeView.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.posture.PostureViewModel;

public class FragmentPostureBinding extends PostureFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed; they hold the root and a text view located without an id.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.text_adjust_screen, 3);
        sViewsWithIds.put(R.id.iv_full_circle, 4);
        sViewsWithIds.put(R.id.text_distance, 5);
        sViewsWithIds.put(R.id.text_aim_for_30, 6);
        sViewsWithIds.put(R.id.text_hold_there, 7);
        sViewsWithIds.put(R.id.text_timer, 8);
        sViewsWithIds.put(R.id.iv_logout, 9);
        sViewsWithIds.put(R.id.layout_mobile, 10);
        sViewsWithIds.put(R.id.iv_correct_mobile, 11);
        sViewsWithIds.put(R.id.layout_wrong_mobile, 12);
        sViewsWithIds.put(R.id.iv_mobile, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;

    public FragmentPostureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentPostureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observable local fields; this binding watches none.
        super(bindingComponent, root, 0, (ImageView) bindings[14],
                (ImageView) bindings[11], (ImageView) bindings[4], (ImageView) bindings[9],
                (ImageView) bindings[13], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[12], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but onClick ignores the id because this is the only listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and the only one that makes executeBindings attach the
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change report is refused and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id announced through notifyPropertyChanged
        // below; any other id returns false.
        if (7 == variableId) {
            setViewModel((PostureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PostureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 schedules a pass, but executeBindings has no work that depends on the view
            // model, so that pass changes nothing on screen.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PostureViewModel postureViewModel = this.viewModel;
        // Every click, whatever its source id, goes to closeView; a null view model makes it a
        // no-op.
        boolean viewModelNotNull = postureViewModel != null;
        if (viewModelNotNull) {
            postureViewModel.closeView();
        }
    }

    // Dirty bits: 1 = view model changed, 2 = full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the mask is 1, and 1 & 2 is 0, so nothing runs; after
        // invalidateAll it is 2, and the listener is set on the title text.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }
}
