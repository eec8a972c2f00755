/*
 * Binds a child-mode layout to a ChildModeViewModel. The constructor pulls six views out of the
 * root through mapBindings, hands five of them to the base class and schedules a first rebind.
 * dirtyFlags records what has changed: setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings later clears them and does work only when bit 0x2 is set. A tap on
 * imageView reaches onClick through the ClickListener built with id 1, which calls closeScreen on
 * whatever view model is set at that moment.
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

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding11 extends ChildModeBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_child, 4);
        viewsWithIds.put(R.id.iv_time, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    // dirty flag
    private long dirtyFlags = -1;

    public ChildModeBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root at slot 0 plus the indices 1 to 5 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ChildModeBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // Must run after callback is assigned, because the rebind it schedules attaches that
        // listener.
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
            // Overwrites rather than ORs, so a pending 0x1 from setViewModel is dropped; nothing
            // is lost, because executeBindings acts on 0x2 alone.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts; any other id is ignored and false is
        // returned.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting only bit 0x1 means a view-model change alone starts no view updates, since
            // the single branch in executeBindings tests 0x2; the click handler reads the field
            // directly instead.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public final void onClick(int callbackArg, View v) {
        // localize variables for thread safety
        ChildModeViewModel viewModelJavaLangObjectNull = null;
        // Reading the field once means the null test and the closeScreen call see the same
        // reference even if setViewModel runs in between; with no view model set, the tap does
        // nothing.
        viewModelJavaLangObjectNull = this.viewModel;
        boolean viewModelJavaLangObjectNullNotNull = false;
        // viewModel != null
        viewModelJavaLangObjectNullNotNull = (viewModelJavaLangObjectNull != null);
        if (viewModelJavaLangObjectNullNotNull) {
            if (viewModelJavaLangObjectNull != null) {
                viewModelJavaLangObjectNull.closeScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so flags set during this pass are kept for the
            // next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so this branch runs once; a later
        // setViewModel leaves 0x1, 0x1 & 0x2 is 0, and the listener and typefaces are not applied
        // again.
        if ((dirtyFlags & 0x2) != 0) {
            this.imageView.setOnClickListener(callback);

            // The title gets the true variant and the description the false one; what each variant
            // looks like is decided in ViewBindings.
            ViewBindings.applyTypefaceVariant(
                    this.titleView,
                    true);

            ViewBindings.applyTypefaceVariant(
                    this.descriptionView,
                    false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so
        // nothing here ever marks the binding dirty.
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
	flag mapping end*/
}
