/*
 * Binds a two-view layout, a ConstraintLayout root and an ImageView, to a
 * ChildProfileCardViewModel. A tap on the image goes through a ClickListener with id 1 back into
 * onClick, which calls onCreateChildRequested on whatever view model is current at that moment.
 * Pending work is kept in the mDirtyFlags bitmask, always read and written while synchronized on
 * this. Bit 4 means a full rebind and is set by invalidateAll from the constructor; bit 2 is set
 * by setViewModel. executeBindings takes and clears the flags, and only bit 4 makes it attach the
 * listener.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding2 extends ChildProfileCardBinding17 implements ClickListener.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener mClickCallback1;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    public ChildProfileCardBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding tags: slot 0 is the root
        // ConstraintLayout and slot 1 the ImageView; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChildProfileCardBinding2(DataBindingComponent localFieldCount, View localFieldCount_1, Object[] indicatedFieldCount) {
        super(localFieldCount, localFieldCount_1, 0
                , (ConstraintLayout) indicatedFieldCount [0]
                , (ImageView) indicatedFieldCount [1]);
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(localFieldCount_1);
        // listeners
        mClickCallback1 = new ClickListener(this, 1);
        // Sets bit 4 so the first executeBindings attaches the click listener; it must run after
        // mClickCallback1 is assigned, or a null listener could be bound.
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
            // Assigns rather than ORs, because bit 4 already stands for every binding in this
            // layout.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 2 is the count variable, 7 the viewModel variable
        if (2 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setViewModel((ChildProfileCardViewModel) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int indicatedFieldIndex) {
        return false;
    }




    // the layout does not use the count
    public void setCount(@androidx.annotation.Nullable Integer count) {
    }

    public void setViewModel(@androidx.annotation.Nullable ChildProfileCardViewModel viewModel) {
        // Stores into the inherited field, sets bit 2, notifies observers of property 7 and
        // schedules a rebind; bit 2 alone never re-attaches the listener.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int indexId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // One read of the field, so the null check and the call use the same reference even if
        // setViewModel runs meanwhile; a null view model makes the tap do nothing.
        ChildProfileCardViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateChildRequested();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped to zero under the lock, so changes made while binding runs land in
            // a fresh set and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            
        
        // Only a full rebind attaches the listener; a new view model needs no re-attach because
        // onClick reads the field at tap time.
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(mClickCallback1);
        }
    }

}
