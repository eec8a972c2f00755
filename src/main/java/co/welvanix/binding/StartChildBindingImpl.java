/*
 * Binds the start-child screen to a StartChildViewModel. It shows the child's full name and avatar
 * from the view model's child profile, and makes the container and the subtitle both call
 * onConfirm. Bit 0x1 marks a replaced view model and 0x2 a full invalidate; either one re-reads
 * the profile, but only 0x2 attaches listeners. The profile is read through getChildProfile on
 * each pass and is not observed, so changes inside it appear only after setViewModel or
 * invalidateAll.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class StartChildBindingImpl extends StartChildBinding4 implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 6 of the mapBindings array; slots 0 to 3 are the views the
     * layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_control_title, 4);
        sViewsWithIds.put(R.id.tv_control_description, 5);
        sViewsWithIds.put(R.id.tv_tap_info, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries id 1 and mCallback1 carries id 2, and both ids lead to onConfirm.
     */
    private final android.view.View.OnClickListener mCallback1;

    // Change Flags
    private long dirtyFlags = -1L;
    /**
     * The slot count 7 is one more than the highest slot used (6).
     */
    public StartChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the parent's fields by position; the 0 reserves no observable slots.
     */
    private StartChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on the four bound views; the root keeps its link through
        // setRootTag.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        // Runs after both listeners exist so that the first pass can attach them.
        invalidateAll();
    }

    /**
     * Sets 0x2 alone; it lies in the 0x3 mask, so a full invalidate also rebinds the name and
     * avatar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, cast to StartChildViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((co.welvanix.ui.home.startChild.StartChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside the 0x3 mask, so the next pass rebuilds the title and avatar from the new
     * view model's profile.
     */
    public void setViewModel(co.welvanix.ui.home.startChild.StartChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // --------------------
    // Listener Callback Methods
    //--------------------
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases call onConfirm, and only when a view model is set; ids other than 1 and 2 are
        // ignored.
        boolean callbackArg_1 = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.welvanix.ui.home.startChild.StartChildViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.onConfirm()
                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.welvanix.ui.home.startChild.StartChildViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.onConfirm()
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock before any view is read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        co.welvanix.ChildProfile childProfileGetChildProfile = null;
        String childProfileChildProfileImageUrl = null;
        java.lang.String childProfileChildFirstNameJava_langStringSpace = null;
        java.lang.String childProfileChildLastName = null;
        co.welvanix.ui.home.startChild.StartChildViewModel viewModel = mViewModel;
        java.lang.String childProfileChildFirstName = null;
        java.lang.String viewModelGetChildProfileChildFirstNameJava_langStringSpaceViewModelGetChildProfileChildLastName = null;

        // Mask 0x3 is true for either bit, so any pass after construction or setViewModel rebuilds
        // the title and avatar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getChildProfile()
                    childProfileGetChildProfile = viewModel.getChildProfile();
                }


                // With no view model or no profile, the URL and both names stay null, so the title
                // and avatar are bound with null.
                if (childProfileGetChildProfile != null) {
                    // read viewModel.getChildProfile().getChildProfileImageUrl()
                    childProfileChildProfileImageUrl = childProfileGetChildProfile.getChildProfileImageUrl();
                    // read viewModel.getChildProfile().getChildFirstName()
                    childProfileChildFirstName = childProfileGetChildProfile.getChildFirstName();
                    // read viewModel.getChildProfile().getChildLastName()
                    childProfileChildLastName = childProfileGetChildProfile.getChildLastName();
                }


                // The title is built only when a first name exists: first name, then the space
                // resource, then the last name, with a null last name treated as empty. Example:
                // first name X and last name null give X followed by the space string. A null
                // first name leaves the whole title null even if a last name exists.
                if (childProfileChildFirstName != null) {
                    // read (viewModel.getChildProfile().getChildFirstName()) + (@string/space)
                    childProfileChildFirstNameJava_langStringSpace = childProfileChildFirstName.concat(this.titleView.getResources().getString(R.string.space));
                }


                if (childProfileChildFirstNameJava_langStringSpace != null) {
                    // read ((viewModel.getChildProfile().getChildFirstName()) + (@string/space)) + (viewModel.getChildProfile().getChildLastName())
                    viewModelGetChildProfileChildFirstNameJava_langStringSpaceViewModelGetChildProfileChildLastName = childProfileChildFirstNameJava_langStringSpace.concat(childProfileChildLastName != null ? childProfileChildLastName : "");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidate; onClick reads mViewModel itself,
            // so replacing the view model does not require re-attaching them.
            this.container.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bindings run on either change bit, so a replaced view model always refreshes
            // the name and avatar together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetChildProfileChildFirstNameJava_langStringSpaceViewModelGetChildProfileChildLastName);
            co.welvanix.ViewBindings.loadAvatar(this.imageView, childProfileChildProfileImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
