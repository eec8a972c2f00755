/*
 * Binds a layout of twenty-one views to a PointsTourViewModel, where three image views act as
 * buttons: one requests close, one finishes the tour and one goes back. setViewModel stores the
 * model under variable id 7 and marks the binding dirty. The constructor builds three click
 * listeners and calls invalidateAll, so the first executeBindings attaches them. Clicks reach
 * onClick with a source number and are ignored while no model is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.generated.callback.ClickListener.ClickHandler;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class SpaceTourBinding extends BasePointsTourSkyBinding implements ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    /**
     * The value -1 leaves the binding pending until invalidateAll sets 2; setViewModel adds bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seventeen layout ids fill slots 4 to 20; slots 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.sun1, 6);
        sViewsWithIds.put(R.id.ship2, 7);
        sViewsWithIds.put(R.id.sun2, 8);
        sViewsWithIds.put(R.id.ship3, 9);
        sViewsWithIds.put(R.id.ship5, 10);
        sViewsWithIds.put(R.id.sun4, 11);
        sViewsWithIds.put(R.id.ship1, 12);
        sViewsWithIds.put(R.id.ship6, 13);
        sViewsWithIds.put(R.id.ship4, 14);
        sViewsWithIds.put(R.id.iv_rotate, 15);
        sViewsWithIds.put(R.id.iv_box, 16);
        sViewsWithIds.put(R.id.tv_description, 17);
        sViewsWithIds.put(R.id.tv_description2, 18);
        sViewsWithIds.put(R.id.iv_smile, 19);
        sViewsWithIds.put(R.id.iv_progress, 20);
    }

    public SpaceTourBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable handled; other ids return false.
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        PointsTourViewModel viewModel;
        // ivBox holds the listener built with 1, so it calls requestClose. ivRotate's listener
        // carries 2 and calls requestFinishTour, and ivSmile's carries 3 and calls requestBack.
        // The model is read on each click.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestFinishTour();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestBack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Attached only on a full invalidation (bit 2). The listeners stay valid across model
        // changes because onClick reads the current model.
        if ((dirtyFlags & 2) != 0) {
            this.ivBox.setOnClickListener(this.clickListener2);
            this.ivRotate.setOnClickListener(this.clickListener3);
            this.ivSmile.setOnClickListener(this.clickListener1);
        }
    }

    private SpaceTourBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // All twenty-one slots are passed by position, with slot 0 as the root RelativeLayout and
        // slot 4 as a ConstraintLayout. Reordering a same-typed argument here binds the wrong view
        // without any error.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[20], (ImageView) bindings[15], (ImageView) bindings[19], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[11], (TextView) bindings[17], (TextView) bindings[18]);
        this.rootLayout.setTag(null);
        this.ivBox.setTag(null);
        this.ivRotate.setTag(null);
        this.ivSmile.setTag(null);
        setRootTag(view);
        // The numbers given here are the source numbers onClick switches on, so listener names and
        // case numbers differ: clickListener1 carries 3 and clickListener2 carries 1.
        this.clickListener1 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
