/*
 * Binds a navigation drawer layout to a MainActivityViewModel. Eight views get click listeners,
 * and every click calls showTab on the current view model with a fixed tab number. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings attaches listeners only for
 * 0x2. Because onClick reads the viewModel field at click time, a new view model is used without
 * reattaching anything. The other views passed to AppNavDrawerBinding are found by id and get no
 * bindings here.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainMenuBinding extends AppNavDrawerBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 9 to 17 come from these ids. Slots 1 to 8 are the bound views found through their
     * layout tags, and slot 0 is the root. The casts in the private constructor depend on these
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, eight bound views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match AppNavDrawerBinding's constructor parameters; a swapped
        // index stores or casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the layout tags on the root and on the eight views that get listeners, before
        // setRootTag ties the binding to the root.
        this.iconHome.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelHome.setTag(null);
        this.labelMessages.setTag(null);
        this.labelProfile.setTag(null);
        this.labelSettings.setTag(null);
        this.labelHelp.setTag(null);
        this.labelLogout.setTag(null);
        this.labelTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each ClickListener passes its number to onClick as sourceId; the order of these
        // declarations has no effect.
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll or setViewModel call until executeBindings clears the
            // flags.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener bit; executeBindings never
                // reads the 0x1 bit that setViewModel sets.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 7 is the only variable id this binding takes; other ids return false and change
            // nothing.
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
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 7 and requests a rebind, which with only 0x1 set just
        // clears the flags.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change arriving during the bind sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Tab numbers, from onClick: iconHome (callback 1) and labelProfile (callback 2) both
            // open tab 1, labelHome (6) opens tab 5, labelMessages (4) tab 4, labelSettings (3)
            // tab 3, labelHelp (7) tab 6, labelLogout (8) tab 7, and labelTitle (5) tab 8.
            this.iconHome.setOnClickListener(mCallback1);
            this.labelHome.setOnClickListener(mCallback6);
            this.labelMessages.setOnClickListener(mCallback4);
            this.labelProfile.setOnClickListener(mCallback2);
            this.labelSettings.setOnClickListener(mCallback3);
            this.labelHelp.setOnClickListener(mCallback7);
            this.labelLogout.setOnClickListener(mCallback8);
            this.labelTitle.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The cases are ordered differently from the callbacks, but each maps one sourceId to one
        // tab, and a click is ignored while no view model is set. For example, tapping labelTitle
        // sends sourceId 5, which calls showTab(8).
        switch(sourceId) {
            case 1: {
                // viewModel.showTab(1)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Callbacks 1 and 2 both reach tab 1, so two views open the same tab.
                    viewModel.showTab(1);
                }
                break;
            }
            case 7: {
                // viewModel.showTab(6)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(6);
                }
                break;
            }
            case 5: {
                // viewModel.showTab(8)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(8);
                }
                break;
            }
            case 2: {
                // viewModel.showTab(1)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(1);
                }
                break;
            }
            case 8: {
                // viewModel.showTab(7)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(7);
                }
                break;
            }
            case 4: {
                // viewModel.showTab(4)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(4);
                }
                break;
            }
            case 3: {
                // viewModel.showTab(3)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(3);
                }
                break;
            }
            case 6: {
                // viewModel.showTab(5)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(5);
                }
                break;
            }
        }
    }
}
