/*
 * Binds the main activity layout, including two nested layouts, to a MainActivityViewModel. Four
 * dirty bits drive rebinding: 0x1 when the selectedTab field changes, 0x2 when the title field
 * changes, 0x4 when a new view model is set, and 0x8 for a full invalidation. executeBindings
 * snapshots the bits, reads only the view model values whose bits are set, re-registers listeners
 * on the two observable fields, updates background, visibility and title text, passes the view
 * model down to the nested bindings and then runs their pending bindings. hasPendingBindings and
 * invalidateAll both reach into the nested bindings so the three behave as one unit.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding10 extends MainActivityBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots; slot 1 hosts the content_main include at slot 6 and slot 5 hosts
        // the bottom_navigation include at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"content_main"}, new int[]{6}, new int[]{R.layout.content_main});
        sIncludes.setIncludes(5, new String[]{"bottom_navigation"}, new int[]{7}, new int[]{R.layout.bottom_navigation});
        // Slots 8 to 10 are views found by resource id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cart, 8);
        sViewsWithIds.put(R.id.image_cart, 9);
        sViewsWithIds.put(R.id.tv_cart_count, 10);
    }

    private final co.welvanix.binding.MainActivityBinding5 mContentMain;
    private final ConstraintLayout mBottomNavigationContainer;
    private final co.welvanix.binding.MainActivityBindingBase mBottomNavigation;
    private long mDirtyFlags;

    public MainActivityBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2: field id 0 tracks selectedTab and field id 1 tracks title,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.mDirtyFlags = -1;
        this.linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mContentMain = (co.welvanix.binding.MainActivityBinding5) bindings[6];
        setContainedBinding(this.mContentMain);
        this.mBottomNavigationContainer = (ConstraintLayout) bindings[5];
        this.mBottomNavigationContainer.setTag(null);
        this.mBottomNavigation = (co.welvanix.binding.MainActivityBindingBase) bindings[7];
        setContainedBinding(this.mBottomNavigation);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId says which registered field fired: 0 is selectedTab, 1 is title; any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> MainActivityViewModelTitle, int fieldId) {

        // fieldId 0 means the whole field changed, as ObservableField.set reports; only then is
        // the title bit 0x2 raised and true returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> MainActivityViewModelSelectedTab, int fieldId) {

        // Same rule as for title, but raises bit 0x1 so only the selectedTab-dependent views are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Pending work in either nested binding also counts, so callers see the state of the whole
        // screen.
        if (mContentMain.hasPendingBindings()) {
            return true;
        }
        if (mBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        mContentMain.invalidateAll();
        mBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setMainActivityViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainActivityViewModel(MainActivityViewModel ViewModel) {
        this.mMainActivityViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works from one instance even
        // if setMainActivityViewModel runs meanwhile.
        co.welvanix.ui.home.MainActivityViewModel MainActivityViewModel = mMainActivityViewModel;
        android.graphics.drawable.Drawable CartDrawableLayoutContentDrawableContextDrawableGrayRectangle = null;
        java.lang.String MainActivityViewModelTitle = null;
        int contentLayoutCartVisibility = 0;
        boolean contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility = false;
        int MainActivityViewModelTitleVisibility1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines 0x1, 0x4 and 0x8: the tab-dependent values are recomputed when the
            // tab field changes, the view model is replaced or everything is invalidated, but not
            // on a title change.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read MainActivityViewModel.selectedTab
                    ObservableField<Integer> MainActivityViewModelSelectedTab = null;
                    if (MainActivityViewModel != null) {
                        // read MainActivityViewModel.selectedTab
                        MainActivityViewModelSelectedTab = MainActivityViewModel.getSelectedTab();
                    }
                    // Moves the slot-0 listener to the current selectedTab field, so later changes
                    // to it raise bit 0x1; a null field leaves nothing registered.
                    updateRegistration(0, MainActivityViewModelSelectedTab);


                    // safeUnbox turns a null tab into 0, so the flag is true only when the tab
                    // holds exactly 1.
                    contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility = ViewDataBinding.safeUnbox(MainActivityViewModelSelectedTab != null ? MainActivityViewModelSelectedTab.get() : null) == 1;


                if ((dirtyFlags & 0xdL) != 0) {
                    if (contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility) {
                            dirtyFlags |= 0x20L | 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x10L | 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Worked case: tab 1 gives iconView INVISIBLE, titleView VISIBLE and a
                // gray_rectangle background; tab 0, 2 or null gives iconView VISIBLE, titleView
                // GONE and white_rectangle.
                contentLayoutCartVisibility = contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility ? View.INVISIBLE : View.VISIBLE;
                CartDrawableLayoutContentDrawableContextDrawableGrayRectangle = contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility ? AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.gray_rectangle) : AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.white_rectangle);
                MainActivityViewModelTitleVisibility1 = contentLayoutCartVisibilityMainActivityViewModelTitleMainActivityViewModelTitleVisibility ? View.VISIBLE : View.GONE;
            }

            // Mask 0xe combines 0x2, 0x4 and 0x8, so the title text is reread and its listener
            // moved when the title field, the view model or everything changes.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read MainActivityViewModel.title
                    ObservableField<String> MainActivityViewModelTitle1 = null;
                    if (MainActivityViewModel != null) {
                        // read MainActivityViewModel.title
                        MainActivityViewModelTitle1 = MainActivityViewModel.getTitle();
                    }
                    updateRegistration(1, MainActivityViewModelTitle1);



                    // The title stays null when either the view model or its title field is null.
                    if (MainActivityViewModelTitle1 != null) {
                        MainActivityViewModelTitle = MainActivityViewModelTitle1.get();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, CartDrawableLayoutContentDrawableContextDrawableGrayRectangle);
            this.titleView.setVisibility(MainActivityViewModelTitleVisibility1);
            this.iconView.setVisibility(contentLayoutCartVisibility);
        }
        // Mask 0xc (0x4 and 0x8) pushes the view model to the nested bindings only when it was
        // replaced or on a full invalidation, not when a field inside it changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mContentMain.setViewModel(MainActivityViewModel);
            this.mBottomNavigation.setViewModel(MainActivityViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, MainActivityViewModelTitle);
        }
        // Runs the nested bindings' pending work now, after they received the view model above, so
        // all three layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.mContentMain);
        ViewDataBinding.executeBindingsOn(this.mBottomNavigation);
    }
}
