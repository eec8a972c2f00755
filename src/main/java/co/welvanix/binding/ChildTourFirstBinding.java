/*
 * Binds one child-tour page to a ChildTourViewModel. The constructor maps six view slots, creates
 * one click listener with source id 1, and schedules a full bind. Only bit 0x2, set by
 * invalidateAll, does work in executeBindings: it applies typefaces to the button and both texts
 * and attaches the listener. Setting the view model raises bit 0x1, which no branch reads, so the
 * model is used only at click time to move the tour to page index 2.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourFirstBinding extends ChildTourBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includeLayout = null;
    /**
     * Slots 4 and 5 are found by id; slots 0 to 3 are the root and the tagged button and texts.
     */
    private static final SparseIntArray idToViewMap;
    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.iv_smile, 4);
        idToViewMap.put(R.id.imageShip, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ChildTourFirstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayout, idToViewMap));
    }
    private ChildTourFirstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // Runs on the first bind and after any invalidateAll; a view model change alone (0x1)
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            co.welvanix.ViewBindings.applyDefaultTypeface(this.button, false);
            this.button.setOnClickListener(clickListener);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleText, false);
            co.welvanix.ViewBindings.applyDefaultTypeface(this.subtitleText, false);
        }
    }
    // dirty flag
    private  long pendingDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1 bit.
                pendingDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the variable id for the tour item; other ids return false.
        if (7 == variableId) {
            setChildTourItem((ChildTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and raises 0x1. No view reads it, so the rebind changes no view properties.
     */
    public void setChildTourItem(ChildTourViewModel ChildTourItem) {
        this.viewModel = ChildTourItem;
        synchronized(this) {
            pendingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChildTourViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The button on this page moves the tour to page index 2.
            viewModel.setPageIndex(2);
        }
    }
}
