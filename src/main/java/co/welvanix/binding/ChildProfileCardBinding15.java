/*
 * Base binding for a profile-card layout made of five included layouts, each exposed as its own
 * typed binding so callers can reach nested views through layoutOne to layoutFive. Subclasses set
 * the protected ChildProfileCardViewModel.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildProfileCardBinding15 extends ViewDataBinding {
    public final co.welvanix.binding.ChildCardProfileBinding2 layoutFour;
    public final co.welvanix.binding.ChildProfileCardBinding13 layoutFive;
    public final co.welvanix.binding.ChildProfileCardBaseBinding layoutThree;
    public final co.welvanix.binding.ChildProfileCardBinding11 layoutOne;
    public final co.welvanix.binding.ChildProfileCardBinding9 layoutTwo;

    protected ChildProfileCardViewModel viewModel;

    protected ChildProfileCardBinding15(Object _bindingComponent, View _root, int _localFieldCount, co.welvanix.binding.ChildProfileCardBinding11 childProfileCardBinding,
            co.welvanix.binding.ChildProfileCardBinding9 childProfileCardBinding2,
            co.welvanix.binding.ChildProfileCardBaseBinding childProfileCardBaseBinding,
            co.welvanix.binding.ChildCardProfileBinding2 childCardProfileBinding,
            co.welvanix.binding.ChildProfileCardBinding13 childProfileCardBinding3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter order differs from field declaration order: the first argument becomes
        // layoutOne and the fourth becomes layoutFour, so callers must pass the bindings in
        // exactly this order.
        this.layoutOne = childProfileCardBinding;
        this.layoutTwo = childProfileCardBinding2;
        this.layoutThree = childProfileCardBaseBinding;
        this.layoutFour = childCardProfileBinding;
        this.layoutFive = childProfileCardBinding3;
    }
}
