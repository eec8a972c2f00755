/*
 * Binds an EyeBreakViewModel to a scrolling layout. On a full invalidation it wires two text views
 * to click listeners and applies a typeface variant to primaryText. A click with id 1 calls
 * finishBreak and id 2 calls requestClose; each reads the current viewModel at click time and does
 * nothing when none is set. With no observable fields, the only dirty bits are 0x1 (new view
 * model) and 0x2 (full invalidation), and only 0x2 changes the views.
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
 * The ClickHandler for both ClickListener instances built in the constructor.
 */
public class EyeBreakBinding2 extends EyeBreakBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 10 come from view ids; slot 0 is the root and slots 1 to 3 are the three bound
     * text views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_description, 4);
        viewsWithIds.put(R.id.text_adjust_screen, 5);
        viewsWithIds.put(R.id.iv_full_circle, 6);
        viewsWithIds.put(R.id.iv_white_circle, 7);
        viewsWithIds.put(R.id.iv_logout, 8);
        viewsWithIds.put(R.id.iv_crate, 9);
        viewsWithIds.put(R.id.iv_mascot, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    // listeners
    private final android.view.View.OnClickListener onCloseClickListener;
    /**
     * The close listener has id 2 and the start listener id 1; onClick keys on these numbers.
     */
    private final android.view.View.OnClickListener onStartClickListener;

    public EyeBreakBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private EyeBreakBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 for super means no observable slots, and each of the ten casts must match the view
        // type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root NestedScrollView.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        onCloseClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        onStartClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Called last so that the 0x2 pass it requests finds both listeners assigned.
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
     * With no registered observables, field changes never need a rebind.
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
            setViewModel((co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never tests bit 0x1, so setting a view model only affects later clicks.
     */
    public void setViewModel(@Nullable co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.viewModel itself, so a view model set after binding is still used.
        switch(sourceId) {
            // Id 1 is the listener on footerText and ends the break through finishBreak.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishBreak();
                }
                break;
            }
            // Id 2 is the listener on secondaryText and calls requestClose.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock before any view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners and the typeface are set only on a full invalidation: footerText gets id 1 and
        // secondaryText id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.primaryText, false);
            this.secondaryText.setOnClickListener(onCloseClickListener);
            this.footerText.setOnClickListener(onStartClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
