/*
 * Binds the child mode screen: it maps eight view slots into the base binding, holds a
 * ChildModeViewModel, and wires five views to click callbacks that forward to that model. It
 * observes no fields, so mDirtyFlags tracks only a new view model (bit 1) and a full rebind (bit
 * 2). executeBindings acts on bit 2 alone and attaches the listeners, while onClick looks up the
 * current model on each tap.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildModeBinding6 extends ChildModeBinding5 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 are looked up by id; slots 0 to 5 come from views tagged in the layout, and
     * the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_box, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
    }

    public ChildModeBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ChildModeBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class there are no observable fields; each cast must match the
        // layout's view type.
        super(bindingComponent, view, 0, (FrameLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // invalidateAll at the end of construction replaces this -1 with 2.
        this.mDirtyFlags = -1;
        this.ivFirst.setTag((Object) null);
        this.ivSecond.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.ivThird.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvDescription.setTag((Object) null);
        setRootTag(view);
        // The callbacks are created before invalidateAll so the first bind can attach them; the id
        // given to each one is what onClick switches on.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is what triggers the listener
            // wiring.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is the view model; any other id returns false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChildModeViewModel) variable);
        return true;
    }

    public void setViewModel(ChildModeViewModel childModeViewModel) {
        this.viewModel = childModeViewModel;
        synchronized (this) {
            // Bit 1 alone does not reattach listeners, and none is needed, because onClick reads
            // this.viewModel when a tap happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            ChildModeViewModel childModeViewModel = this.viewModel;
                            if (childModeViewModel != null) {
                                childModeViewModel.showRedeemSuccess();
                            }
                        }
                    } else {
                        ChildModeViewModel childModeViewModel = this.viewModel;
                        if (childModeViewModel != null) {
                            childModeViewModel.showParentMode();
                        }
                    }
                } else {
                    ChildModeViewModel childModeViewModel = this.viewModel;
                    if (childModeViewModel != null) {
                        childModeViewModel.showTutorialError();
                    }
                }
            } else {
                ChildModeViewModel childModeViewModel = this.viewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showError();
                }
            }
        } else {
            ChildModeViewModel childModeViewModel = this.viewModel;
            if (childModeViewModel != null) {
                childModeViewModel.showLoading();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change flagged during binding is
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Which view triggers which model method is fixed by the callback passed here, through
            // its id, and not by the order of the callback fields.
            this.ivFirst.setOnClickListener(this.mCallback4);
            this.ivSecond.setOnClickListener(this.mCallback5);
            this.ivThird.setOnClickListener(this.mCallback3);
            this.tvTitle.setOnClickListener(this.mCallback2);
            this.tvDescription.setOnClickListener(this.mCallback1);
        }
    }
}
