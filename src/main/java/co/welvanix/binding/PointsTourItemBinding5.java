/*
 * Binds a points tour page row to a PointsTourViewModel by attaching click listeners to four page
 * images; the view model is looked up when each tap arrives. A tap on ivPageOne closes, ivPageTwo
 * and ivPageThree go back, and ivPageFour finishes the tour. Bit 1 records a new view model and
 * bit 2 a full invalidation; executeBindings clears both under the lock, but only bit 2 attaches
 * listeners, because no view depends on data.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourItemBinding5 extends PointsTourBinding6 implements ClickListener.ClickHandler{

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 5 to 7 are views found by id. Slots 0 to 4 are the tagged root and the four page
        // images.
        VIEW_IDS.put(R.id.tv_description1, 5);
        VIEW_IDS.put(R.id.tv_description, 6);
        VIEW_IDS.put(R.id.iv_smile, 7);
    }

    // Root
    private final ConstraintLayout mRootLayout;

    // Init
    public PointsTourItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, four images and three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private PointsTourItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // One view parameter receives null, and a local field count of 0 means no observable is
        // registered.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[3],
                null,
                (TextView) bindings[6],
                (TextView) bindings[5]);
        this.ivPageOne.setTag(null);
        this.ivPageTwo.setTag(null);
        this.ivPageThree.setTag(null);
        this.ivPageFour.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Runs after all four callbacks are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fields
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 2 makes executeBindings attach listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindings
        if ((dirtyFlags & 2L) != 0) {
            // Callback numbers do not follow image order: ivPageThree uses callback 4 and
            // ivPageFour uses callback 3. For example, a tap on ivPageThree calls onClick(4, ...),
            // which requests back.
            this.ivPageOne.setOnClickListener(this.mCallback1);
            this.ivPageTwo.setOnClickListener(this.mCallback2);
            this.ivPageThree.setOnClickListener(this.mCallback4);
            this.ivPageFour.setOnClickListener(this.mCallback3);
        }
    }

    public void setViewModel(PointsTourViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 changes no view, because onClick reads mViewModel at tap time.
            mDirtyFlags |= 1L;
        }
        // Id 7 is also the id setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View object){
        // Callbacks 2 and 4 both request back. Every case ignores the tap while no view model is
        // set.
        switch (id) {
            case 4:
            {
                if ((PointsTourViewModel) mViewModel != null) {
                    mViewModel.requestBack();
                }
                break;
            }
            case 3:
            {
                if ((PointsTourViewModel) mViewModel != null) {
                    mViewModel.requestFinishTour();
                }
                break;
            }
            case 1:
            {
                if ((PointsTourViewModel) mViewModel != null) {
                    mViewModel.requestClose();
                }
                break;
            }
            case 2:
            {
                if ((PointsTourViewModel) mViewModel != null) {
                    mViewModel.requestBack();
                }
                break;
            }
        }
    }

}
