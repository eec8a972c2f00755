/*
 * Binds one child-profile card. The left image's background shows whether the profile at the bound
 * position is active, and the right image loads that profile's picture. The right image is dimmed
 * when the position matches the view model's current or selected index, and tapping it selects
 * that child. Setters and observable-field callbacks record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed; two ObservableField<Integer> values from the view model are watched
 * as local fields 0 and 1.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

/**
 * Implements ClickHandler so the single ClickListener built in the constructor routes taps back
 * into onClick with its source id.
 */
public class ChildProfileItemBinding2 extends ChildCardBinding implements ClickListener.ClickHandler {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One shared listener with source id 1; it is attached to the right image only on a pass that
     * carries the 0x10 bit.
     */
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Bit layout: 0x1 current-id field, 0x2 selected-id field, 0x4 position, 0x8 view model, 0x10
     * full invalidate. It starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x10. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ChildProfileItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array holds three slots: the root layout and the two images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChildProfileItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]);
        // Clears the tags mapBindings used to find these views, so they are free for other uses.
        this.mRoot.setTag(null);
        this.mImageViewLeft.setTag(null);
        this.mImageViewRight.setTag(null);

        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        // 0x10 lies inside every mask checked in executeBindings, so the first pass computes and
        // applies everything.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCurrentIdChanged((ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return onSelectedIdChanged((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSelectedIdChanged(ObservableField<Integer> selectedId, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks bit
        // 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCurrentIdChanged(ObservableField<Integer> currentId, int fieldId) {
        // Marks bit 0x1 for the field registered as slot 0.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Older bits add nothing because 0x10 already falls in
            // every mask.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((ChildProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0x1c, so a new position reloads the profile image and background as well
     * as recomputing the alpha.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x8 also falls in 0x1c. The fields read from the view model are re-registered on the
     * next pass.
     */
    public void setViewModel(@Nullable ChildProfileCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        Integer position = mPosition;
        ChildProfileCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSelectedChild(position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer pos = mPosition;
        ChildProfileCardViewModel childProfileModel = mViewModel;
        boolean positionisCurrentIdTrue = true;
        Drawable imageViewLeftBackground;
        String childProImageUrl;
        boolean positionisCurrentId;
        long dirtyFlagsAnd0x1f = (dirtyFlags & 0x1fL);
        if (dirtyFlagsAnd0x1f != 0L) {
            ObservableField<Integer> current = null;
            if (childProfileModel != null) {
                // With a null view model, current stays null and updateRegistration(0, null) drops
                // the previous field's listener.
                current = childProfileModel.getChildCountField();
            }
            updateRegistration(0, current);
            Integer currentValue = (current != null ? current.get() : null);
            // A null current value matches only a null position. For example, current 3 with
            // position 3 gives true, and current null with position 0 gives false.
            positionisCurrentId = (currentValue != null ? currentValue.equals(pos) : pos == null);
            if (dirtyFlagsAnd0x1f != 0L) {
                if (positionisCurrentId) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    // 0x20 marks the not-current case; below it decides whether the selected field
                    // is read at all.
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1c covers position, view model and invalidate, the only inputs that change which
            // profile is shown, so a change in an observed field alone skips reloading the image.
            long dirtyFlagsAndDirtyFlags = (dirtyFlags & 0x1cL);
            if (dirtyFlagsAndDirtyFlags != 0L) {
                ChildProfile selectedChildPro = null;
                if (childProfileModel != null) {
                    selectedChildPro = childProfileModel.getChildProfile(pos);
                }
                Integer selectedChildProIsActive = null;
                childProImageUrl = null;
                boolean selectedChildProJavaLangObjectNull = (selectedChildPro != null);
                if (selectedChildProJavaLangObjectNull) {
                    childProImageUrl = selectedChildPro.getChildProfileImageUrl();
                    selectedChildProIsActive = selectedChildPro.isActive();
                }
                // safeUnbox turns null into 0, so a missing profile or a null flag counts as
                // inactive, and any nonzero value counts as active.
                boolean isActive = ViewDataBinding.safeUnbox(selectedChildProIsActive) != 0;
                if (dirtyFlagsAndDirtyFlags != 0L) {
                    if (isActive) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (isActive) {
                    imageViewLeftBackground = AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_green_rectangle_dark);
                }
                else {
                    imageViewLeftBackground = AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_rectangle_red_error);
                }
            }
            else {
                imageViewLeftBackground = null;
                childProImageUrl = null;
            }
        }
        else {
            imageViewLeftBackground = null;
            childProImageUrl = null;
            positionisCurrentId = false;
        }
        boolean positionisSelectedId;
        // The selected field is read and registered only when the position is not current. When it
        // matches, positionisSelectedId stays false, which does not matter because the current
        // match already dims the image.
        if ((dirtyFlags & 0x20L) != 0L) {
            ObservableField<Integer> selected = null;
            if (childProfileModel != null) {
                selected = childProfileModel.getSelectedIndexField();
            }
            updateRegistration(1, selected);
            Integer selectedValue = (selected != null ? selected.get() : null);
            positionisSelectedId = (selectedValue != null ? selectedValue.equals(pos) : pos == null);
        }
        else {
            positionisSelectedId = false;
        }
        float imageViewRightAlpha;
        long dirtyFlags29MRightLS567SetVisibilitypositionisCurrentId = (dirtyFlags & 0x1fL);
        if (dirtyFlags29MRightLS567SetVisibilitypositionisCurrentId != 0L) {
            // Example with current 1 and selected 4: position 1 and position 4 both give 0.5, and
            // position 2 gives 1.0.
            if (!positionisCurrentId) {
                positionisCurrentIdTrue = positionisSelectedId;
            }
            if (dirtyFlags29MRightLS567SetVisibilitypositionisCurrentId != 0L) {
                if (positionisCurrentIdTrue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Dimmed when this position is the current or the selected child
            if (positionisCurrentIdTrue) {
                imageViewRightAlpha = 0.5f;
            }
            else {
                imageViewRightAlpha = 1.0f;
            }
        }
        else {
            // This 0.0f never reaches the view, because setAlpha below runs under the same 0x1f
            // test.
            imageViewRightAlpha = 0.0f;
        }
        long dirtyFlags20dirtyFlagsAndDirtyFlags = (dirtyFlags & 0x1cL);
        if (dirtyFlags20dirtyFlagsAndDirtyFlags != 0L) {
            // When no profile exists, loadImage receives a null URL and the background is the red
            // error drawable.
            ViewBindingAdapter.setBackground(mImageViewLeft, imageViewLeftBackground);
            ViewBindings.loadImage(mImageViewRight, childProImageUrl);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            mImageViewRight.setOnClickListener(this.mCallback);
        }
        if ((0x1fL & dirtyFlags) != 0L) {
            // The alpha is applied only when the build SDK reported by the binding is 11 or
            // higher.
            if (getBuildSdkInt() >= 11) {
                mImageViewRight.setAlpha(imageViewRightAlpha);
            }
        }
    }
}
