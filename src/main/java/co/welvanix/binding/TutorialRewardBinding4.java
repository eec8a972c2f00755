/*
 * Binds the tutorial reward layout: it looks up the layout's views into the TutorialRewardBinding2
 * fields, holds a TutorialRewardViewModel, and wires one click listener that asks the view model
 * to move on. Setting the view model or invalidating sets bits in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings snapshots and clears them, and attaches the listener
 * to rewardText only on the invalidate-all bit. Taps read the view model when they happen.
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
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding4 extends TutorialRewardBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener onClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slots 0 and 1, the root and rewardText, are found by tags
        // that the constructor clears.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.text_hold_there, 6);
        sViewsWithIds.put(R.id.iv_logout, 7);
    }

    public TutorialRewardBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 sizes the bindings array for slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TutorialRewardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x2, the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false.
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
            // executeBindings never tests bit 0x1, so a new view model changes no view; only later
            // taps use it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TutorialRewardViewModel viewModel = this.viewModel;


        // The field was copied to a local once, so the check and the call use the same object;
        // with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goToNext();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the flags are 0x2 right after construction, so the first pass attaches the
        // listener; a later 0x1 alone is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rewardText.setOnClickListener(this.onClickListener);
        }
    }

    
}
