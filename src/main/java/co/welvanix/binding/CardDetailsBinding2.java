/*
 * Binds the card-details layout to a CardViewModel on top of the androidx data binding base class.
 * mapBindings fills a view array, and the constructor hands its slots to CardDetailsBinding. A
 * ClickListener with source id 1 routes taps on titleText to onClick. State changes only set bits
 * in mDirtyFlags under a lock; executeBindings later takes and clears them, and only the
 * invalidate-all bit 2 attaches the listener. onClick reads the current viewModel field at tap
 * time, so a newly set model takes effect without a rebind.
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
import co.welvanix.ui.shop.cardDetails.CardViewModel;

public class CardDetailsBinding2 extends CardDetailsBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array built by mapBindings. Slots 0 and 1 (the root and
        // titleText) are not listed here, and those are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.confirm_text_description, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_sign_out, 5);
    }

    private final ConstraintLayout mRootLayout;

    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public CardDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        // Called last so that mCallback is already set before any binding pass can read it; it
        // overwrites the initial -1 with 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (7 == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        final CardViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.hideLoading();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit that setViewModel sets
            // during this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(mCallback);
        }
    }
}
