/*
 * Binds the shop tutorial screen: it looks up the layout's views into the ShopTutorialBinding3
 * fields, holds a ShopTutorialViewModel, and wires two click listeners. Both listeners share one
 * onClick and are told apart by source id. Invalidating or setting the view model sets bits in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings snapshots and clears
 * the bits, and attaches both listeners when the invalidate-all bit is set. Taps read the current
 * view model when they happen, so a null view model makes them do nothing.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;

public class ShopTutorialBinding4 extends ShopTutorialBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 0 to 2 are found by their tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.text_tap_on_treasure, 4);
    }

    public ShopTutorialBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopTutorialBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x2, the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled; any other id returns false and the value is dropped.
        if (7 == variableId) {
            setViewModel((ShopTutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopTutorialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new view model changes no view; only later
            // taps use it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Example: a tap on imageView arrives with sourceId 1 and calls closeView, and a tap on
        // textView arrives with 2 and calls navigateNext. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopTutorialViewModel viewModel = this.viewModel;


                // The field was copied to a local once, so the null check and the call see the
                // same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopTutorialViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateNext();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change made while binding leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            this.textView.setOnClickListener(this.secondClickListener);
        }
    }

    
}
