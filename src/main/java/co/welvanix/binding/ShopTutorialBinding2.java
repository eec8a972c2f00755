/*
 * Binds the shop tutorial layout to a ShopTutorialViewModel through three click listeners. Taps on
 * rootLayout and on layoutTrans call closeView, and taps on descriptionText call navigateNext. No
 * observable is tracked, so mDirtyFlags holds bit 1 for a new view model and bit 2 for a full
 * rebind. executeBindings attaches all three listeners only on a full rebind.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;

public class ShopTutorialBinding2 extends ShopTutorialBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener transListener;

    private final ConstraintLayout layoutTrans;

    private final View.OnClickListener nextListener;

    private final ConstraintLayout layoutRoot;

    private final View.OnClickListener backListener;

    private long mDirtyFlags;

    static {
        // Ids fill slots 4 to 7. Slots 0 to 3 are tagged views: two are kept here (0 and 2) and
        // two are passed to the base class.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.buttonBack, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.layout_trans, 6);
        sViewsWithIds.put(R.id.layout_banner, 7);
    }

    public ShopTutorialBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopTutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);

        this.mDirtyFlags = -1;

        this.rootLayout.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Kept privately so executeBindings can attach transListener to it.
        this.layoutTrans = (ConstraintLayout) bindings[2];
        this.layoutTrans.setTag(null);

        this.descriptionText.setTag(null);

        setRootTag(root);

        // Each id selects an onClick case: ids 1 and 2 call closeView, and id 3 calls
        // navigateNext.
        this.transListener = new ClickListener(this, 2);
        this.nextListener = new ClickListener(this, 1);
        this.backListener = new ClickListener(this, 3);

        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // 2 requests the full rebind that attaches all three listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ShopTutorialViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ShopTutorialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings tests bit 2 alone, so this pass changes no
            // views. The listeners pick up the new model when clicked.
            mDirtyFlags |= 1;

        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Cases 1 and 2 perform the same action. Each case skips the call while no view model is
        // set.
        switch (sourceId) {
            case 3: {
                // viewModel
                ShopTutorialViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateNext();
                }
                break;
            }
            case 1: {
                // viewModel
                ShopTutorialViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeView();
                }
                break;
            }
            case 2: {
                // viewModel
                ShopTutorialViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeView();
                }
                break;
            }
        }
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; they stay attached when the view model
        // changes.
        if ((dirtyFlags & 2) != 0) {

            this.rootLayout.setOnClickListener(this.nextListener);
            this.layoutTrans.setOnClickListener(this.transListener);
            this.descriptionText.setOnClickListener(this.backListener);
        }
    }
}
