/*
 * Binds a RelativeLayout tour screen holding many image views, three of which are tappable and
 * wired to PointsTourViewModel actions. In mDirtyFlags, 0x1 marks a new view model and 0x2 a full
 * invalidate; executeBindings acts only on 0x2, when it attaches the three click listeners. A tap
 * goes through a ClickListener to onClick with that listener's number, which reads the current
 * view model and calls requestClose, requestFinishTour or requestBack, doing nothing while the
 * view model is null.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding4 extends PointsTourBindingBase implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 21 view ids to slots 4 to 24; slots 0 to 3 are the views mapBindings finds by layout
     * tag instead.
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

    private final View.OnClickListener mClickSecondary;
    private final View.OnClickListener mClickTertiary;
    private final View.OnClickListener mClickPrimary;
    private long mDirtyFlags = -1L;
    public PointsTourBinding4(DataBindingComponent bindingComponent, View root) {
        // 25 slots, indexes 0 to 24, covering the tagged views and every id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field change can ever reach onFieldChange.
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
        // These four views were found through their layout tags, which are cleared once the views
        // are captured.
        this.rootLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        setRootTag(root);
        // listeners
        mClickSecondary = new ClickListener(this, 2);
        // Each listener carries this binding as handler and the number onClick switches on:
        // primary 1, secondary 2, tertiary 3. They are created once and reused on every pass.
        mClickPrimary = new ClickListener(this, 1);
        mClickTertiary = new ClickListener(this, 3);
        // Sets 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x2, the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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

    /**
     * Only id 7 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, yet no view is bound from the model; the new value matters
     * to onClick, which reads the field each time a tap arrives.
     */
    public void setViewModel(PointsTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * With no observed fields there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A tap on imageSecond, for example, arrives with sourceId 2 and calls requestFinishTour. A
     * sourceId outside 1 to 3 matches no case and does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                PointsTourViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                // A tap before a view model is set, or after it is set to null, is ignored rather
                // than throwing.
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.requestClose();
                }
                break;
            }
            case 2:
            {
                PointsTourViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.requestFinishTour();
                }
                break;
            }
            case 3:
            {
                PointsTourViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.requestBack();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reaches this; 0x1 alone leaves the views untouched.
        if ((dirtyFlags & 0x2l) != 0) {

            this.imageFirst.setOnClickListener(mClickPrimary);
            this.imageSecond.setOnClickListener(mClickSecondary);
            this.imageThird.setOnClickListener(mClickTertiary);
        }
    }
}
