/*
 * Binds a posture guide layout made of text views, two plain views and a LottieAnimationView, and
 * makes a tap on descriptionText call close() on the current DialogCallback. The constructor maps
 * nine views, clears the tags on the two tagged ones and calls invalidateAll. That sets bit 0x2 so
 * that executeBindings attaches the listener once. setDialog stores the callback and sets bit 0x1.
 * onClick reads the callback at tap time, so swapping it needs no rebinding.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

public class PostureGuideBinding2 extends DialogBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id at indexes 2 to 8, leaving only the root and one tagged view
        // at 0 and 1, for 9 slots.
        sViewsWithIds.put(R.id.tvGoodPosuteTitle, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.good_posture_text, 4);
        sViewsWithIds.put(R.id.green_view2, 5);
        sViewsWithIds.put(R.id.bad_posture, 6);
        sViewsWithIds.put(R.id.tvPostureGuideDes, 7);
        sViewsWithIds.put(R.id.postureImage, 8);
    }

    private final View.OnClickListener mCloseListener;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PostureGuideBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, PostureGuideBinding2.sIncludes, PostureGuideBinding2.sViewsWithIds));
    }

    private PostureGuideBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        // descriptionText has its tag cleared, which means it is the tagged view at index 1; the
        // other views handed to the base class come from the id map.
        super(bindingComponent, root, 0, (TextView) mapBindings[6], (TextView) mapBindings[4], (View) mapBindings[5], (LottieAnimationView) mapBindings[8],
                (TextView) mapBindings[2], (TextView) mapBindings[7], (TextView) mapBindings[1], (View) mapBindings[3]);
        this.mRootLayout = (LinearLayout) mapBindings[0];
        this.mRootLayout.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        setRootTag(root);
        // There is a single listener, and onClick closes the dialog whatever number it receives.
        this.mCloseListener = new ClickListener(this, 1);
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
        // Unlike the neighbouring bindings, this one accepts variable id 4; a callback passed
        // under id 3 would return false and be ignored.
        if (4 == variableId) {
            this.setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable final DialogCallback dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // The notified property id matches the one setVariable accepts, so observers of id 4 see
        // the change.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final DialogCallback dialog = this.dialog;
        final boolean b = dialog != null;
        // If no dialog has been set, the tap is ignored.
        if (b) {
            dialog.close();
        }
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation reaches this block; bit 0x1 from setDialog alone does not.
        if ((l & 0x2L) != 0L) {
            this.descriptionText.setOnClickListener(this.mCloseListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
