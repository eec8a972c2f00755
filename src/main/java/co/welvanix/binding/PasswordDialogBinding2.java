/*
 * Binds a password dialog layout to a DialogCallback stored in mViewModel. The first
 * executeBindings pass attaches click listeners to titleText, leftIcon and rightIcon and sets
 * typeface variants on five text views. Every pass with either flag bit set copies getRewardText
 * into messageText. Taps call onHide, onShow or close on the callback held at tap time. The
 * callback arrives through setHandler under variable id 6, and the flags are taken and cleared
 * under the object lock before any view is touched.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class PasswordDialogBinding2 extends InputDialogBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 9 to 11 are found by id; tagged views fill slots 1 to 8 and slot 0 is the root.
        viewsWithIds.put(R.id.main_layout, 9);
        viewsWithIds.put(R.id.iv_box, 10);
        viewsWithIds.put(R.id.editTextPassword, 11);
    }
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public PasswordDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, eight tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private PasswordDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments leave two superclass view fields empty in this binding, so code
        // reading them gets null.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (EditText) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , null
                , null
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // All eight tagged views and the root have their binding tags cleared once mapBindings has
        // located them.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Ids 2, 3 and 1 route taps on leftIcon, titleText and rightIcon to onShow, onHide and
        // close.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is this layout's id for the handler variable; any other id returns false and is
        // ignored.
        if (6 == variableId) {
            setHandler((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(DialogCallback Handler) {
        // The handler is stored in mViewModel, the field that both executeBindings and onClick
        // read.
        this.mViewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no handler, so messageText then receives null.
        String mViewModelRewardText = null;

        DialogCallback mViewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.rewardText
                    mViewModelRewardText = mViewModel.getRewardText();
                }
        }
        // Only invalidateAll sets 0x2, so a new handler does not reattach listeners or reapply
        // typefaces.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback3);
            this.leftIcon.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
            ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            ViewBindings.applyTypefaceVariant(this.messageText, true);
            ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        // On the first pass both blocks run, so messageText gets its typeface before its text.
        // Flags of 0x1 from setHandler alone skip the block above and only refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, mViewModelRewardText);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        DialogCallback mViewModel = this.mViewModel;

        // No call is made for a null handler or an unknown sourceId.
        switch(sourceId) {
            case 2: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onShow();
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
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.close();
                }
                break;
            }
        }
    }
}
