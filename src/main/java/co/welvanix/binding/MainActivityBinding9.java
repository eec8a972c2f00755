/*
 * Binds the main app-bar layout to a MainActivityViewModel. Two observable fields drive the title
 * text, the cart icon's visibility and the root background, and the view model is also passed to
 * two included child bindings. Setters and field-change callbacks only OR bits into dirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the values whose bits are set. Child bindings are invalidated, checked for
 * pending work and executed alongside this one, so the whole tree rebinds as a unit.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding9 extends AppBarMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at binding slot 1 holds content_main, stored at slot 6, and the view at slot 5
        // holds bottom_navigation, stored at slot 7. The array has 11 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"content_main"}, new int[]{6}, new int[]{R.layout.content_main});
        sIncludes.setIncludes(5, new String[]{"bottom_navigation"}, new int[]{7},
                new int[]{R.layout.bottom_navigation});
        // Views found by resource id rather than by binding tag get slots 8 to 10, which the
        // constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cart, 8);
        sViewsWithIds.put(R.id.image_cart, 9);
        sViewsWithIds.put(R.id.tv_cart_count, 10);
    }

    private final MainActivityBindingBase bottomNavigation;
    private final MainActivityBinding5 contentMain;
    private final ConstraintLayout cartLayout;
    // Bit set of pending changes: 1 selected tab, 2 title, 4 view model, 8 full rebind
    private long dirtyFlags;

    public MainActivityBinding9(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 11-slot array indexed by the
        // numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds));
    }

    private MainActivityBinding9(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching
        // updateRegistration slots 0 and 1 in executeBindings.
        super(bindingComponent, view, 2
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
        );
        // invalidateAll below overwrites this with the full-rebind bit 8. That bit is part of
        // every mask tested in executeBindings, so the first pass computes every value.
        this.dirtyFlags = -1L;
        // mapBindings located these views by their marker tags, so the tags are cleared once the
        // views are captured.
        this.linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.contentMain = (MainActivityBinding5) bindings[6];
        // Makes this binding the container of the included binding, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.contentMain);
        this.cartLayout = (ConstraintLayout) bindings[5];
        this.cartLayout.setTag(null);
        this.bottomNavigation = (MainActivityBindingBase) bindings[7];
        setContainedBinding(this.bottomNavigation);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because bit 8 alone selects every
            // recomputation in executeBindings.
            this.dirtyFlags = 8L;
        }
        // The included layouts are invalidated too, so a full rebind refreshes them as well as
        // this binding's own views.
        this.contentMain.invalidateAll();
        this.bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock. The children are asked only when this
            // binding has nothing pending, and pending work in either child makes the result true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        if (this.bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: slot 0 is the view model's
        // selected-tab field and slot 1 is its title field, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onCartCountChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCartCountChanged(ObservableField<Integer> cartCount, int fieldId) {
        // fieldId 0 means the field changed as a whole, which is what ObservableField.set reports.
        // Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model. Any other id returns false, so the caller can tell that
        // nothing was applied.
        if (7 == variableId) {
            setMainActivityViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainActivityViewModel(MainActivityViewModel mainActivityViewModel) {
        this.mViewModel = mainActivityViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Observers of this binding are told that variable 7 changed. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A change that arrives while
        // the views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        int cartVisibility = 0;
        Drawable drawableCartLayoutGetContextRDrawableWhiteRectangleDrawableCartLayoutGetContextRDrawableGrayRectangle = null;
        String title = null;
        int RtitleViewVISIBLETitleViewGONE = 0;
        MainActivityViewModel mainActivityViewModel = this.mViewModel;
        // Mask 15 covers all four bits; with none set, no value is recomputed.
        if ((15L & dirtyFlags) != 0) {
            ObservableField<Integer> RselectedTab = null;
            // Mask 13 is tab, view model or full rebind, so a title change on its own skips this
            // block.
            if ((13L & dirtyFlags) != 0) {
                if (mainActivityViewModel != null) {
                    RselectedTab = mainActivityViewModel.getSelectedTab();
                }
                // Re-registering slot 0 moves the subscription to the current view model's tab
                // field, or drops it when there is no view model.
                updateRegistration(0, RselectedTab);
                // safeUnbox turns a missing field or a null value into 0, so with no view model
                // the non-cart branch is taken.
                RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(RselectedTab != null ? RselectedTab.get() : null);
                int RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnboxEqualsCartTab = RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnbox == 1 ? 1 : 0;
                if ((13L & dirtyFlags) != 0) {
                    if (RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnboxEqualsCartTab != 0) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    }
                }
                // Example: tab 1 gives the icon INVISIBLE (4), a gray root background and a
                // VISIBLE (0) title. Tab 0, or no value, gives a visible icon, a white background
                // and a GONE (8) title.
                cartVisibility = RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnboxEqualsCartTab != 0 ? 4 : 0;
                drawableCartLayoutGetContextRDrawableWhiteRectangleDrawableCartLayoutGetContextRDrawableGrayRectangle = RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnboxEqualsCartTab != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.gray_rectangle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.white_rectangle);
                RtitleViewVISIBLETitleViewGONE = RselectedTabGetAndroidxDatabindingViewDataBindingSafeUnboxEqualsCartTab != 0 ? 0 : 8;
            }
            // Mask 14 is title, view model or full rebind. A null view model or field leaves title
            // null, and the text is then set to null.
            if ((14L & dirtyFlags) != 0) {
                ObservableField<String> title2 = null;
                if (mainActivityViewModel != null) {
                    title2 = mainActivityViewModel.getTitle();
                }
                updateRegistration(1, title2);
                if (title2 != null) {
                    title = title2.get();
                }
            }
        }
        // Mask 12 is view model or full rebind; both included bindings receive the same view
        // model.
        if ((12L & dirtyFlags) != 0) {
            this.contentMain.setViewModel(mainActivityViewModel);
            this.bottomNavigation.setViewModel(mainActivityViewModel);
        }
        // Each view write is gated by the same mask as the computation of its value, so properties
        // whose inputs did not change keep their current values.
        if ((13L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawableCartLayoutGetContextRDrawableWhiteRectangleDrawableCartLayoutGetContextRDrawableGrayRectangle);
            this.titleView.setVisibility(RtitleViewVISIBLETitleViewGONE);
            this.iconView.setVisibility(cartVisibility);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The included bindings run their own pending bindings after this binding's views are set,
        // which picks up the view model passed to them above.
        ViewDataBinding.executeBindingsOn(this.contentMain);
        ViewDataBinding.executeBindingsOn(this.bottomNavigation);
    }
}
