/*
 * Binds one child-profile card to a status title, a left icon and a right image, driven by a
 * selected tab number and a ChildProfileViewModel. Setting either variable ORs a bit into
 * mDirtyFlags, as does a change reported by one of three observable integer fields of the view
 * model. executeBindings then recomputes only the views whose mask overlaps those bits. It
 * compares the tab number with the view model's selected position, child mode status and settings
 * status to choose visibility, drawables and alpha. It also reads the profile for that tab to get
 * its active flag and image URL. Clicking the right image writes the tab number back as the
 * selected position.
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

public class ChildProfileFragmentBinding2 extends ChildProfileBinding9 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 1 for a change on registration slot 0, 2 for slot 1, 4 for slot 2, 8 for a new tab, 16
     * for a new view model and 32 for a full invalidation. Masks 59, 60 and 56 choose which
     * outputs to recompute. The field starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ChildProfileFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelChildModeStatus(ObservableField<Integer> observableField, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false without setting a
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChildSettingStatus(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPosition(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask used by executeBindings, so all outputs and the listener
            // are rebound.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots registered in executeBindings: slot 0 holds the child mode
        // status, slot 1 the settings status and slot 2 the selected position. So a child mode
        // status change sets bit 1 and a selected position change sets bit 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedPosition((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelChildSettingStatus((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelChildModeStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the tab and id 7 the view model; any other id is refused with false.
        if (2 == variableId) {
            setSelectedTab((Integer) variable);
            return true;
        } else if (7 != variableId) {
            return false;
        } else {
            setViewModel((ChildProfileViewModel) variable);
            return true;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not consulted, because the right image holds the only listener.
        Integer selectedTab = this.position;
        ChildProfileViewModel childProfileViewModel = this.viewModel;
        boolean hasViewModel = true;
        if (childProfileViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            // The tab is passed on as it is, even when it is null.
            childProfileViewModel.setSelectedPosition(selectedTab);
        }
    }

    public void setSelectedTab(Integer selectedTab) {
        this.position = selectedTab;
        synchronized (this) {
            // Bit 8 falls in masks 56, 59 and 60, so a new tab recomputes every output but does
            // not reattach the listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ChildProfileViewModel childProfileViewModel) {
        this.viewModel = childProfileViewModel;
        synchronized (this) {
            // Bit 16 likewise falls in every data mask.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer selectedTab = this.position;
        ChildProfileViewModel childProfileViewModel = this.viewModel;
        Drawable leftIconDrawable = null;
        boolean childModeMatches;
        int titleVisibility;
        boolean isActive;
        String statusText;
        Drawable titleBackground;
        String imageUrl;
        int leftIconVisibility;
        boolean notSelected;
        // 63 covers all six input bits; if none is set, every output keeps the default assigned in
        // the final else branch.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 59) != 0) {
                // The child mode status is re-read on bits 1, 2, 8, 16 or 32. Registering it in
                // slot 0 routes its later changes to onFieldChange.
                ObservableField<Integer> childModeStatus = childProfileViewModel != null ? childProfileViewModel.getChildModeStatus() : null;
                updateRegistration(0, childModeStatus);
                // Objects.equals treats two nulls as equal, so a missing status with a null tab
                // counts as a match.
                childModeMatches = java.util.Objects.equals(childModeStatus != null ? childModeStatus.get() : null, selectedTab);
                if ((dirtyFlags & 59) != 0) {
                    // The chosen-case bit is kept only in the local copy; 16384 later decides
                    // whether the settings status is read.
                    dirtyFlags = childModeMatches ? dirtyFlags | 32768 : dirtyFlags | 16384;
                }
            } else {
                childModeMatches = false;
            }
            // Mask 60 leaves out bits 1 and 2, so a child mode or settings status change on its
            // own leaves the left icon and title untouched.
            if ((dirtyFlags & 60) != 0) {
                ObservableField<Integer> selectedPosition;
                ChildProfile childProfile;
                if (childProfileViewModel != null) {
                    selectedPosition = childProfileViewModel.getSelectedPosition();
                    // The profile is looked up by the bound tab number, not by the selected
                    // position.
                    childProfile = childProfileViewModel.getChildProfile(selectedTab);
                } else {
                    selectedPosition = null;
                    childProfile = null;
                }
                updateRegistration(2, selectedPosition);
                Integer position = selectedPosition != null ? selectedPosition.get() : null;
                Integer activeFlag = childProfile != null ? childProfile.isActive() : null;
                notSelected = !java.util.Objects.equals(position, selectedTab);
                boolean selected = java.util.Objects.equals(position, selectedTab);
                // safeUnbox maps a null flag, including the case of a missing profile, to 0, so
                // that card counts as inactive.
                int activeValue = ViewDataBinding.safeUnbox(activeFlag);
                if ((dirtyFlags & 60) != 0) {
                    dirtyFlags = notSelected ? dirtyFlags | 2048 : dirtyFlags | 1024;
                }
                if ((dirtyFlags & 60) != 0) {
                    dirtyFlags = selected ? dirtyFlags | 131072 : dirtyFlags | 65536;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the left icon shows only on unselected
                // cards and the title only on the selected one.
                leftIconVisibility = notSelected ? 0 : 8;
                titleVisibility = selected ? 0 : 8;
                isActive = activeValue != 0;
                if ((dirtyFlags & 60) != 0) {
                    dirtyFlags = isActive ? dirtyFlags | 2097152 : dirtyFlags | 1048576;
                }
                // Mask 56 leaves out bit 4, so a selected position change on its own keeps the
                // previous status text, background and image.
                if ((dirtyFlags & 56) != 0) {
                    boolean inactive = activeValue == 0;
                    if ((dirtyFlags & 56) != 0) {
                        dirtyFlags = inactive ? dirtyFlags | 128 | 8192 : dirtyFlags | 64 | 4096;
                    }
                    // An activeValue of 0 gives the inactive title on the error-red background;
                    // any non-zero value gives the active title on dark green.
                    statusText = this.titleView.getResources().getString(inactive ? R.string.title_inactive : R.string.title_active);
                    Context context = this.titleView.getContext();
                    titleBackground = inactive ? AppCompatResources.getDrawable(context, R.drawable.bg_rectangle_red_error)
                            : AppCompatResources.getDrawable(context, R.drawable.bg_green_rectangle_dark);
                } else {
                    statusText = null;
                    titleBackground = null;
                }
                // The image URL is read only under mask 56, the same mask that gates the loadImage
                // call using it.
                imageUrl = (dirtyFlags & 56) != 0 && childProfile != null ? childProfile.getChildProfileImageUrl() : null;
            } else {
                statusText = null;
                titleBackground = null;
                imageUrl = null;
                isActive = false;
                // These defaults are never shown, because the setters that would use them are
                // gated by masks these bits do not reach.
                titleVisibility = 0;
                notSelected = false;
                leftIconVisibility = 0;
            }
        } else {
            statusText = null;
            titleBackground = null;
            imageUrl = null;
            isActive = false;
            childModeMatches = false;
            titleVisibility = 0;
            notSelected = false;
            leftIconVisibility = 0;
        }
        // The settings status is only read when the child mode status did not match.
        boolean settingsMatches;
        // Example: with tab 2, a child mode status of 3 and a settings status of 2, this read runs
        // and settingsMatches becomes true.
        if ((dirtyFlags & 16384) != 0) {
            ObservableField<Integer> settingsStatus = childProfileViewModel != null ? childProfileViewModel.getSettingsStatus() : null;
            updateRegistration(1, settingsStatus);
            settingsMatches = java.util.Objects.equals(settingsStatus != null ? settingsStatus.get() : null, selectedTab);
        } else {
            settingsMatches = false;
        }
        if ((dirtyFlags & 60) != 0) {
            // An inactive profile forces the red drawable. This runs after leftIconVisibility was
            // computed, so visibility still follows selection alone. Example: unselected and
            // active gives green, unselected and inactive gives red, and a selected card gets red
            // but keeps the icon hidden.
            if (!isActive) {
                notSelected = false;
            }
            if ((dirtyFlags & 60) != 0) {
                dirtyFlags = notSelected ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            leftIconDrawable = notSelected ? AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_green_rectangle_dark)
                    : AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_rectangle_red_error);
        }
        float rightIconAlpha;
        if ((dirtyFlags & 59) != 0) {
            // A child mode match also counts as a settings match, so the right image dims whenever
            // either status equals the tab. Example: tab 2 with child mode status 2 gives 0.5
            // without reading the settings status; if neither status equals the tab, the result is
            // 1.0.
            if (childModeMatches) {
                settingsMatches = true;
            }
            if ((dirtyFlags & 59) != 0) {
                dirtyFlags = settingsMatches ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            rightIconAlpha = settingsMatches ? 0.5f : 1.0f;
        } else {
            // 0.0 is never applied, since the alpha setter below uses the same mask.
            rightIconAlpha = 0.0f;
        }
        if ((dirtyFlags & 56) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, titleBackground);
            TextViewBindingAdapter.setText(this.titleView, statusText);
            ViewBindings.loadImage(this.rightIcon, imageUrl);
        }
        if ((dirtyFlags & 60) != 0) {
            this.titleView.setVisibility(titleVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        // The SDK check guards setAlpha, which the platform added in API 11.
        if ((dirtyFlags & 59) != 0 && getBuildSdkInt() >= 11) {
            this.rightIcon.setAlpha(rightIconAlpha);
        }
        if ((dirtyFlags & 32) != 0) {
            // Only a full invalidation attaches the listener; the listener reads the tab and view
            // model at click time.
            this.rightIcon.setOnClickListener(this.mCallback1);
        }
    }

    private ChildProfileFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable registration slots used in executeBindings; the four views
        // are taken directly by slot.
        super(dataBindingComponent, view, 3, (TextView) objArr[3], (ConstraintLayout) objArr[0], (ImageView) objArr[2], (ImageView) objArr[1]);
        this.titleView.setTag(null);
        this.cardLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets bit 32, so the first pass binds every view and the listener.
        invalidateAll();
    }

    static {
        // No id table is needed, because all four views are taken by slot number.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
