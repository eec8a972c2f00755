/*
 * Binds one child entry to a ChildProfileViewModel and an Integer child id. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads the view model's childModeStatus, settingsStatus and
 * selectedPosition fields and the child's profile, then writes visibility, text, drawables, avatar
 * and alpha to four views. Each observable it reads is registered under a local field id (0
 * childModeStatus, 1 settingsStatus, 2 selectedPosition), so a later change comes back through
 * onFieldChange and marks only that field's bit. A click on rightIcon writes the child id back as
 * the selected position.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public class ChildProfileBinding3 extends ChildProfileBinding9 implements ClickListener.ClickHandler {

    // Ids
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with this handler and source id 1; executeBindings attaches it
     * to rightIcon only on a full invalidation (bit 0x20).
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Guarded by this object's monitor. The constructor's invalidateAll replaces the initial -1
     * with 0x20, which lies in every mask tested by executeBindings, so the first pass recomputes
     * every view.
     */
    private long dirtyFlags = -1L;

    public ChildProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects 4 views from the layout into the bindings array, and the private
        // constructor then casts indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChildProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                                 android.view.View root,
                                 Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching the local ids 0
        // to 2 used by updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Tags are cleared once the views have been looked up; setRootTag then tags the root with
        // this binding.
        this.titleView.setTag(null);
        this.cardLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Schedules the first bind pass with every output marked stale.
        invalidateAll();
    }

    /**
     * Handles local field 2, which executeBindings registers as selectedPosition. Only fieldId 0
     * sets bit 0x4, which reruns the 0x3c branches (visibility, left icon drawable, profile
     * lookup); any other fieldId returns false.
     */
    private boolean onChangeDetailField(androidx.databinding.ObservableField<Integer> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, registered as settingsStatus; bit 0x2 falls in mask 0x3b and so
     * recomputes the right icon alpha.
     */
    private boolean onChangeStatusField(androidx.databinding.ObservableField<Integer> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, which executeBindings registers as childModeStatus; bit 0x1 also
     * feeds only the alpha branch under mask 0x3b.
     */
    private boolean onChangeSelectedField(androidx.databinding.ObservableField<Integer> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a change while a pass was running, means the views
            // are stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits, because 0x20 on its own already selects
            // every branch of executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration: 0 childModeStatus, 1 settingsStatus,
        // 2 selectedPosition. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeSelectedField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeStatusField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeDetailField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the child id and 7 the view model. A value of the wrong type throws
        // ClassCastException in the cast, and unknown ids return false without side effects.
        boolean variableSet = true;
        if (2 == variableId) {
            setChildId((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // setters
    public void setChildId(Integer childId) {
        // The id is stored before its bit is set, so the pass that requestRebind schedules reads
        // the new value. Bit 0x8 lies in all four masks, so a new id recomputes every view.
        this.position = childId;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ChildProfileViewModel viewModel) {
        // Bit 0x10 also lies in every mask, so a new view model makes the next pass re-read and
        // re-register all three observables.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Reads the fields at click time. With no view model the click does nothing, and sourceId
        // is not consulted.
        Integer childId = position;
        ChildProfileViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.setSelectedPosition(childId);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock before any reads, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer childId = position;
        ChildProfileViewModel viewModel = this.viewModel;

        String titleViewAndroidStringTitleActiveTitleViewAndroidStringTitleInactive = null;
        boolean status = false;
        boolean viewModelChildModeStatusGetChild = false;
        boolean status1 = false;
        int isActive = 0;
        boolean isActive2 = false;
        float titleView1f05fTitleView1f = 0.0f;
        ObservableField<Integer> viewModelSelectedPosition1 = null;
        Integer viewModelSelectedPositionGetChild1 = null;
        boolean viewModelSelectedPositionGetChild2 = false;
        boolean viewModelSelectedPositionNotChild = false;
        boolean leftIconActive = false;
        Integer layoutOverlayViewAppsIsActive1 = null;
        int titleViewVisibility = 0;
        int leftIconVisibility = 0;
        ChildProfile viewModelChildProfile = null;
        ObservableField<Integer> viewModelChildModeStatus = null;
        Integer viewModelChildModeStatus2 = null;
        ObservableField<Integer> viewModelSettingsStatus = null;
        Integer viewModelSettingsStatusGet = null;
        Drawable mImageViewLeftAndroidDrawableBgGreenRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError = null;
        String childProfileChildProfileImageUrl = null;
        Context titleViewContext2 = null;
        Drawable titleViewContextTitleView2DBgRedErrorTitleViewContextTitleViewDBgGreenRectangle = null;
        // 0x3f covers all six base bits. 0x3b leaves out selectedPosition (0x4), and 0x3c leaves
        // out the two status fields (0x1, 0x2), so each observable change only redoes the outputs
        // that depend on it.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.childModeStatus
                    viewModelChildModeStatus = viewModel.getChildModeStatus();
                }
                // When viewModel is null this registers null, which drops any earlier registration
                // held for id 0.
                updateRegistration(0, viewModelChildModeStatus);


                if (viewModelChildModeStatus != null) {
                    // read viewModel.childModeStatus.get()
                    viewModelChildModeStatus2 = viewModelChildModeStatus.get();
                }


                // read viewModel.childModeStatus.get() == child
                viewModelChildModeStatusGetChild = java.util.Objects.equals(viewModelChildModeStatus2, childId);
                // Bit 0x4000 means childModeStatus did not match, and only then is settingsStatus
                // read below. For example, child 3 with childModeStatus 3 already gives alpha 0.5,
                // and settingsStatus is neither read nor re-registered in that pass.
                if (viewModelChildModeStatusGetChild) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // The profile lookup sits under mask 0x3c, so getChildProfile runs again on every
                // selectedPosition change as well.
                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition1 = viewModel.getSelectedPosition();
                    // read viewModel.getChildProfile(child)
                    viewModelChildProfile = viewModel.getChildProfile(childId);
                }
                updateRegistration(2, viewModelSelectedPosition1);


                if (viewModelSelectedPosition1 != null) {
                    // read viewModel.selectedPosition.get()
                    viewModelSelectedPositionGetChild1 = viewModelSelectedPosition1.get();
                }

                // A missing profile leaves isActive null; safeUnbox below turns that into 0, so
                // the child is drawn as inactive.
                if (viewModelChildProfile != null) {
                    // read viewModel.getChildProfile(child).isActive
                    layoutOverlayViewAppsIsActive1 = viewModelChildProfile.isActive();
                }


                // read (viewModel.selectedPosition.get() != child)
                viewModelSelectedPositionNotChild = !java.util.Objects.equals(viewModelSelectedPositionGetChild1, childId);
                // read (viewModel.selectedPosition.get() == child)
                viewModelSelectedPositionGetChild2 = java.util.Objects.equals(viewModelSelectedPositionGetChild1, childId);
                // read viewModel.getChildProfile(child).isActive
                isActive = androidx.databinding.ViewDataBinding.safeUnbox(layoutOverlayViewAppsIsActive1);
                // Example: child 2 with selectedPosition 2 shows titleView and sets leftIcon to
                // GONE; with selectedPosition 5 the title is GONE and leftIcon is shown.
                // Objects.equals treats two nulls as equal, so a null id matches a null selection.
                if (viewModelSelectedPositionNotChild) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelSelectedPositionGetChild2) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read (viewModel.selectedPosition.get() != child) ? View.VISIBLE : View.GONE
                leftIconVisibility = ((viewModelSelectedPositionNotChild) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.selectedPosition.get() == child) ? View.VISIBLE : View.GONE
                titleViewVisibility = ((viewModelSelectedPositionGetChild2) ? (View.VISIBLE) : (View.GONE));

                isActive2 = isActive != 0;
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (isActive2) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // Title text and background follow isActive only on child, view model or full
                // changes (0x38). A selectedPosition change alone recomputes isActive but leaves
                // them as they were.
                if ((dirtyFlags & 0x38L) != 0) {
                    boolean isInactive = isActive == 0;
                    if (isInactive) {
                        dirtyFlags |= 0x80L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L;
                    }

                    // read (isActive == 0) ? @string/title_inactive : @string/title_active
                    titleViewAndroidStringTitleActiveTitleViewAndroidStringTitleInactive = titleView.getResources().getString((isInactive) ? R.string.title_inactive : R.string.title_active);
                    titleViewContext2 = titleView.getContext();
                    // read (isActive == 0) ? @drawable/bg_rectangle_red_error : @drawable/bg_green_rectangle_dark
                    titleViewContextTitleView2DBgRedErrorTitleViewContextTitleViewDBgGreenRectangle = ((isInactive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleViewContext2, R.drawable.bg_rectangle_red_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleViewContext2, R.drawable.bg_green_rectangle_dark)));
                }

                // With no profile the URL stays null, and loadAvatar receives null.
                if ((dirtyFlags & 0x38L) != 0 && viewModelChildProfile != null) {
                    // read viewModel.getChildProfile(child).childProfileImageUrl
                    childProfileChildProfileImageUrl = viewModelChildProfile.getChildProfileImageUrl();
                }
            }
        }
        // settingsStatus is consulted only after a childModeStatus mismatch, which mirrors the
        // short-circuit of the or that sets the alpha.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.settingsStatus
                viewModelSettingsStatus = viewModel.getSettingsStatus();
            }
            updateRegistration(1, viewModelSettingsStatus);


            if (viewModelSettingsStatus != null) {
                // read viewModel.settingsStatus.get()
                viewModelSettingsStatusGet = viewModelSettingsStatus.get();
            }


            // read viewModel.settingsStatus.get() == child
            status = java.util.Objects.equals(viewModelSettingsStatusGet, childId);
        }
        // The left icon is green only when this child is not selected and is active. For example,
        // child 2 with selectedPosition 5 gives green for isActive 1 and red for isActive 0. A
        // selected child's icon is GONE but still receives the red drawable.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read viewModel.selectedPosition.get() != child && isActive != 0
            leftIconActive = viewModelSelectedPositionNotChild && isActive2;
            if (leftIconActive) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }

            mImageViewLeftAndroidDrawableBgGreenRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError = ((leftIconActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.bg_green_rectangle_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.bg_rectangle_red_error)));
        }
        // Right icon alpha is 0.5 when childModeStatus or settingsStatus equals the child id, and
        // 1.0 otherwise.
        if ((dirtyFlags & 0x3bL) != 0) {
            // read viewModel.childModeStatus.get() == child || viewModel.settingsStatus.get() == child
            status1 = (viewModelChildModeStatusGetChild || status);
            if (status1) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }

            // read (viewModel.childModeStatus.get() == child || viewModel.settingsStatus.get() == child) ? 0.5f : 1.0f
            titleView1f05fTitleView1f = ((status1) ? (0.5f) : (1.0f));
        }

        // Views are written only after every value is computed, and each group is written under
        // the same mask that computed its values, so defaults from skipped branches are not
        // written.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleViewContextTitleView2DBgRedErrorTitleViewContextTitleViewDBgGreenRectangle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTitleActiveTitleViewAndroidStringTitleInactive);
            ViewBindings.loadAvatar(this.rightIcon, childProfileChildProfileImageUrl);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, mImageViewLeftAndroidDrawableBgGreenRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError);
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // setAlpha needs API 11, so on older builds the right icon keeps its alpha.
                this.rightIcon.setAlpha(titleView1f05fTitleView1f);
            }
        }
        // The listener is attached only on a full invalidation, because it never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rightIcon.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.childModeStatus
        flag 1 (0x2L): viewModel.settingsStatus
        flag 2 (0x4L): viewModel.selectedPosition
        flag 3 (0x8L): child
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
