/*
 * Wires the three tappable images of a points tour screen to a PointsTourViewModel. The listeners
 * are attached once, on the full refresh that the constructor requests. Each tap reads the current
 * view model in onClick and calls close, finish-tour or back on it. Setting the view model marks
 * bit 0x1, but no view depends on it, so executeBindings acts only on the full-refresh bit 0x2,
 * and taps pick up a new view model without a rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding3 extends PointsTourBindingBase implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty-one view ids to slots 4 to 24. Slots 1 to 3 are located by binding tags and slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.iv_layout, 5);
        sViewsWithIds.put(R.id.sun1, 6);
        sViewsWithIds.put(R.id.sun2, 7);
        sViewsWithIds.put(R.id.sun4, 8);
        sViewsWithIds.put(R.id.cloud1, 9);
        sViewsWithIds.put(R.id.cloud2, 10);
        sViewsWithIds.put(R.id.cloud3, 11);
        sViewsWithIds.put(R.id.cloud4, 12);
        sViewsWithIds.put(R.id.cloud5, 13);
        sViewsWithIds.put(R.id.cloud6, 14);
        sViewsWithIds.put(R.id.ship2, 15);
        sViewsWithIds.put(R.id.ship3, 16);
        sViewsWithIds.put(R.id.ship5, 17);
        sViewsWithIds.put(R.id.ship1, 18);
        sViewsWithIds.put(R.id.ship6, 19);
        sViewsWithIds.put(R.id.ship4, 20);
        sViewsWithIds.put(R.id.tv_description, 21);
        sViewsWithIds.put(R.id.tv_description1, 22);
        sViewsWithIds.put(R.id.iv_smile, 23);
        sViewsWithIds.put(R.id.iv_progress, 24);
    }
    /**
     * Starts with all bits set, so pending work is reported until the first pass.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public PointsTourBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots, one for each index from 0 through 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[24]
                , (ImageView) bindings[23]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
        );
        // These views were located by binding tags, and the tags are cleared once the views are
        // held in fields.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, which attaches the listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every notice is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 has no block in executeBindings, so this only schedules a pass that changes
            // no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // A null view model at tap time makes each of the three taps do nothing. Source 1
            // comes from imageFirst.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                PointsTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestClose();
                }
                break;
            }
            // Source 2 comes from imageSecond.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                PointsTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFinishTour();
                }
                break;
            }
            // Source 3 comes from imageThird.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                PointsTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one step under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on a full refresh. A later setViewModel does not need to reattach the
        // listeners, because onClick reads the view model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageFirst.setOnClickListener(mCallback1);
            this.imageSecond.setOnClickListener(mCallback2);
            this.imageThird.setOnClickListener(mCallback3);
        }
    }
}
