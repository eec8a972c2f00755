/*
 * Binds a profile card whose views are passed to ChildModeProfileBinding12: one text view gets a
 * click handler that asks the view model to switch to page 1, and two others are passed to
 * ViewBindings.applyTypefaceVariant with true and false. setViewModel stores the model and marks
 * bit 0x1, but executeBindings acts only on bit 0x2 (full invalidation). The listener and
 * typefaces are therefore applied once and not redone on a model change; the click reads the model
 * itself when it fires.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding14 extends ChildModeProfileBinding12 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id (slots 4 to 6); slots 1 to 3 are tagged views and slot 0 the
     * root CardView, for 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgEyeBreakChallenge, 4);
        sViewsWithIds.put(R.id.tvEyeBreakDes, 5);
        sViewsWithIds.put(R.id.tvEyeBreakGold, 6);
    }
    private final CardView cardRoot;
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ChildModeProfileBinding14(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order (slots 4, 3, 5, 6, 1, 2), and
        // each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Clears the tags mapBindings used to locate these tagged views.
        this.mDailyText.setTag(null);
        this.mWeeklyText.setTag(null);
        this.mTotalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listener and applies both typeface calls.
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
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 triggers a rebind, but executeBindings does not test it; onClick reads the model
     * directly.
     */
    @Override
    public void setViewModel(@Nullable ChildModeProfileViewModel ViewModel) {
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
     * Only the single callback (id 1) exists, so sourceId isn't checked; with no view model set,
     * the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChildModeProfileViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPageChanged(1);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidation bit matters here: neither the listener nor the typeface calls
        // depend on a variable.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mDailyText.setOnClickListener(mCallback);
            ViewBindings.applyTypefaceVariant(this.mWeeklyText, true);
            ViewBindings.applyTypefaceVariant(this.mTotalText, false);
        }
    }
}
