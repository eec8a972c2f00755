/*
 * Binds the onboarding screen by mapping the text view, view pager and circle indicator from the
 * layout. A tap on the text view calls goToLogin on the OnBoardingViewModel. setOnBoardingItem
 * stores the view model and sets bit 1; invalidateAll sets bit 2. Only bit 2 makes executeBindings
 * attach the listener. The pager and indicator are passed to the superclass, and nothing in this
 * class binds them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;
import co.welvanix.viewPager.CircleIndicator;

public class OnBoardingBinding3 extends OnBoardingBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * viewPager and circle_indicator are found by id into slots 2 and 3; the text view in slot 1
     * comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for a new view model and 2 for a full rebind. The value -1 holds only until
     * the constructor's invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1L;

    public OnBoardingBinding3(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 the tagged text view, and 2 and 3 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleIndicator) bindings[3]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through binding tags have their tags cleared; the id-mapped pager and
        // indicator are left alone.
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // variable id 7 is the view model
        switch(variableId) {
            case 7:
                setOnBoardingItem((OnBoardingViewModel)object);
                return true;
        }
        return false;
    }

    /**
     * onClick reads the view model from mViewModel, so a tap after this call uses the new model
     * even though executeBindings ignores bit 1.
     */
    public void setOnBoardingItem(OnBoardingViewModel onBoardingItem) {
        this.mViewModel = onBoardingItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        OnBoardingViewModel mViewModel = this.mViewModel;
        // Taps made before any view model is set are dropped.
        if (mViewModel != null) {
            mViewModel.goToLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Attaching the listener depends on no variable. It runs only on a full rebind, once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 2L) != 0) {
            this.mTextView.setOnClickListener(this.clickListener);
        }
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.circle_indicator, 3);
    }
}
