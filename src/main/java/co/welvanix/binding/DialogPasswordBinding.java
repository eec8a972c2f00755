/*
 * Binds a password dialog layout to a DialogCallback. The constructor maps 15 view slots, clears
 * binding tags, creates three click listeners and requests a full rebind. executeBindings attaches
 * the listeners and typeface variants only on the full-rebind bit. Either bit re-reads the
 * callback's reward text into messageText. Clicks go through onClick's switch: titleText calls
 * onHide, leftIcon calls onShow and rightIcon calls close, and each call is skipped when no
 * callback is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class DialogPasswordBinding extends InputDialogBinding
    implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids 10 to 14 fill the slots after the root (0) and the nine tagged children (1 to 9),
        // which makes the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.iv_smilie, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.iv_box, 13);
        sViewsWithIds.put(R.id.editTextPassword, 14);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.view.View.OnClickListener showClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener hideClickListener;

    public DialogPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView is held here rather than passed to the parent. It receives only a typeface
        // variant during full rebinds.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        showClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        // The source ids do not follow field order: close is 1, show is 2 and hide is 3. onClick's
        // cases must keep this pairing.
        closeClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        hideClickListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears a pending 0x1 bit. No update is lost, because the reward
                // text is re-read under mask 0x3, which includes 0x2.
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
        // Only variable id 6 sets the callback, and an object that is not a DialogCallback throws
        // ClassCastException. Any other id returns false.
        if (6 == variableId) {
            setModel((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(co.welvanix.dialogs.DialogCallback Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x1 on its own re-reads only the reward text. Listeners and typefaces stay as
            // the last full rebind left them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Reading the field once into a local makes the null check and the call act on the same
        // object.
        final co.welvanix.dialogs.DialogCallback mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        // Example: a tap on titleText arrives with source id 3 from hideClickListener and calls
        // onHide. An id no case matches does nothing.
        switch(sourceId) {
            case 2: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onShow();
                }
                break;
            }
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.close();
                }
                break;
            }
            case 3: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onHide();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when the callback is null, so setText then clears messageText.
        java.lang.String mViewModelRewardMessage = null;
        // mViewModel
        co.welvanix.dialogs.DialogCallback mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mViewModel != null) {
                    // read the reward text
                    mViewModelRewardMessage = mViewModel.getRewardText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(hideClickListener);
            this.leftIcon.setOnClickListener(showClickListener);
            this.rightIcon.setOnClickListener(closeClickListener);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.titleView, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.messageText, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        // This runs after the typeface pass. On the first bind, messageText therefore gets its
        // text after its typeface variant.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, mViewModelRewardMessage);
        }
    }
    // dirty flag
    // 0x1L: view model changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
