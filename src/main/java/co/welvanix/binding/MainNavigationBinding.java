/*
 * Binds a five-icon navigation bar to a MainActivityViewModel whose selectedTab observable holds
 * the chosen tab number. Each icon's click sends a fixed tab number through onClick to selectTab.
 * Whenever selectedTab, the view model or the whole binding changes, executeBindings gives the
 * icon matching the current number a highlighted background and white tint and resets the other
 * four. The icon order does not follow the numbers: firstTabIcon stands for tab 2, secondTabIcon
 * for 1, thirdTabIcon for 4, fourthTabIcon for 3 and fifthTabIcon for 5, both for clicks and for
 * highlighting.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.ViewBindings;
import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainNavigationBinding extends MainActivityBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the notification badge is an untagged view with an id, in slot 6; slots 0 to 5 are the
     * root and the five icons, so mapBindings gets 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_notification_badge, 6);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public MainNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * One observable is watched, the selectedTab field at local field 0; the badge TextView goes
     * to the base class, but no expression here writes to it.
     */
    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
        );
        this.firstTabIcon.setTag(null);
        this.secondTabIcon.setTag(null);
        this.thirdTabIcon.setTag(null);
        this.fifthTabIcon.setTag(null);
        this.fourthTabIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // Each second argument is the tab number onClick passes to selectTab, and the field names
        // do not follow it: mCallback1 carries 2 and is set on firstTabIcon, while mCallback4
        // carries 1 and is set on secondTabIcon.
        mCallback2 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 4);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first pass sets
        // the listeners and paints every icon.
        invalidateAll();
    }

    /**
     * Bit 2 alone triggers both the tab styling, through the 0x7 mask, and the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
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

    /**
     * Id 7 is the view model; other ids are refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new model is stored before bit 1 is set, so the requested pass registers on its
     * selectedTab and repaints from its value.
     */
    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the notice an ObservableField sends when its value is set; returning true makes
     * the base class schedule a rebind that repaints the icons.
     */
    private boolean onChangeSelectedTab(ObservableField<Integer> SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case forwards its own source id as the tab number, so a tap on secondTabIcon arrives as
     * 1 and calls selectTab(1). A null view model or an unlisted id leaves the tap unhandled.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final MainActivityViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch (sourceId) {
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(5);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(3);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(4);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(2);
                }
                break;
            }
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so a selection change during this pass raises
     * bits for a following pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final MainActivityViewModel viewModel = this.viewModel;
        // These locals are written and read only inside blocks guarded by the same 0x7 test on
        // dirtyFlags, so their defaults never reach a view.
        Drawable firstTabIconBackground = null;
        int firstTabIconColor = 0;
        Drawable secondTabIconBackground = null;
        int secondTabIconColor = 0;
        Drawable thirdTabIconBackground = null;
        int thirdTabIconColor = 0;
        Drawable fourthTabIconBackground = null;
        int fourthTabIconColor = 0;
        Drawable fifthTabIconBackground = null;
        int fifthTabIconColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Integer> viewModelSelectedTab = null;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            // Registering with null when there is no model removes the listener from any previous
            // model's selectedTab.
            updateRegistration(0, viewModelSelectedTab);

            // safeUnbox turns a null observable or a null value into 0, which matches no tab, so
            // every icon gets the transparent background and the inactive tint.
            int selectedTab = safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
            // These tests compare one number against distinct values, so at most one can be true;
            // a value outside 1 to 5 leaves all five false.
            boolean tabFiveSelected = selectedTab == 5;
            boolean tabOneSelected = selectedTab == 1;
            boolean tabFourSelected = selectedTab == 4;
            boolean tabThreeSelected = selectedTab == 3;
            boolean tabTwoSelected = selectedTab == 2;
        if((dirtyFlags & 0x7L) != 0) {
            if(tabFiveSelected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(tabOneSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(tabFourSelected) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(tabThreeSelected) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(tabTwoSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
            // the selected tab gets a highlighted background and a white tint
            Context fifthTabIconContext = this.fifthTabIcon.getContext();
            // Example: selectedTab 5 gives fifthTabIcon yellow_radius and white, while the other
            // four get transparent and inactive_tb.
            fifthTabIconBackground = tabFiveSelected ? AppCompatResources.getDrawable(fifthTabIconContext, R.drawable.yellow_radius) : AppCompatResources.getDrawable(fifthTabIconContext, R.drawable.transparent);
            fifthTabIconColor = tabFiveSelected ? getColorFromResource(this.fifthTabIcon, R.color.white) : getColorFromResource(this.fifthTabIcon, R.color.inactive_tb);
            Context secondTabIconContext = this.secondTabIcon.getContext();
            // Tab 1 styles secondTabIcon, matching the click on secondTabIcon that sends 1.
            secondTabIconBackground = tabOneSelected ? AppCompatResources.getDrawable(secondTabIconContext, R.drawable.yellow_radius) : AppCompatResources.getDrawable(secondTabIconContext, R.drawable.transparent);
            secondTabIconColor = tabOneSelected ? getColorFromResource(this.secondTabIcon, R.color.white) : getColorFromResource(this.secondTabIcon, R.color.inactive_tb);
            Context thirdTabIconContext = this.thirdTabIcon.getContext();
            // Tab 4 styles thirdTabIcon, the same crossed pairing the click listeners use; below,
            // tab 3 styles fourthTabIcon.
            thirdTabIconBackground = tabFourSelected ? AppCompatResources.getDrawable(thirdTabIconContext, R.drawable.yellow_radius) : AppCompatResources.getDrawable(thirdTabIconContext, R.drawable.transparent);
            thirdTabIconColor = tabFourSelected ? getColorFromResource(this.thirdTabIcon, R.color.white) : getColorFromResource(this.thirdTabIcon, R.color.inactive_tb);
            Context fourthTabIconContext = this.fourthTabIcon.getContext();
            fourthTabIconBackground = tabThreeSelected ? AppCompatResources.getDrawable(fourthTabIconContext, R.drawable.yellow_radius) : AppCompatResources.getDrawable(fourthTabIconContext, R.drawable.transparent);
            fourthTabIconColor = tabThreeSelected ? getColorFromResource(this.fourthTabIcon, R.color.white) : getColorFromResource(this.fourthTabIcon, R.color.inactive_tb);
            // Tab 2 styles firstTabIcon; like the others, drawables and colors are resolved from
            // the icon's own context.
            firstTabIconBackground = tabTwoSelected ? AppCompatResources.getDrawable(this.firstTabIcon.getContext(), R.drawable.yellow_radius) : AppCompatResources.getDrawable(this.firstTabIcon.getContext(), R.drawable.transparent);
            firstTabIconColor = tabTwoSelected ? getColorFromResource(this.firstTabIcon, R.color.white) : getColorFromResource(this.firstTabIcon, R.color.inactive_tb);
        }
        // Backgrounds go through the data-binding adapter and tints through the ViewBindings
        // helper, and all five icons are repainted on every pass where bits 0 to 2 are set.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.firstTabIcon, firstTabIconBackground);
            ViewBindings.setTintColor(this.firstTabIcon, firstTabIconColor);
            ViewBindingAdapter.setBackground(this.secondTabIcon, secondTabIconBackground);
            ViewBindings.setTintColor(this.secondTabIcon, secondTabIconColor);
            ViewBindingAdapter.setBackground(this.thirdTabIcon, thirdTabIconBackground);
            ViewBindings.setTintColor(this.thirdTabIcon, thirdTabIconColor);
            ViewBindingAdapter.setBackground(this.fifthTabIcon, fifthTabIconBackground);
            ViewBindings.setTintColor(this.fifthTabIcon, fifthTabIconColor);
            ViewBindingAdapter.setBackground(this.fourthTabIcon, fourthTabIconBackground);
            ViewBindings.setTintColor(this.fourthTabIcon, fourthTabIconColor);
        }
        // Listeners are attached only on a full invalidation; they stay valid across model changes
        // because onClick reads the current view model each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstTabIcon.setOnClickListener(mCallback1);
            this.secondTabIcon.setOnClickListener(mCallback4);
            this.thirdTabIcon.setOnClickListener(mCallback5);
            this.fifthTabIcon.setOnClickListener(mCallback2);
            this.fourthTabIcon.setOnClickListener(mCallback3);
        }
    }
    // bit 0: selected tab, bit 1: view model, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
