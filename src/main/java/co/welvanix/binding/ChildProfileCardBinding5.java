/*
 * Binds one child profile card: by the card's position it reads the child's avatar URL and active
 * flag from a view model, colours the left image by that flag, and shows the right image at half
 * opacity when the position equals the view model's child count or selected index. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the views they affect. A tap on the right image sends this
 * card's position to the view model.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding5 extends ChildCardBinding implements ClickListener.ClickHandler {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with source id 1 and attached to the right image only on a
     * full rebind; its taps come back through onClick.
     */
    private final View.OnClickListener mCallback0;

    public ChildProfileCardBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildProfileCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, which executeBindings fills
        // with the child count field and the selected index field.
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
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; assigning instead of OR-ing drops narrower bits,
                // because the masks 0x1f, 0x1c and 0x10 all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 must match the ids passed to notifyPropertyChanged in the two setters below;
        // any other id returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mPosition = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFieldChangeSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the observable changed
    private boolean onFieldChangeTotal(androidx.databinding.ObservableField<java.lang.Integer> total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in 0x1f but not in 0x1c, so a count change reruns only the
                    // opacity step and leaves the avatar and background as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeSelected(androidx.databinding.ObservableField<java.lang.Integer> selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer mPosition = this.mPosition;
        co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel mViewModel = this.mViewModel;
        boolean mViewModelJavaLangObjectNull = false;

        // With no view model set the tap is ignored; otherwise the position is passed as it
        // stands, null included.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.setSelectedChild(mPosition);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a new bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer mPosition = this.mPosition;
        ChildProfileCardViewModel mViewModel = this.mViewModel;
        boolean countMatches = false;
        boolean selectedMatches = false;
        boolean dimmed = true;
        Drawable background = null;
        String imageUrl = null;
        float alpha = 0.0f;

        // 0x1f covers all five input bits, so any change re-registers the count observable for the
        // current view model and repeats the comparison.
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableField<Integer> childCountField = null;
            if (mViewModel != null) {
                childCountField = mViewModel.getChildCountField();
            }
            updateRegistration(0, childCountField);
            // Objects.equals treats two nulls as equal. Example: with a count of 3, position 3
            // matches; position 1 does not, so the selected index decides.
            countMatches = java.util.Objects.equals(childCountField != null ? childCountField.get() : null, mPosition);
            if (countMatches) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ChildProfile childProfile = null;
                Integer isActive = null;
                if (mViewModel != null) {
                    childProfile = mViewModel.getChildProfile(mPosition);
                }
                if (childProfile != null) {
                    imageUrl = childProfile.getChildProfileImageUrl();
                    isActive = childProfile.isActive();
                }
                // safeUnbox turns a null flag into 0, so a missing profile or flag gives the red
                // error background and a null image URL.
                boolean active = ViewDataBinding.safeUnbox(isActive) != 0;
                if (active) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                background = active
                        ? AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_green_rectangle_dark)
                        : AppCompatResources.getDrawable(mImageViewLeft.getContext(), R.drawable.bg_rectangle_red_error);
            }
        }
        // the selected index is only read when the child count does not match
        if ((dirtyFlags & 0x20L) != 0) {
            ObservableField<Integer> selectedIndexField = null;
            if (mViewModel != null) {
                selectedIndexField = mViewModel.getSelectedIndexField();
            }
            updateRegistration(1, selectedIndexField);
            // Example: count 3, position 1 and selected index 1 match, so the card is dimmed;
            // selected index 2 leaves it at full opacity.
            selectedMatches = java.util.Objects.equals(selectedIndexField != null ? selectedIndexField.get() : null, mPosition);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // dimmed starts true, so a count match dims the card without reading the selected
            // index.
            if (!countMatches) {
                dimmed = selectedMatches;
            }
            if (dimmed) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            alpha = dimmed ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Background and avatar are set only under 0x1c, so they keep their last values when
            // only the observables change.
            ViewBindingAdapter.setBackground(this.mImageViewLeft, background);
            ViewBindings.loadAvatar(this.mImageViewRight, imageUrl);
        }
        // Opacity is applied whenever any input bit is set; the SDK check guards View.setAlpha,
        // which appeared in API 11.
        if ((dirtyFlags & 0x1fL) != 0 && getBuildSdkInt() >= 11) {
            this.mImageViewRight.setAlpha(alpha);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mImageViewRight.setOnClickListener(mCallback0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
