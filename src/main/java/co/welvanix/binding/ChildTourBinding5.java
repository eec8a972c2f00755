/*
 * Binds a child-tour page. A click on the next button moves the tour by calling setPageIndex(4) on
 * the ChildTourViewModel. The layout registers no observable fields, so only invalidateAll and
 * setViewModel mark it dirty. executeBindings does work only on a full rebind: it attaches the
 * click listener and applies typefaces to the button and both text views. The view model is read
 * when the button is clicked, not during binding.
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

public class ChildTourBinding5 extends ChildTourBinding3 implements ClickListener.ClickHandler{

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Maps three image view ids to slots 4 to 6 so that mapBindings can find those untagged
        // views. Slots 0 to 3 are filled from binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_crate_box, 4);
        viewIds.put(R.id.iv_box, 5);
        viewIds.put(R.id.iv_smile, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public ChildTourBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, 1 and 2 the text views, 3 the button and 4 to 6
        // the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ChildTourBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no registration slots, so onFieldChange is never given
        // a field to handle.
        super(bindingComponent, root, 0
                // buttons
                , (AppCompatButton) bindings[3]
                // imageViews
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                // textViews
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the binding tags of the tagged views once they have been located.
        this.buttonNext.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Source id 1. onClick ignores the id because this is the only listener.
        this.clickListener = new ClickListener(this, 1);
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
            // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7, the view model, is accepted. Any other id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test. A new model therefore changes no view,
     * and it matters only when the button is clicked.
     */
    public void setViewModel(@Nullable ChildTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChildTourViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Always requests page index 4, whatever view was clicked. A null model makes the
            // click do nothing.
            viewModel.setPageIndex(4);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Everything in this pass depends on the full-rebind bit, so it runs after invalidateAll
        // and in no other case.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNext.setOnClickListener(clickListener);
            ViewBindings.applyDefaultTypeface(this.buttonNext, false);
            ViewBindings.applyTypefaceVariant(this.textTitle, false);
            ViewBindings.applyDefaultTypeface(this.textSubtitle, false);
        }
    }
}
