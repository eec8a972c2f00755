/*
 * Binds a child-mode screen layout to a ChildModeViewModel by mapping 35 views and wiring ten of
 * them to click callbacks. The public constructor maps views by tag and id. The private one hands
 * them to the base binding, creates the ClickListener instances and calls invalidateAll to
 * schedule the first pass. executeBindings attaches the listeners only when the full-invalidate
 * bit is set. Each later click lands in onClick, which reads the current view model and calls one
 * of its show methods. The dirty-flag word is shared between the setters and executeBindings and
 * is only read or written under the binding's own lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.circleProgressView.CircleProgressView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.wave.MultiWaveHeader;

public class ChildModeFragmentBinding2 extends ChildModeBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 11 to 34 are found by id, while slots
     * 0 to 10 have no entry here and are found by mapBindings through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    // views
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bit 1 marks a new view model and bit 2 marks a full invalidate. The -1 start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the views of the root and hands them to the private constructor.
     */
    public ChildModeFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one slot for each index 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the mapped views to the super constructor, tags the bound views and creates the click callbacks.
     */
    private ChildModeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor's parameter order. The local field count
        // is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[16], (AppCompatButton) bindings[17],
                (CircleProgressView) bindings[7], (CircleProgressView) bindings[8],
                (ImageView) bindings[12], (ImageView) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[22],
                (ConstraintLayout) bindings[23], (FrameLayout) bindings[31],
                (ImageView) bindings[33], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[24],
                (ImageView) bindings[25], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[32],
                (ImageView) bindings[1], (MultiWaveHeader) bindings[28],
                (MultiWaveHeader) bindings[27], (ImageView) bindings[21],
                (ImageView) bindings[18], (ImageView) bindings[19],
                (ImageView) bindings[20], (TextView) bindings[3],
                (TextView) bindings[30], (TextView) bindings[26],
                (TextView) bindings[2], (TextView) bindings[29],
                (TextView) bindings[34]);
        // Clears the binding tags on the eleven tagged views at indices 0 to 10, the root layout
        // among them, once mapping no longer needs them.
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.rootLayout.setTag(null);
        this.imageTop.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 7);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        // Sets the full-invalidate bit so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is dropped; executeBindings
            // acts on bit 2 alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false and leaves the view model
        // unchanged.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the view model dirty and requests a rebind, but executeBindings only checks
            // bit 2, so a new view model does not rebind the listeners. The callbacks read
            // this.viewModel at click time and pick up the new one anyway.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local so a concurrent setViewModel cannot swap it between the null
        // check and the call. With no view model, every click is ignored.
        ChildModeViewModel viewModel = this.viewModel;
        // Source ids pair with views through executeBindings; for example, tapping the view given
        // mCallback1 arrives here as sourceId 1 and calls showParentMode. Ids 7 and 10 both reach
        // showRewardError, and ids 8 and 9 both reach showTutorialComplete. Unknown ids fall to
        // default and do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showParentMode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showLoading();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showError();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showRedeemSuccess();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showTutorialError();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showChildApps();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showRewardError();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showTutorialComplete();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showTutorialComplete();
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean VIEW_MODEL__JAVA_LANG_OBJECT_NULL = viewModel != null;
                if (VIEW_MODEL__JAVA_LANG_OBJECT_NULL) {
                    viewModel.showRewardError();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a flag set while the bindings run
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll. Listeners are attached once per full invalidate and
        // stay attached across view-model changes.
        if ((dirtyFlags & 2) != 0) {
            this.progressPrimary.setOnClickListener(this.mCallback7);
            this.progressSecondary.setOnClickListener(this.mCallback8);
            this.imageLeft.setOnClickListener(this.mCallback4);
            this.imageRight.setOnClickListener(this.mCallback5);
            this.imageCenter.setOnClickListener(this.mCallback6);
            this.imageTop.setOnClickListener(this.mCallback1);
            this.mboundView10.setOnClickListener(this.mCallback10);
            this.mboundView9.setOnClickListener(this.mCallback9);
            this.titleText.setOnClickListener(this.mCallback3);
            this.subtitleText.setOnClickListener(this.mCallback2);
        }
    }
}
