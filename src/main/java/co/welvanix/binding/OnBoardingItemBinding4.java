/*
 * Binds one onboarding page item through two variables. setIndex stores the index in badgeCount
 * and sets bit 0x1, setViewModel stores the model in container and sets bit 0x2, and invalidateAll
 * sets bit 0x4. executeBindings recomputes the title's visibility when bit 0x1 or 0x4 is set, and
 * attaches the click listener only on 0x4. A model change alone updates no view, because onClick
 * reads container when the click happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;

/**
 * Binds one onboarding item. titleView is shown only when the index is 0, and its clicks go to the
 * view model's goToLogin.
 */
public class OnBoardingItemBinding4 extends OnBoardingItemBinding  implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 1 (titleView) is tagged, so the constructor clears
        // its tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mCallback;
    // flags
    private long mDirtyFlags = -1L;

    public OnBoardingItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The four slots are indices 0 to 3. Note that the base constructor receives them in the
        // order 3, 1, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnBoardingItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 serves as the full-rebind bit here, because bits 0x1 and 0x2 are taken
                // by the two variables.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the index and id 7 is the view model. A value of the wrong type for either id
        // makes the cast throw.
        if (2 == variableId) {
            setIndex((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null index is accepted: safeUnbox turns it into 0, so the title is shown. For example,
     * null gives 0 and VISIBLE, while 3 gives GONE.
     */
    public void setIndex(Integer Index) {
        this.badgeCount = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(OnBoardingViewModel ViewModel) {
        this.container = ViewModel;
        synchronized(this) {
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
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OnBoardingViewModel viewModel = container;



        // With no model in container, a click on the title is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goToLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // index
        Integer index = badgeCount;
        // androidx.databinding.ViewDataBinding.safeUnbox(index)
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(index) == 0
        boolean androidxDatabindingViewDataBindingSafeUnboxIndexInt0 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(index) == 0 ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxIndexInt0ViewVISIBLEViewGONE = 0;



        // Mask 0x5 means the index changed (0x1) or a full rebind (0x4) is pending. Bits 0x10 and
        // 0x8 are set on the local copy only, to record which branch of the index test was taken.
        if((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            androidxDatabindingViewDataBindingSafeUnboxIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (0);
            if(androidxDatabindingViewDataBindingSafeUnboxIndexInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            androidxDatabindingViewDataBindingSafeUnboxIndexInt0ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 ? View.VISIBLE : View.GONE;
        }


        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIndexInt0ViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full rebind; later index or model changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(mCallback);
        }
    }
}
