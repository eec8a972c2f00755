/*
 * Keeps the tab bar in step with a MainActivityViewModel through three dirty bits: 0x1 when the
 * selected-tab observable fires, 0x2 when a new view model is set, and 0x4 from invalidateAll.
 * setViewModel and onFieldChange only mark bits and ask for a rebind. executeBindings later takes
 * and clears the bits under the lock, re-reads the selected tab and restyles all five icons.
 * Clicks run the other way, from onClick into selectTab, and onClick marks no bit, so the
 * highlight moves only when the selected-tab observable reports a change.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;

/**
 * Binds the five-tab bar to a MainActivityViewModel. The tab whose number equals
 * viewModel.getSelectedTab() gets a highlighted background and white tint, and each icon click selects its
 * own tab.
 */
public class MainActivityBinding15 extends MainActivityBindingBase implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The badge has an id but no expression, so it is found by id and put in slot 6. The root
        // takes slot 0 and the five tagged icons take slots 1 to 5.
        sViewsWithIds.put(R.id.iv_nav_notification_badge, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public MainActivityBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root into a 7-slot array. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable slot, used for the selected tab.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.mTab2Icon.setTag(null);
        this.mTab1Icon.setTag(null);
        this.mTab4Icon.setTag(null);
        this.mTab5Icon.setTag(null);
        this.mTab3Icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        // Each ClickListener is built with the tab number that onClick receives as sourceId, so
        // mCallback4 on mTab4Icon leads to selectTab(4).
        mCallback5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4. The first pass then attaches the listeners and styles the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already passes both the 0x7 and
                // the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from the observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and any other id returns false so the caller can tell it
        // was not applied. A value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.home.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.welvanix.ui.home.MainActivityViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model. A null view model leaves every tab unhighlighted on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable registered in executeBindings, viewModel.getSelectedTab().
        switch (localFieldId) {
            case 0 :
                // The cast matches the ObservableField that executeBindings registered in this
                // slot with updateRegistration(0, tab).
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set,
        // and bit 0x1 is enough to pass executeBindings' 0x7 test. Other field ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;


        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the listener's tab number, from 1 to 5, and it is passed unchanged to
            // selectTab. Any other id matches no case and makes no call.
            switch(sourceId) {
                case 5: {
                    viewModel.selectTab(5);
                    break;
                }
                case 4: {
                    viewModel.selectTab(4);
                    break;
                }
                case 3: {
                    viewModel.selectTab(3);
                    break;
                }
                case 2: {
                    viewModel.selectTab(2);
                    break;
                }
                case 1: {
                    viewModel.selectTab(1);
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> tab = null;
        java.lang.Integer tab1 = null;
        int androidDatabindingViewDataBindingSafeUnboxTabValue50 = 0;
        boolean tabValue50 = false;
        boolean tabValue1Tab = false;
        boolean tabValue4 = false;
        boolean tabValue30 = false;
        boolean tabValue20 = false;
        Drawable tab1Background = null;
        Drawable tab2Background = null;
        Drawable tab3Background = null;
        Drawable tab4Background = null;
        Drawable tab5Background = null;
        int tab1Tint = 0;
        int tab2Tint = 0;
        int tab3Tint = 0;
        int tab4Tint = 0;
        int tab5Tint = 0;
        // viewModel
        co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;


        // Any of the three bits forces a full re-read, since the view model, its observable or the
        // observable's value may each have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedTab()
                    tab = viewModel.getSelectedTab();
                }
                // Registers tab, which may be null, in slot 0 so its later changes reach
                // onFieldChange. After setViewModel, this moves the registration to the new view
                // model's observable.
                updateRegistration(0, tab);


                // If tab or its value is null, tab1 stays null and safeUnbox turns it into 0. All
                // five comparisons are then false and no tab is highlighted.
                if (tab != null) {
                    // read viewModel.getSelectedTab().get()
                    tab1 = tab.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get())
                androidDatabindingViewDataBindingSafeUnboxTabValue50 = androidx.databinding.ViewDataBinding.safeUnbox(tab1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 5
                tabValue50 = (androidDatabindingViewDataBindingSafeUnboxTabValue50) == (5);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 1
                tabValue1Tab = (androidDatabindingViewDataBindingSafeUnboxTabValue50) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 4
                tabValue4 = (androidDatabindingViewDataBindingSafeUnboxTabValue50) == (4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 3
                tabValue30 = (androidDatabindingViewDataBindingSafeUnboxTabValue50) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 2
                tabValue20 = (androidDatabindingViewDataBindingSafeUnboxTabValue50) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(tabValue50) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tabValue1Tab) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tabValue4) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tabValue30) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tabValue20) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // the selected tab gets the highlighted background and a white tint, the others stay inactive
                Context tab5Context = this.mTab5Icon.getContext();
                // Example: with the selected tab at 5, tab 5 gets yellow_radius and white while
                // tabs 1 to 4 get transparent and inactive_tb. With 0, all five get the inactive
                // pair.
                tab5Background = tabValue50 ? AppCompatResources.getDrawable(tab5Context, R.drawable.yellow_radius) : AppCompatResources.getDrawable(tab5Context, R.drawable.transparent);
                tab5Tint = tabValue50 ? getColorFromResource(this.mTab5Icon, R.color.white) : getColorFromResource(this.mTab5Icon, R.color.inactive_tb);
                Context tab1Context = this.mTab1Icon.getContext();
                tab1Background = tabValue1Tab ? AppCompatResources.getDrawable(tab1Context, R.drawable.yellow_radius) : AppCompatResources.getDrawable(tab1Context, R.drawable.transparent);
                tab1Tint = tabValue1Tab ? getColorFromResource(this.mTab1Icon, R.color.white) : getColorFromResource(this.mTab1Icon, R.color.inactive_tb);
                Context tab4Context = this.mTab4Icon.getContext();
                tab4Background = tabValue4 ? AppCompatResources.getDrawable(tab4Context, R.drawable.yellow_radius) : AppCompatResources.getDrawable(tab4Context, R.drawable.transparent);
                tab4Tint = tabValue4 ? getColorFromResource(this.mTab4Icon, R.color.white) : getColorFromResource(this.mTab4Icon, R.color.inactive_tb);
                Context tab3Context = this.mTab3Icon.getContext();
                tab3Background = tabValue30 ? AppCompatResources.getDrawable(tab3Context, R.drawable.yellow_radius) : AppCompatResources.getDrawable(tab3Context, R.drawable.transparent);
                tab3Tint = tabValue30 ? getColorFromResource(this.mTab3Icon, R.color.white) : getColorFromResource(this.mTab3Icon, R.color.inactive_tb);
                tab2Background = tabValue20 ? AppCompatResources.getDrawable(this.mTab2Icon.getContext(), R.drawable.yellow_radius) : AppCompatResources.getDrawable(this.mTab2Icon.getContext(), R.drawable.transparent);
                tab2Tint = tabValue20 ? getColorFromResource(this.mTab2Icon, R.color.white) : getColorFromResource(this.mTab2Icon, R.color.inactive_tb);
        }
        // Background and tint are written for every icon on each pass, so the tab that was
        // selected before is reset too.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mTab2Icon, tab2Background);
            co.welvanix.ViewBindings.setTintColor(this.mTab2Icon, tab2Tint);
            ViewBindingAdapter.setBackground(this.mTab1Icon, tab1Background);
            co.welvanix.ViewBindings.setTintColor(this.mTab1Icon, tab1Tint);
            ViewBindingAdapter.setBackground(this.mTab4Icon, tab4Background);
            co.welvanix.ViewBindings.setTintColor(this.mTab4Icon, tab4Tint);
            ViewBindingAdapter.setBackground(this.mTab5Icon, tab5Background);
            co.welvanix.ViewBindings.setTintColor(this.mTab5Icon, tab5Tint);
            ViewBindingAdapter.setBackground(this.mTab3Icon, tab3Background);
            co.welvanix.ViewBindings.setTintColor(this.mTab3Icon, tab3Tint);
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll does. A new view
        // model needs no reattach, because onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mTab2Icon.setOnClickListener(mCallback2);
            this.mTab1Icon.setOnClickListener(mCallback1);
            this.mTab4Icon.setOnClickListener(mCallback4);
            this.mTab5Icon.setOnClickListener(mCallback5);
            this.mTab3Icon.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
