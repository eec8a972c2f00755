/*
 * Binds the points-tour layout to a PointsTourViewModel and routes taps on four page images to
 * that model. The constructor collects the layout's views into an eight-slot array and hands them
 * to the PointsTourBinding6 base in a fixed order. It then creates four numbered click callbacks
 * and marks the binding dirty. The first executeBindings pass attaches those callbacks, and
 * onClick turns each callback number into a view-model request. Dirty state lives in mDirtyFlags
 * and is guarded by synchronizing on the binding.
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
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourItemBinding6 extends PointsTourBinding6 implements ClickListener.ClickHandler {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag; slots 5, 6 and 7 come from here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_description1, 5);
        viewIdMap.put(R.id.tv_description, 6);
        viewIdMap.put(R.id.iv_smile, 7);
    }

    // bit 0x1: view model changed, bit 0x2: click listeners still to be bound
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public PointsTourItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 8 slots, indexes 0 to 7,
        // which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private PointsTourItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which view lands in which base field: slot 2 goes first, then
        // 1, 4, 7 and 3, a null, and the text views from slots 6 and 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , null
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding markers.
        this.ivPageOne.setTag(null);
        this.ivPageTwo.setTag(null);
        this.ivPageThree.setTag(null);
        this.ivPageFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries the id that onClick switches on. Traced through executeBindings:
        // ivPageOne gets id 2 (requestClose), ivPageTwo gets id 1 (requestBack), ivPageThree gets
        // id 4 (requestBack) and ivPageFour gets id 3 (requestFinishTour).
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        // Sets bit 0x2 so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, either the view-model bit or the listener bit, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, which drops bit 0x1; executeBindings
            // only acts on 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the binding was built with zero observable local
        // fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only id accepted; any other id returns false so the caller knows
        // this binding did not take the variable.
        if (7 == variableId) {
            setPointsTour((PointsTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPointsTour(@Nullable PointsTourViewModel PointsTour) {
        this.mViewModel = PointsTour;
        synchronized (this) {
            // Bit 0x1 triggers no view update in executeBindings; onClick reads mViewModel at tap
            // time, so a new model takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so a setter running meanwhile marks
            // its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when bit 0x2 is set, which after construction means the
        // first pass or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPageOne.setOnClickListener(mCallback2);
            this.ivPageTwo.setOnClickListener(mCallback1);
            this.ivPageThree.setOnClickListener(mCallback4);
            this.ivPageFour.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel into a local once per tap and does nothing while it is null; ids 1 and
        // 4 both call requestBack.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PointsTourViewModel pointsTour = mViewModel;
                boolean pointsTourJavaLangObjectNull = false;

                pointsTourJavaLangObjectNull = (pointsTour) != (null);
                if (pointsTourJavaLangObjectNull) {
                    pointsTour.requestBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean pointsTourJavaLangObjectNull = false;
                PointsTourViewModel pointsTour = mViewModel;

                pointsTourJavaLangObjectNull = (pointsTour) != (null);
                if (pointsTourJavaLangObjectNull) {
                    pointsTour.requestClose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean pointsTourJavaLangObjectNull = false;
                PointsTourViewModel pointsTour = mViewModel;

                pointsTourJavaLangObjectNull = (pointsTour) != (null);
                if (pointsTourJavaLangObjectNull) {
                    pointsTour.requestFinishTour();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean pointsTourJavaLangObjectNull = false;
                PointsTourViewModel pointsTour = mViewModel;

                pointsTourJavaLangObjectNull = (pointsTour) != (null);
                if (pointsTourJavaLangObjectNull) {
                    pointsTour.requestBack();
                }
                break;
            }
        }
    }
}
