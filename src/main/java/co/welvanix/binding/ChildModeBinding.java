/*
 * Wires a child-mode screen to a ChildModeViewModel, and its only work is attaching click handlers
 * that forward taps to view-model methods. The constructor maps the inflated view tree into a
 * 35-slot array, passes the typed views to the base class, clears view tags and creates ten
 * ClickListener objects numbered 1 to 10. It then calls invalidateAll, so the first
 * executeBindings attaches those listeners. setViewModel only stores the model and sets a dirty
 * bit. Each click reads the viewModel field at the moment of the tap. mDirtyFlags is read and
 * written under synchronized(this) by the setter, hasPendingBindings, invalidateAll and
 * executeBindings.
 */
package co.welvanix.binding;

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

public class ChildModeBinding extends ChildModeBaseBinding implements ClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; this table fills slots 11
     * to 34, while the lower slots hold the root and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Kept in this class rather than the base; executeBindings gives leftImage listener 10 and
     * rightImage listener 9.
     */
    private final android.widget.ImageView leftImage;
    private final android.widget.ImageView rightImage;

    public ChildModeBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 35 is the highest slot in use, 34, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ChildModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches the empty
        // switch in onFieldChange.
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
        // Tags on these mapped views are cleared once mapping is done, so the tags no longer carry
        // binding markers.
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.rootLayout.setTag(null);
        this.imageTop.setTag(null);
        // Slot 10 is leftImage and slot 9 is rightImage; the casts throw ClassCastException if the
        // layout puts another view type in those slots.
        this.leftImage = (android.widget.ImageView) bindings[10];
        this.leftImage.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[9];
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Each listener carries a source id that onClick switches on, so the number passed here
        // decides which view-model method a view triggers.
        this.firstClickListener = new ClickListener(this, 1);
        this.ninthClickListener = new ClickListener(this, 9);
        this.seventhClickListener = new ClickListener(this, 7);
        this.fifthClickListener = new ClickListener(this, 5);
        this.thirdClickListener = new ClickListener(this, 3);
        this.secondClickListener = new ClickListener(this, 2);
        this.tenthClickListener = new ClickListener(this, 10);
        this.eighthClickListener = new ClickListener(this, 8);
        this.sixthClickListener = new ClickListener(this, 6);
        this.fourthClickListener = new ClickListener(this, 4);
        // Must run after the listeners are assigned, because the rebind it requests reads them;
        // without it no view would ever get a click listener.
        invalidateAll();
    }

    /**
     * Reports pending work when any dirty bit is set, and reads the bits under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, which also drops the all-ones value
     * from the field initializer; 0x2 is the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no observed fields registered, no change notification ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Returns true only for variable id 7, the view model; any other id is refused with false. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
     * Sets bit 0x1 and requests a rebind, but executeBindings tests only 0x2, so a new model
     * changes no view. Clicks pick up the new model because onClick reads the field each time, and
     * a null model makes every click do nothing.
     */
    public void setViewModel(ChildModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Each case copies viewModel into a local before the null check, so a concurrent setViewModel
     * cannot null it between the check and the call.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Routing: 1 imageTop calls showParentMode, 2 subtitleText calls showLoading, 3 titleText
        // calls showError, 4 imageLeft calls showRedeemSuccess, 5 imageRight calls
        // showTutorialError and 6 imageCenter calls showChildApps. 7 progressPrimary and 10
        // leftImage both call showRewardError, and 8 progressSecondary and 9 rightImage both call
        // showTutorialComplete. Any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showParentMode();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTutorialComplete();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRewardError();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTutorialError();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showError();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showLoading();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRewardError();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTutorialComplete();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showChildApps();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.childMode.ChildModeViewModel viewModel = this.viewModel;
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

    /**
     * Attaches the ten listeners whenever a full invalidation is pending; no other bit causes any
     * view change.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits set while the views are
        // being updated start a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after the constructor the flags are 0x2, so all ten setOnClickListener calls
        // run. After setViewModel alone the flags are 0x1, so nothing is re-attached. The
        // listeners are final, so attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {

                this.progressPrimary.setOnClickListener(this.seventhClickListener);
                this.progressSecondary.setOnClickListener(this.eighthClickListener);
                this.imageLeft.setOnClickListener(this.fourthClickListener);
                this.imageRight.setOnClickListener(this.fifthClickListener);
                this.imageCenter.setOnClickListener(this.sixthClickListener);
                this.imageTop.setOnClickListener(this.firstClickListener);
                this.leftImage.setOnClickListener(this.tenthClickListener);
                this.rightImage.setOnClickListener(this.ninthClickListener);
                this.titleText.setOnClickListener(this.thirdClickListener);
                this.subtitleText.setOnClickListener(this.secondClickListener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Created once in the constructor; the ordinal in each name matches the source id given to its
     * ClickListener.
     */
    private final android.view.View.OnClickListener ninthClickListener;
    private final android.view.View.OnClickListener seventhClickListener;
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener tenthClickListener;
    private final android.view.View.OnClickListener eighthClickListener;
    private final android.view.View.OnClickListener sixthClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
