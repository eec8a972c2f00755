/*
 * Binds a dialog layout to a DialogCallback. Three views get click listeners that call onShow,
 * next or close on the current callback, and the input field gets a typeface call through
 * ViewBindings. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * wires the views only when 0x2 is set. The listeners read the viewModel field when the click
 * happens, so swapping the callback takes effect without a rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class InfoDialogBinding2 extends InputDialogBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two views without a binding expression are found by id. Slots 1 to 4 are the bound
     * views found through their layout tags, and slot 0 is the LinearLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public InfoDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, four tagged views and the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags of the four bound views, which are reached through the superclass
        // fields.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each ClickListener passes its number to onClick as sourceId: 1 calls onShow, 2 calls
        // next and 3 calls close.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending 0x1 from setViewModel is dropped;
                // executeBindings never tests 0x1, so no view is affected.
                dirtyFlags = 0x2L;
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
            // 3 is the DialogCallback variable id; any other id returns false, so the caller knows
            // this binding did not take it.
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
            dirtyFlags |= 0x1L;
        }
        // Fires a change for the same id 3 that setVariable accepts, then schedules a rebind. With
        // only 0x1 set, that rebind clears the flags without touching any view.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvFirst.setOnClickListener(mCallback3);
            this.tvSecond.setOnClickListener(mCallback2);
            // Runs once per invalidateAll, not on each viewModel change.
            ViewBindings.applyTypefaceVariant(this.etInput, true);
            this.ivIcon.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the matching ClickListener was built with. A click before any
        // DialogCallback is set, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onShow()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DialogCallback viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShow();
                }
                break;
            }
            case 2: {
                // viewModel.next()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DialogCallback viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.next();
                }
                break;
            }
            case 3: {
                // viewModel.close()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DialogCallback viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
        }
    }
}
