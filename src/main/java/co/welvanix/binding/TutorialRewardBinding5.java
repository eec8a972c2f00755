/*
 * Binds the tutorial reward screen: the root layout and a tagged text view come from binding tags,
 * and six more views are found by id; all but the root are passed to the TutorialRewardBinding2
 * base. Its only view work attaches one click listener to rewardText, which routes taps through
 * onClick to the view model's goToNext(). Bit 0x2 of mDirtyFlags, set by invalidateAll, reattaches
 * that listener. Bit 0x1, set by setViewModel, only schedules a pass, because onClick reads the
 * viewModel field at tap time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Binding implementation for the tutorial reward layout.
 * {@link ViewDataBinding}
 */
public class TutorialRewardBinding5 extends TutorialRewardBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 7 and binding tags fill slots 0 and 1, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
        sViewsWithIds.put(R.id.layout_game, 4);
        sViewsWithIds.put(R.id.imgTutorialGold, 5);
        sViewsWithIds.put(R.id.text_hold_there, 6);
        sViewsWithIds.put(R.id.iv_logout, 7);
    }

    public TutorialRewardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TutorialRewardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base is given 0 observable slots, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 matches the id that setViewModel reports. Other ids return false, and a value
            // of another type throws ClassCastException.
            if (7 == variableId) {
                    setViewModel((co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A tap before any view model is set, or after null is set, is dropped.
            viewModel.goToNext();
        }
    }
    public void setViewModel(@Nullable co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setViewModel alone (0x1), this test fails and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rewardText.setOnClickListener(callback1);
        }
    }
}
