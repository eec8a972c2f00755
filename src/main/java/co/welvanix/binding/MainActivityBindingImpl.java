/*
 * Binds the navigation-drawer layout to a MainActivityViewModel, turning taps on eight views into
 * showTab calls. mapBindings fills an eighteen-slot array: the root at 0, bound views at 1 to 8
 * and nine id-mapped views at 9 to 17. The private constructor hands the views to the base class,
 * builds eight ClickListener callbacks with source ids 1 to 8 and calls invalidateAll. On a full
 * invalidation, executeBindings attaches one callback to each view. onClick maps the source id
 * back to a tab number using whatever view model is current at tap time. Trace by source id rather
 * than by listener field name, because the names don't match the views they end up on.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBindingImpl extends AppNavDrawerBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine ids fix slots 9 to 17; the length 18 passed to mapBindings must stay one past
        // the last slot.
        sViewsWithIds.put(R.id.iv_notification, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.iv_help, 11);
        sViewsWithIds.put(R.id.iv_tour, 12);
        sViewsWithIds.put(R.id.iv_feedback, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.iv_settings, 15);
        sViewsWithIds.put(R.id.iv_sign_out, 16);
        sViewsWithIds.put(R.id.tv_version, 17);
    }


    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    private final android.view.View.OnClickListener settingsClickListener;

    private final android.view.View.OnClickListener tourClickListener;

    private final android.view.View.OnClickListener feedbackClickListener;

    private final android.view.View.OnClickListener notificationClickListener;

    private final android.view.View.OnClickListener signOutClickListener;

    private final android.view.View.OnClickListener helpClickListener;

    private final android.view.View.OnClickListener shareClickListener;

    private final android.view.View.OnClickListener profileClickListener;

    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        18,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private MainActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[17],
                (View) bindings[10],
                (View) bindings[14]);
        this.iconHome.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.labelHome.setTag(null);
        this.labelMessages.setTag(null);
        this.labelProfile.setTag(null);
        this.labelSettings.setTag(null);
        this.labelHelp.setTag(null);
        this.labelLogout.setTag(null);
        this.labelTitle.setTag(null);
        setRootTag(root);
        // listeners
        settingsClickListener = new ClickListener(this, 7);
        tourClickListener = new ClickListener(this, 5);
        feedbackClickListener = new ClickListener(this, 3);
        notificationClickListener = new ClickListener(this, 1);
        signOutClickListener = new ClickListener(this, 8);
        helpClickListener = new ClickListener(this, 6);
        shareClickListener = new ClickListener(this, 4);
        profileClickListener = new ClickListener(this, 2);
        // The listeners are only attached once the bind scheduled here runs executeBindings with
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 drives executeBindings; assigning it also clears the view-model bit
            // 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model; other ids are rejected with false.
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new model only marks bit 0x1 and requests a rebind; the attached listeners stay,
            // and onClick picks up the new model on the next tap.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once per tap; a null model makes every case a no-op.
        MainActivityViewModel viewModel_Class = this.viewModel;
        boolean viewModelJavaLangObjectNull_0 = false;

        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(1);
                }
                break;
            }
            // Ids 1 and 2 both call showTab(1), so iconHome and labelProfile, which carry these
            // callbacks, lead to the same tab.
            case 2: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(3);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(4);
                }
                break;
            }
            // Id 5, attached to labelTitle, passes 8; ids 6 to 8 then pass 5 to 7, one less than
            // their id.
            case 5: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(8);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(5);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(6);
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull_0 = (viewModel_Class) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_Class.showTab(7);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock lets changes made during the update schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // Trace: a tap on labelHome fires helpClickListener, source id 6, so onClick calls
        // showTab(5). labelHelp gets settingsClickListener, id 7, which leads to showTab(6).
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconHome.setOnClickListener(notificationClickListener);
            this.labelHome.setOnClickListener(helpClickListener);
            this.labelMessages.setOnClickListener(shareClickListener);
            this.labelProfile.setOnClickListener(profileClickListener);
            this.labelSettings.setOnClickListener(feedbackClickListener);
            this.labelHelp.setOnClickListener(settingsClickListener);
            this.labelLogout.setOnClickListener(signOutClickListener);
            this.labelTitle.setOnClickListener(tourClickListener);
        }
    }
}
