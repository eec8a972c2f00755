/*
 * Binds a tour page layout of six views to a ChildTourViewModel supplied through setHandler. On
 * the first pass it applies typefaces to the button, title and subtitle and hooks the button's
 * click, which moves the view model to page index 2. The handler is read at click time, so
 * replacing it needs no rebinding, and a click with no handler is ignored. Dirty bits live in
 * mDirtyFlags and are swapped out under the instance lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childTour.ChildTourViewModel;
import co.welvanix.generated.callback.ClickListener;

public class ChildTourButtonBinding extends ChildTourBinding15 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two images are listed here; their slots, 4 and 5, must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.iv_smile, 4);
        sViewsWithIds.put(R.id.imageShip, 5);
    }
    // views
    private final ConstraintLayout root;

    // listeners
    private final View.OnClickListener clickListener;

    // Number of Views bound in this binding: 6
    private long mDirtyFlags = -1L;

    public ChildTourButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildTourButtonBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Casts follow the superclass parameter order: button from slot 3, the two images from
        // slots 5 and 4, then title and subtitle from slots 1 and 2.
        super(bindingComponent, rootView, 0, (AppCompatButton) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.confirmButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(rootView);
        // Source id 1 is passed back to onClick, which ignores it because this is the only
        // listener.
        clickListener = new ClickListener(this, 1);
        // Overwrites the initial -1 with bit 0x2 so the first pass applies typefaces and the
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is routed to setHandler, which stores it in the inherited viewModel field;
        // any other id returns false.
        if (7 == variableId) {
            setHandler((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    public void setHandler(ChildTourViewModel Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            // Bit 0x1 alone changes no view, because executeBindings tests only bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelJavaLangObjectNull = false;
        // handler
        ChildTourViewModel handler = viewModel;

        ViewModelJavaLangObjectNull = handler != null;
        if (ViewModelJavaLangObjectNull) {
            // Passes page index 2; the button in ChildTourButtonTwoBinding passes 7 instead.
            handler.setPageIndex(2);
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
                // Assigns rather than ORs, dropping a pending 0x1 bit that no view depends on.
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
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is only set by invalidateAll(), so this runs on the first bind
        if ((dirtyFlags & 0x2L) != 0) {
            // The second argument is false for all three views here, whereas
            // ChildTourButtonTwoBinding passes true for its subtitle.
            co.welvanix.ViewBindings.applyDefaultTypeface(this.confirmButton, false);
            this.confirmButton.setOnClickListener(clickListener);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleText, false);
            co.welvanix.ViewBindings.applyDefaultTypeface(this.subtitleText, false);
        }
    }
}
