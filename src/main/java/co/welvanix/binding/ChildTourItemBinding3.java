/*
 * Binds one child tour page: it finds the page's views, wires the confirm button to the tour view
 * model and applies a typeface variant to the button and three texts. Construction maps the views,
 * clears their binding tags, creates one click listener and calls invalidateAll. That call sets
 * the full-rebind flag and schedules executeBindings. Setting the view model only marks bit 1,
 * which executeBindings ignores, so view setup happens only after invalidateAll. Taps travel
 * through ClickListener into onClick, which reads whatever view model is stored at that moment.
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
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourItemBinding3 extends ChildTourBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id rather than by binding tag; here the two image views go to
     * slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    /**
     * Dirty bits are 1 for a view model change and 2 for a full rebind. The start value -1 keeps
     * hasPendingBindings true until invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ChildTourItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 7-slot array. Slot 0 is the root layout,
        // slots 1 to 4 are the tagged text views and button, and slots 5 and 6 are the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChildTourItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The binding tags are only needed while mapBindings runs, so they are cleared once the
        // views are held in fields. setRootTag then ties this binding to the root view.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // variable id 7 is the view model
        switch(variableId) {
            case 7:
                setTourItem((ChildTourViewModel)object);
                return true;
        }
        return false;
    }

    /**
     * The view model is stored before bit 1 is marked and a rebind is requested, so onClick sees
     * it at once. notifyPropertyChanged(7) tells this binding's observers that variable 7 changed.
     */
    public void setTourItem(ChildTourViewModel tourItem) {
        this.viewModel = tourItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        ChildTourViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // A tap sets page index 5 every time; with no view model stored, the tap does nothing.
            viewModel.setPageIndex(5);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change made during this rebind marks
            // the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit is tested, because the listener and typefaces depend on no
        // variable. A view model change alone (flags == 1) skips this block.
        if ((dirtyFlags & 2L) != 0) {
            this.confirmButton.setOnClickListener(this.submitClickListener);
            ViewBindings.applyTypefaceVariant(this.confirmButton, false);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyTypefaceVariant(this.descriptionText, false);
            // The message text alone gets the true variant; the button and the other two texts get
            // false.
            ViewBindings.applyTypefaceVariant(this.messageText, true);
        }
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_smile, 6);
    }
}
