/*
 * Binds a layout of eleven views, including a LottieAnimationView and a ConstraintLayout section,
 * so that tapping the title view calls close() on a DialogCallback. setViewModel stores the
 * callback under variable id 4 and marks the binding dirty. The constructor creates the one click
 * listener and then calls invalidateAll, so the first executeBindings attaches it to the title
 * view.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.generated.callback.ClickListener.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;

public class EyeBreakDialogBinding extends LottieDialogBinding2 implements ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * The value -1 keeps the binding pending until invalidateAll sets 2; a new callback adds bit
     * 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine layout ids fill slots 2 to 10. Slots 0 and 1 have no entry here, and the
        // constructor reads slot 0 as the root LinearLayout.
        sViewsWithIds.put(R.id.constraintScreenTime, 2);
        sViewsWithIds.put(R.id.tvEyeBreak, 3);
        sViewsWithIds.put(R.id.view01, 4);
        sViewsWithIds.put(R.id.good_eye_break, 5);
        sViewsWithIds.put(R.id.green_view2, 6);
        sViewsWithIds.put(R.id.bad_eye_break, 7);
        sViewsWithIds.put(R.id.tvEyeBreakGuide, 8);
        sViewsWithIds.put(R.id.tvTakeEyeBreak, 9);
        sViewsWithIds.put(R.id.animationView, 10);
    }

    public EyeBreakDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Calls close(), not next(), when a callback is set; with none set the tap is ignored.
        DialogCallback dialogVM = this.mViewModel;
        boolean dialogVMJavaLangObjectNull = dialogVM != null;
        if (dialogVMJavaLangObjectNull) {
            dialogVM.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. A callback change needs none
        // because onClick reads the field on each tap.
        if ((dirtyFlags & 2) != 0) {
            this.mTitleView.setOnClickListener(this.clickListener);
        }
    }

    private EyeBreakDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, so the order must
        // follow its parameters. For example, slot 10 goes first as the LottieAnimationView and
        // slot 2 third as the ConstraintLayout.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[10], (TextView) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[9], (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the binding pass it requests has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
