/*
 * Data binding for the child mode screen. mapBindings fills 35 view slots from the root, the base
 * constructor receives most of them, and ten ClickListener objects each carry a source id from 1
 * to 10 that leads back into onClick. setViewModel only sets dirty bit 0x1, while executeBindings
 * acts on bit 0x2 alone, which invalidateAll sets; that pass attaches the click listeners. Each
 * click reads this.viewModel when it happens, so a model set after binding is still used, and a
 * click before any model is set does nothing. Every method here that touches mDirtyFlags does so
 * under the object's lock.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.circleProgressView.CircleProgressView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.wave.MultiWaveHeader;

public class ChildModeBinding2 extends ChildModeBaseBinding implements ClickListener.ClickHandler {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 11 to 34 in the bindings array. Slots 0 to 10 are not in this
     * map; the constructor reads them as tagged views and clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    private final ImageView mImageView1;
    private final ImageView mImageView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    // flags
    private long mDirtyFlags = -1L;

    public ChildModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 35 covers every index from 0 to 34 that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the base constructor's parameter order. If an index changes, the
     * wrong view lands in that field without any error unless the types differ, in which case the
     * cast throws.
     */
    private ChildModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[17]
            , (CircleProgressView) bindings[7]
            , (CircleProgressView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (FrameLayout) bindings[31]
            , (ImageView) bindings[33]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[1]
            , (MultiWaveHeader) bindings[28]
            , (MultiWaveHeader) bindings[27]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[34]
            );
        // These are the tagged views from slots 0 to 10. Their tags are cleared once mapBindings
        // has used them to locate the views.
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.rootLayout.setTag(null);
        this.imageTop.setTag(null);
        // Slots 10 and 9 are kept only in this class, not in the base, because they still need
        // click listeners.
        this.mImageView1 = (ImageView) bindings[10];
        this.mImageView1.setTag(null);
        this.mImageView2 = (ImageView) bindings[9];
        this.mImageView2.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 7);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 8);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set, including straight after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies listeners for property 7 and schedules a rebind.
     * Views need no update here, because every click handler reads this.viewModel when it fires.
     */
    public void setViewModel(ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 4: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showParentMode();
                }
                break;
            }
            case 1: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showParentMode();
                }
                break;
            }
            case 10: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRewardError();
                }
                break;
            }
            case 3: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showError();
                }
                break;
            }
            case 9: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showChildApps();
                }
                break;
            }
            case 8: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showChildApps();
                }
                break;
            }
            case 7: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRewardError();
                }
                break;
            }
            case 2: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTutorialComplete();
                }
                break;
            }
            case 5: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTutorialError();
                }
                break;
            }
            case 6: {
                // viewModel
                ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRedeemSuccess();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2l) != 0) {

            // This runs only when bit 0x2 is set, that is after invalidateAll. Listeners are not
            // reattached when the model changes, because they look up the model at click time.
            this.progressPrimary.setOnClickListener(mCallback7);
            this.progressSecondary.setOnClickListener(mCallback8);
            this.imageLeft.setOnClickListener(mCallback4);
            this.imageRight.setOnClickListener(mCallback5);
            this.imageCenter.setOnClickListener(mCallback6);
            this.imageTop.setOnClickListener(mCallback1);
            this.mImageView1.setOnClickListener(mCallback10);
            this.mImageView2.setOnClickListener(mCallback9);
            this.subtitleText.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback2);
        }
    }
}
