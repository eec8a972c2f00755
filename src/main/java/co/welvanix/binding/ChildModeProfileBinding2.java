/*
 * Abstract base binding for a child-mode profile screen. It holds eight included-layout bindings
 * as public final fields and keeps a slot for the view model, while subclasses supply the included
 * bindings through the constructor.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding2 extends ViewDataBinding {
    /**
     * Protected, so subclasses can store and read the view model during binding.
     */
    protected ChildModeProfileViewModel viewModel;
    public final CircularProfileBinding includeHeader;
    public final ChildModeProfileBinding18 includeFooter;
    public final ChildModeProfileBindingBase2 includeStatus;
    public final ChildModeProfileBinding12 includeBadge;
    public final ChildModeProfileBinding6 includeAvatar;
    public final ChildModeProfileBinding16 includeDetails;
    public final ChildModeProfileBinding8 includeMenu;
    public final ChildModeProfileBinding5 includeActions;
    protected ChildModeProfileBinding2(Object bindingComponent, View root, int localFieldCount
        , CircularProfileBinding includeHeader
        , ChildModeProfileBinding18 includeFooter
        , ChildModeProfileBindingBase2 includeStatus
        , ChildModeProfileBinding12 includeBadge
        , ChildModeProfileBinding6 includeAvatar
        , ChildModeProfileBinding16 includeDetails
        , ChildModeProfileBinding8 includeMenu
        , ChildModeProfileBinding5 includeActions) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.includeStatus = includeStatus;
        this.includeBadge = includeBadge;
        this.includeAvatar = includeAvatar;
        this.includeDetails = includeDetails;
        this.includeMenu = includeMenu;
        this.includeActions = includeActions;
    }
}
