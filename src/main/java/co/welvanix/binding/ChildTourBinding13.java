/*
 * Binds a ChildTourViewModel to a small layout with a button and two text views. It has no
 * observable fields, so views change only on a full invalidation. On that pass the button gets its
 * single click listener, and the button and both texts go through
 * ViewBindings.applyTypefaceVariant with false. The view model is used only in onClick and is read
 * at click time. Bit 0x1 marks a new view model and 0x2 a full invalidation.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

/**
 * Serves as the ClickHandler for the single ClickListener, which has id 1.
 */
public class ChildTourBinding13 extends ChildTourBinding10 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the two images are found by id, at slots 4 and 5; slot 0 is the root and slots 1 to 3
     * are the button and texts.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_box, 4);
        viewsWithIds.put(R.id.iv_smile, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onButtonClickListener;

    public ChildTourBinding13(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ChildTourBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        onButtonClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Runs after the listener exists, since the 0x2 pass it requests attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Nothing is registered, so no field change can need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childTour.ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never tests bit 0x1, so a new view model triggers a pass that leaves the
     * views unchanged, and the value takes effect at the next click.
     */
    public void setViewModel(@Nullable co.welvanix.ui.childTour.ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.childTour.ChildTourViewModel viewModel = this.viewModel;

        // Any click with a view model set calls setPageIndex(6), and without one the click does
        // nothing; sourceId is not checked because only id 1 is wired.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setPageIndex(6);
        }
    }
    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock before any view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation sets the listener and typefaces, since neither depends on the
        // view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(onButtonClickListener);
            ViewBindings.applyTypefaceVariant(this.buttonSubmit, false);
            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyTypefaceVariant(this.textSubtitle, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
