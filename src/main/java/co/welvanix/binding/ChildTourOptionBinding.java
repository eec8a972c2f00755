/*
 * Binds a child tour option page with the same six-slot layout as the button page: a confirm
 * button, a title and a subtitle. The constructor casts the mapped slots, clears their tags and
 * creates one click handler. The first full rebind attaches that handler and applies the
 * ViewBindings typefaces, passing true only for the subtitle. Clicking the button reads the
 * current view model and sets page index 7. Setting the view model alone triggers no view update,
 * because executeBindings reads only the full-rebind bit.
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

public class ChildTourOptionBinding extends ChildTourBinding14 implements ClickListener.ClickHandler {

    /**
     * No layouts are included; slots 4 and 5 hold the two image views found by id, and slots 0 to
     * 3 hold the root, the two texts and the button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_smile, 4);
        sViewsWithIds.put(R.id.imageShip, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    private final View.OnClickListener clickHandler;

    // bit 0: viewModel, bit 1: rebind everything
    private long dirtyFlags = -1L;

    /**
     * The public constructor maps the inflated view tree into a six-element array before the
     * private constructor unpacks it.
     */
    public ChildTourOptionBinding(@Nullable DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6,
                sIncludes, sViewsWithIds));
    }
    private ChildTourOptionBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.confirmButton.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(v);
        // listeners
        this.clickHandler = new ClickListener(this, 1);
        // Called last, so clickHandler is already set when the scheduled full rebind attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, because it holds no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0 and reports property id 7; executeBindings tests only bit 1, so the model is
     * consulted only inside onClick.
     */
    public void setChildTour(@Nullable ChildTourViewModel ChildTour) {
        this.viewModel= ChildTour;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 (value 2), which is exactly what executeBindings checks before touching
            // any view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this binding knows; other ids return false so the caller can
        // try elsewhere.
        if (7 == variableId) {
            setChildTour((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final ChildTourViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelNotNull =  (viewModel != null);

        // The click does nothing until a view model is set; with one, the tour jumps to page index
        // 7.
        if (viewModelNotNull) {
            // viewModel.setPageIndex(7)
            viewModel.setPageIndex(7);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the lock so that bits set meanwhile are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on the first pass (initial -1) and after each invalidateAll. The subtitle call
        // passes true, while the button and title calls pass false.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyDefaultTypeface(this.confirmButton, false);
            this.confirmButton.setOnClickListener(this.clickHandler);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.subtitleText, true);
        }
    }
}
