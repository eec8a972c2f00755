/*
 * Binds a dialog layout with an input field, two text actions and an icon to a DialogCallback. The
 * constructor maps 7 view slots, clears binding tags, builds three listeners and requests a full
 * rebind. executeBindings does work only on the full-rebind bit: it attaches the listeners and
 * applies a typeface variant to etInput, and it reads nothing from the callback. Clicks reach
 * onClick by source id and call close, next or onShow on the callback when one is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class DialogStepBinding extends InputDialogBinding2
    implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 come from these ids. Slots 1 to 4 hold tagged children and slot 0 is the root,
     * 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener showClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener nextClickListener;

    public DialogStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        showClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // The ids pair with onClick's cases: 1 is onShow, 3 is close and 2 is next.
        closeClickListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        nextClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, which executeBindings ignores anyway.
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
        // Only variable id 3 is accepted. Other ids return false and leave the callback unchanged,
        // and a wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.welvanix.dialogs.DialogCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 leads to a rebind that changes no view. The new callback is still used,
            // because onClick reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this reports no change.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Example: tapping tvSecond delivers source id 2 through nextClickListener and calls next,
        // and with a null callback nothing happens. Each case copies the field into a local before
        // the null check.
        switch(sourceId) {
            case 2: {
                // viewModel.next
                final co.welvanix.dialogs.DialogCallback _tmpViewModel2 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull2 = false;
                _tmpViewModelJavaLangObjectNull2 = (_tmpViewModel2) != (null);
                if (_tmpViewModelJavaLangObjectNull2) {
                    _tmpViewModel2.next();
                }
                break;
            }
            case 3: {
                // viewModel.close
                final co.welvanix.dialogs.DialogCallback _tmpViewModel3 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull3 = false;
                _tmpViewModelJavaLangObjectNull3 = (_tmpViewModel3) != (null);
                if (_tmpViewModelJavaLangObjectNull3) {
                    _tmpViewModel3.close();
                }
                break;
            }
            case 1: {
                // viewModel.onShow
                final co.welvanix.dialogs.DialogCallback _tmpViewModel1 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull1 = false;
                _tmpViewModelJavaLangObjectNull1 = (_tmpViewModel1) != (null);
                if (_tmpViewModelJavaLangObjectNull1) {
                    _tmpViewModel1.onShow();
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
        // Example: the constructor's invalidateAll leaves the flags at 0x2, so the first pass
        // attaches all three listeners. A later setViewModel leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFirst.setOnClickListener(closeClickListener);
            this.tvSecond.setOnClickListener(nextClickListener);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.etInput, true);
            this.ivIcon.setOnClickListener(showClickListener);
        }
    }
    // dirty flag
    // 0x1L: view model changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
