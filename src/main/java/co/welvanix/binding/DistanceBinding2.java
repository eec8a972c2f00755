/*
 * Binds the distance tutorial layout to a DistanceViewModel. Views are mapped into base-class
 * fields, and one click listener on distanceText calls closeScreen on the view model. No
 * observable is tracked, so mDirtyFlags only carries bit 1 (new view model) and bit 2 (full
 * rebind). executeBindings attaches the listener only when bit 2 is present.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.distance.DistanceViewModel;

public class DistanceBinding2 extends DistanceBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener onClickListener;

    private final ConstraintLayout layoutRoot;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        // Id-mapped views fill slots 2 to 10. Slots 0 and 1 are tagged views, one of them the
        // root.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.text_adjust_screen, 3);
        sViewsWithIds.put(R.id.iv_full_circle, 4);

        sViewsWithIds.put(R.id.iv_red_circle, 5);
        sViewsWithIds.put(R.id.text_distance, 6);
        sViewsWithIds.put(R.id.text_aim_for_30, 7);

        sViewsWithIds.put(R.id.text_hold_there, 8);
        sViewsWithIds.put(R.id.text_timer, 9);
        sViewsWithIds.put(R.id.iv_logout, 10);
    }

    public DistanceBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DistanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing observable is registered. The argument order must
        // match the base constructor's parameters; the indices come from sViewsWithIds and the
        // layout tags.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[1], (TextView) bindings[2]

        );

        // -1 marks everything pending until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1;

        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.distanceText.setTag(null);

        setRootTag(root);

        // Source id 1; onClick ignores the id because this is the only listener.
        this.onClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // 2 requests the full rebind that attaches the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((DistanceViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(DistanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings tests bit 2 alone, so this pass changes no
            // views. The listener reads this.viewModel at click time, so it still reaches the new
            // model.
            mDirtyFlags |= 1;

        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        DistanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        // The view model is null until setViewModel runs, so a click before that is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.closeScreen();
        }
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 2) != 0) {

            this.distanceText.setOnClickListener(this.onClickListener);
        }
    }
}
