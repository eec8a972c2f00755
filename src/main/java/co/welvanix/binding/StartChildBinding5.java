/*
 * Binds a start-child layout to a StartChildViewModel. It shows the child's full name in tvTitle,
 * loads the profile image into ivClose and sends taps on tvDescription to onConfirm. Setting the
 * view model sets dirty bit 1, and invalidateAll sets bit 2. executeBindings refreshes the title
 * and image when either bit is set and attaches the listener only on bit 2.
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

// Data binding implementation for the start child layout
public class StartChildBinding5 extends StartChildBinding3 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the first check reports pending bindings. Bit 1 means a new
     * view model and bit 2 a full invalidate.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    static {
        // These three views have ids but no binding expressions, and they fill slots 4 to 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }

    public StartChildBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private StartChildBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and is kept here. The other six slots go to the base
        // constructor.
        super(bindingComponent, view, 0, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
        tvTitle.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvDescription.setTag(null);
        ivClose.setTag(null);

        setRootTag(view);
        // onClick ignores the callback id, because only one listener exists.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending flags with bit 2. This still triggers the title and image
            // refresh, because that check uses mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable id 7 is the only one accepted. Any other id returns false.
        if (7 == variableId) {
            setViewModel((StartChildViewModel) value);
            handled = true;
        }
        return handled;
    }

    public void setViewModel(StartChildViewModel viewModel) {
        // Bit 1 alone refreshes the title and image but does not reattach the click listener.
        this.startChildViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Reads the view model at click time. A null model makes the tap do nothing.
        StartChildViewModel vm = this.startChildViewModel;
        boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            vm.onConfirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Swaps the flags out under the lock, so flags set while binding are kept for the next
            // pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // imageUrl and title stay null unless a profile is found. A null model or profile clears
        // the title and passes a null URL to loadAvatar.
        StartChildViewModel vm = this.startChildViewModel;
        String imageUrl = null;
        String title = null;

        // Mask 3 matches either bit. Flags 1, 2 or 3 all refresh the text and image.
        long dirtyBits = dirty & 3L;
        if (dirtyBits != 0L) {
            ChildProfile child = null;
            if (vm != null) {
                child = vm.getChildProfile();
            }
            if (child != null) {
                imageUrl = child.getChildProfileImageUrl();
                
                String fName = child.getChildFirstName();
                String lName = child.getChildLastName();
                // The first name gets the R.string.space resource appended, then the last name, or
                // "" when the last name is null. A null first name leaves title null even if a
                // last name exists.
                if (fName != null) {
                    fName = fName.concat(tvTitle.getResources().getString(R.string.space));
                }
                if (fName != null) {
                    title = fName.concat(lName != null ? lName : "");
                }
            }
        }

        if (dirtyBits != 0L) {
            TextViewBindingAdapter.setText(tvTitle, title);
            ViewBindings.loadAvatar(ivClose, imageUrl);
        }

        // The click listener is attached only on a full invalidate.
        if ((dirty & 2L) != 0L) {
            tvDescription.setOnClickListener(this.clickListener);
        }
    }
}
