/*
 * Binds a child profile layout to a ChildModeProfileViewModel: a click on the profile image calls
 * the view model's onClose, and nine text views get a typeface variant, with the first name set to
 * true and every other field set to false. The public constructor maps the root's views into a
 * 15-slot array, and the private constructor casts those slots into base-class fields. That
 * constructor ends with invalidateAll, which sets the 0x2 flag so the first executeBindings
 * attaches the listener and applies the typefaces. setViewModel only raises the 0x1 flag, which
 * executeBindings does not act on, so the view model is read when a click happens rather than
 * pushed into views.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBindingImpl extends ChildModeProfileBindingBase implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids of views that are found by id, mapped to their slots 11 to 14 in the bindings
     * array; slots 1 to 10 are filled from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener onClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the all-ones start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgProfileGold, 11);
        ChildModeProfileBindingImpl.viewsWithIds.put(R.id.imgF2SClaim, 12);
        ChildModeProfileBindingImpl.viewsWithIds.put(R.id.imgPostureClaim, 13);
        ChildModeProfileBindingImpl.viewsWithIds.put(R.id.imgScreentimeClaim, 14);
    }

    public ChildModeProfileBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root and returns 15 entries, with slot 0 holding the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, ChildModeProfileBindingImpl.includes, ChildModeProfileBindingImpl.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1 that executeBindings will clear
            // without touching a view.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
            // because the pass that follows rebinds everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            this.setViewModel((ChildModeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final ChildModeProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The OR happens under the same lock that executeBindings uses to read and clear, so
            // the bit cannot fall between that read and that clear.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Reads the field once per click; while no view model is set, the click is ignored.
        final ChildModeProfileViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onClose();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags atomically; any change that arrives later
            // raises fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll, never for a view model change alone, because neither the
        // listener nor the typefaces depend on the view model.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.profileImage.setOnClickListener(this.onClickListener);
            ViewBindings.applyTypefaceVariant(this.firstNameText, true);
            ViewBindings.applyTypefaceVariant(this.lastNameText, false);
            ViewBindings.applyTypefaceVariant(this.emailText, false);
            ViewBindings.applyTypefaceVariant(this.phoneText, false);
            ViewBindings.applyTypefaceVariant(this.dobText, false);
            ViewBindings.applyTypefaceVariant(this.addressText, false);
            ViewBindings.applyTypefaceVariant(this.cityText, false);
            ViewBindings.applyTypefaceVariant(this.stateText, false);
            ViewBindings.applyTypefaceVariant(this.zipText, false);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }

    private ChildModeProfileBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order here must match the base constructor's parameter order; slot 1 is the
        // clickable profile image, and slots 11 to 14 are the id-found images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[14], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.profileImage.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.dobText.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.stateText.setTag(null);
        this.zipText.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back to onClick, which has a single action and ignores the id.
        this.onClickListener = new ClickListener(this, 1);
        // Kept last, after every field is assigned, because it schedules an executeBindings that
        // reads those fields.
        this.invalidateAll();
    }
}
