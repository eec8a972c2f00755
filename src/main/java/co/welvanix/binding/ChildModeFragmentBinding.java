/*
 * Binds the child-mode screen's layout to a ChildModeViewModel by wiring ten clickable views to
 * view-model actions, with no data-driven view updates. The public constructor collects 35 views
 * from the inflated hierarchy: slots 0 to 10 are the views whose tags the private constructor
 * clears, and slots 11 to 34 come from the id table. The private constructor hands these views to
 * the base binding. Each click listener carries a source number that onClick switches on. onClick
 * reads the current view model at click time, so replacing the view model needs no listener
 * rebinding. The constructor's call to invalidateAll sets the bit that makes executeBindings
 * attach the listeners once.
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
import co.welvanix.circleProgressView.CircleProgressView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.wave.MultiWaveHeader;

public class ChildModeFragmentBinding extends ChildModeBaseBinding implements ClickListener.ClickHandler {
    /**
     * Read by onClick at click time; while it is null every click does nothing.
     */
    protected ChildModeViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 11 to 34 of the array built by mapBindings; slots 0 to 10 are
     * not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Background images held here rather than in the base binding: this one sits at slot 10 and,
     * through source 10, reaches showRewardError; the next one sits at slot 9 and, through source
     * 9, reaches showTutorialComplete.
     */
    private final ImageView mBackgroundImage1;
    private final ImageView mBackgroundImage2;
    /**
     * One listener per clickable view; the number in each name is the source id it passes to
     * onClick, and some ids lead to the same action.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; bit 1 marks a new view model and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_cloud, 11);
        sViewsWithIds.put(R.id.cloud1, 12);
        sViewsWithIds.put(R.id.cloud2, 13);
        sViewsWithIds.put(R.id.cloud3, 14);
        sViewsWithIds.put(R.id.layoutDevMode, 15);
        sViewsWithIds.put(R.id.buttonEarlyExpiry, 16);
        sViewsWithIds.put(R.id.buttonTimeExpiringSoon, 17);
        sViewsWithIds.put(R.id.ship2, 18);
        sViewsWithIds.put(R.id.ship3, 19);
        sViewsWithIds.put(R.id.ship4, 20);
        sViewsWithIds.put(R.id.ship1, 21);
        sViewsWithIds.put(R.id.cloud4, 22);
        sViewsWithIds.put(R.id.constraintLayout, 23);
        sViewsWithIds.put(R.id.iv_wave1, 24);
        sViewsWithIds.put(R.id.iv_wave2, 25);
        sViewsWithIds.put(R.id.tv_notification_count, 26);
        sViewsWithIds.put(R.id.multiWaveHeader2, 27);
        sViewsWithIds.put(R.id.multiWaveHeader, 28);
        sViewsWithIds.put(R.id.tv_sessionTime, 29);
        sViewsWithIds.put(R.id.tv_currentTime, 30);
        sViewsWithIds.put(R.id.frameLayout, 31);
        sViewsWithIds.put(R.id.layout_loading, 32);
        sViewsWithIds.put(R.id.ic_loading, 33);
        sViewsWithIds.put(R.id.txt_start_child_mode, 34);
    }

    public ChildModeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 35 is the slot count, one past the highest index 34 in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost because
            // executeBindings acts only on bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in this binding, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7, the same id setViewModel notifies, is accepted; any other id returns
        // false.
        if (7 != variableId) {
            return false;
        }
        // A value of another type fails here with ClassCastException.
        setViewModel((ChildModeViewModel) variable);
        return true;
    }

    public void setViewModel(ChildModeViewModel childModeViewModel) {
        this.mViewModel = childModeViewModel;
        synchronized (this) {
            // Bit 1 schedules a rebind, but executeBindings has no work for it because clicks read
            // mViewModel directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids map to views as wired in executeBindings: 1 imageTop, 2 subtitleText, 3
        // titleText, 4 imageLeft, 5 imageRight, 6 imageCenter, 7 progressPrimary, 8
        // progressSecondary, 9 the second background image, 10 the first background image.
        switch (sourceId) {
            case 1: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showParentMode();
                    return;
                }
                return;
            }
            case 2: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showLoading();
                    return;
                }
                return;
            }
            case 3: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showError();
                    return;
                }
                return;
            }
            case 4: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showRedeemSuccess();
                    return;
                }
                return;
            }
            case 5: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showTutorialError();
                    return;
                }
                return;
            }
            case 6: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showChildApps();
                    return;
                }
                return;
            }
            // Ids 7 and 10 both reach showRewardError, and ids 8 and 9 both reach
            // showTutorialComplete, so two views share each of these actions.
            case 7: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showRewardError();
                    return;
                }
                return;
            }
            case 8: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showTutorialComplete();
                    return;
                }
                return;
            }
            case 9: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showTutorialComplete();
                    return;
                }
                return;
            }
            case 10: {
                ChildModeViewModel childModeViewModel = this.mViewModel;
                if (childModeViewModel != null) {
                    childModeViewModel.showRewardError();
                    return;
                }
                return;
            }
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass stay pending for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((2 & dirtyFlags) != 0) {
            this.progressPrimary.setOnClickListener(this.mCallback7);
            this.progressSecondary.setOnClickListener(this.mCallback8);
            this.imageLeft.setOnClickListener(this.mCallback4);
            this.imageRight.setOnClickListener(this.mCallback5);
            this.imageCenter.setOnClickListener(this.mCallback6);
            this.imageTop.setOnClickListener(this.mCallback1);
            this.mBackgroundImage1.setOnClickListener(this.mCallback10);
            this.mBackgroundImage2.setOnClickListener(this.mCallback9);
            this.titleText.setOnClickListener(this.mCallback3);
            this.subtitleText.setOnClickListener(this.mCallback2);
        }
    }

    private ChildModeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order must match the base binding's constructor, and each cast fixes the view
        // type expected at that slot; the 0 is the count of observed registration slots. Moving a
        // view in the layout needs matching index edits here and in sViewsWithIds.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[16], (AppCompatButton) objArr[17], (CircleProgressView) objArr[7], (CircleProgressView) objArr[8], (ImageView) objArr[12], (ImageView) objArr[13], (ImageView) objArr[14], (ImageView) objArr[22], (ConstraintLayout) objArr[23], (FrameLayout) objArr[31], (ImageView) objArr[33], (ImageView) objArr[4], (ImageView) objArr[5], (ImageView) objArr[11], (ImageView) objArr[6], (ImageView) objArr[24], (ImageView) objArr[25], (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[32], (ImageView) objArr[1], (MultiWaveHeader) objArr[28], (MultiWaveHeader) objArr[27], (ImageView) objArr[21], (ImageView) objArr[18], (ImageView) objArr[19], (ImageView) objArr[20], (TextView) objArr[3], (TextView) objArr[30], (TextView) objArr[26], (TextView) objArr[2], (TextView) objArr[29], (TextView) objArr[34]);
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.rootLayout.setTag(null);
        this.imageTop.setTag(null);
        this.mBackgroundImage1 = (ImageView) objArr[10];
        this.mBackgroundImage1.setTag(null);
        this.mBackgroundImage2 = (ImageView) objArr[9];
        this.mBackgroundImage2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(view);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        // Sets bit 2, so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    static {
        // There are no included layouts, so mapBindings receives null for them.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
    }
}
