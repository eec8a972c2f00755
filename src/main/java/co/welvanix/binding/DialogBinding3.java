/*
 * Binds a DialogCallback to a dialog layout. It wires three views to the callback's close, show
 * and hide actions and sets typeface variants once. It also fills the message text from the
 * callback's reward text. State lives in a dirty-flag word guarded by this object's lock:
 * setDialog and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears those bits to decide which views to update. Clicks reach onClick through ClickListener
 * instances built with this handler and an id.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class DialogBinding3 extends InputDialogBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is built in the constructor with an id that onClick maps to one action, and
     * the field suffix differs from that id: mCallback4 carries 1, mCallback2 carries 2 and
     * mCallback3 carries 3.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the word to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Override
    public final void onClick(int i, View view) {
        // mViewModel is read at click time, so a click with no dialog set does nothing, and a
        // dialog set after the wiring is still reached. Id 1 closes (right icon), 2 shows (left
        // icon) and 3 hides (title text); any other id is ignored.
        boolean z;
        if (i == 1) {
            DialogCallback dialogCallback = this.mViewModel;
            z = dialogCallback != null;
            if (z) {
                dialogCallback.close();
            }
        } else if (i == 2) {
            DialogCallback dialogCallback2 = this.mViewModel;
            z = dialogCallback2 != null;
            if (z) {
                dialogCallback2.onShow();
            }
        } else if (i == 3) {
            DialogCallback dialogCallback3 = this.mViewModel;
            z = dialogCallback3 != null;
            if (z) {
                dialogCallback3.onHide();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough for a full refresh because executeBindings also tests mask 3
            // for the text, so this pass redoes listeners, typefaces and text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // Views without a binding tag are found by these resource ids and placed at slots 10 to 14
        // of the array mapBindings fills; the private constructor casts those slots to the
        // matching superclass views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.iv_smilie, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.iv_box, 13);
        sViewsWithIds.put(R.id.editTextPassword, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the word, and true again after
            // any setDialog or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 15 slots, covering indices 0 to 14 read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DialogBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[9], (ImageView) objArr[8], (EditText) objArr[14], (ImageView) objArr[13], (ImageView) objArr[2], (ImageView) objArr[11], (View) objArr[10], (ConstraintLayout) objArr[12], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7]);
        // Tags are cleared once each view has been captured into a field.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(view);
        // These ids must match the branches in onClick; which view gets which listener is decided
        // in executeBindings.
        this.mCallback4 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        // Marks a full pass as pending, so the first executeBindings wires the listeners and
        // typefaces.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setDialog that arrives during a
            // pass sets a fresh bit and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogCallback dialogCallback = this.mViewModel;
        // flag 1 marks a changed dialog, flag 2 the first binding pass
        if ((j & 3) == 0 || dialogCallback == null) {
            // With no dialog set, the text is bound to null, which clears any earlier message.
            str = null;
        } else {
            str = dialogCallback.getRewardText();
        }
        // Runs only on a full pass. After the first pass, setDialog sets only bit 1, so for
        // example j = 1 skips this block and refreshes just the message text.
        if ((j & 2) != 0) {
            this.titleText.setOnClickListener(this.mCallback3);
            this.leftIcon.setOnClickListener(this.mCallback2);
            this.rightIcon.setOnClickListener(this.mCallback4);
            ViewBindings.applyTypefaceVariant(this.mboundView1, true);
            ViewBindings.applyTypefaceVariant(this.primaryButton, false);
            ViewBindings.applyTypefaceVariant(this.secondaryButton, true);
            ViewBindings.applyTypefaceVariant(this.messageText, true);
            ViewBindings.applyTypefaceVariant(this.cancelButton, true);
            ViewBindings.applyTypefaceVariant(this.confirmButton, true);
        }
        if ((j & 3) != 0) {
            // Reached for j = 1, 2 or 3, and str may be null here.
            TextViewBindingAdapter.setText(this.messageText, str);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 6 is the only one this layout accepts; returning false tells the caller the
        // id is not used here. A value that is not a DialogCallback fails the cast.
        if (6 != i) {
            return false;
        }
        setDialog((DialogCallback) obj);
        return true;
    }

    public void setDialog(@Nullable DialogCallback dialogCallback) {
        this.mViewModel = dialogCallback;
        synchronized (this) {
            // OR keeps a pending bit 2, so a dialog set before the first pass still gets the full
            // pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a count of 0, so a
        // field change never triggers a rebind.
        return false;
    }
}
