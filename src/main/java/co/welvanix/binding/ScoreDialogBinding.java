/*
 * Binds a score dialog that shows the reward text from a DialogCallback (variable 5) in the
 * message view and applies a typeface variant to two title views. setDialog stores the callback
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, reads the reward text when either bit is set, and restyles the titles only
 * on a full refresh.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

public class ScoreDialogBinding extends DialogBaseBinding2 {

    private final LinearLayout rootLayout;

    private final TextView titleText3;

    /**
     * The invalidateAll call at the end of construction replaces this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ScoreDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // This layout uses 5 as the dialog's variable id; any other id is reported as not
            // handled.
            if (5 == variableId) {
                setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(DialogCallback Dialog) {
        this.dialogHandler = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialog
        DialogCallback dialog = dialogHandler;
        // dialog.rewardText
        String dialogRewardText = null;
        // Either a new callback (0x1) or a full refresh (0x2) means the message text is set again.
        long dialogDirtyFlags = dirtyFlags & 0x3L;

        // With no callback the reward text stays null, and setting null below leaves the message
        // view empty instead of keeping the old text.
        if (dialogDirtyFlags != 0 && dialog != null) {
            // read dialog.rewardText
            dialogRewardText = dialog.getRewardText();
        }

        // The typeface calls depend on no variable, so they run only when a full refresh was
        // requested, as the constructor's invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.titleText3,
                true);
            ViewBindings.applyTypefaceVariant(this.titleText,
                true);
        }

        if (dialogDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.messageText, dialogRewardText);
        }
    }
    private ScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the mapped views to the superclass, with three slots given
        // null; titleText and messageText, used in executeBindings, come from there.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , null
            , null
            , null
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is a second title view kept only by this class, and it gets the same typeface
        // treatment as titleText.
        this.titleText3 = (TextView) bindings[3];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 4 through 8 carry no binding expressions and are located by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_score, 5);
        sViewsWithIds.put(R.id.iv_smilie, 6);
        sViewsWithIds.put(R.id.iv_background_failure, 7);
        sViewsWithIds.put(R.id.tv_sign_out, 8);
    }
}
