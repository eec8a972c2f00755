/*
 * Binds a child-start layout to a StartChildViewModel: tvTitle shows the child's full name,
 * ivClose loads the child's avatar and a tap on tvDescription calls onConfirm. Unlike the dialog
 * bindings, executeBindings reads data from the view model. Because of that, both setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2) refresh the title and image through the 0x3 mask. The
 * click listener is attached only on full invalidation. Profile values are read once per pass and
 * are not observed, so a changed profile shows only after another setViewModel or invalidateAll.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.startChild.StartChildViewModel;

public class StartChildBinding6 extends StartChildBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 6 are found by id, after the tagged views at 0 to 3, so 7 slots are
        // requested.
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public StartChildBinding6(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StartChildBinding6(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // ivClose is the only tagged ImageView, so it is index 1; the ImageView at index 4 comes
        // from the id map.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.ivClose.setTag(null);
        this.setRootTag(root);
        // With only one listener, onClick confirms regardless of the number it receives.
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; anything else returns false and leaves the view
        // model unchanged.
        if (7 == variableId) {
            this.setViewModel((StartChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final StartChildViewModel viewModel) {
        this.startChildViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final StartChildViewModel viewModel = this.startChildViewModel;
        final boolean b = viewModel != null;
        if (b) {
            // A tap before a view model is set does nothing.
            viewModel.onConfirm();
        }
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        String childProfileImageUrl = null;
        String childFirstName = null;
        String s = null;
        String s3 = null;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StartChildViewModel startChildViewModel = this.startChildViewModel;
        // Mask 0x3 matches after either setViewModel or invalidateAll, so the name and avatar are
        // recomputed in both cases.
        if ((l & 0x3L) != 0L) {
            ChildProfile childProfile = startChildViewModel != null ? startChildViewModel.getChildProfile() : null;
            if (childProfile != null) {
                childProfileImageUrl = childProfile.getChildProfileImageUrl();
                childFirstName = childProfile.getChildFirstName();
                s3 = childProfile.getChildLastName();
            } else {
                childFirstName = null;
                childProfileImageUrl = null;
            }
            String s5 = null;
            if (childFirstName != null) {
                // For example, first name "Ann" plus the space string plus last name "Lee" gives
                // "Ann", then the space, then "Lee". A missing last name leaves the first name
                // followed by the space.
                s5 = (childFirstName).concat(this.tvTitle.getResources().getString(R.string.space));
            }
            // If the first name is null, s stays null, so the title is cleared even when a last
            // name exists.
            if (s5 != null) {
                s = s5.concat(s3 != null ? s3 : "");
            }
        }
        if ((l & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, s);
            // With no profile, null is passed as the image URL.
            ViewBindings.loadAvatar(this.ivClose, childProfileImageUrl);
        }
        // The listener does not depend on the view model, so it is attached only on full
        // invalidation.
        if ((l & 0x2L) != 0L) {
            this.tvDescription.setOnClickListener(this.mCallback);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }
}
