/*
 * Binds one onboarding page item to two variables, a position and a handler, and sets the title
 * view's visibility and click listener from them. Setters record change bits in mDirtyFlags and
 * request a rebind, and executeBindings applies only the view updates those bits call for. Taps
 * reach onClick through a callback built once in the constructor, and onClick reads the handler at
 * tap time.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Onboarding page item. The title view is shown only at position 0 and forwards taps to
 * goToLogin on the handler.
 */
public class OnBoardingItemBinding2 extends OnBoardingItemBinding implements ClickListener.ClickHandler {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two id-only views to binding slots 2 and 3; slot 0 holds the root layout read
        // back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback3;

    public OnBoardingItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnBoardingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that sets the click listener; it
                // also lies in the 0x5 visibility mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the notifyPropertyChanged calls in setPosition and setHandler; other
        // ids return false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setHandler((co.welvanix.ui.onBoarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.badgeCount = Position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed, which reruns only the visibility step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandler(@Nullable co.welvanix.ui.onBoarding.OnBoardingViewModel Handler) {
        this.container = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler changes no
            // view; onClick reads the handler afresh on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.welvanix.ui.onBoarding.OnBoardingViewModel container = this.container;
        boolean containerJavaLangObjectNull = false;

        // With no handler set, the tap is ignored.
        containerJavaLangObjectNull = (container) != (null);
        if (containerJavaLangObjectNull) {
            container.goToLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits and request another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer badgeCount = this.badgeCount;
        int titleVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {
            // the view is shown only for the first position
            boolean isFirstPosition = ViewDataBinding.safeUnbox(badgeCount) == 0;
            if (isFirstPosition) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (!isFirstPosition) {
                titleVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
