/*
 * Binds a child-mode screen layout to a ChildModeViewModel. The constructor locates the views,
 * then invalidateAll schedules a first executeBindings pass that attaches one click listener to
 * childImage and sets typeface variants on both text views. mDirtyFlags is the shared state:
 * setters and invalidateAll set bits under the object lock, and executeBindings takes and clears
 * them. A tap on childImage comes back to onClick, which calls closeScreen on the view model held
 * at that moment; with none set, nothing happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding8 extends ChildModeBaseBinding2 implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_child, 4);
        viewsWithIds.put(R.id.iv_time, 5);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass. Bit 0x1
     * marks a new view model and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ChildModeBinding8(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills 6 slots: the root in slot 0, tagged
        // views in 1 to 3 and id-only views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ChildModeBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.childImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as sourceId in onClick.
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
        // 7 is this layout's id for the viewModel variable; any other id returns false and leaves
        // the view model unchanged.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings reads no view-model values, so this bit only makes
            // hasPendingBindings true and triggers a pass. The click path reads the view model
            // when tapped instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // the pass sets fresh bits and asks for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.childImage.setOnClickListener(mCallback1);
            ViewBindings.applyTypefaceVariant(this.primaryText, true);
            ViewBindings.applyTypefaceVariant(this.secondaryText, false);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ChildModeViewModel viewModel = this.viewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeScreen();
        }
    }
}
