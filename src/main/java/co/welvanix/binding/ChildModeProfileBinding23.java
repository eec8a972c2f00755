/*
 * Binds a card layout to a ChildModeProfileViewModel. The constructor collects the layout's eight
 * views with mapBindings, passes seven of them to the base class, keeps the root card and
 * schedules a first rebind. Bit flags in mDirtyFlags, guarded by this object's lock, record what
 * changed: setters set bits and request a rebind, and executeBindings takes and clears the bits
 * before touching views. Only the full-invalidation bit does view work, wiring the description
 * click listener and applying typeface variants; the view model is read when a tap happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

public class ChildModeProfileBinding23 extends ChildModeProfileBindingBase2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression; mapBindings puts each at the given index
        // of the bindings array, after the tagged views at 0 to 3, which is why the array size
        // passed to it is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTutorial, 4);
        sViewsWithIds.put(R.id.tv_notification_count, 5);
        sViewsWithIds.put(R.id.tvTutorialDes, 6);
        sViewsWithIds.put(R.id.imgTutorialGold, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ChildModeProfileBinding23(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all earlier bits, including the all-ones
                // start value of the field, with just the full-invalidation bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only acts on 0x2, so a new view model
            // changes no view; onClick reads the field and picks the new model up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before setViewModel, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPageChanged((4));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that another thread sets during
            // binding in mDirtyFlags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.descriptionText.setOnClickListener(mCallback8);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
            ViewBindings.applyTypefaceVariant(this.actionText, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
