/*
 * Binds one onboarding page. The action button is shown only when the bound position unboxes to 0,
 * and a tap on it calls the view model's goToLogin. setPosition and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and applies
 * visibility only when the position or a full invalidate is pending.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;

public class OnBoardingItemBinding3 extends DataBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_title and tv_description to slots 2 and 3 so mapBindings can find these id-only
     * views; slots 0 and 1 hold the tagged root and button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Bit layout: 0x1 position, 0x2 view model, 0x4 full invalidate. Every access holds the lock
     * on this.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }

    public OnBoardingItemBinding3(@NonNull
                                  final DataBindingComponent bindingComponent, @NonNull
                                  final View root) {
        // The array has four slots: root, button, title and description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardingItemBinding3(@NonNull
                                   final DataBindingComponent bindingComponent, @NonNull
                                   final View root, @NonNull
                                   final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvButton.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks used by executeBindings, so the listener and visibility are
            // both set.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable
    final Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setPosition and id 7 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable
                            final Integer Position) {
        // The position feeds only the button's visibility, through mask 0x5.
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable
                             final OnBoardingViewModel ViewModel) {
        // Bit 0x2 is outside both masks, so setting only the view model changes no view. onClick
        // reads this field at tap time instead.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        OnBoardingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goToLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer position2position = position;
        boolean position2positionIsIntegerZero = false;
        int tvButtonViewGONEVISIBLE = 0;
        // 0x5 means the position changed or a full invalidate is pending.
        long dirtyFlags33 = (dirtyFlags & 0x5L);
        if (dirtyFlags33 != 0L) {
            // A null position unboxes to 0 and so counts as the first page. For example, position
            // 0 gives VISIBLE, and positions 1 or 2 give GONE.
            position2positionIsIntegerZero = ViewDataBinding.safeUnbox(position2position) == 0;
            if (dirtyFlags33 != 0L) {
                if (position2positionIsIntegerZero) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The button is shown only on the first page
            if (position2positionIsIntegerZero) {
                tvButtonViewGONEVISIBLE = View.VISIBLE;
            }
            else {
                tvButtonViewGONEVISIBLE = View.GONE;
            }
        }
        // The listener is attached only when a full invalidate is pending.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.tvButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.tvButton.setVisibility(tvButtonViewGONEVISIBLE);
        }
    }
}
