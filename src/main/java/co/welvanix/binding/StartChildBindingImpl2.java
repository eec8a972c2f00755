/*
 * Binds a start-child screen to a StartChildViewModel. It reads the view model's ChildProfile,
 * sets tvTitle to the first name, then the space string resource, then the last name, and loads
 * the profile image URL into ivClose through ViewBindings.loadAvatar. A click on tvDescription
 * calls onConfirm. Unlike the listener, which is attached only on a full invalidation (0x2), the
 * title and avatar are recomputed whenever the view model changes (0x1), because executeBindings
 * tests the flags against 0x3.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.startChild.StartChildViewModel;

public class StartChildBindingImpl2 extends StartChildBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Source id 1, attached to tvDescription; its click calls onConfirm.
     */
    private final View.OnClickListener onClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll makes it 2; setViewModel ORs in 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id; slots 1 to 3 come from binding tags.
        viewsWithIds.put(R.id.iv_line, 4);
        StartChildBindingImpl2.viewsWithIds.put(R.id.tv_title, 5);
        StartChildBindingImpl2.viewsWithIds.put(R.id.tv_description, 6);
    }

    public StartChildBindingImpl2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, StartChildBindingImpl2.includes, StartChildBindingImpl2.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            this.setViewModel((StartChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final StartChildViewModel ViewModel) {
        this.startChildViewModel = ViewModel;
        synchronized (this) {
            // Unlike in the other bindings here, this bit does refresh views, because
            // executeBindings checks it through the 0x3 mask.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // With no view model set, the click does nothing.
        final StartChildViewModel viewModel = this.startChildViewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel arriving during the pass raises
            // a bit for the next one.
            this.dirtyFlags = 0L;
        }
        // Read once, so the title and avatar in one pass come from the same model.
        final StartChildViewModel viewModel = this.startChildViewModel;
        String stringEqualsTvTitleAndroidStringSpaceViewModelChildProfileChildLastName = null;
        String javaLangStringNull = null;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1 updates the
        // title and avatar, while 0x1 & 0x2 = 0 skips the listener; after invalidateAll the flags
        // are 0x2, and both blocks run.
        long dataBindingOnChange3 = dirtyFlags & 0x3L;
        if (dataBindingOnChange3 != 0L) {
            ChildProfile ChildProfile = null;
            // A null view model leaves the profile null, and every derived value stays null.
            if (viewModel != null) {
                ChildProfile = viewModel.getChildProfile();
            }
            String childProfileImageUrl = null;
            String childFirstName = null;
            String childLastName = null;
            // A null profile leaves the URL and both names null.
            if (ChildProfile != null) {
                childProfileImageUrl = ChildProfile.getChildProfileImageUrl();
                childFirstName = ChildProfile.getChildFirstName();
                childLastName = ChildProfile.getChildLastName();
            }
            String stringEqualsTvTitleAndroidStringSpace = null;
            final boolean childFirstNameJavaLangObjectNull = childFirstName != null;
            // The title exists only when there is a first name; a null first name leaves the title
            // null whatever the last name is.
            if (childFirstNameJavaLangObjectNull) {
                stringEqualsTvTitleAndroidStringSpace = childFirstName.concat(this.tvTitle.getResources().getString(R.string.space));
            }
            final boolean stringEqualsTvTitleAndroidStringSpaceJavaLangObjectNull = stringEqualsTvTitleAndroidStringSpace != null;
            if (stringEqualsTvTitleAndroidStringSpaceJavaLangObjectNull) {
                // A null last name becomes empty text; for example, first name "First" with a null
                // last name gives "First" followed by the space resource and nothing more.
                stringEqualsTvTitleAndroidStringSpaceViewModelChildProfileChildLastName = stringEqualsTvTitleAndroidStringSpace.concat(childLastName != null ? childLastName : "");
            }
            // Null when there is no view model or profile, and passed to loadAvatar unchanged.
            javaLangStringNull = childProfileImageUrl;
        }
        // Same mask as above, so a bare 0x2 or a bare 0x1 both refresh the title and avatar.
        if (dataBindingOnChange3 != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, stringEqualsTvTitleAndroidStringSpaceViewModelChildProfileChildLastName);
            ViewBindings.loadAvatar(this.ivClose, javaLangStringNull);
        }
        // The listener does not depend on the view model, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.tvDescription.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private StartChildBindingImpl2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is passed as the ImageView that becomes ivClose, slot 2 as tvTitle and slot 6 as
        // tvDescription; the order follows the base constructor.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
        this.tvTitle.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        // Clears the tags on slots 1 to 3 and the root, the views found through binding tags.
        this.ivClose.setTag(null);
        this.setRootTag(root);
        // Source id 1, which onClick ignores since it has a single action.
        this.onClickListener = new ClickListener(this, 1);
        // Last, after every field and the listener exist, because the pass it schedules uses all
        // of them.
        this.invalidateAll();
    }
}
