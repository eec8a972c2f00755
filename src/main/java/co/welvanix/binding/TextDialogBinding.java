/*
 * Binds a text-input dialog layout to a DialogCallback and connects three views to onShow, next
 * and close. Full invalidation (bit 0x2) attaches the listeners and applies a typeface variant to
 * etInput. Setting the callback sets bit 0x1 and requests a rebind, but executeBindings acts only
 * on 0x2. The listeners read the callback when a tap arrives, so a new callback takes effect
 * without reattaching them.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class TextDialogBinding extends InputDialogBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root LinearLayout.
     */
    private final LinearLayout rootLayout;

    /**
     * The field names do not match the source ids: callbackOne carries 3 (close), callbackTwo
     * carries 1 (onShow) and callbackThree carries 2 (next).
     */
    private final View.OnClickListener callbackOne;

    private final View.OnClickListener callbackTwo;

    private final View.OnClickListener callbackThree;

    /**
     * Bit 0x1 marks a new callback and 0x2 marks full invalidation. The initial -1 is narrowed to
     * 0x2 by the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }

    public TextDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6. Slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags on the views captured into fields before the root is linked.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callbackOne = new ClickListener(this, 3);
        callbackTwo = new ClickListener(this, 1);
        callbackThree = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Accepts only variable id 3 and returns false for any other.
        if (3 == variableId) {
            setViewModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1, so the requested pass changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // ivIcon sends id 1 (onShow), tvSecond id 2 (next) and tvFirst id 3 (close). Each case
        // reads viewModel once and skips the call if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                DialogCallback ViewModel = viewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onShow();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull1 = false;
                // viewModel
                DialogCallback ViewModel1 = viewModel;
                ViewModelJavaLangObjectNull1 = (ViewModel1) != (null);
                if (ViewModelJavaLangObjectNull1) {
                    ViewModel1.next();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull2 = false;
                // viewModel
                DialogCallback ViewModel2 = viewModel;
                ViewModelJavaLangObjectNull2 = (ViewModel2) != (null);
                if (ViewModelJavaLangObjectNull2) {
                    ViewModel2.close();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only full invalidation applies anything: the typeface variant on etInput and the three
        // click listeners.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindings.applyTypefaceVariant(this.etInput, true);
                this.ivIcon.setOnClickListener(this.callbackTwo);
                this.tvFirst.setOnClickListener(this.callbackOne);
                this.tvSecond.setOnClickListener(this.callbackThree);
        }
    }

}
