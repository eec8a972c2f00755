/*
 * Binds a card-details layout whose only behaviour is a click on titleView. The constructor maps
 * six views, tags the root and asks for a first bind, and executeBindings then attaches a
 * ClickListener with source id 1. Each click reaches onClick, which calls hideLoading on the
 * current CardViewModel. setViewModel only records the model and marks bit 0x1 dirty; no view
 * reads the model during binding, so the model is looked up at click time.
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

public class CardDetailsBinding7 extends CardDetailsBinding6 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.confirm_text_description, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_sign_out, 5);
    }

    private final View.OnClickListener mCallback6;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CardDetailsBinding7(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 is titleView, which has no id entry
        // and is found through its binding tag, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags are only needed by mapBindings to locate these views, so they are
        // cleared once the views are found.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick as sourceId; this class has only this one listener, so
        // onClick does not check it.
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that makes executeBindings attach the click listener; it replaces any
            // pending bits rather than adding to them.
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CardViewModel ViewModel) {
        this.cardViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, but executeBindings tests only 0x2, so this
            // rebind changes no view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final CardViewModel cardViewModel = this.cardViewModel;
        // A click before setViewModel, or after the model was set to null, does nothing.
        final boolean cardViewModelJavaLangObjectNull = (cardViewModel) != (null);
        if (cardViewModelJavaLangObjectNull) {
            cardViewModel.hideLoading();
        }
    }
}
