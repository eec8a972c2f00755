/*
 * Binds one child card in a profile list to a ChildProfileViewModel and the card's position. It
 * drives a status label with active or inactive text and colour, and a left icon whose visibility
 * and colour follow selection and the active flag. A right avatar is dimmed when child-mode or
 * settings status equals the position, and a click on it passes the position to
 * setSelectedPosition. Three observable fields, the two setters and invalidateAll each contribute
 * one dirty bit. executeBindings snapshots and clears them, adds decision bits to a local copy,
 * and writes each group of views only when its own mask overlaps the pending bits.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ChildProfileBinding2 extends ChildProfileBinding9 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener callback;
    /**
     * Bit 1: child-mode status (registration 0); bit 2: settings status (registration 1); bit 4:
     * selected position (registration 2); bit 8: position; bit 16: view model; bit 32: full
     * invalidation. -1 marks everything pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ChildProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, which executeBindings registers to the selected-position field, and
     * marks bit 4 on a whole-value change (property id 0).
     */
    private boolean onChangeCurrentObservable(ObservableField<Integer> currentObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 1, registered to the settings status, and marks bit 2.
     */
    private boolean onChangeProfileObservable(ObservableField<Integer> profileObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0, registered to the child-mode status, and marks bit 1.
     */
    private boolean onChangeSelectedObservable(ObservableField<Integer> selectedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask below (63, 59, 60, 56 and 32), so a full invalidation
            // recomputes and writes all outputs.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSelectedObservable((ObservableField) object, fieldId);
            case 1:
                return this.onChangeProfileObservable((ObservableField) object, fieldId);
            case 2:
                return this.onChangeCurrentObservable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (2 == variableId) {
            this.setSelectedCount((Integer) variable);
        } else {
            if (7 != variableId) {
                handled = false;
            } else {
                this.setViewModel((ChildProfileViewModel) variable);
            }
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The boxed position is handed on as it is, null included; without a view model the click
        // has no effect.
        Integer currentPosition = position;
        ChildProfileViewModel currentViewModel = viewModel;
        boolean viewModelPresent = currentViewModel != null;
        if (viewModelPresent) {
            currentViewModel.setSelectedPosition(currentPosition);
        }

    }

    public void setSelectedCount(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ChildProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer currentPosition = position;
        ChildProfileViewModel currentViewModel = viewModel;
        Drawable leftIconDrawable = null;
        boolean childModeMatches;
        int titleVisibility;
        boolean active;
        String statusTitle;
        Drawable statusBackground;
        String imageUrl;
        int leftIconVisibility;
        boolean notSelected;
        if ((63L & flags) != 0L) {
            // Mask 59 is bits 1, 2, 8, 16 and 32, the bits that can change the avatar's alpha; a
            // selected-position change (bit 4) alone leaves alpha alone.
            long childModeDirty = flags & 59L;
            if (childModeDirty != 0L) {
                ObservableField<Integer> childModeStatus;
                if (currentViewModel != null) {
                    childModeStatus = currentViewModel.getChildModeStatus();
                } else {
                    childModeStatus = null;
                }
                updateRegistration(0, childModeStatus);
                // Objects.equals treats two nulls as equal, so a null status with a null position
                // counts as a match.
                childModeMatches = java.util.Objects.equals(childModeStatus != null ? childModeStatus.get() : null, currentPosition);
                if (childModeDirty != 0L) {
                    if (childModeMatches) {
                        flags |= 32768L;
                    } else {
                        // Bit 16384, no match, later gates reading the settings status.
                        flags |= 16384L;
                    }
                }
            } else {
                childModeMatches = false;
            }

            // Mask 60 is bits 4, 8, 16 and 32, so a child-mode or settings change alone skips the
            // profile lookup and leaves the label and left icon untouched.
            long selectionDirty = flags & 60L;
            if (selectionDirty != 0L) {
                ChildProfile profile;
                ObservableField<Integer> selectedPosition;
                if (currentViewModel != null) {
                    selectedPosition = currentViewModel.getSelectedPosition();
                    profile = currentViewModel.getChildProfile(currentPosition);
                } else {
                    selectedPosition = null;
                    profile = null;
                }

                updateRegistration(2, selectedPosition);
                Integer selectedValue;
                if (selectedPosition != null) {
                    selectedValue = selectedPosition.get();
                } else {
                    selectedValue = null;
                }
                Integer isActive = profile != null ? profile.isActive() : null;
                notSelected = !java.util.Objects.equals(selectedValue, currentPosition);
                boolean selected = java.util.Objects.equals(selectedValue, currentPosition);
                // A null profile or a null flag unboxes to 0, which counts as inactive.
                int isActiveValue = ViewDataBinding.safeUnbox(isActive);

                if (selectionDirty != 0L) {
                    if (notSelected) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }

                if ((60L & flags) != 0L) {
                    if (selected) {
                        flags |= 131072L;
                    } else {
                        flags |= 65536L;
                    }
                }

                // Exactly one of the title and the left icon ends up visible. Example: position 2
                // with selected position 2 shows the title and hides the icon; with selected
                // position 0 the title is hidden and the icon shown.
                titleVisibility = View.GONE;
                leftIconVisibility = notSelected ? View.VISIBLE : View.GONE;
                if (selected) {
                    titleVisibility = View.VISIBLE;
                }

                active = isActiveValue != 0;

                if ((60L & flags) != 0L) {
                    if (active) {
                        flags |= 2097152L;
                    } else {
                        flags |= 1048576L;
                    }
                }

                // Mask 56 is bits 8, 16 and 32; the label text, background and avatar URL depend
                // only on the profile, so a selected-position change (bit 4) does not rebuild
                // them.
                long statusDirty = flags & 56L;
                if (statusDirty != 0L) {
                    boolean inactive = isActiveValue == 0;

                    if (statusDirty != 0L) {
                        if (inactive) {
                            flags |= 128L;
                            flags |= 8192L;
                        } else {
                            flags |= 64L;
                            flags |= 4096L;
                        }
                    }

                    int titleRes;
                    if (inactive) {
                        titleRes = R.string.title_inactive;
                    } else {
                        titleRes = R.string.title_active;
                    }

                    statusTitle = this.titleView.getResources().getString(titleRes);
                    Context context = this.titleView.getContext();
                    if (inactive) {
                        statusBackground = AppCompatResources.getDrawable(context, R.drawable.bg_rectangle_red_error);
                    } else {
                        statusBackground = AppCompatResources.getDrawable(context, R.drawable.bg_green_rectangle_dark);
                    }
                } else {
                    statusTitle = null;
                    statusBackground = null;
                }

                // Needs both a bit from mask 56 and a non-null profile; otherwise the URL stays
                // null.
                imageUrl = (56L & flags) != 0L && profile != null ? profile.getChildProfileImageUrl() : null;
            } else {
                statusTitle = null;
                statusBackground = null;
                imageUrl = null;
                active = false;
                // These defaults, 0 being View.VISIBLE, are never written, because each view
                // update below requires bits that lead into the branches above.
                titleVisibility = 0;
                notSelected = false;
                leftIconVisibility = 0;
            }
        } else {
            statusTitle = null;
            statusBackground = null;
            imageUrl = null;
            active = false;
            childModeMatches = false;
            titleVisibility = 0;
            notSelected = false;
            leftIconVisibility = 0;
        }

        boolean dimmed;
        // Reached only when the child-mode comparison failed; if it matched, the avatar is dimmed
        // anyway, so the settings status is neither read nor re-registered.
        if ((16384L & flags) != 0L) {
            ObservableField<Integer> settingsStatus;
            if (currentViewModel != null) {
                settingsStatus = currentViewModel.getSettingsStatus();
            } else {
                settingsStatus = null;
            }

            updateRegistration(1, settingsStatus);
            dimmed = java.util.Objects.equals(settingsStatus != null ? settingsStatus.get() : null, currentPosition);
        } else {
            dimmed = false;
        }

        long leftIconDirty = 60L & flags;
        if (leftIconDirty != 0L) {
            // The icon is green only for an active, unselected card. Visibility was taken from
            // notSelected before this reset, so an inactive unselected card keeps a visible red
            // icon. Example: position 2, selected 0, active 1 gives a visible green icon; active 0
            // gives a visible red one.
            if (!active) {
                notSelected = false;
            }

            if (leftIconDirty != 0L) {
                if (notSelected) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }

            if (notSelected) {
                leftIconDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_green_rectangle_dark);
            } else {
                leftIconDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_rectangle_red_error);
            }
        }

        long alphaDirty = 59L & flags;
        float count;
        if (alphaDirty != 0L) {
            // Dimmed when child mode or settings status points at this position
            if (childModeMatches) {
                dimmed = true;
            }

            if (alphaDirty != 0L) {
                if (dimmed) {
                    flags |= 524288L;
                } else {
                    flags |= 262144L;
                }
            }

            // Example for position 2: child mode 2 gives 0.5 whatever the settings status; child
            // mode 1 with settings 2 gives 0.5; child mode 1 with settings 3 gives 1.0.
            count = dimmed ? 0.5F : 1.0F;
        } else {
            // Never written, as the alpha update uses the same mask 59.
            count = 0.0F;
        }

        // Mask 56 matches the one under which the label values and the URL were computed.
        if ((56L & flags) != 0L) {
            ViewBindingAdapter.setBackground(titleView, statusBackground);
            TextViewBindingAdapter.setText(this.titleView, statusTitle);
            ViewBindings.loadAvatar(rightIcon, imageUrl);
        }

        // Mask 60 matches the one under which the visibilities and the left drawable were
        // computed.
        if ((60L & flags) != 0L) {
            titleView.setVisibility(titleVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
            this.leftIcon.setVisibility(leftIconVisibility);
        }

        // View.setAlpha needs API 11, so the alpha is not written on older builds.
        if ((59L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            rightIcon.setAlpha(count);
        }

        if ((32L & flags) != 0L) {
            // Attached on a full invalidation only; onClick reads position and viewModel at click
            // time.
            rightIcon.setOnClickListener(callback);
        }

    }

    private ChildProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches registrations 0 to 2; the four mapped views go in the
        // superclass's parameter order, which differs from their slot indices.
        super(bindingComponent, root, 3, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
        // The tags read by mapBindings are cleared, then setRootTag ties this binding to its root
        // view.
        titleView.setTag(null);
        cardLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        setRootTag(root);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }
}
