/*
 * Binds a posture-guide layout with a Lottie animation to a DialogCallback. The constructor
 * locates ten views, passes nine to LottieDialogBinding, creates one ClickListener with source id
 * 1 and calls invalidateAll, whose bit 0x2 makes executeBindings apply typefaces and attach the
 * listener to actionButton. executeBindings acts on bit 0x2 alone, so a callback given to
 * setViewModel takes effect through onClick, which calls close on whatever callback is stored when
 * the tap happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

public class PosturePageBinding extends LottieDialogBinding implements ClickListener.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 9 are views found by resource id; the others are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodPosuteTitle, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.green_view2, 6);
        sViewsWithIds.put(R.id.tvPostureGuideDes, 7);
        sViewsWithIds.put(R.id.tvGoodPostureSample, 8);
        sViewsWithIds.put(R.id.postureImage, 9);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mClickCallback;

    public PosturePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PosturePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable field is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (LottieAnimationView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[5]
        );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives when actionButton is tapped.
        this.mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel(variable == null ? null : (DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        final DialogCallback viewModel = this.mViewModel;
        boolean viewModelClose = false;
        // A tap before any callback is set does nothing.
        viewModelClose = (viewModel != null);
        if (viewModelClose) {
            viewModel.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so this setup runs on the first pass and after
        // full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleText, true);
            // titleText gets both calls, in this order, so applyDefaultTypeface runs after
            // applyTypefaceVariant on the same view.
            co.welvanix.ViewBindings.applyDefaultTypeface(this.titleText, true);
            co.welvanix.ViewBindings.applyDefaultTypeface(this.messageText, true);
            this.actionButton.setOnClickListener(mClickCallback);
        }
    }

}
