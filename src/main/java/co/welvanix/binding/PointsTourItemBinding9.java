/*
 * Binds a points-tour item layout to a PointsTourViewModel held in pointsTourView. Seven view
 * slots are mapped and no observables are watched. The only binding work is attaching two click
 * relays on a full rebind. Clicks route through onClick to requestClose or requestFinishTour on
 * whatever view model is set at that moment.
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
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourItemBinding9 extends PointsTourBaseBinding
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the views without binding tags, slots 3 to 6. Slots 1 and 2 are found
     * through tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full rebind. The -1 start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PointsTourItemBinding9(DataBindingComponent bindingComponent,
                                  View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PointsTourItemBinding9(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable-field slots, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0
                , (ImageView) objects[1]
                , (ImageView) objects[3]
                , (ImageView) objects[6]
                , (ImageView) objects[5]
                , (ImageView) objects[2]
                , (TextView) objects[4]
        );
        firstImage.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        secondImage.setTag(null);

        setRootTag(view);
        // Relay ids 1 and 2 match the case labels in onClick.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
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
            // Replaces pending bits with 0x2, the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variable = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setPresenter((PointsTourViewModel) object);
        } else {
            variable = false;
        }
        return variable;

    }

    /**
     * Sets bit 0x1 and schedules a pass, but executeBindings acts only on 0x2, so a new presenter
     * changes no view. Clicks still reach the new presenter because onClick reads pointsTourView
     * each time.
     */
    public void setPresenter(PointsTourViewModel presenter) {
        this.pointsTourView = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    /**
     * Id 1 calls requestClose and id 2 requestFinishTour. With no presenter set, the click is
     * dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                PointsTourViewModel viewModel1 = pointsTourView;
                boolean viewModelJavaLangObjectNull = (viewModel1 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.requestClose();
                }
                break;
            }
            case 2: {
                PointsTourViewModel viewModel2 = pointsTourView;
                boolean viewModelJavaLangObjectNull = (viewModel2 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.requestFinishTour();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll: firstImage gets id 1 and secondImage
        // gets id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            firstImage.setOnClickListener(clickListener1);

            secondImage.setOnClickListener(clickListener2);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crates_box, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
        sViewsWithIds.put(R.id.iv_score, 6);
    }

}
