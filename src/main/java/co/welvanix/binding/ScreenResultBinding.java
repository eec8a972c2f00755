/*
 * Binds a result screen inside a ScrollView to a DialogCallback. The only bound value is the
 * subtitle text, taken from the callback's reward text, and a full rebind also applies a typeface
 * call to that subtitle. Eleven more views are located only by id and handed to the superclass
 * together with the subtitle.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;

public class ScreenResultBinding extends ChildDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 12 hold the id-only views; slot 0 is the ScrollView root and slot 1 the
        // subtitle, which carry binding tags instead, giving the 13 slots mapBindings fills.
        sViewsWithIds.put(R.id.iv_background_success, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.text_adjust_screen, 4);
        sViewsWithIds.put(R.id.iv_full_circle, 5);
        sViewsWithIds.put(R.id.iv_white_circle, 6);
        sViewsWithIds.put(R.id.home_img, 7);
        sViewsWithIds.put(R.id.home_desc, 8);
        sViewsWithIds.put(R.id.far_img, 9);
        sViewsWithIds.put(R.id.far_desc, 10);
        sViewsWithIds.put(R.id.fail_img, 11);
        sViewsWithIds.put(R.id.fail_desc, 12);
    }

    private final ScrollView scrollView;
    /**
     * Bit 1: dialog model set; bit 2: full invalidation. -1 marks everything pending until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScreenResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            this.setDialogModel((DialogCallback) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setDialogModel(DialogCallback rewardText) {
        this.mDialogModel = rewardText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        DialogCallback callback = mDialogModel;
        String rewardText = null;
        // Either bit rewrites the subtitle, passing null when there is no callback. Example:
        // setDialogModel alone leaves flags at 1, so 3 & 1 is nonzero and the text updates, but 1
        // & 2 is zero and the typeface call is skipped.
        long dialogDirty = 3L & flags;
        if (dialogDirty != 0L && callback != null) {
            rewardText = callback.getRewardText();
        }

        if (dialogDirty != 0L) {
            TextViewBindingAdapter.setText(mSubtitle, rewardText);
        }
        if ((flags & 2L) != 0L) {
            // Runs only on a full rebind, so replacing the dialog model does not repeat it.
            ViewBindings.applyTypefaceVariant(mSubtitle, false);
        }

    }

    private ScreenResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is passed as null, and the mapped views go in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0, null, (TextView) bindings[12], (ImageView) bindings[11],
                (TextView) bindings[10], (ImageView) bindings[9], (TextView) bindings[8], (ImageView) bindings[7],
                (LinearLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[3]);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        // Clearing the subtitle's binding tag and then setting the root tag ties this binding to
        // the inflated root.
        mSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
