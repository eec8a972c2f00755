/*
 * Binds one child card in a selection list to a ChildProfileCardViewModel and the card's position.
 * The left image gets a green or red frame from the profile's active flag, and the right image
 * loads the profile avatar. The avatar drops to half alpha when either of two observed view-model
 * values equals the position, and a click on it passes the position to setSelectedChild. Setters
 * and observable callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, adds decision bits to a local copy, and writes only the views whose
 * masks overlap the pending bits.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildCardSelectionBinding extends ChildCardBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener callback;
    /**
     * Bit 1: child-count field changed (registration 0); bit 2: selected-index field changed
     * (registration 1); bit 4: position; bit 8: view model; bit 16: full invalidation. -1 marks
     * everything pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ChildCardSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 1, which executeBindings registers to the
     * selected-index field. Only property id 0, a whole-value change, marks bit 2, and false for
     * any other id tells the caller nothing was dirtied.
     */
    private boolean onChangeTotalObservable(ObservableField<Integer> observableField, int fieldId) {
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
     * Handles local field 0, which is registered to the child-count field, and marks bit 1 on a
     * whole-value change.
     */
    private boolean onChangeSelectedObservable(ObservableField<Integer> observableField, int fieldId) {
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
            // Bit 16 lies in 0x1f and in every apply mask (28, 31 and 16), so a full rebind
            // recomputes and writes everything.
            dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSelectedObservable((ObservableField) object, fieldId);
            case 1:
                return this.onChangeTotalObservable((ObservableField) object, fieldId);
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
                this.setViewModel((ChildProfileCardViewModel) variable);
            }
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The boxed position is handed on as it is, null included; without a view model the click
        // has no effect.
        Integer currentPosition = mPosition;
        ChildProfileCardViewModel currentViewModel = mViewModel;
        boolean viewModelPresent = currentViewModel != null;
        if (viewModelPresent) {
            currentViewModel.setSelectedChild(currentPosition);
        }

    }

    /**
     * Stores the position that the two comparisons, the profile lookup and onClick all read, and
     * marks bit 4.
     */
    public void setSelectedCount(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ChildProfileCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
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

        Integer currentPosition = mPosition;
        ChildProfileCardViewModel currentViewModel = mViewModel;
        boolean dimmed = true;
        // Any of bits 1, 2, 4, 8 and 16 recomputes the count comparison, since each can change
        // either side of it or the registration itself.
        long countDirty = flags & 0x1fL;
        boolean countMatches;
        Drawable viewDrawableValue;
        String imageUrl;
        if (countDirty != 0L) {
            ObservableField<Integer> childCountField;
            if (currentViewModel != null) {
                childCountField = currentViewModel.getChildCountField();
            } else {
                childCountField = null;
            }

            // Registering under local field 0 routes this field's changes to
            // onChangeSelectedObservable and bit 1; passing null when there is no view model drops
            // any earlier registration.
            updateRegistration(0, childCountField);
            // Objects.equals treats two nulls as equal, so a missing field together with a null
            // position counts as a match.
            countMatches = java.util.Objects.equals(childCountField != null ? childCountField.get() : null, currentPosition);

            if (countDirty != 0L) {
                if (countMatches) {
                    // Bits 64 and 32 exist only in this local copy; 32, no match, is what later
                    // gates reading the selected-index field.
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }

            // Only position, view model or full rebind (bits 4, 8 and 16) refetch the profile, so
            // a change in either observable alone skips this lookup.
            long profileDirty = flags & 0x1cL;
            if (profileDirty != 0L) {
                ChildProfile profile;
                if (currentViewModel != null) {
                    profile = currentViewModel.getChildProfile(currentPosition);
                } else {
                    profile = null;
                }

                Integer isActive;
                if (profile != null) {
                    imageUrl = profile.getChildProfileImageUrl();
                    isActive = profile.isActive();
                } else {
                    isActive = null;
                    imageUrl = null;
                }

                // A null profile or a null active flag unboxes to 0, so the card counts as
                // inactive and gets the red frame.
                boolean active = ViewDataBinding.safeUnbox(isActive) != 0;

                if (profileDirty != 0L) {
                    if (active) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }

                // Green frame for an active profile, red otherwise
                if (active) {
                    viewDrawableValue = AppCompatResources.getDrawable(this.mImageViewLeft.getContext(), R.drawable.bg_green_rectangle_dark);
                } else {
                    viewDrawableValue = AppCompatResources.getDrawable(this.mImageViewLeft.getContext(), R.drawable.bg_rectangle_red_error);
                }
            } else {
                viewDrawableValue = null;
                imageUrl = null;
            }
        } else {
            viewDrawableValue = null;
            imageUrl = null;
            countMatches = false;
        }

        boolean selectedMatches;
        // Reached only when the count comparison failed; if the count matched, the card is dimmed
        // anyway, so the selected index is neither read nor re-registered.
        if ((32L & flags) != 0L) {
            ObservableField<Integer> selectedIndexField;
            if (currentViewModel != null) {
                selectedIndexField = currentViewModel.getSelectedIndexField();
            } else {
                selectedIndexField = null;
            }

            updateRegistration(1, selectedIndexField);
            selectedMatches = java.util.Objects.equals(selectedIndexField != null ? selectedIndexField.get() : null, currentPosition);
        } else {
            selectedMatches = false;
        }

        long alphaDirty = flags & 0x1fL;
        float count;
        if (alphaDirty != 0L) {
            // Dimmed when either observed index equals this card's position
            if (!countMatches) {
                // Example for position 3: a child count of 3 dims the avatar whatever the selected
                // index; a count of 5 with selected index 3 dims it; a count of 5 with selected
                // index 2 gives full alpha 1.0.
                dimmed = selectedMatches;
            }
            if (alphaDirty != 0L) {
                if (dimmed) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }

            if (dimmed) {
                count = 0.5F;
            } else {
                count = 1.0F;
            }
        } else {
            // This 0.0 is never written, because the alpha update below needs the same bits that
            // lead into the branch above.
            count = 0.0F;
        }

        // Bits 4, 8 and 16 match the mask under which the drawable and URL were computed; outside
        // those bits both values are null.
        if ((28L & flags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mImageViewLeft, viewDrawableValue);
            ViewBindings.loadAvatar(mImageViewRight, imageUrl);
        }

        // The mask is bits 1, 2, 4, 8 and 16. View.setAlpha exists from API 11.
        if ((31L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mImageViewRight.setAlpha(count);
        }

        if ((16L & flags) != 0L) {
            // Attached on a full invalidation only; the listener reads mPosition and mViewModel
            // when clicked, so later setter calls need no reattachment.
            mImageViewRight.setOnClickListener(callback);
        }

    }

    private ChildCardSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registrations; index 0 is the ConstraintLayout root
        // and the ImageViews are passed from indices 2 and 1, in that order.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
        mRoot.setTag(null);
        mImageViewLeft.setTag(null);
        mImageViewRight.setTag(null);
        setRootTag(root);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }
}
