/*
 * Binds a profile screen whose layout has no data-driven values, so the binding's only job is to
 * connect four click targets to the profile view model. mapBindings collects nine views into an
 * array, and the private constructor passes its slots to the superclass. Each target then gets its
 * own ClickListener carrying a numeric id, and onClick routes that id to one view-model method.
 * The dirty word starts at -1, but invalidateAll in the constructor narrows it to 0x2, and
 * executeBindings attaches the listeners only when that bit is set. The view model is read at
 * click time, so replacing it takes effect without a rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class ChildModeProfileBinding21 extends ChildModeProfileBinding19 implements co.welvanix.generated.callback.ClickListener.ClickHandler {


    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
	private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are views found by these ids. mapBindings fills slots 0 to 4 from the
        // layout's binding tags, and slot 0 is read back as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.editTextPassword, 8);
    }

    @NonNull
	private final ConstraintLayout rootLayout;
    @Nullable
	private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
	private final android.view.View.OnClickListener clickListenerThree;
    @Nullable
	private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
	private final android.view.View.OnClickListener clickListenerOne;
    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public ChildModeProfileBinding21(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 9 is the size of the slot array and must exceed the highest slot used, which here is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
			sIncludes, sViewsWithIds));
    }

    /**
     * Takes the array built by mapBindings. Each cast must match the view type at that slot in the
     * layout, or construction throws ClassCastException.
     */
    private ChildModeProfileBinding21(androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root,
                                      @NonNull Object[] bindingObjects) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindingObjects[2]
                , (android.widget.TextView) bindingObjects[4]
                , (android.widget.ImageView) bindingObjects[1]
                , (android.widget.EditText) bindingObjects[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[5]
                , (android.widget.TextView) bindingObjects[7]
                , (android.widget.TextView) bindingObjects[6]
                , (android.widget.TextView) bindingObjects[3]
        );
        // Clears the tags mapBindings used to locate these views; setRootTag then links the root
        // view to this binding.
        this.mSignInButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mIconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Ids 1 to 4 are the values onClick switches on, and each field name matches the id its
        // listener carries.
        this.clickListenerThree = new co.welvanix.generated.callback.ClickListener(this, 3);
        this.clickListenerFour = new co.welvanix.generated.callback.ClickListener(this, 4);
        this.clickListenerOne = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, which lets the caller tell that the variable was
        // not consumed here.
        boolean variableSet = true;
        // viewModel variable
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel)  {

        this.mViewModel = viewModel;

        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind that follows leaves the
            // listeners as they are. The new view model is still used, because onClick reads
            // mViewModel on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set while binding runs stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-binding bit attaches listeners. They never depend on the view model, so
        // later passes skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The sign-in button gets id 2 (onPasswordCheck), the title id 4 (onClose), the icon
            // id 1 (onAppsUnloaded) and the description id 3 (onUpdateScreenTime).
            this.mSignInButton.setOnClickListener(this.clickListenerTwo);
            this.mTitleText.setOnClickListener(this.clickListenerFour);
            this.mIconImage.setOnClickListener(this.clickListenerOne);
            this.mDescriptionText.setOnClickListener(this.clickListenerThree);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // position is the id given to the firing ClickListener, and an id outside 1 to 4 does
        // nothing. Each case copies mViewModel into a local before the null check, so the check
        // and the call use the same reference; a null view model turns the click into a no-op.
        switch (position) {
            case 1: {
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.onAppsUnloaded();
                }
                break;
            }
            case 2: {
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.onPasswordCheck();
                }
                break;
            }
            case 3: {
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.onUpdateScreenTime();
                }
                break;
            }
            case 4: {
                co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
}
