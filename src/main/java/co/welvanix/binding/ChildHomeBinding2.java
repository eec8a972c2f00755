/*
 * Binds a layout with two image buttons, ivPrevious and ivNext, to a ChildHomeViewModel. A click
 * on either button calls selectPage(1) or selectPage(2) on the view model, and executeBindings
 * highlights whichever button matches the view model's selectedIndex. Redrawing is driven by
 * mDirtyFlags: 0x1 marks a change to the selectedIndex observable, 0x2 a new view model and 0x4 a
 * full invalidation. setViewModel, onFieldChange and invalidateAll set these bits under the
 * object's lock, and executeBindings consumes them. executeBindings also registers on
 * selectedIndex, so later changes come back through onFieldChange and trigger another pass.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import co.welvanix.R;
import co.welvanix.ViewBindings;

/**
 * Implements ClickHandler so both ClickListener instances route their clicks back into onClick,
 * carrying the id each was created with.
 */
public class ChildHomeBinding2 extends ChildHomeBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * No included layouts and no id-to-index map are given to mapBindings, so only the views it
     * finds by binding tag fill the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills an array of 3 slots, which the private constructor reads as index 0 for
     * the root ConstraintLayout, 1 for ivPrevious and 2 for ivNext.
     */
    public ChildHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the selectedIndex observable used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.ivPrevious.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view, so the binding can later be
        // looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Called last so every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. That
                // loses nothing, because 0x4 alone passes the 0x7 test in executeBindings and also
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings, which reads and clears the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false. The cast throws ClassCastException if the object is not a
        // ChildHomeViewModel.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.ChildHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.welvanix.ui.childHome.ChildHomeViewModel ViewModel) {
        // A null view model is accepted. executeBindings then treats the selection as index 0, so
        // neither button is highlighted, and onClick ignores clicks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model. notifyPropertyChanged(7) tells observers of this
            // binding that the variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedIndex observable registered in executeBindings. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // fieldId 0 is reported when the observable's whole value changes, as ObservableField.set
        // does; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 for ivPrevious and
        // 2 for ivNext.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.welvanix.ui.childHome.ChildHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPage()
                int viewModelSelectPageInt1 = 0;



                // mViewModel is read into a local once, so the null test and the call use the same
                // reference. With no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectPageInt1 = 1;

                    // Page 1 is the same index that executeBindings compares selectedIndex against
                    // to highlight ivPrevious.
                    viewModel.selectPage(viewModelSelectPageInt1);
                }
                break;
            }
            case 2: {
                // viewModel
                co.welvanix.ui.childHome.ChildHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPage()
                int viewModelSelectPageInt2 = 0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectPageInt2 = 2;

                    // Page 2 is the index that executeBindings compares selectedIndex against to
                    // highlight ivNext.
                    viewModel.selectPage(viewModelSelectPageInt2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by changes that arrive
            // during this pass survive for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedIndexGet = null;
        co.welvanix.ui.childHome.ChildHomeViewModel viewModel = mViewModel;
        boolean viewModelSelectedIndexGetInt1 = false;
        boolean viewModelSelectedIndexGetInt2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedIndex = null;
        Drawable ivPreviousDrawable = null;
        int ivPreviousTint = 0;
        Drawable ivNextDrawable = null;
        int ivNextTint = 0;

        // 0x7 covers a selectedIndex change (0x1), a new view model (0x2) and full invalidation
        // (0x4); any of them recomputes both buttons.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Registering slot 0, even with null, moves observation to the current view
                // model's selectedIndex and drops any earlier one, so onFieldChange only hears the
                // current field.
                updateRegistration(0, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                // read viewModel.selectedIndex.get()
                viewModelSelectedIndexGet = viewModelSelectedIndex.get();
            }
            // safeUnbox turns a null Integer into 0, which highlights neither button. For example,
            // selectedIndex 2 gives Int1 false and Int2 true, so ivNext gets yellow_radius and
            // white while ivPrevious gets transparent and inactive_tb.
            int selectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);
            viewModelSelectedIndexGetInt1 = selectedIndex == 1;
            viewModelSelectedIndexGetInt2 = selectedIndex == 2;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedIndexGetInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedIndexGetInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // the selected page's button gets the highlight background and a white tint
                Context ivPreviousAndroidContentContext = ivPrevious.getContext();
                // Each drawable is loaded through AppCompatResources with its own view's context,
                // so it resolves against that view's theme.
                ivPreviousDrawable = ((viewModelSelectedIndexGetInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPreviousAndroidContentContext, R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPreviousAndroidContentContext, R.drawable.transparent)));
                ivPreviousTint = ((viewModelSelectedIndexGetInt1) ? (getColorFromResource(ivPrevious, R.color.white)) : (getColorFromResource(ivPrevious, R.color.inactive_tb)));
                ivNextDrawable = ((viewModelSelectedIndexGetInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNext.getContext(), R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNext.getContext(), R.drawable.transparent)));
                ivNextTint = ((viewModelSelectedIndexGetInt2) ? (getColorFromResource(ivNext, R.color.white)) : (getColorFromResource(ivNext, R.color.inactive_tb)));
        }
        // Backgrounds and tints are applied only here, after every value has been computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPrevious, ivPreviousDrawable);
            ViewBindings.setTintColor(this.ivPrevious, ivPreviousTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivNext, ivNextDrawable);
            ViewBindings.setTintColor(this.ivNext, ivNextTint);
        }
        // Listeners are attached only on full invalidation, which the constructor starts. They do
        // not depend on the view model, so replacing the view model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPrevious.setOnClickListener(mCallback1);
            this.ivNext.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
