/*
 * Binds a profile card whose views are handed to ChildProfileCardBinding13; the only dynamic part
 * is a click handler on one text view that tells the view model child 1 was picked. The listener
 * is attached once, on full invalidation (bit 0x2). setViewModel marks bit 0x1 and requests a
 * rebind, but the click reads the current model itself when it fires.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding14 extends ChildProfileCardBinding13 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id (slots 2 to 6); slot 1 is the tagged text view and slot 0 the
     * root card, giving the 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressScreentime, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textDes, 4);
        sViewsWithIds.put(R.id.textAddButton, 5);
        sViewsWithIds.put(R.id.iv_eye_brk_info, 6);
    }
    private final CardView cardRoot;
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ChildProfileCardBinding14(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }
    private ChildProfileCardBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order (slots 6, 2, 5, 4, 3, 1); each
        // cast must match the layout's view type or construction fails.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (CircularProgressIndicator) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.cardRoot = (CardView) bindings[0];
        // Clears the binding tags on the root and text view once mapBindings has located them.
        this.cardRoot.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Initial flags 0x2 make the first pass attach the click listener.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 (the view model) is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((ChildProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChildProfileCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One callback, id 1, so sourceId is ignored. Example: with a model set, a tap on the text
     * view calls onChildPicked(1); with none, nothing happens.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChildProfileCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChildPicked(1);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 from setViewModel isn't tested; the listener doesn't depend on the model because
        // onClick reads it at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mTextView.setOnClickListener(mCallback);
        }
    }
}
