/*
 * Binds a child profile card to a ChildProfileCardViewModel and an Integer child id, using the
 * same dirty-bit cycle: setters and observable callbacks set bits and request a rebind, and
 * executeBindings takes a snapshot of the bits and updates two image views. The left image shows a
 * green or red drawable from the child's isActive value. The right image loads the avatar, dims to
 * 0.5 alpha when childCountField or selectedIndex equals the child id, and on click passes the id
 * to setSelectedChild. Its two observables are registered as local fields 0 and 1, so their
 * changes return through onFieldChange.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding3 extends ChildCardBinding implements ClickListener.ClickHandler {

    // Ids
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Guarded by this object's monitor. The constructor's invalidateAll replaces -1 with 0x10,
     * which lies in every mask tested by executeBindings.
     */
    private long dirtyFlags = -1L;

    public ChildProfileCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Collects three views; the private constructor casts index 0 to the ConstraintLayout and
        // indexes 1 and 2 to ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChildProfileCardBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                                     android.view.View root,
                                     Object[] bindings) {
        // 2 observable slots, for the local ids 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.mRoot.setTag(null);
        this.mImageViewLeft.setTag(null);
        this.mImageViewRight.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 1, registered as selectedIndex. Bit 0x2 reruns only the alpha, under
     * mask 0x1f, and leaves the image and avatar as they were.
     */
    private boolean onChangeSelectedField(androidx.databinding.ObservableField<Integer> Field, int fieldId) {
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
     * Handles local field 0, registered as childCountField; bit 0x1 has the same alpha-only
     * effect.
     */
    private boolean onChangeStatusField(androidx.databinding.ObservableField<Integer> Field, int fieldId) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears pending bits, because 0x10 on its own selects every branch,
            // including attaching the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 childCountField, 1 selectedIndex.
        switch (localFieldId) {
            case 0: {
                return onChangeStatusField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeSelectedField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the child id and 7 the view model. Other ids return false, and a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setChildId((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((ChildProfileCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // setters
    public void setChildId(Integer childId) {
        // Stored before 0x4 is set, so the scheduled pass reads the new id. 0x4 lies in both
        // masks, so image, avatar and alpha are all recomputed.
        this.mPosition = childId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(ChildProfileCardViewModel viewModel) {
        // Bit 0x8 lies in both masks, so a new view model makes the next pass re-read its profile
        // and re-register both observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Reads the fields at click time. A null view model makes the click a no-op, and sourceId
        // is ignored.
        Integer childId = mPosition;
        ChildProfileCardViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.setSelectedChild(childId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes during the pass set new bits and are bound
        // in a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer childId = mPosition;
        ChildProfileCardViewModel viewModel = mViewModel;

        boolean statusChildIs = false;
        boolean statusChildIsViewModelSelectedIndexGetChild = false;
        String childProfileChildProfileImageUrl = null;
        Integer isActive1 = null;
        boolean isActive2 = false;
        Drawable mImageViewLeftAndroidDrawableBgRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError = null;
        boolean viewModelSelectedIndexGetChild2 = false;
        float viewModelSelectedIndexGetChildAlpha05FViewModelSelectedIndexGetChildAlpha1F = 0.0f;
        ObservableField<Integer> viewModelStatus = null;
        Integer viewModelStatusGet = null;
        ObservableField<Integer> viewModelSelectedIndex = null;
        Integer viewModelSelectedIndexGet = null;
        ChildProfile viewModelChildProfile = null;
        // 0x1f matches any change, and childCountField is read for all of them because the alpha
        // needs it first.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.childCountField
                viewModelStatus = viewModel.getChildCountField();
            }
            updateRegistration(0, viewModelStatus);

            if (viewModelStatus != null) {
                // read viewModel.childCountField.get()
                viewModelStatusGet = viewModelStatus.get();
            }

            // read viewModel.childCountField.get() == child
            statusChildIs = java.util.Objects.equals(viewModelStatusGet, childId);
            // Bit 0x20 records a mismatch, and only then is selectedIndex read and registered
            // below. For example, child 4 with childCountField 4 gives alpha 0.5 without reading
            // selectedIndex.
            if (statusChildIs) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Profile, image and avatar are refreshed only on child, view model or full changes;
            // changes to the two observables skip this block.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getChildProfile(child)
                    viewModelChildProfile = viewModel.getChildProfile(childId);
                }

                // A missing profile leaves the URL and isActive null. safeUnbox turns null into 0,
                // so the left image goes red.
                if (viewModelChildProfile != null) {
                    // read viewModel.getChildProfile(child).childProfileImageUrl
                    childProfileChildProfileImageUrl = viewModelChildProfile.getChildProfileImageUrl();
                    // read viewModel.getChildProfile(child).isActive
                    isActive1 = viewModelChildProfile.isActive();
                }

                // read viewModel.getChildProfile(child).isActive != 0
                isActive2 = androidx.databinding.ViewDataBinding.safeUnbox(isActive1) != 0;
                if (isActive2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                // read (viewModel.getChildProfile(child).isActive != 0) ? @drawable/bg_green_rectangle_dark : @drawable/bg_rectangle_red_error
                mImageViewLeftAndroidDrawableBgRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError = ((isActive2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_green_rectangle_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_rectangle_red_error)));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedIndex
                viewModelSelectedIndex = viewModel.getSelectedIndexField();
            }
            updateRegistration(1, viewModelSelectedIndex);

            if (viewModelSelectedIndex != null) {
                // read viewModel.selectedIndex.get()
                viewModelSelectedIndexGet = viewModelSelectedIndex.get();
            }

            // read (viewModel.selectedIndex.get() == child)
            viewModelSelectedIndexGetChild2 = java.util.Objects.equals(viewModelSelectedIndexGet, childId);
        }
        // Example: child 4 with childCountField 1 and selectedIndex 4 gives true and alpha 0.5;
        // with selectedIndex 2 the alpha is 1.0. Objects.equals counts two nulls as equal.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel.childCountField.get() == child || viewModel.selectedIndex.get() == child
            statusChildIsViewModelSelectedIndexGetChild = statusChildIs || viewModelSelectedIndexGetChild2;

            if (statusChildIsViewModelSelectedIndexGetChild) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

            // read (viewModel.childCountField.get() == child || viewModel.selectedIndex.get() == child) ? 0.5f : 1.0f
            viewModelSelectedIndexGetChildAlpha05FViewModelSelectedIndexGetChildAlpha1F = ((statusChildIsViewModelSelectedIndexGetChild) ? (0.5f) : (1.0f));
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageViewLeft, mImageViewLeftAndroidDrawableBgRectangleDarkMImageViewLeftAndroidDrawableBgRectangleRedError);
            ViewBindings.loadAvatar(this.mImageViewRight, childProfileChildProfileImageUrl);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // Runs only on API 11 and above, since setAlpha needs that level.
                this.mImageViewRight.setAlpha(viewModelSelectedIndexGetChildAlpha05FViewModelSelectedIndexGetChildAlpha1F);
            }
        }
        // Attached only on a full invalidation, because the listener never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mImageViewRight.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.childCountField
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): child
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
