/*
 * Binds a tour item layout to a ChildTourViewModel: seven views are mapped, one button gets a
 * click callback, and a click moves the view model to page index 4. The constructor schedules a
 * full pass. executeBindings then attaches the listener and calls the ViewBindings typeface
 * helpers on the button and both texts, guarded by a dirty-flag word read and written under the
 * binding's lock.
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

public class ChildTourItemBinding2 extends ChildTourBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by id, and slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_crate_box, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the views of the root and hands them to the private constructor.
     */
    public ChildTourItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the mapped views to the super constructor, tags the bound views and creates the click callback.
     */
    private ChildTourItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button and slots 1 and 2 are the two texts passed to the base class. Slot
        // 0 is the root and is kept here.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.buttonNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // executeBindings does not test bit 1, so setting a view model changes only what
            // onClick reads, not the bound views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local. Without a view model, a click does nothing.
        ChildTourViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
        if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
            viewModel.setPageIndex(4);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.buttonNext.setOnClickListener(this.mCallback1);
            // Both typeface helpers are called with false here; what they apply is decided in
            // ViewBindings.
            ViewBindings.applyDefaultTypeface(buttonNext, false);

            ViewBindings.applyTypefaceVariant(textTitle, false);
            ViewBindings.applyDefaultTypeface(textSubtitle, false);
        }
    }
}
