/*
 * Fills one carousel card from two variables, a position and a UserSelectionViewModel. Each setter
 * records which variable changed in a flag word and asks for a rebind; executeBindings later takes
 * and clears the flags under the lock, then writes the title and avatar. Nothing is written to the
 * views until a view model is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.ui.userSelection.UserSelectionViewModel;

/**
 * Binds one card of the user-selection carousel (list_item_child_bottom_sheet). Position 0 is the
 * parent and shows "Parent" with the parent's picture; position n shows the n-th stored child of the parent
 * (the view model's child n - 1) with its first name.
 */
public class ListItemChildBottomSheetBinding extends ChildBottomSheetItemBinding {

    /**
     * Both null: the layout has no included layouts and no views that are looked up only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 1: position, bit 2: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    public ListItemChildBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three tagged views into an array: the root
        // ConstraintLayout at 0, the title at 1 and the icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemChildBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        // Clears the tags that mapBindings read, so the views carry no leftover binding tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs as soon as a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers any pending change to
            // a single variable.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These are the variable ids this layout declares; any other id returns false, so the
        // caller can tell the variable does not belong here.
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((UserSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(UserSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // binding sets a fresh flag and asks for another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserSelectionViewModel currentViewModel = viewModel;
        // safeUnbox turns a null position into 0, so a card with no position shows the parent.
        int currentPosition = safeUnbox(position);
        if ((flags & 7L) == 0L || currentViewModel == null) {
            return;
        }
        if (currentPosition == 0) {
            this.titleText.setText(R.string.text_user_selection_parent);
            ViewBindings.loadAvatar(this.iconImage, currentViewModel.getSelectedUser());
        } else {
            // Cards after the first are offset by one: position 3 asks for child index 2, the
            // third child. A null child leaves the title empty and passes a null image address.
            ChildProfile child = currentViewModel.getChildProfile(currentPosition - 1);
            this.titleText.setText(child != null ? child.getChildFirstName() : "");
            ViewBindings.loadAvatar(this.iconImage, child != null ? child.getChildProfileImageUrl() : null);
        }
    }
}
