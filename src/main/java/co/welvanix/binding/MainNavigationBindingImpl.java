/*
 * Drives a five-tab navigation bar from MainActivityViewModel. Tapping tab N calls selectTab(N)
 * through a click listener with source id N. executeBindings registers the view model's
 * selected-tab ObservableField as observable field 0. When that field or the view model changes,
 * it restyles every tab: the selected one gets the yellow_radius background with a white tint, and
 * the others get the transparent background with the inactive_tb tint. The dirty bits are 0x1 for
 * a field change, 0x2 for a new view model and 0x4 for a full rebind.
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

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainNavigationBindingImpl extends MainActivityBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The badge view is found by ID only and sits in slot 6. It is passed to the superclass as
        // the fourth view.
        sViewsWithIds.put(R.id.iv_nav_notification_badge, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;


    public MainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field slot, used for the selected-tab field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.ivTab2.setTag(null);
        this.ivTab1.setTag(null);
        this.ivTab4.setTag(null);
        this.ivTab5.setTag(null);
        this.ivTab3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener reads the view model when tapped, so they are created once and never
        // replaced.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone makes the mask test 0x7 pass and also triggers attaching the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 is refused with false. Id 7 must hold a MainActivityViewModel,
        // otherwise a ClassCastException is thrown.
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the selected-tab field from the new view model and
            // register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the field that executeBindings registers with updateRegistration(0, ...),
            // the selected-tab ObservableField.
            case 0 :
                return onChangeViewModelBadgeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCount(ObservableField<Integer> viewModelBadgeCount, int fieldId) {
        // ObservableField reports set() with field id 0. Returning true tells the base class the
        // binding is now dirty and must rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids map one-to-one onto tab numbers. A tap with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                MainActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                MainActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(2);
                }
                break;
            }
            case 3: {
                MainActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(3);
                }
                break;
            }
            case 4: {
                MainActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(4);
                }
                break;
            }
            case 5: {
                MainActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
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
        // Read once so the whole pass works with one view model, even if setViewModel runs
        // meanwhile.
        MainActivityViewModel viewModel = this.viewModel;
        Drawable tab2Background = null;
        int tab2Tint = 0;
        Drawable tab5Background;
        int tab5Tint;
        Drawable tab1Background;
        int tab1Tint;
        Drawable tab4Background;
        int tab4Tint;
        Drawable tab3Background;
        int tab3Tint;

        // Any of the three bits set (field changed, new view model, full rebind) means every tab's
        // look is worked out again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Integer> viewModelSelectedTab = null;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            // Moves the listener from the old field to the current one. With a null field the slot
            // is left unregistered.
            updateRegistration(0, viewModelSelectedTab);
            // safeUnbox turns a null value into 0, so no tab matches and all five look unselected.
            // Example: with a value of 3, only tab3Selected is true, so tab 3 gets yellow_radius
            // with a white tint and tabs 1, 2, 4 and 5 get transparent with inactive_tb.
            int selectedTab = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
            boolean tab5Selected = selectedTab == 5;
            boolean tab1Selected = selectedTab == 1;
            boolean tab4Selected = selectedTab == 4;
            boolean tab3Selected = selectedTab == 3;
            boolean tab2Selected = selectedTab == 2;

            // record which branch of each selection expression was taken
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tab5Selected ? (0x100L | 0x10000L) : (0x80L | 0x8000L);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tab1Selected ? (0x10L | 0x1000L) : (0x8L | 0x800L);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tab4Selected ? (0x100000L | 0x400000L) : (0x80000L | 0x200000L);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tab3Selected ? (0x4000L | 0x40000L) : (0x2000L | 0x20000L);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tab2Selected ? (0x40L | 0x400L) : (0x20L | 0x200L);
            }

            Context tab5Context = this.ivTab5.getContext();
            // The drawable is resolved with the tab view's own context, so it follows that view's
            // theme.
            tab5Background = tab5Selected ? AppCompatResources.getDrawable(tab5Context, R.drawable.yellow_radius)
                    : AppCompatResources.getDrawable(tab5Context, R.drawable.transparent);
            // getColorFromResource resolves the color resource into a color int through the view's
            // resources.
            tab5Tint = tab5Selected ? ViewDataBinding.getColorFromResource(this.ivTab5, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ivTab5, R.color.inactive_tb);
            Context tab1Context = this.ivTab1.getContext();
            tab1Background = tab1Selected ? AppCompatResources.getDrawable(tab1Context, R.drawable.yellow_radius)
                    : AppCompatResources.getDrawable(tab1Context, R.drawable.transparent);
            tab1Tint = tab1Selected ? ViewDataBinding.getColorFromResource(this.ivTab1, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ivTab1, R.color.inactive_tb);
            Context tab4Context = this.ivTab4.getContext();
            tab4Background = tab4Selected ? AppCompatResources.getDrawable(tab4Context, R.drawable.yellow_radius)
                    : AppCompatResources.getDrawable(tab4Context, R.drawable.transparent);
            tab4Tint = tab4Selected ? ViewDataBinding.getColorFromResource(this.ivTab4, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ivTab4, R.color.inactive_tb);
            Context tab3Context = this.ivTab3.getContext();
            tab3Background = tab3Selected ? AppCompatResources.getDrawable(tab3Context, R.drawable.yellow_radius)
                    : AppCompatResources.getDrawable(tab3Context, R.drawable.transparent);
            tab3Tint = tab3Selected ? ViewDataBinding.getColorFromResource(this.ivTab3, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ivTab3, R.color.inactive_tb);
            tab2Background = tab2Selected ? AppCompatResources.getDrawable(this.ivTab2.getContext(), R.drawable.yellow_radius)
                    : AppCompatResources.getDrawable(this.ivTab2.getContext(), R.drawable.transparent);
            tab2Tint = tab2Selected ? ViewDataBinding.getColorFromResource(this.ivTab2, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ivTab2, R.color.inactive_tb);
        } else {
            // These defaults never reach the views, because the apply block below uses the same
            // 0x7 test as the branch that computes real values.
            tab4Background = null;
            tab1Background = null;
            tab5Background = null;
            tab3Background = null;
            tab1Tint = 0;
            tab5Tint = 0;
            tab4Tint = 0;
            tab3Tint = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each tab gets both a background and a tint, so styling left from an earlier
            // selection is always overwritten.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTab2, tab2Background);
            ViewBindings.setTintColor(this.ivTab2, tab2Tint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTab1, tab1Background);
            ViewBindings.setTintColor(this.ivTab1, tab1Tint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTab4, tab4Background);
            ViewBindings.setTintColor(this.ivTab4, tab4Tint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTab5, tab5Background);
            ViewBindings.setTintColor(this.ivTab5, tab5Tint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTab3, tab3Background);
            ViewBindings.setTintColor(this.ivTab3, tab3Tint);
        }
        // Only a full rebind attaches listeners. A new view model needs none, because onClick
        // reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivTab2.setOnClickListener(mCallback2);
            this.ivTab1.setOnClickListener(mCallback1);
            this.ivTab4.setOnClickListener(mCallback4);
            this.ivTab5.setOnClickListener(mCallback5);
            this.ivTab3.setOnClickListener(mCallback3);
        }
    }
}
