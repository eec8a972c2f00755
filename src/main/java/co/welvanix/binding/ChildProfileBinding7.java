/*
 * Binds a child profile layout that embeds an eye-check layout and forwards one view model to it.
 * The static tables tell mapBindings where the included layout and the id-only views sit in the
 * bindings array. The private constructor unpacks that array into the superclass, the included
 * binding and a click handler. Setters mark bits in dirtyFlags and request a rebind, and
 * executeBindings later consumes those bits. On a full rebind it attaches the title click
 * listener, and whenever the view model or everything changed it passes the view model down. A
 * click on the title calls onResetSettings on the current view model.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public class ChildProfileBinding7 extends ChildProfileBinding6 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the root layout at slot 0 includes fragment_eye_check, and
        // that layout's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"fragment_eye_check"}
            , new int[] {2}
            , new int[] {R.layout.fragment_eye_check});
        // Views that have ids but no binding expressions get fixed slots 3 and 4 so the
        // constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopBar, 3);
        sViewsWithIds.put(R.id.tv_title_nav, 4);
    }
    // views
    @NonNull
    private final ChildProfileBaseBinding eyeCheckInclude;

    @Nullable
    private final View.OnClickListener clickHandler;

    // bit 0: viewModel, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public ChildProfileBinding7(@Nullable DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5,
                sIncludes, sViewsWithIds));
    }
    /**
     * Slot order from the tables: 0 is the root, 1 a TextView, 2 the included binding, 3 the top
     * bar layout and 4 an ImageView.
     */
    private ChildProfileBinding7(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.avatarLayout.setTag(null);
        this.eyeCheckInclude = (ChildProfileBaseBinding) bindings[2];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.eyeCheckInclude);
        setRootTag(v);
        // listeners
        this.clickHandler = new ClickListener(this, 1);
        // Runs after clickHandler exists, because the full rebind scheduled here attaches that
        // handler to the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has unconsumed dirty bits or if the included
        // binding has its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (eyeCheckInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0, reports property id 7 (the same id setVariable accepts) and schedules a rebind.
     * The new model reaches the include only when executeBindings runs.
     */
    public void setViewModel(@Nullable ChildProfileViewModel ViewModel) {
        this.viewModel= ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits with the full-rebind value 2. Because
            // executeBindings tests 0x3 for the include, the view model is still re-sent.
            dirtyFlags = 2;
        }
        // The include is invalidated too, since hasPendingBindings and executeBindingsOn rely on
        // its own flags.
        eyeCheckInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Invoked through the ClickListener built with id 1, which is the only handler, so sourceId is
     * not checked. The model is read at click time, so a later setViewModel takes effect without
     * reattaching listeners; with no model the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final ChildProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelNotNull =  (viewModel != null);

        if (viewModelNotNull) {
            // viewModel.onResetSettings()
            viewModel.onResetSettings();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        final ChildProfileViewModel viewModel = this.viewModel;

        // The listener is set only on a full rebind, for example after invalidateAll (value 2); a
        // setViewModel call alone (value 1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.eyeCheckInclude.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own pending bindings are flushed together with this
        // binding's.
        ViewDataBinding.executeBindingsOn(this.eyeCheckInclude);
    }
}
