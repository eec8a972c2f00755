/*
 * Binds the eye-break layout to an EyeBreakViewModel and routes taps on two text views to it.
 * mapBindings fills an eleven-slot array: the root at 0, bound views at 1 to 3 and seven id-mapped
 * views at 4 to 10. The private constructor hands the views to the base class, creates callbacks 1
 * and 2 and calls invalidateAll. When executeBindings sees bit 0x2, it sets the typeface variant
 * on primaryText, attaches callback 2 to secondaryText and attaches callback 1 to footerText.
 * onClick reads the current view model, so a model set after binding still receives the taps.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel;

public class EyeBreakBindingImpl extends EyeBreakBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.text_adjust_screen, 5);
        sViewsWithIds.put(R.id.iv_full_circle, 6);
        sViewsWithIds.put(R.id.iv_white_circle, 7);
        sViewsWithIds.put(R.id.iv_logout, 8);
        sViewsWithIds.put(R.id.iv_crate, 9);
        sViewsWithIds.put(R.id.iv_mascot, 10);
    }


    private final androidx.core.widget.NestedScrollView mRootView;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public EyeBreakBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private EyeBreakBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (ImageView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.mRootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears bit 0x1; the full-invalidation bit 0x2 already covers everything
            // executeBindings does.
            mDirtyFlags = 2L;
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
        if (7 == variableId) {
            setViewModel((EyeBreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EyeBreakViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the scheduled bind clears the flags.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        EyeBreakViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Source 1, on footerText, ends the break and source 2, on secondaryText, asks to close.
        // Each case skips the call when no view model is set, and any other id has no effect.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishBreak();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means changes made during the update set new
            // bits and request another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.primaryText, false);
            this.secondaryText.setOnClickListener(mCallback2);
            this.footerText.setOnClickListener(mCallback1);
        }
    }
}
