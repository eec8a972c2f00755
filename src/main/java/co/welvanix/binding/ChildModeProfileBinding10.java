/*
 * Binds a card layout to a ChildModeProfileViewModel, wiring one click callback and a typeface
 * call on a text view. The constructor maps five views, clears their binding tags and schedules a
 * first bind. executeBindings acts only on the full-invalidate bit, so replacing the view model
 * marks the binding dirty but changes no view. The view model is read only when a click arrives,
 * in onClick.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding10 extends ChildModeProfileLayoutBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 view model replaced, 0x2 full invalidate. Every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCalimReward, 3);
        sViewsWithIds.put(R.id.tvDailyRewardDes, 4);
    }

    private final androidx.cardview.widget.CardView mboundView0;
    private final View.OnClickListener mCallback;

    public ChildModeProfileBinding10(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 come from binding tags and 3 and 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChildModeProfileBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        setRootTag(root);
        // 1 is the only source id, so onClick does not switch on it.
        mCallback = new ClickListener(this, 1);
        // This replaces the -1 start value with 0x2, so the first pass sets the click listener and
        // the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 matches notifyPropertyChanged in setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll. The listener reads mViewModel at click time, so it
        // needs no rebinding when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mTextView1.setOnClickListener(mCallback);
            ViewBindings.applyTypefaceVariant(this.mTextView2, true);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // ChildModeProfileViewModel
        ChildModeProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onUnloadChildApps();
        }
    }
}
