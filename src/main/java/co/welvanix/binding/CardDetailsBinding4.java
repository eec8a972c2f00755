/*
 * Binds a card-details layout of fourteen views to a CardViewModel and routes a click on the back
 * image to the view model's showLoading. The constructor resolves views through mapBindings into
 * the superclass fields. It then calls invalidateAll, so the first executeBindings attaches the
 * click listener. setViewModel only stores the model and marks it dirty, because onClick reads the
 * current model at click time. Dirty bits in mDirtyFlags are read and cleared under the instance
 * lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.shop.cardDetails.CardViewModel;

public class CardDetailsBinding4 extends CardDetailsBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array built by mapBindings; each slot
     * number must match the cast at that index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.tv_cost, 4);
        sViewsWithIds.put(R.id.tv_accept, 5);
        sViewsWithIds.put(R.id.iv_visa, 6);
        sViewsWithIds.put(R.id.iv_master, 7);
        sViewsWithIds.put(R.id.iv_american, 8);
        sViewsWithIds.put(R.id.tv_instruction, 9);
        sViewsWithIds.put(R.id.editTextCardno, 10);
        sViewsWithIds.put(R.id.editTextExpirdydate, 11);
        sViewsWithIds.put(R.id.editTextCvv, 12);
        sViewsWithIds.put(R.id.tv_sign_in, 13);
    }
    // views
    private final ConstraintLayout root;

    // listeners
    private final View.OnClickListener clickListener;

    // Number of Views bound in this binding: 14
    private long mDirtyFlags = -1L;

    public CardDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order; swapping two slots of
        // the same view type would still compile but bind the wrong view to a field.
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (EditText) bindings[10],
                (EditText) bindings[12], (EditText) bindings[11], (ImageView) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[3]);
        this.backImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);
        // Source id 1 is handed back to onClick, which ignores it because this is the only
        // listener here.
        clickListener = new ClickListener(this, 1);
        // Overwrites the initial -1 with just bit 0x2, so the first executeBindings pass attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (7 == variableId) {
            setViewModel((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    public void setViewModel(CardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; executeBindings tests only bit 0x2, so this bit
            // alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // With no view model set, a click does nothing.
        ViewModelJavaLangObjectNull = viewModel != null;
        if (ViewModelJavaLangObjectNull) {
            viewModel.showLoading();
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; no view depends on
                // that bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is only set by invalidateAll(), so the listener is attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(clickListener);
        }
    }
}
