/*
 * Binds the child mode layout to a ChildModeViewModel and routes a tap on imageView to
 * closeScreen(). setViewModel() stores the model and sets bit 1, and invalidateAll() sets bit 2.
 * executeBindings() acts only on bit 2, attaching the click listener and applying typeface
 * variants. The listener reads the model at click time, so a model change needs no rebind.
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
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.generated.callback.ClickListener;

public class ChildModeBinding13 extends ChildModeBindingBase implements ClickListener.ClickHandler {
    protected ChildModeViewModel mViewModel;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids iv_child and iv_time to slots 4 and 5, so mapBindings() finds those two
     * views by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback19;
    /**
     * All bits are set at first so that the first executeBindings() pass runs. Bit 2 drives listener and
     * typeface setup.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
    }

    public ChildModeBinding13(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks root and fills a six-entry array. Slot 0 is read below as the root
        // ConstraintLayout, and slots 1 to 5 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildModeBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings() used for lookup, since the views are now held
        // in fields.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback19 = new ClickListener(this, 1);
        // Replaces the initial -1 flags with bit 2 and schedules the first pass, which attaches
        // the listener.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long sDirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            sDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((sDirtyFlags & 2L) != 0) {
            // event binding
            // callbak listeners
            this.imageView.setOnClickListener(this.mCallback19);
            {
                ViewBindings.applyTypefaceVariant(
                    this.titleView,
                    true);
                ViewBindings.applyTypefaceVariant(
                    this.descriptionView,
                    false);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        {
            // localize variables for thread safety
            ChildModeViewModel mViewModel = this.mViewModel;
            // sourceId is ignored because mCallback19, with id 1, is the only listener. Reading
            // the field once keeps the null check and the call on the same object even if
            // setViewModel() runs in between.
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel != null
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModel.closeScreen();
            }
        }
    }
}
