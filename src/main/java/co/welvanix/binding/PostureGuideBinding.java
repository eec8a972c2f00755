/*
 * Binds a posture guide dialog to a DialogCallback. The constructor maps 10 view slots into the
 * parent's fields, among them a Lottie animation view. It clears binding tags on the root and the
 * three tagged text views, then requests a full rebind. executeBindings applies typeface calls to
 * titleText and messageText and attaches the single close listener. A tap on actionButton calls
 * close on the callback when one is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PostureGuideBinding extends LottieDialogBinding
    implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 9 come from these ids, and slot 9 is the Lottie view passed to the parent.
        // Slots 1 to 3 hold tagged views and slot 0 is the root.
        sViewsWithIds.put(R.id.tvGoodPosuteTitle, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.green_view2, 6);
        sViewsWithIds.put(R.id.tvPostureGuideDes, 7);
        sViewsWithIds.put(R.id.tvGoodPostureSample, 8);
        sViewsWithIds.put(R.id.postureImage, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * It is created with source id 1. onClick ignores the id because this is the only listener.
     */
    private final android.view.View.OnClickListener closeClickListener;

    public PostureGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostureGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, which executeBindings ignores.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids return false and leave the callback as it was.
        if (4 == variableId) {
            setViewModel((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.welvanix.dialogs.DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a rebind that changes no view. onClick picks up the new callback on
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Reading the field once into a local makes the null check and the close call use the same
        // reference.
        final co.welvanix.dialogs.DialogCallback mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.close();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On every full rebind, titleText gets applyTypefaceVariant and then
            // applyDefaultTypeface in this order, while messageText gets only the default call.
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleText, true);
            co.welvanix.ViewBindings.applyDefaultTypeface(this.titleText, true);
            co.welvanix.ViewBindings.applyDefaultTypeface(this.messageText, true);
            this.actionButton.setOnClickListener(closeClickListener);
        }
    }
    // dirty flag
    // 0x1L: view model changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
