/*
 * Binds a start-child screen to a StartChildViewModel: it shows the child's full name in tvTitle,
 * loads the profile image into ivClose and routes taps on tvDescription to onConfirm. The
 * constructor fills seven slots and builds a ClickListener before the first rebind. Unlike the
 * other bindings here, view-model changes update views: setViewModel sets bit 0x1, and
 * executeBindings recomputes the name and image whenever bit 0x1 or 0x2 is set, attaching the
 * listener only under 0x2.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.startChild.StartChildViewModel;

public class StartChildBinding8 extends StartChildBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_line, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_description, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    // dirty flag
    private long dirtyFlags = -1;

    public StartChildBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private StartChildBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // Runs after callback is built, because the scheduled rebind attaches it.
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
            // Sets 0x2 only; the 0x3 mask in executeBindings still matches it, so the name and
            // image are refreshed along with the listener.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only accepted id; any other id returns false.
        if (7 == variableId) {
            setViewModel((StartChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StartChildViewModel ViewModel) {
        this.startChildViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone passes the 0x3 test in executeBindings, so the name and avatar are
            // recomputed for the new view model while the listener is not reattached.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public final void onClick(int callbackArg, View v) {
        // Read once so the null test and onConfirm use the same reference; with no view model, the
        // tap is ignored.
        StartChildViewModel viewModel = this.startChildViewModel;
        boolean viewModelNotNull = false;
        if ((viewModel != null)) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            viewModel.onConfirm();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every value below comes from the same view model, even if setViewModel runs
        // during the pass.
        StartChildViewModel need = this.startChildViewModel;
        String fullName = null;
        String profileImageUrl = null;
        // A null view model or profile leaves fullName and profileImageUrl null, and they are
        // still applied below, which blanks the title and passes null to loadAvatar.
        if ((dirtyFlags & 0x3) != 0) {
            ChildProfile needChildProfile = null;
            if (need != null) {
                needChildProfile = need.getChildProfile();
            }
            String firstName = null;
            String lastName = null;
            if (needChildProfile != null) {
                profileImageUrl = needChildProfile.getChildProfileImageUrl();
                firstName = needChildProfile.getChildFirstName();
                lastName = needChildProfile.getChildLastName();
            }
            String firstNameWithSpace = null;
            // The name is built only from a non-null first name: the first name, then the
            // R.string.space resource, then the last name or an empty string. For example, first
            // "Ana" with last null gives "Ana" plus the space resource, while first null with last
            // "Lee" leaves fullName null.
            if (firstName != null) {
                firstNameWithSpace = firstName.concat(this.tvTitle.getResources().getString(R.string.space));
            }
            if (firstNameWithSpace != null) {
                fullName = firstNameWithSpace.concat(lastName != null ? lastName : "");
            }
        }
        // Same 0x3 test as above, so this runs on construction (0x2) and on every setViewModel
        // (0x1).
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, fullName);

            ViewBindings.loadAvatar(this.ivClose, profileImageUrl);
        }
        // Only invalidation attaches the listener; setViewModel does not, since onClick reads the
        // field on each tap.
        if ((dirtyFlags & 0x2) != 0) {
            this.tvDescription.setOnClickListener(callback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
