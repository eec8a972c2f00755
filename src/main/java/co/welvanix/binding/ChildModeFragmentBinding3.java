/*
 * Wires the child-mode screen's views to a ChildModeViewModel so that taps on ten views run
 * view-model actions. The constructor locates 35 views and hands most of them to the base class.
 * It then clears their layout tags, creates ten click listeners and marks the binding dirty.
 * mDirtyFlags is shared state guarded by the binding's own monitor: setViewModel and invalidateAll
 * set bits, and executeBindings reads and clears them, attaching the listeners only when the
 * full-rebind bit is set. The listeners read viewModel at click time, so a view model set after
 * binding still receives clicks.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.circleProgressView.CircleProgressView;
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.wave.MultiWaveHeader;

public class ChildModeFragmentBinding3 extends ChildModeBaseBinding implements ClickListener.ClickHandler {
    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns, for views that are found by id
     * rather than by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ImageView ivBackgroundA;
    private final ImageView ivBackgroundB;
    /**
     * Bit value 1 means the view model was replaced and bit value 2 means a full rebind was
     * requested; only bit 2 causes work in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * The ten listener fields are built once and reused on every rebind; their numbers 1 to 10
     * match the cases in onClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;

    static {
        // Slots 11 to 34 are filled by id, while slots 0 to 10 are tagged views; the highest slot,
        // 34, is why the constructor asks mapBindings for 35 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_cloud, 11);
        sparseIntArray.put(R.id.cloud1, 12);
        sparseIntArray.put(R.id.cloud2, 13);
        sparseIntArray.put(R.id.cloud3, 14);
        sparseIntArray.put(R.id.layoutDevMode, 15);
        sparseIntArray.put(R.id.buttonEarlyExpiry, 16);
        sparseIntArray.put(R.id.buttonTimeExpiringSoon, 17);
        sparseIntArray.put(R.id.ship2, 18);
        sparseIntArray.put(R.id.ship3, 19);
        sparseIntArray.put(R.id.ship4, 20);
        sparseIntArray.put(R.id.ship1, 21);
        sparseIntArray.put(R.id.cloud4, 22);
        sparseIntArray.put(R.id.constraintLayout, 23);
        sparseIntArray.put(R.id.iv_wave1, 24);
        sparseIntArray.put(R.id.iv_wave2, 25);
        sparseIntArray.put(R.id.tv_notification_count, 26);
        sparseIntArray.put(R.id.multiWaveHeader2, 27);
        sparseIntArray.put(R.id.multiWaveHeader, 28);
        sparseIntArray.put(R.id.tv_sessionTime, 29);
        sparseIntArray.put(R.id.tv_currentTime, 30);
        sparseIntArray.put(R.id.frameLayout, 31);
        sparseIntArray.put(R.id.layout_loading, 32);
        sparseIntArray.put(R.id.ic_loading, 33);
        sparseIntArray.put(R.id.txt_start_child_mode, 34);
    }

    public ChildModeFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 35 and the id map must change together with the layout, or a slot used below
        // will be null or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ChildModeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] infMapper) {
        // Each index must match the base constructor's parameter order; a wrong index hands the
        // base class the wrong view or throws ClassCastException on the cast.
        super(bindingComponent, root, 0, (AppCompatButton) infMapper[16], (AppCompatButton) infMapper[17], (CircleProgressView) infMapper[7], (CircleProgressView) infMapper[8], (ImageView) infMapper[12], (ImageView) infMapper[13], (ImageView) infMapper[14], (ImageView) infMapper[22], (ConstraintLayout) infMapper[23], (FrameLayout) infMapper[31], (ImageView) infMapper[33], (ImageView) infMapper[4], (ImageView) infMapper[5], (ImageView) infMapper[11], (ImageView) infMapper[6], (ImageView) infMapper[24], (ImageView) infMapper[25], (ConstraintLayout) infMapper[0], (ConstraintLayout) infMapper[15], (ConstraintLayout) infMapper[32], (ImageView) infMapper[1], (MultiWaveHeader) infMapper[28], (MultiWaveHeader) infMapper[27], (ImageView) infMapper[21], (ImageView) infMapper[18], (ImageView) infMapper[19], (ImageView) infMapper[20], (TextView) infMapper[3], (TextView) infMapper[30], (TextView) infMapper[26], (TextView) infMapper[2], (TextView) infMapper[29], (TextView) infMapper[34]);
        // Starts with every bit set so the binding counts as pending until invalidateAll narrows
        // the flags to 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // mapBindings has already placed these tagged views, so their tags are cleared once they
        // are held in fields.
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.rootLayout.setTag(null);
        this.imageTop.setTag(null);
        // Slots 10 and 9 are held here and later receive callbacks 10 and 9, which run
        // showRewardError and showTutorialComplete.
        this.ivBackgroundA = (ImageView) infMapper[10];
        this.ivBackgroundA.setTag(null);
        this.ivBackgroundB = (ImageView) infMapper[9];
        this.ivBackgroundB.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // The listeners must exist before invalidateAll requests a rebind, because executeBindings
        // attaches them.
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback7 = new ClickListener(this, 7);
        // Runs last so that the first executeBindings sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so a caller
        // never sees a half-updated value.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bit 1 is dropped; this is harmless because
            // executeBindings ignores that bit.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings through the binding library instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the viewModel variable; any other id returns false so the caller knows it was
        // not handled, and a non-ChildModeViewModel value with id 7 throws ClassCastException.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeViewModel viewModel) {
        // Stored before the flag is set, so both the rebind and later clicks see the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        // This sets only bit 1. For example, with flags at 0 they become 1, and 1 & 2 is 0, so
        // executeBindings attaches nothing; this is enough because the listeners fetch viewModel
        // when clicked.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // co.welvanix.generated.callback.ClickListener.ClickHandler
    public final void onClick(int _internalCallbackId, View callbackArg0) {
        // Despite its name, the flag stays true only when the view model is non-null; each case
        // copies the field into a local first so a later change to the field cannot make the call
        // hit null.
        boolean viewModelNull = true;
        // Listener numbers map to actions as follows. For example, progressPrimary has callback 7,
        // so case 7 runs showRewardError. Callbacks 7 and 10 both run showRewardError, and
        // callbacks 8 and 9 both run showTutorialComplete.
        switch (_internalCallbackId) {
            case 1:
                ChildModeViewModel childModeViewModel = this.viewModel;
                if (childModeViewModel == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel.showParentMode();
                    return;
                }
                return;
            case 2:
                ChildModeViewModel childModeViewModel2 = this.viewModel;
                if (childModeViewModel2 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel2.showLoading();
                    return;
                }
                return;
            case 3:
                ChildModeViewModel childModeViewModel3 = this.viewModel;
                if (childModeViewModel3 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel3.showError();
                    return;
                }
                return;
            case 4:
                ChildModeViewModel childModeViewModel4 = this.viewModel;
                if (childModeViewModel4 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel4.showRedeemSuccess();
                    return;
                }
                return;
            case 5:
                ChildModeViewModel childModeViewModel5 = this.viewModel;
                if (childModeViewModel5 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel5.showTutorialError();
                    return;
                }
                return;
            case 6:
                ChildModeViewModel childModeViewModel6 = this.viewModel;
                if (childModeViewModel6 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel6.showChildApps();
                    return;
                }
                return;
            case 7:
                ChildModeViewModel childModeViewModel7 = this.viewModel;
                if (childModeViewModel7 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel7.showRewardError();
                    return;
                }
                return;
            case 8:
                ChildModeViewModel childModeViewModel8 = this.viewModel;
                if (childModeViewModel8 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel8.showTutorialComplete();
                    return;
                }
                return;
            case 9:
                ChildModeViewModel childModeViewModel9 = this.viewModel;
                if (childModeViewModel9 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel9.showTutorialComplete();
                    return;
                }
                return;
            case 10:
                ChildModeViewModel childModeViewModel10 = this.viewModel;
                if (childModeViewModel10 == null) {
                    viewModelNull = false;
                }
                if (viewModelNull) {
                    childModeViewModel10.showRewardError();
                    return;
                }
                return;
            // A number outside 1 to 10 is ignored without error.
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags atomically, so bits set while bindings run are kept for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After construction and setViewModel the flags are 2 | 1 = 3, and 3 & 2 = 2 is non-zero,
        // so all ten listeners are attached; a later view-model change alone leaves 1 and skips
        // this block.
        if ((dirtyFlags & 2) != 0) {
            this.progressPrimary.setOnClickListener(this.mCallback7);
            this.progressSecondary.setOnClickListener(this.mCallback8);
            this.imageLeft.setOnClickListener(this.mCallback4);
            this.imageRight.setOnClickListener(this.mCallback5);
            this.imageCenter.setOnClickListener(this.mCallback6);
            this.imageTop.setOnClickListener(this.mCallback1);
            this.ivBackgroundA.setOnClickListener(this.mCallback10);
            this.ivBackgroundB.setOnClickListener(this.mCallback9);
            this.titleText.setOnClickListener(this.mCallback3);
            this.subtitleText.setOnClickListener(this.mCallback2);
        }
    }
}
