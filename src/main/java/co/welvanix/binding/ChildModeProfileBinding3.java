/*
 * Binds a ConstraintLayout root that includes eight card layouts, each with its own binding, and
 * hands one ChildModeProfileViewModel to all of them. The view model and all eight includes share
 * the bit word mDirtyFlags. Bits 0x1 to 0x80 each mark a change reported by one include, 0x100
 * marks a new view model and 0x200 a full invalidate. setViewModel, include changes and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-pushes the view model when 0x100 or 0x200 is set, and runs every include's own pending
 * bindings on each pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding3 extends ChildModeProfileBinding2 {
    /**
     * Sized for nine binding slots, the root at index 0 plus the eight included layouts that
     * setIncludes registers under it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout names, target slots 1 to 8 and layout resources are parallel arrays in the
        // same order, so mapBindings puts the binding for item_child_card_daily_reward at
        // bindings[1] and the one for item_child_card_posture at bindings[8].
        sIncludes.setIncludes(0, new String[]{"item_child_card_daily_reward", "item_child_card_eyebreak_challenge", "item_child_card_challenge_distance", "item_child_card_challenge_posture", "item_child_card_tutorial", "item_child_card_screen_time", "item_child_card_screen_distance", "item_child_card_posture"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_child_card_daily_reward, R.layout.item_child_card_eyebreak_challenge, R.layout.item_child_card_challenge_distance, R.layout.item_child_card_challenge_posture, R.layout.item_child_card_tutorial, R.layout.item_child_card_screen_time, R.layout.item_child_card_screen_distance, R.layout.item_child_card_posture});
        // No views are looked up by id; the root and the include bindings fill every slot this
        // binding uses.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    public ChildModeProfileBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns nine objects: the root view at
        // index 0 and the eight include bindings at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching localFieldId cases 0 to 7 in
        // onFieldChange; the casts pick each include binding out of its slot.
        super(bindingComponent, root, 8
            , (CircularProfileBinding) bindings[8]
            , (ChildModeProfileBinding18) bindings[6]
            , (ChildModeProfileBindingBase2) bindings[5]
            , (ChildModeProfileBinding12) bindings[2]
            , (ChildModeProfileBinding6) bindings[4]
            , (ChildModeProfileBinding16) bindings[7]
            , (ChildModeProfileBinding8) bindings[1]
            , (ChildModeProfileBinding5) bindings[3]
            );
        // Marking each include as contained routes its rebind requests through this binding, so
        // the includes refresh inside this binding's executeBindings pass rather than on their own
        // schedule.
        setContainedBinding(includeHeader);
        setContainedBinding(includeStatus);
        setContainedBinding(includeAvatar);
        setContainedBinding(includeMenu);
        setContainedBinding(includeDetails);
        setContainedBinding(includeFooter);
        setContainedBinding(includeActions);
        setContainedBinding(includeBadge);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once the view has been captured.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every include receives the view model, even while it is
        // still null, and binds once.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x200 instead of OR-ing, since a full pass covers any
     * partial change; each include is also invalidated so its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200l;
        }
        includeMenu.invalidateAll();
        includeBadge.invalidateAll();
        includeActions.invalidateAll();
        includeAvatar.invalidateAll();
        includeStatus.invalidateAll();
        includeFooter.invalidateAll();
        includeDetails.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has work left; the includes are asked in
     * the same order executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMenu.hasPendingBindings()) {
            return true;
        }
        if (includeBadge.hasPendingBindings()) {
            return true;
        }
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeDetails.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 7 and passes it to setViewModel; any other id returns false and
     * stores nothing, so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, sets 0x100 so the next pass re-pushes it to every
     * include, and notifies observers of property 7 before scheduling the rebind.
     */
    public void setViewModel(ChildModeProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches a change in one of the eight observed local fields to its handler; the cast in
     * each case must match the include type held in that slot. Returning true makes
     * ViewDataBinding schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAvatar((ChildModeProfileBinding6) object, fieldId);
            case 1 :
                return onChangeIncludeMenu((ChildModeProfileBinding8) object, fieldId);
            case 2 :
                return onChangeIncludeBadge((ChildModeProfileBinding12) object, fieldId);
            case 3 :
                return onChangeIncludeActions((ChildModeProfileBinding5) object, fieldId);
            case 4 :
                return onChangeIncludeDetails((ChildModeProfileBinding16) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((CircularProfileBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFooter((ChildModeProfileBinding18) object, fieldId);
            case 7 :
                return onChangeIncludeStatus((ChildModeProfileBindingBase2) object, fieldId);
        }
        return false;
    }
    /**
     * Like the seven handlers after it, reacts only to field id 0 and records the change in its
     * own bit: avatar 0x1, menu 0x2, badge 0x4, actions 0x8, details 0x10, header 0x20, footer
     * 0x40, status 0x80. Other field ids return false and trigger no rebind.
     */
    private boolean onChangeIncludeAvatar(ChildModeProfileBinding6 IncludeAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMenu(ChildModeProfileBinding8 IncludeMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBadge(ChildModeProfileBinding12 IncludeBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeActions(ChildModeProfileBinding5 IncludeActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetails(ChildModeProfileBinding16 IncludeDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(CircularProfileBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFooter(ChildModeProfileBinding18 IncludeFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatus(ChildModeProfileBindingBase2 IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock first, so a change arriving while views are
     * being updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildModeProfileViewModel viewModel = this.viewModel;
        // 0x300 is the view-model bit 0x100 plus the full-invalidate bit 0x200. A change reported
        // only by an include, such as 0x1 from the avatar card, gives 0x1 & 0x300 = 0, so the view
        // model is not re-pushed, but that include still rebinds below.
        if ((dirtyFlags & 0x300l) != 0) {

            includeHeader.setViewModel(viewModel);
            includeStatus.setViewModel(viewModel);
            includeAvatar.setViewModel(viewModel);
            includeMenu.setViewModel(viewModel);
            includeDetails.setViewModel(viewModel);
            includeFooter.setViewModel(viewModel);
            includeActions.setViewModel(viewModel);
            includeBadge.setViewModel(viewModel);
        }
        // Each include's pending bindings are run on every pass, whichever bits were set, in the
        // same order hasPendingBindings checks them.
        executeBindingsOn(includeMenu);
        executeBindingsOn(includeBadge);
        executeBindingsOn(includeActions);
        executeBindingsOn(includeAvatar);
        executeBindingsOn(includeStatus);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeDetails);
        executeBindingsOn(includeHeader);
    }
}
