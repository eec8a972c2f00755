/*
 * Connects a five-tab bottom navigation bar to MainActivityViewModel. Tapping a tab calls
 * viewModel.selectTab with that tab's number. The view model's selectedTab ObservableField is
 * watched in observable slot 0. When it changes, onFieldChange sets bit 0x1 and a rebind repaints
 * all five tabs. In mDirtyFlags, 0x1 is a selectedTab change, 0x2 a new view model and 0x4 a full
 * invalidation. Repainting runs on any of the three bits, while listeners are attached only on
 * 0x4. So a click repaints the bar only by way of the observable, after setViewModel has supplied
 * one.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;

public class MainNavBindingImpl extends MainActivityBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The badge view has an id but no binding expression. It takes slot 6 and goes to the
        // parent as a TextView, and this class never tags or binds it.
        sViewsWithIds.put(R.id.iv_nav_notification_badge, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, the five tab images 1–5 and the badge 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, which executeBindings fills with the
        // selectedTab field.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
        this.ivTabTwo.setTag(null);
        this.ivTabOne.setTag(null);
        this.ivTabFour.setTag(null);
        this.ivTabFive.setTag(null);
        this.ivTabThree.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids are paired so that each tab selects its own number. mCallback1 (1) goes on tab one,
        // mCallback3 (2) on tab two, mCallback2 (3) on tab three, mCallback4 (4) on tab four and
        // mCallback5 (5) on tab five. Changing an id here changes which tab a view selects.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Sets 0x4, so the first pass both paints the tabs and attaches the listeners.
        invalidateAll();
    }
    /**
     * Receives changes from the object watched in slot 0, which executeBindings registers as
     * viewModel.getSelectedTab(). fieldId 0 is the whole-object change an ObservableField reports
     * on set. It sets 0x1 and returns true so the library schedules a rebind. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> BadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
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
            // Replaces the mask rather than OR-ing into it. Since 0x4 is inside the 0x7 repaint
            // mask, everything is recomputed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, and it holds the selectedTab field.
            case 0 :
                return onChangeBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setViewModel. Other ids return
        // false.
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
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask. The next pass therefore reads the new view
            // model's selectedTab, moves the slot-0 registration to it, and repaints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // Each case checks viewModel for null at click time and passes its own source id to
        // selectTab. Nothing is repainted here. Only a change to the watched selectedTab field
        // triggers that.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(5);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.welvanix.ui.home.MainActivityViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelSelectedTabGet = null;
        android.graphics.drawable.Drawable tabOneBackground = null;
        android.graphics.drawable.Drawable tabTwoBackground = null;
        android.graphics.drawable.Drawable tabThreeBackground = null;
        android.graphics.drawable.Drawable tabFourBackground = null;
        android.graphics.drawable.Drawable tabFiveBackground = null;
        int tabOneTint = 0;
        int tabTwoTint = 0;
        int tabThreeTint = 0;
        int tabFourTint = 0;
        int tabFiveTint = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes all five tabs together, so exactly one tab, or
        // none, can look selected.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab = null;
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Moves observable slot 0 onto the current selectedTab field and stops watching
                // whatever was there before. With no view model, null is registered and no change
                // events arrive.
                updateRegistration(0, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }
                // safeUnbox turns a missing view model or an empty field into 0. In that case no
                // tab matches 1–5 and all five show the inactive look. For example, a value of 3
                // makes only isTabThree true.
                int selectedTab = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGet);
                boolean isTabFive = (selectedTab) == (5);
                boolean isTabOne = (selectedTab) == (1);
                boolean isTabFour = (selectedTab) == (4);
                boolean isTabThree = (selectedTab) == (3);
                boolean isTabTwo = (selectedTab) == (2);
            // These higher bits only record which branch was taken in the local copy. The view
            // writes below are gated by the 0x7 and 0x4 masks instead.
            if((dirtyFlags & 0x7L) != 0) {
                if(isTabFive) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isTabOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isTabFour) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isTabThree) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isTabTwo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // the selected tab gets a yellow background and a white tint
                tabFiveBackground = ((isTabFive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabFive.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabFive.getContext(), co.welvanix.R.drawable.transparent)));
                // The color id is resolved against the view, giving white for the selected tab and
                // inactive_tb otherwise.
                tabFiveTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTabFive, ((isTabFive) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.inactive_tb)));
                // For example, with selectedTab 1, tab one gets yellow_radius and white, and tabs
                // two to five get transparent and inactive_tb.
                tabOneBackground = ((isTabOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabOne.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabOne.getContext(), co.welvanix.R.drawable.transparent)));
                tabOneTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTabOne, ((isTabOne) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.inactive_tb)));
                tabFourBackground = ((isTabFour) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabFour.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabFour.getContext(), co.welvanix.R.drawable.transparent)));
                tabFourTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTabFour, ((isTabFour) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.inactive_tb)));
                tabThreeBackground = ((isTabThree) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabThree.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabThree.getContext(), co.welvanix.R.drawable.transparent)));
                tabThreeTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTabThree, ((isTabThree) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.inactive_tb)));
                tabTwoBackground = ((isTabTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabTwo.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTabTwo.getContext(), co.welvanix.R.drawable.transparent)));
                tabTwoTint = androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTabTwo, ((isTabTwo) ? (co.welvanix.R.color.white) : (co.welvanix.R.color.inactive_tb)));
        }
        // Computing and applying share the same mask, so the null and 0 defaults declared above
        // are never written to a view.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTabTwo, tabTwoBackground);
            ViewBindings.setTintColor(this.ivTabTwo, tabTwoTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTabOne, tabOneBackground);
            ViewBindings.setTintColor(this.ivTabOne, tabOneTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTabFour, tabFourBackground);
            ViewBindings.setTintColor(this.ivTabFour, tabFourTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTabFive, tabFiveBackground);
            ViewBindings.setTintColor(this.ivTabFive, tabFiveTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTabThree, tabThreeBackground);
            ViewBindings.setTintColor(this.ivTabThree, tabThreeTint);
        }
        // click listeners are bound only on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when 0x4 is set. A new view model or a tab change reuses
            // the listeners already in place.
            this.ivTabTwo.setOnClickListener(mCallback3);
            this.ivTabOne.setOnClickListener(mCallback1);
            this.ivTabFour.setOnClickListener(mCallback4);
            this.ivTabFive.setOnClickListener(mCallback5);
            this.ivTabThree.setOnClickListener(mCallback2);
        }
    }
}
