/*
 * Binds a profile card built from five included layouts to one ChildProfileCardViewModel. All
 * state sits in one dirtyFlags word guarded by the binding's monitor: bits 0x1 to 0x10 record a
 * whole-object change reported by one include, 0x20 a new view model and 0x40 a full invalidation.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits, hands the view model to every include when 0x20 or 0x40 is present, and then
 * runs each include's own pending bindings.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding16 extends ChildProfileCardBinding15 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The mapped view array has six slots: slot 0 is the root, and slots 1 to 5 hold the
        // bindings of the five named include layouts, in the order of the name, index and resource
        // arrays.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"item_child_profile_card_controlsettings", "item_child_profile_card_screentime", "item_child_profile_card_distance", "item_child_profile_card_posture", "item_child_profile_card_report"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.item_child_profile_card_controlsettings, R.layout.item_child_profile_card_screentime, R.layout.item_child_profile_card_distance, R.layout.item_child_profile_card_posture, R.layout.item_child_profile_card_report});
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildProfileCardBinding16(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        // A change from observed local field 0 to 4 goes to the handler for that include; any
        // other id is not handled and returns false.
        switch (localFieldId) {
            case 0: {
                return onControlSettingsChanged((ChildProfileCardBinding9) rootObserverable, fieldId);
            }
            case 1: {
                return onScreenTimeChanged((ChildProfileCardBaseBinding) rootObserverable, fieldId);
            }
            case 2: {
                return onDistanceChanged((ChildProfileCardBinding13) rootObserverable, fieldId);
            }
            case 3: {
                return onPostureChanged((ChildCardProfileBinding2) rootObserverable, fieldId);
            }
            case 4: {
                return onReportChanged((ChildProfileCardBinding11) rootObserverable, fieldId);
            }
        }
        return false;
    }

    private boolean onReportChanged(ChildProfileCardBinding11 layoutFive, int fieldId) {
        // Only field id 0 is acted on: it sets bit 0x10 under the lock and returns true so a
        // rebind is scheduled, while any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onControlSettingsChanged(ChildProfileCardBinding9 layoutFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onScreenTimeChanged(ChildProfileCardBaseBinding layoutTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPostureChanged(ChildCardProfileBinding2 layoutThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDistanceChanged(ChildProfileCardBinding13 layoutOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are read under the lock, then each include is asked in turn,
            // so false means neither this binding nor any include has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutThree.hasPendingBindings()) {
            return true;
        }
        if (layoutFive.hasPendingBindings()) {
            return true;
        }
        if (layoutFour.hasPendingBindings()) {
            return true;
        }
        if (layoutTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, dropping per-include bits, because each
            // include is invalidated itself below and 0x40 alone makes executeBindings push the
            // view model again.
            dirtyFlags = 0x40L;
        }
        layoutThree.invalidateAll();
        layoutFive.invalidateAll();
        layoutFour.invalidateAll();
        layoutTwo.invalidateAll();
        layoutOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only variable id 7 is accepted and it must carry a ChildProfileCardViewModel or the cast
        // throws; any other id returns false without changing state.
        if (7 == variableId) {
            setChildProfileCardViewModel((ChildProfileCardViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildProfileCardViewModel(ChildProfileCardViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildProfileCardViewModel developerViewModel = viewModel;
        // 0x60 covers a new view model and a full invalidation. For example, flags 0x20 give 0x20
        // & 0x60 = 0x20 and the model is pushed, while flags 0x4 from an include give 0, so only
        // the includes' own bindings below run.
        if ((dirtyFlags & 0x60) != 0) {
            layoutOne.setViewModel(developerViewModel);
            layoutTwo.setViewModel(developerViewModel);
            layoutThree.setViewModel(developerViewModel);
            layoutFour.setViewModel(developerViewModel);
            layoutFive.setViewModel(developerViewModel);
        }
        ViewDataBinding.executeBindingsOn(layoutThree);
        ViewDataBinding.executeBindingsOn(layoutFive);
        ViewDataBinding.executeBindingsOn(layoutFour);
        ViewDataBinding.executeBindingsOn(layoutTwo);
        ViewDataBinding.executeBindingsOn(layoutOne);
    }

    private ChildProfileCardBinding16(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        // The mapped slots are cast to the include binding types and passed to the superclass,
        // which is told of five observed local fields; each include is then registered as
        // contained in this binding.
        super(bindingComponent, root, 5, (ChildProfileCardBinding11) boundingLayouts[5], (ChildProfileCardBinding9) boundingLayouts[4], (ChildProfileCardBaseBinding) boundingLayouts[1], (ChildCardProfileBinding2) boundingLayouts[3], (ChildProfileCardBinding13) boundingLayouts[2]);
        setContainedBinding(layoutOne);
        setContainedBinding(layoutTwo);
        setContainedBinding(layoutThree);
        setContainedBinding(layoutFour);
        setContainedBinding(layoutFive);
        this.rootLayout = (ConstraintLayout) boundingLayouts[0];
        // invalidateAll comes last so the first pass pushes the current view model into every
        // include, even if it is still null.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
