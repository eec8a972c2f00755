/*
 * Binds a main screen layout to a MainActivityViewModel. From the view model's selected-tab and
 * title observables it sets a content background, the title text, and the visibility of a title
 * view and an icon view. It also passes the view model into two included layout bindings. Each
 * change sets bits in dirtyFlags under a lock; executeBindings snapshots and clears them, updates
 * only the views whose inputs changed, then flushes the included bindings.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding11 extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout cartLayout;

    /**
     * Binding of the included content_main layout in slot 6; it receives the view model in
     * executeBindings.
     */
    private final MainActivityBinding5 toolbarBinding;
    /**
     * Binding of the included bottom_navigation layout in slot 7.
     */
    private final MainActivityBindingBase bottomNavigationBinding;

    // bit 0: count changed, bit 1: title changed, bit 2: view model set, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public MainActivityBinding11(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 11-slot array: the includes go in slots 6 and 7, and views located
        // by id go in slots 8 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves registration ids 0 (selected tab) and 1 (title).
        super(bindingComponent, view, 2, (LinearLayout) bindings[1], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[3], (ImageView) bindings[4]);

        linearLayout.setTag(null);
        contentLayout.setTag(null);
        rootLayout.setTag(null);

        this.toolbarBinding = (MainActivityBinding5) bindings[6];
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(toolbarBinding);

        this.cartLayout = (ConstraintLayout) bindings[5];
        cartLayout.setTag(null);
        this.bottomNavigationBinding = (MainActivityBindingBase) bindings[7];
        setContainedBinding(bottomNavigationBinding);
        titleView.setTag(null);
        iconView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The included bindings count as pending too, since executeBindings runs their pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone lies inside every mask executeBindings tests (0xf, 0xd, 0xe, 0xc), so it
            // forces a full refresh.
            dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        bottomNavigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the ones given to updateRegistration: 0 is the selected tab and 1 is the
        // title; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> count, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableField sends when set, marks bit 0.
        switch (fieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false.
        if (7 == variableId) {
            setMainActivityViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainActivityViewModel(@Nullable MainActivityViewModel MainActivityViewModel) {
        // Bit 2 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both observables and is
        // passed to the included bindings.
        this.viewModel = MainActivityViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable contentBackground = null;
        int iconViewVisibility = 0;
        String viewModelTitleGet = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass triggers another
            // pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleViewVisibility;
        boolean countIsOne;
        final MainActivityViewModel mainActivityViewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                // Re-registering on each pass moves the listener for id 0 to the current view
                // model's field.
                final ObservableField<Integer> mainActivityViewModelCount = mainActivityViewModel != null ? mainActivityViewModel.getSelectedTab() : null;
                updateRegistration(0, mainActivityViewModelCount);

                // safeUnbox maps null to 0, so a missing view model or value counts as not one.
                // Example: tab 1 gives icon INVISIBLE, gray background and title VISIBLE; tab 2
                // gives icon VISIBLE, white background and title GONE.
                countIsOne = ViewDataBinding.safeUnbox(mainActivityViewModelCount != null ? mainActivityViewModelCount.get() : null) == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (countIsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    if (countIsOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                iconViewVisibility = countIsOne ? View.INVISIBLE : View.VISIBLE;
                contentBackground = countIsOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.gray_rectangle)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.white_rectangle);
                titleViewVisibility = countIsOne ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder for definite assignment; the value is applied only under mask 0xd,
                // where it is computed above.
                titleViewVisibility = 0;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                // Mask 0xe covers a title change, a new view model or a full invalidate; a null
                // view model or field leaves the text null.
                final ObservableField<String> mainActivityViewModelTitle = mainActivityViewModel != null ? mainActivityViewModel.getTitle() : null;
                updateRegistration(1, mainActivityViewModelTitle);

                viewModelTitleGet = mainActivityViewModelTitle != null ? mainActivityViewModelTitle.get() : null;
            }
        } else {
            titleViewVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentBackground);
            this.titleView.setVisibility(titleViewVisibility);
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Bits 2 or 3: pass the current view model, possibly null, to both included bindings.
            this.toolbarBinding.setViewModel(mainActivityViewModel);
            bottomNavigationBinding.setViewModel(mainActivityViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Runs after the view model is handed over, so the included bindings use it in this same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(bottomNavigationBinding);
    }

    static {
        // Layout index 1 includes content_main into slot 6 and index 5 includes bottom_navigation
        // into slot 7, matching the constructor's casts.
        sIncludes.setIncludes(1, new String[]{"content_main"}, new int[]{6}, new int[]{R.layout.content_main});
        sIncludes.setIncludes(5, new String[]{"bottom_navigation"}, new int[]{7}, new int[]{R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 8 to 10, which the constructor passes on to the
        // superclass.
        sViewsWithIds.put(R.id.layout_cart, 8);
        sViewsWithIds.put(R.id.image_cart, 9);
        sViewsWithIds.put(R.id.tv_cart_count, 10);
    }
}
