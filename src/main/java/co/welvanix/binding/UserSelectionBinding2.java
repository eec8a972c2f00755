/*
 * Binds a user-selection layout holding a DiscreteScrollView carousel to a UserSelectionViewModel.
 * The constructor locates six views, passes five to UserSelectionBinding, keeps the root, makes
 * one ClickListener with source id 1 and calls invalidateAll. The resulting pass sees bit 0x2 and
 * attaches that listener to textTitle, so a tap calls navigateForward on the view model stored at
 * that moment. setViewModel raises bit 0x1, which executeBindings does not act on, so a new view
 * model takes effect through onClick.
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
import co.welvanix.ui.userSelection.UserSelectionViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class UserSelectionBinding2 extends UserSelectionBinding implements ClickListener.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are views found by resource id; slot 0 is the root and slot 1 is textTitle,
        // both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.imageCarousel, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickCallback;

    public UserSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable field is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (DiscreteScrollView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        this.mClickCallback = new ClickListener(this, 1);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel(variable == null ? null : (UserSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        final UserSelectionViewModel viewModel = this.mViewModel;
        boolean viewModelNavigateForward = false;
        // A tap before any view model is set does nothing.
        viewModelNavigateForward = (viewModel != null);
        if (viewModelNavigateForward) {
            viewModel.navigateForward();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textTitle.setOnClickListener(mClickCallback);
        }
    }

}
