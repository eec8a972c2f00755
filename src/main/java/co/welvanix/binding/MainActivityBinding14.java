/*
 * Binds a navigation-drawer layout to a MainActivityViewModel, sending taps on iconHome and seven
 * labels to showTab with a fixed tab number for each. There are eight ClickListener instances,
 * each carrying a source id from 1 to 8. They are attached in executeBindings on full
 * invalidation, and taps come back to onClick, which picks the tab number by switching on that id.
 * The view model is read at tap time, so replacing it needs no listener rebinding. A tap with no
 * view model set does nothing.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding14 extends AppNavDrawerBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each callback field is named for the source id it passes to onClick. The declaration order
     * does not follow the views; executeBindings shows which view gets which.
     */
    private final View.OnClickListener callbackSix;

    private final View.OnClickListener callbackEight;

    private final View.OnClickListener callbackTwo;

    private final View.OnClickListener callbackFour;

    private final View.OnClickListener callbackFive;

    private final View.OnClickListener callbackSeven;

    private final View.OnClickListener callbackOne;

    private final View.OnClickListener callbackThree;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor resets it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public MainActivityBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots, indexes 0 to 17. Slots 9 to 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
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
        // Clears the tags on the tapped views and the root once they are held in fields.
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
        callbackSix = new ClickListener(this, 6);
        callbackEight = new ClickListener(this, 8);
        callbackTwo = new ClickListener(this, 2);
        callbackFour = new ClickListener(this, 4);
        callbackFive = new ClickListener(this, 5);
        callbackSeven = new ClickListener(this, 7);
        callbackOne = new ClickListener(this, 1);
        callbackThree = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so it is what causes the
                // listeners to be attached.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 7 and returns false for any other.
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
            // Sets 0x1, which executeBindings does not test, so the pass this requests changes no
            // view. The listeners pick up the new view model when a tap comes in.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Tab numbers do not follow source ids. Ids 1 and 2 both call showTab(1), id 5 calls
        // showTab(8), and ids 6, 7 and 8 call showTab(5), showTab(6) and showTab(7).
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel ViewModel = viewModel;
                // Reads viewModel once into a local, so the check and the call use the same
                // object.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.showTab(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull1 = false;
                // viewModel
                MainActivityViewModel ViewModel1 = viewModel;
                ViewModelJavaLangObjectNull1 = (ViewModel1) != (null);
                if (ViewModelJavaLangObjectNull1) {
                    ViewModel1.showTab(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull2 = false;
                // viewModel
                MainActivityViewModel ViewModel2 = viewModel;
                ViewModelJavaLangObjectNull2 = (ViewModel2) != (null);
                if (ViewModelJavaLangObjectNull2) {
                    ViewModel2.showTab(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull3 = false;
                // viewModel
                MainActivityViewModel ViewModel3 = viewModel;
                ViewModelJavaLangObjectNull3 = (ViewModel3) != (null);
                if (ViewModelJavaLangObjectNull3) {
                    ViewModel3.showTab(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull4 = false;
                // viewModel
                MainActivityViewModel ViewModel4 = viewModel;
                ViewModelJavaLangObjectNull4 = (ViewModel4) != (null);
                if (ViewModelJavaLangObjectNull4) {
                    ViewModel4.showTab(8);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull5 = false;
                // viewModel
                MainActivityViewModel ViewModel5 = viewModel;
                ViewModelJavaLangObjectNull5 = (ViewModel5) != (null);
                if (ViewModelJavaLangObjectNull5) {
                    ViewModel5.showTab(5);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull6 = false;
                // viewModel
                MainActivityViewModel ViewModel6 = viewModel;
                ViewModelJavaLangObjectNull6 = (ViewModel6) != (null);
                if (ViewModelJavaLangObjectNull6) {
                    ViewModel6.showTab(6);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull7 = false;
                // viewModel
                MainActivityViewModel ViewModel7 = viewModel;
                ViewModelJavaLangObjectNull7 = (ViewModel7) != (null);
                if (ViewModelJavaLangObjectNull7) {
                    ViewModel7.showTab(7);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attached only on full invalidation. iconHome gets id 1 (tab 1), labelHome id 6 (tab 5),
        // labelMessages id 4 (tab 4), labelProfile id 2 (tab 1), labelSettings id 3 (tab 3),
        // labelHelp id 7 (tab 6), labelLogout id 8 (tab 7) and labelTitle id 5 (tab 8).
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconHome.setOnClickListener(this.callbackOne);
            this.labelHome.setOnClickListener(this.callbackSix);
            this.labelMessages.setOnClickListener(this.callbackFour);
            this.labelProfile.setOnClickListener(this.callbackTwo);
            this.labelSettings.setOnClickListener(this.callbackThree);
            this.labelHelp.setOnClickListener(this.callbackSeven);
            this.labelLogout.setOnClickListener(this.callbackEight);
            this.labelTitle.setOnClickListener(this.callbackFive);
        }
    }

}
