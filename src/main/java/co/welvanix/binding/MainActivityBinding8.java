/*
 * Binds the main screen's bar to a MainActivityViewModel and forwards that view model to two
 * included layouts, content_main and bottom_navigation. A selected-tab observable picks which of
 * the title and icon views is visible and sets the bar background. A title observable supplies the
 * text. executeBindings consumes dirty bits from the setter, invalidateAll and both observables.
 * It updates this layout first, then passes the view model down and finally runs the included
 * bindings.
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

import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding8 extends AppBarMainBinding {

    /**
     * There are 11 slots. content_main's binding goes into slot 6 inside the view at slot 1,
     * bottom_navigation's into slot 7 inside slot 5, and slots 8 to 10 come from sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"content_main"}, new int[]{6}, new int[]{co.welvanix.R.layout.content_main});
        sIncludes.setIncludes(5, new String[]{"bottom_navigation"}, new int[]{7}, new int[]{co.welvanix.R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.layout_cart, 8);
        sViewsWithIds.put(co.welvanix.R.id.image_cart, 9);
        sViewsWithIds.put(co.welvanix.R.id.tv_cart_count, 10);
    }

    private final MainActivityBinding5 contentMainBinding;
    /**
     * Bits: 1 means the selected tab changed, 2 means the title changed, 4 means a new view model,
     * and 8 means a full rebind. Starts at -1 until invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout rootLayout2;
    private final MainActivityBindingBase bottomNavigationBinding;

    public MainActivityBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is the selected tab and local
        // field 1 is the title.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[3], (ImageView) bindings[4]);
        this.linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);

        this.contentMainBinding = (MainActivityBinding5) bindings[6];
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.contentMainBinding);

        this.rootLayout2 = (ConstraintLayout) bindings[5];
        this.rootLayout2.setTag(null);

        this.bottomNavigationBinding = (MainActivityBindingBase) bindings[7];
        setContainedBinding(this.bottomNavigationBinding);

        this.titleView.setTag(null);
        this.iconView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Included bindings count as pending too, so a change only inside content_main or
        // bottom_navigation still reports work.
        if (this.contentMainBinding.hasPendingBindings()) {
            return true;
        }

        if (this.bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Pushes the full invalidate down to both includes before scheduling this binding's own
        // rebind.
        this.contentMainBinding.invalidateAll();
        this.bottomNavigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected tab and local field 1 is the title. Each sets its own bit
        // only on a whole-value change, fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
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
    public void setMainActivityViewModel(MainActivityViewModel mainActivityViewModel) {
        this.mViewModel = mainActivityViewModel;
        synchronized (this) {
            // Bit 4 falls in every mask used in executeBindings, so a new view model refreshes the
            // tab state, the title and both includes.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable cartBackground = null;
        String titleText = null;
        
        int iconVisibility = 0;
        int textVisibility = 0;
        
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        
        MainActivityViewModel viewModel = this.mViewModel;
        
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd (bits 1, 4 and 8) covers the tab state, so a title change alone skips it. A
            // selected tab of 1 gives an INVISIBLE icon, a VISIBLE title and gray_rectangle. Any
            // other value, including null unboxed to 0, gives a VISIBLE icon, a GONE title and
            // white_rectangle.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Integer> countObservable = viewModel != null ? viewModel.getSelectedTab() : null;
                updateRegistration(0, countObservable);
                boolean isCartTab = ViewDataBinding.safeUnbox(countObservable != null ? countObservable.get() : null) == 1;
                // A count of 1 shows the title and hides the icon
                if (isCartTab) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    iconVisibility = View.INVISIBLE;
                    textVisibility = View.VISIBLE;
                    cartBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), co.welvanix.R.drawable.gray_rectangle);

                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    iconVisibility = View.VISIBLE;
                    textVisibility = View.GONE;
                    cartBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), co.welvanix.R.drawable.white_rectangle);
                }
            }
                
                // Mask 0xe (bits 2, 4 and 8) re-reads and re-registers the title. A tab change
                // alone leaves titleText null and also skips the text update below.
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> bObservable1 = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(1, bObservable1);
                    titleText = bObservable1 != null ? bObservable1.get() : null;
                }

        }

        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, cartBackground);
            this.titleView.setVisibility(textVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        
        // Mask 0xc: only a new view model or a full rebind pushes the view model into the
        // includes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentMainBinding.setViewModel(viewModel);
            this.bottomNavigationBinding.setViewModel(viewModel);
        }
        
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        // Runs after the includes have received the view model, so they bind against it in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.contentMainBinding);
        ViewDataBinding.executeBindingsOn(this.bottomNavigationBinding);
    }
}
