/*
 * Drives a five-tab navigation bar from a view model's selected-tab value. executeBindings reads
 * getSelectedTab(), registers it in observer slot 0, unboxes it and compares it with 1 to 5. The
 * matching icon gets the yellow_radius background and a white tint, and every other icon gets the
 * transparent background and the inactive_tb tint. A change to the selected-tab observable reaches
 * onFieldIntChanged, which sets bit 0x1 so the next pass repaints all five icons. Tapping icon n
 * reaches onClick with id n, which calls selectTab(n); the bar's look follows the observable
 * value, not the tap itself.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class MainNavBinding extends MainActivityBindingBase implements co.welvanix.generated.callback.ClickListener.ClickHandler {


    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
	private static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 6 is found by id. mapBindings fills slots 0 to 5 from binding tags, with 0 the
        // root and 1 to 5 the tab icons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_notification_badge, 6);
    }

    @NonNull
	private final ConstraintLayout rootLayout;
    @Nullable
	private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
	private final android.view.View.OnClickListener clickListenerFive;
    @Nullable
	private final android.view.View.OnClickListener clickListenerThree;
    @Nullable
	private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
	private final android.view.View.OnClickListener clickListenerFour;
    // dirty flags: 0x1 selected tab, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public MainNavBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 7 slots, indexes 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
			sIncludes, sViewsWithIds));
    }

    private MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root,
                           @NonNull Object[] bindingObjects) {
        // The 1 tells the base class that one observable is watched, namely the selected-tab field
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindingObjects[2]
                , (android.widget.ImageView) bindingObjects[1]
                , (android.widget.ImageView) bindingObjects[4]
                , (android.widget.TextView) bindingObjects[6]
                , (android.widget.ImageView) bindingObjects[5]
                , (android.widget.ImageView) bindingObjects[3]
        );
        // Clears the tags mapBindings used to find the five icons; the root's tag is cleared below
        // once it is stored.
        this.tabTwoIcon.setTag(null);
        this.tabOneIcon.setTag(null);
        this.tabFourIcon.setTag(null);
        this.tabFiveIcon.setTag(null);
        this.tabThreeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new co.welvanix.generated.callback.ClickListener(this, 2);
        this.clickListenerFive = new co.welvanix.generated.callback.ClickListener(this, 5);
        this.clickListenerThree = new co.welvanix.generated.callback.ClickListener(this, 3);
        this.clickListenerOne = new co.welvanix.generated.callback.ClickListener(this, 1);
        this.clickListenerFour = new co.welvanix.generated.callback.ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which lies in the 0x7 mask, so the next pass both
                // repaints the icons and attaches the listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is registered only with the
                // ObservableField<Integer> returned by getSelectedTab().
                return onFieldIntChanged((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set through a change notification with id 0, so each change to the
     * selected tab marks bit 0x1.
     */
    private boolean onFieldIntChanged(androidx.databinding.ObservableField<Integer> object, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and must rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (7 == variableId) {
            // Id 7 is the only variable this binding accepts; any other id returns false.
            setViewModel((co.welvanix.ui.home.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because the base type declares this setter, callers can set the view model without knowing
     * this subclass. Bit 0x2 is inside the 0x7 mask, so a new view model causes a full repaint and
     * a registration on its selected-tab field.
     */
    @Override
    public void setViewModel(@Nullable co.welvanix.ui.home.MainActivityViewModel viewModel)  {

        this.mViewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a tab change that arrives during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what the views get when no view model is set:
        // every comparison below stays false, and all five icons take the unselected look.
        androidx.databinding.ObservableField<Integer> selectedTab = null;
        co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
        boolean tabFiveIconIsSelectedInverse = false;
        android.graphics.drawable.Drawable tabFiveIconBackground = null;
        int tabFiveIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = 0;
        boolean tabOneIconIsSelectedInverse = false;
        android.graphics.drawable.Drawable tabOneIconBackground = null;
        int tabOneIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = 0;
        boolean tabFourIconIsSelectedInverse = false;
        android.graphics.drawable.Drawable tabFourIconBackground = null;
        int tabFourIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = 0;
        boolean tabThreeIconIsSelectedInverse = false;
        android.graphics.drawable.Drawable tabThreeIconBackground = null;
        int tabThreeIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = 0;
        boolean tabTwoIconIsSelectedInverse = false;
        android.graphics.drawable.Drawable tabTwoIconBackground = null;
        int tabTwoIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = 0;
        Integer selectedTabGet = null;
        boolean selectedTabInt5 = false;
        boolean selectedTabInt1 = false;
        boolean selectedTabInt4 = false;
        boolean selectedTabInt3 = false;
        int selectedTabInt = 0;
        boolean selectedTabInt2 = false;

        // Any of the three bits in 0x7 recomputes all five icons at once; no single icon is ever
        // updated alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, selectedTab stays null and the registration below is
                // removed.
                if (viewModel != null) {
                    // read viewModel.getSelectedTab()
                    selectedTab = viewModel.getSelectedTab();
                }
                // Registers the selected-tab field for change callbacks in place of any earlier
                // one, so later changes reach onFieldChange with slot 0.
                updateRegistration(0, selectedTab);


                // A null field, or a null Integer inside it, leaves selectedTabGet null. safeUnbox
                // then yields 0, which matches none of the tabs 1 to 5.
                if (selectedTab != null) {
                    // read viewModel.getSelectedTab().get()
                    selectedTabGet = selectedTab.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get())
                selectedTabInt = ViewDataBinding.safeUnbox(selectedTabGet);


                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 1
                selectedTabInt1 = (selectedTabInt) == (1);
                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 2
                selectedTabInt2 = (selectedTabInt) == (2);
                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 3
                selectedTabInt3 = (selectedTabInt) == (3);
                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 4
                selectedTabInt4 = (selectedTabInt) == (4);
                // read ViewDataBinding.safeUnbox(viewModel.getSelectedTab().get()) == 5
                selectedTabInt5 = (selectedTabInt) == (5);
            // Each of these five blocks records in the local copy of the flags which side of one
            // tab comparison applies; the stored mDirtyFlags is not changed.
            if((dirtyFlags & 0x7L) != 0) {
                // At most one of the five selectedTabInt booleans is true, because they all
                // compare the same int. For a value of 5, this branch is taken and the other four
                // take their else side.
                if(selectedTabInt5) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedTabInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedTabInt4) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedTabInt3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedTabInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.getSelectedTab().get() == 5
                tabFiveIconIsSelectedInverse = ((selectedTabInt5) ? (true) : (false));
                // read viewModel.getSelectedTab().get() == 5 ? @drawable/yellow_radius : @drawable/transparent
                tabFiveIconBackground = ((tabFiveIconIsSelectedInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabFiveIcon.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabFiveIcon.getContext(), co.welvanix.R.drawable.transparent)));
                // read viewModel.getSelectedTab().get() == 5 ? @color/white : @color/inactive_tb
                tabFiveIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = ((tabFiveIconIsSelectedInverse) ? (ViewDataBinding.getColorFromResource(tabFiveIcon, co.welvanix.R.color.white)) : (ViewDataBinding.getColorFromResource(tabFiveIcon, co.welvanix.R.color.inactive_tb)));
                // read viewModel.getSelectedTab().get() == 1
                tabOneIconIsSelectedInverse = ((selectedTabInt1) ? (true) : (false));
                // read viewModel.getSelectedTab().get() == 1 ? @drawable/yellow_radius : @drawable/transparent
                tabOneIconBackground = ((tabOneIconIsSelectedInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabOneIcon.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabOneIcon.getContext(), co.welvanix.R.drawable.transparent)));
                // read viewModel.getSelectedTab().get() == 1 ? @color/white : @color/inactive_tb
                tabOneIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = ((tabOneIconIsSelectedInverse) ? (ViewDataBinding.getColorFromResource(tabOneIcon, co.welvanix.R.color.white)) : (ViewDataBinding.getColorFromResource(tabOneIcon, co.welvanix.R.color.inactive_tb)));
                // read viewModel.getSelectedTab().get() == 4
                tabFourIconIsSelectedInverse = ((selectedTabInt4) ? (true) : (false));
                // read viewModel.getSelectedTab().get() == 4 ? @drawable/yellow_radius : @drawable/transparent
                tabFourIconBackground = ((tabFourIconIsSelectedInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabFourIcon.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabFourIcon.getContext(), co.welvanix.R.drawable.transparent)));
                // read viewModel.getSelectedTab().get() == 4 ? @color/white : @color/inactive_tb
                tabFourIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = ((tabFourIconIsSelectedInverse) ? (ViewDataBinding.getColorFromResource(tabFourIcon, co.welvanix.R.color.white)) : (ViewDataBinding.getColorFromResource(tabFourIcon, co.welvanix.R.color.inactive_tb)));
                // read viewModel.getSelectedTab().get() == 3
                tabThreeIconIsSelectedInverse = ((selectedTabInt3) ? (true) : (false));
                // read viewModel.getSelectedTab().get() == 3 ? @drawable/yellow_radius : @drawable/transparent
                tabThreeIconBackground = ((tabThreeIconIsSelectedInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabThreeIcon.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabThreeIcon.getContext(), co.welvanix.R.drawable.transparent)));
                // read viewModel.getSelectedTab().get() == 3 ? @color/white : @color/inactive_tb
                tabThreeIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = ((tabThreeIconIsSelectedInverse) ? (ViewDataBinding.getColorFromResource(tabThreeIcon, co.welvanix.R.color.white)) : (ViewDataBinding.getColorFromResource(tabThreeIcon, co.welvanix.R.color.inactive_tb)));
                // read viewModel.getSelectedTab().get() == 2
                tabTwoIconIsSelectedInverse = ((selectedTabInt2) ? (true) : (false));
                // read viewModel.getSelectedTab().get() == 2 ? @drawable/yellow_radius : @drawable/transparent
                tabTwoIconBackground = ((tabTwoIconIsSelectedInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabTwoIcon.getContext(), co.welvanix.R.drawable.yellow_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabTwoIcon.getContext(), co.welvanix.R.drawable.transparent)));
                // read viewModel.getSelectedTab().get() == 2 ? @color/white : @color/inactive_tb
                tabTwoIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive = ((tabTwoIconIsSelectedInverse) ? (ViewDataBinding.getColorFromResource(tabTwoIcon, co.welvanix.R.color.white)) : (ViewDataBinding.getColorFromResource(tabTwoIcon, co.welvanix.R.color.inactive_tb)));
        }
        // For example, with a selected tab of 3, tabThreeIcon gets yellow_radius and a white tint,
        // while tabs 1, 2, 4 and 5 get transparent and inactive_tb. With a value of 0 or 7, all
        // five get the unselected pair. Drawables are resolved through each icon's own context,
        // and colours through ViewDataBinding.getColorFromResource on that icon.
        if ((dirtyFlags & 0x7L) != 0) {

            // setBackground is the data binding library's adapter for view backgrounds.
            // setTintColor is the project's adapter that applies the resolved colour int to the
            // icon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabTwoIcon, tabTwoIconBackground);
            co.welvanix.ViewBindings.setTintColor(this.tabTwoIcon, tabTwoIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabOneIcon, tabOneIconBackground);
            co.welvanix.ViewBindings.setTintColor(this.tabOneIcon, tabOneIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabFourIcon, tabFourIconBackground);
            co.welvanix.ViewBindings.setTintColor(this.tabFourIcon, tabFourIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabFiveIcon, tabFiveIconBackground);
            co.welvanix.ViewBindings.setTintColor(this.tabFiveIcon, tabFiveIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabThreeIcon, tabThreeIconBackground);
            co.welvanix.ViewBindings.setTintColor(this.tabThreeIcon, tabThreeIconInverseSelectedColorToolbarActiveInverseColorToolbarInactive);
        }
        // Listeners are attached only in the pass after invalidateAll, because they do not depend
        // on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            // Icon n receives listener n, so a tap on tabThreeIcon ends in selectTab(3).
            this.tabTwoIcon.setOnClickListener(this.clickListenerTwo);
            this.tabOneIcon.setOnClickListener(this.clickListenerOne);
            this.tabFourIcon.setOnClickListener(this.clickListenerFour);
            this.tabFiveIcon.setOnClickListener(this.clickListenerFive);
            this.tabThreeIcon.setOnClickListener(this.clickListenerThree);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // position is the firing listener's id, and ids outside 1 to 5 do nothing. Each case
        // copies mViewModel into a local before the null check, so a null view model makes the tap
        // a no-op.
        switch (position) {
            case 1: {
                co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    // The number passed to selectTab equals the listener id, and the repaint in
                    // executeBindings compares against the same numbers; if tabs are reordered,
                    // all three must change together.
                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.selectTab(2);
                }
                break;
            }
            case 3: {
                co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.selectTab(3);
                }
                break;
            }
            case 4: {
                co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.selectTab(4);
                }
                break;
            }
            case 5: {
                co.welvanix.ui.home.MainActivityViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    // Tab 5 follows the same path as the others: the tap only requests the
                    // selection, and the highlight changes when the selected-tab field does.
                    viewModel.selectTab(5);
                }
                break;
            }
        }
    }
}
