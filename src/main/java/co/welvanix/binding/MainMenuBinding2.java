/*
 * Wires a navigation menu layout to a MainActivityViewModel through clicks only: an icon and seven
 * labels get listeners whose source ids onClick maps to fixed showTab numbers. No observables are
 * registered (the local field count is 0 and onFieldChange returns false), so executeBindings has
 * one job: attaching the listeners when the 0x2 flag from invalidateAll is set. setViewModel
 * stores the model in the inherited viewModel field, which onClick reads at tap time.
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
import co.welvanix.ui.home.MainActivityViewModel;

public class MainMenuBinding2 extends AppNavDrawerBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 17 are views found by id; slots 0 to 8 are the bound views cast in the
        // constructor.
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
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener8;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener7;

    public MainMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (View) bindings[10]
            , (View) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.iconHome.setTag(null);
        // Slot 0 is the root, stored here because the superclass constructor takes no parameter
        // for it.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelHome.setTag(null);
        this.labelMessages.setTag(null);
        this.labelProfile.setTag(null);
        this.labelSettings.setTag(null);
        this.labelHelp.setTag(null);
        this.labelLogout.setTag(null);
        this.labelTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mClickListener6 = new co.welvanix.generated.callback.ClickListener(this, 6);
        mClickListener2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mClickListener8 = new co.welvanix.generated.callback.ClickListener(this, 8);
        mClickListener3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mClickListener5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mClickListener1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mClickListener7 = new co.welvanix.generated.callback.ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidateAll is what causes the
                // listeners to be attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setViewModel, even though 0x1
            // triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainActivityViewModel viewModel = this.viewModel;



        // Source ids map to tabs as 1 to 1, 2 to 1, 3 to 3, 4 to 4, 5 to 8, 6 to 5, 7 to 6 and 8
        // to 7; for example, labelHome carries listener 6 and calls showTab(5). A null view model
        // makes the tap do nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(4);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(5);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(1);
                }
                break;
            }
            // Source 8 is labelLogout.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(7);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(3);
                }
                break;
            }
            // Source 5 is labelTitle.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(8);
                }
                break;
            }
            // Source 1 is iconHome; it and labelProfile (source 2) both open tab 1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(1);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTab(6);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel viewModel) {
        // Set before the flag so that a later tap reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new view model changes no view; it
            // only raises hasPendingBindings until the next pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        // Schedules executeBindings, which here only clears the flags unless 0x2 is also set.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, including the constructor's call; for example, flags of 0x3
        // pass this test, while 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            // iconHome uses source 1, labelHome 6, labelMessages 4, labelProfile 2, labelSettings
            // 3, labelHelp 7, labelLogout 8 and labelTitle 5.
            this.iconHome.setOnClickListener(mClickListener1);
            this.labelHome.setOnClickListener(mClickListener6);
            this.labelMessages.setOnClickListener(mClickListener4);
            this.labelProfile.setOnClickListener(mClickListener2);
            this.labelSettings.setOnClickListener(mClickListener3);
            this.labelHelp.setOnClickListener(mClickListener7);
            this.labelLogout.setOnClickListener(mClickListener8);
            this.labelTitle.setOnClickListener(mClickListener5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
