/*
 * Binds a points tour card to a PointsTourViewModel handler. Three image views get click listeners
 * that forward to whatever handler is held at click time. setHandler stores the handler in
 * mHandler and sets bit 0x1; invalidateAll sets bit 0x2, and executeBindings attaches listeners
 * only when 0x2 is set. Nothing is observed, so onFieldChange always returns false.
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

public class PointsTourBinding2 extends ChildProfileCardBinding6 implements ClickListener.ClickHandler {
    /**
     * Read fresh in each onClick case, so replacing the handler takes effect on the next click
     * without a rebind.
     */
    protected PointsTourViewModel mHandler;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener warningClickListener;
    @NonNull
    private final View.OnClickListener nextNavClickListener;
    @NonNull
    private final View.OnClickListener previousNavClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description text and two images are found by id at slots 4 to 6; slots 0 to 3 are
        // the tagged root and the three clickable images.
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.iv_fish, 6);
    }

    public PointsTourBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        this.ivWarning.setTag(null);
        this.ivPreviousNav.setTag(null);
        this.ivNextNav.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        warningClickListener = new ClickListener(this, 1);
        nextNavClickListener = new ClickListener(this, 3);
        previousNavClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setHandler((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PointsTourViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
    public final void onClick(int sourceId , View callbackArg_0) {

        // Id 1 calls requestClose, id 2 (previous nav) calls requestFinishTour and id 3 (next nav)
        // calls requestBack. Each case does nothing when no handler is set, and an id outside 1 to
        // 3 is ignored.
        switch(sourceId) {
            case 1: {
                PointsTourViewModel handler = mHandler;
                boolean handlerNotNull = false;

                handlerNotNull = (handler) != (null);
                    if ((handlerNotNull)) {
                    handler.requestClose();
                }

                break;
            }
            case 2: {
                PointsTourViewModel handler = mHandler;
                boolean handlerNotNull = false;

                handlerNotNull = (handler) != (null);
                    if ((handlerNotNull)) {
                    handler.requestFinishTour();
                }

                break;
            }
            case 3: {
                PointsTourViewModel handler = mHandler;
                boolean handlerNotNull = false;

                handlerNotNull = (handler) != (null);
                    if ((handlerNotNull)) {
                    handler.requestBack();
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
        // Only the full-rebind bit attaches listeners, because they need the views, not the
        // handler, at binding time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivWarning.setOnClickListener(warningClickListener);
            this.ivPreviousNav.setOnClickListener(previousNavClickListener);
            this.ivNextNav.setOnClickListener(nextNavClickListener);
        }
    }
}
