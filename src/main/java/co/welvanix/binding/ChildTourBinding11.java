/*
 * Binds a child-tour layout to a ChildTourViewModel: on a full invalidation it applies typefaces
 * to the submit button and both text views through ViewBindings helpers and attaches the button's
 * click listener, which calls setPageIndex(6) on the view model. No observables are registered, so
 * after that first bind, setting a view model only marks a dirty bit. The click handler reads
 * mViewModel when tapped, so the model current at that moment is the one called.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding11 extends ChildTourBinding10  implements ClickListener.ClickHandler {
    /**
     * Read by onClick at tap time; written by setViewModel.
     */
    protected ChildTourViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_box and iv_smile are found by id into slots 4 and 5; slots 0 to 3 come from layout
        // tags, six entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 view model replaced, 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ChildTourBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildTourBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.buttonSubmit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the one executeBindings tests.
            mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 7; other ids return false.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId is ignored because mCallback1 is the only listener; with no view model the
        // tap does nothing.
        ChildTourViewModel viewModel1 = mViewModel;        boolean viewModelNullable1 = viewModel1 != null;
        if (viewModelNullable1) {
                        viewModel1.setPageIndex(6);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable ChildTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so no view is rewritten; the new model is
            // used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ChildTourViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typefaces and the listener are applied once per full invalidation, so they are not
        // redone when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.applyDefaultTypeface(this.buttonSubmit, false);
            this.buttonSubmit.setOnClickListener(mCallback1);

            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyDefaultTypeface(this.textSubtitle, false);
        }
    }
}
