/*
 * Binds one child-profile row: a status badge in titleView, a left status icon and a right avatar
 * that also acts as a button, all driven by a ChildProfileViewModel and the row's child id, which
 * is stored in position. The setters and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes those bits and recomputes only the view groups whose masks
 * they touch. Three observable fields from the view model are registered in slots 0, 1 and 2
 * during binding, so later changes to them come back through onFieldChange. A click on the right
 * icon calls setSelectedPosition on the view model with the row's child id.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public class ChildProfileItemBinding extends ChildProfileBinding9 implements ClickListener.ClickHandler{

    /**
     * Null because this row has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null because every bound view carries a binding tag, so mapBindings needs no lookup from
     * view id to slot.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * One ClickListener with source id 1; it forwards clicks on the right icon to onClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with 0x20
     * before any binding pass runs.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings fills a four-slot array: slot 0 is the card layout, 1 the right icon, 2 the left
     * icon and 3 the title view.
     */
    public ChildProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ChildProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2, which matches the three
        // cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views, so that later tag lookups on
        // these views return nothing.
        this.titleView.setTag(null);
        this.cardLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Attaches this binding to the root view so that the data-binding library can find the
        // binding from that view.
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full pass. Without it, no view would be filled and no click listener
        // attached until a setter ran.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that every writer of the field uses.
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
            // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes it, and
            // it alone controls attaching the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeEmployeeHasRecordedAudio(ObservableField<Integer> EmployeeHasRecordedAudio, int fieldId) {
        // Only a change reported with BR._all marks the slot dirty. That is the id ObservableField
        // uses when its value is set; any other field id returns false and causes no rebind.
        if (fieldId == co.welvanix.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimarySelectedPosition(ObservableField<Integer> PrimarySelectedPosition, int fieldId) {
        if (fieldId == co.welvanix.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPosition(ObservableField<Integer> SelectedPosition, int fieldId) {
        if (fieldId == co.welvanix.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 holds getChildModeStatus
        // (bit 0x1), slot 1 holds getSettingsStatus (bit 0x2) and slot 2 holds getSelectedPosition
        // (bit 0x4), whatever the handler names suggest.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeHasRecordedAudio((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePrimarySelectedPosition((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeSelectedPosition((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setChildId((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Integer position = this.position;
        ChildProfileViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSelectedPosition(position);
        }
    }
    /**
     * Stores the id in position, sets bit 0x8, tells observers that property 2 changed, and
     * schedules executeBindings.
     */
    public void setChildId(@Nullable Integer ChildId) {
        this.position = ChildId;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. Because 0x10 lies in every input mask, a new model recomputes every view
     * group.
     */
    public void setViewModel(@Nullable ChildProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer childId = this.position;
        ChildProfileViewModel viewModel = this.viewModel;
        Drawable leftIconDrawable = null;
        boolean childIdIsSelectedPosition;
        int titleViewVisibility;
        boolean hasRecordedAudio;
        String statusText;
        Drawable statusBackground;
        String avatar;
        int leftIconVisibility;
        boolean childIdIsNotPrimaryChild;
        // Mask 0x3b holds every bit that affects child mode: slots 0 and 1, child id, model and
        // full rebind. Mask 0x3c holds every bit that affects the primary child and audio. Mask
        // 0x38 holds the child id, model and full rebind.
        if ((0x3fL & dirtyFlags) != 0) {
            long selectionDirty = dirtyFlags & 0x3bL;
            if (selectionDirty != 0) {
                ObservableField<Integer> viewModelSelectedPosition;
                if (viewModel != null) {
                    // This child-mode status field is registered in slot 0, so later changes to it
                    // set bit 0x1.
                    viewModelSelectedPosition = viewModel.getChildModeStatus();
                } else {
                    viewModelSelectedPosition = null;
                }
                // Passing null here removes any listener left in slot 0 from an earlier model.
                updateRegistration(0, viewModelSelectedPosition);
                Integer selectedPosition = viewModelSelectedPosition != null ? viewModelSelectedPosition.get() : null;
                // The comparison is null-safe, and two nulls count as a match. For example,
                // child-mode status 3 with childId 3 gives true, and status null with childId 3
                // gives false.
                childIdIsSelectedPosition = selectedPosition == null ? childId == null : selectedPosition.equals(childId);
                if (selectionDirty != 0) {
                    if (childIdIsSelectedPosition) {
                        // Only 0x4000 is read later. It lets the primary selected position be
                        // fetched only when this row is not the one in child mode.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                // With no selection input dirty, the row is treated as not in child mode. The
                // alpha step is guarded by the same 0x3b mask, so this default is never applied to
                // a view.
                childIdIsSelectedPosition = false;
            }
            // 0x3c covers slot 2, the child id, the model and full rebind, which is every input of
            // the title and left-icon group.
            long childDirty = dirtyFlags & 0x3cL;
            if (childDirty != 0) {
                ChildProfile viewModelGetChildChildId;
                ObservableField<Integer> viewModelPrimaryChildId;
                if (viewModel != null) {
                    viewModelPrimaryChildId = viewModel.getSelectedPosition();
                    viewModelGetChildChildId = viewModel.getChildProfile(childId);
                } else {
                    viewModelPrimaryChildId = null;
                    viewModelGetChildChildId = null;
                }
                // getSelectedPosition is registered in slot 2, so a change of primary child sets
                // bit 0x4 and refreshes this group.
                updateRegistration(2, viewModelPrimaryChildId);
                Integer primaryChildId;
                if (viewModelPrimaryChildId != null) {
                    primaryChildId = viewModelPrimaryChildId.get();
                } else {
                    primaryChildId = null;
                }
                // When the profile is missing, this value is null, and safeUnbox turns it into 0
                // below, so a missing profile is treated as inactive.
                Integer viewModelGetChildChildIdRecordedAudio = viewModelGetChildChildId != null ? viewModelGetChildChildId.isActive() : null;
                // Example: primary child 2 and childId 5 make this true. The left icon is then
                // shown and the title badge hidden.
                childIdIsNotPrimaryChild = !(primaryChildId == null ? childId == null : primaryChildId.equals(childId));
                boolean childIdIsPrimaryChild = !childIdIsNotPrimaryChild;
                int recordedAudio = ViewDataBinding.safeUnbox(viewModelGetChildChildIdRecordedAudio);
                if (childDirty != 0) {
                    dirtyFlags |= childIdIsNotPrimaryChild ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    dirtyFlags |= childIdIsPrimaryChild ? 0x20000L : 0x10000L;
                }
                // The title badge starts as GONE and becomes visible only for the primary child.
                titleViewVisibility = View.GONE;
                leftIconVisibility = childIdIsNotPrimaryChild ? View.VISIBLE : View.GONE;
                if (childIdIsPrimaryChild) {
                    titleViewVisibility = View.VISIBLE;
                }
                hasRecordedAudio = recordedAudio != 0;
                if ((dirtyFlags & 0x3cL) != 0) {
                    dirtyFlags |= hasRecordedAudio ? 0x200000L : 0x100000L;
                }
                // The status text, badge background and avatar are recomputed only for a child id
                // change, a model change or a full rebind. Changes to the observable fields alone
                // leave them as they are.
                long profileDirty = dirtyFlags & 0x38L;
                if (profileDirty != 0) {
                    boolean isInactive = recordedAudio == 0;
                    if (profileDirty != 0) {
                        if (isInactive) {
                            dirtyFlags |= 0x80L | 0x2000L;
                        } else {
                            dirtyFlags |= 0x40L | 0x1000L;
                        }
                    }
                    // Strings and drawables are loaded through the title view's resources and
                    // context, so they follow that view's configuration.
                    statusText = this.titleView.getResources().getString(isInactive ? R.string.title_inactive : R.string.title_active);
                    Context context = this.titleView.getContext();
                    statusBackground = isInactive ? AppCompatResources.getDrawable(context, R.drawable.bg_rectangle_red_error)
                            : AppCompatResources.getDrawable(context, R.drawable.bg_green_rectangle_dark);
                } else {
                    statusText = null;
                    statusBackground = null;
                }
                // Reads the avatar only when the profile exists. Otherwise null is passed to
                // loadAvatar.
                avatar = (dirtyFlags & 0x38L) != 0 && viewModelGetChildChildId != null ? viewModelGetChildChildId.getProfileImage() : null;
            } else {
                // Defaults for the case where no input of this group changed. Every step that
                // applies these values to views uses a mask inside 0x3c, so the defaults never
                // reach a view.
                statusText = null;
                statusBackground = null;
                avatar = null;
                hasRecordedAudio = false;
                titleViewVisibility = 0;
                childIdIsNotPrimaryChild = false;
                leftIconVisibility = 0;
            }
        } else {
            // Defaults for a pass with none of the six input bits set. In that case every apply
            // step below is skipped as well.
            statusText = null;
            statusBackground = null;
            avatar = null;
            hasRecordedAudio = false;
            childIdIsSelectedPosition = false;
            titleViewVisibility = 0;
            childIdIsNotPrimaryChild = false;
            leftIconVisibility = 0;
        }
        // only read when the item is not the selected position
        boolean childIdIsPrimarySelectedPosition;
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableField<Integer> viewModelPrimarySelectedPosition;
            if (viewModel != null) {
                // The settings-status field is registered in slot 1, so changes to it set bit 0x2.
                // When this block is skipped, whatever slot 1 held before stays registered.
                viewModelPrimarySelectedPosition = viewModel.getSettingsStatus();
            } else {
                viewModelPrimarySelectedPosition = null;
            }
            updateRegistration(1, viewModelPrimarySelectedPosition);
            Integer primarySelectedPosition = viewModelPrimarySelectedPosition != null ? viewModelPrimarySelectedPosition.get() : null;
            // Uses the same null-safe equality as the child-mode check, this time against the
            // settings status.
            childIdIsPrimarySelectedPosition = primarySelectedPosition == null ? childId == null : primarySelectedPosition.equals(childId);
        } else {
            childIdIsPrimarySelectedPosition = false;
        }
        long leftIconDirty = dirtyFlags & 0x3cL;
        // Recomputes the left-icon drawable with the 0x3c group. For the primary child it picks
        // the red background, but the icon is hidden for that row anyway.
        if (leftIconDirty != 0) {
            // green only for a non-primary child with recorded audio
            boolean showActiveIcon = hasRecordedAudio && childIdIsNotPrimaryChild;
            if (leftIconDirty != 0) {
                dirtyFlags |= showActiveIcon ? 0x200L : 0x100L;
            }
            leftIconDrawable = showActiveIcon ? AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_green_rectangle_dark)
                    : AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_rectangle_red_error);
        }
        long alphaDirty = dirtyFlags & 0x3bL;
        float rightIconAlpha;
        // 0x3b covers both status slots, the child id, the model and full rebind, which are every
        // input of the dimming rule.
        if (alphaDirty != 0) {
            // Example: the row in child mode or the primary selected row gets alpha 0.5; every
            // other row gets 1.0.
            boolean dimmed = childIdIsSelectedPosition || childIdIsPrimarySelectedPosition;
            if (alphaDirty != 0) {
                dirtyFlags |= dimmed ? 0x80000L : 0x40000L;
            }
            rightIconAlpha = dimmed ? 0.5F : 1.0F;
        } else {
            // Never applied, because the setAlpha step below is guarded by the same mask.
            rightIconAlpha = 0.0F;
        }
        // Updates the badge background, badge text and avatar only when the child id, the model or
        // a full rebind triggered the pass.
        if ((0x38L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, statusBackground);
            TextViewBindingAdapter.setText(this.titleView, statusText);
            ViewBindings.loadAvatar(this.rightIcon, avatar);
        }
        // Visibility and drawable are applied together, so the left icon's image and visibility
        // always come from the same pass.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        // setAlpha is called only when the build SDK is at least 11, the API level where
        // View.setAlpha first exists.
        if ((dirtyFlags & 0x3bL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rightIcon.setAlpha(rightIconAlpha);
        }
        // The click listener is attached only on a full rebind. It reads the current model and id
        // when clicked, so it needs no re-attaching.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rightIcon.setOnClickListener(clickListener);
        }
    }
}
