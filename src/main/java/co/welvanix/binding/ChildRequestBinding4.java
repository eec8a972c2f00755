/*
 * Binds a ChildReqViewModel to this layout. It shows or hides paired layouts from the view model's
 * emptyList and loading observables, and sends six view clicks to onClose, onBack or openShop.
 * Setters, observable callbacks and invalidateAll only set bits in dirtyFlags under the object
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and updates
 * just the affected views. Bit 0x1 marks emptyList, 0x2 loading, 0x4 the viewModel variable and
 * 0x8 a full invalidation, so a new view model or a full invalidation refreshes both observables.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Acts as the ClickHandler passed to every ClickListener built in the constructor, and onClick
 * branches on the sourceId it receives.
 */
public class ChildRequestBinding4 extends ChildRequestBinding3 implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Places views found by id at slots 9 to 17 of the bindings array; slots 0 to 8 are not listed
     * here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.textTitle, 9);
        viewsWithIds.put(R.id.iv_no_data, 10);
        viewsWithIds.put(R.id.tv_error_message, 11);
        viewsWithIds.put(R.id.recyclerview_today, 12);
        viewsWithIds.put(R.id.layout_trans, 13);
        viewsWithIds.put(R.id.layout_banner, 14);
        viewsWithIds.put(R.id.iv_text_box, 15);
        viewsWithIds.put(R.id.tv_text_box, 16);
        viewsWithIds.put(R.id.loading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 holds this view; it gets the id-3 click listener and is shown only while loading is
     * false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBanner;
    /**
     * Slot 8 holds this view; it is shown only while loading is true, the inverse of layoutBanner.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTrans;
    // listeners
    private final android.view.View.OnClickListener onCardClickListener;
    /**
     * Each listener carries the id that onClick switches on: card 4, retry 6, refresh 1, next 5,
     * close 3, skip 2; they are created once and attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener onRetryClickListener;
    private final android.view.View.OnClickListener onRefreshClickListener;
    private final android.view.View.OnClickListener onNextClickListener;
    private final android.view.View.OnClickListener onCloseClickListener;
    private final android.view.View.OnClickListener onSkipClickListener;

    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, which the private
     * constructor unpacks.
     */
    public ChildRequestBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots, matching the registrations at ids 0
     * and 1 in executeBindings; a view of another type in any slot makes its cast throw
     * ClassCastException.
     */
    private ChildRequestBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared on the views this class binds before the root tag is set.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.tertiaryLayout.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBanner = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutBanner.setTag(null);
        this.layoutTrans = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutTrans.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        onCardClickListener = new co.welvanix.generated.callback.ClickListener(this, 4);
        onRetryClickListener = new co.welvanix.generated.callback.ClickListener(this, 6);
        onRefreshClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        onNextClickListener = new co.welvanix.generated.callback.ClickListener(this, 5);
        onCloseClickListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        onSkipClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Must come after the listeners are assigned, because the pass it requests (bit 0x8)
        // attaches them; it also replaces the all-ones initial value of dirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, and the read uses the same lock as every writer.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies the 0xd, 0xe and
                // 0x8 tests in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emptyList and 1 for loading.
        // Returning true asks the base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which passes only the emptyList mask 0xd in executeBindings, so the loading
     * views are left alone.
     */
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean ViewModelEmptyList, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which passes only mask 0xe, so just layoutBanner and layoutTrans are
     * recomputed.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted; any other id returns false, and a value of the wrong type for id
        // 7 fails its cast.
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.planoshop.childRequest.ChildReqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass reread both observables from this view model and re-register on
     * them; passing null yields the default visibilities.
     */
    public void setViewModel(@Nullable co.welvanix.ui.planoshop.childRequest.ChildReqViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property 7 is the same id that setVariable accepts.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.planoshop.childRequest.ChildReqViewModel viewModel = this.viewModel;

        // The view model is read when the click happens, so with none set every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                // Ids 1, 3 and 4 call onClose, id 2 calls onBack, and ids 5 and 6 call openShop.
                // With the wiring in executeBindings, contentLayout, layoutBanner and listLayout
                // close, imageView goes back, and secondaryLayout and titleView open the shop.
                case 1: {
                    viewModel.onClose();
                    break;
                }
                case 2: {
                    viewModel.onBack();
                    break;
                }
                case 3: {
                    viewModel.onClose();
                    break;
                }
                case 4: {
                    viewModel.onClose();
                    break;
                }
                case 5: {
                    viewModel.openShop();
                    break;
                }
                case 6: {
                    viewModel.openShop();
                    break;
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, and the pass then uses the local copy, so a
        // change that arrives mid-pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tertiaryLayoutVisibility = 0;
        int listLayoutVisibility = 0;
        int layoutBannerVisibility = 0;
        int layoutTransVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelMutableEmptyList = null;
        boolean viewModelMutableEmptyListGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        co.welvanix.ui.planoshop.childRequest.ChildReqViewModel viewModel = this.viewModel;

        // 0xf matches any of the four input bits; 0xd covers emptyList, viewModel and full
        // invalidation, and 0xe covers loading, viewModel and full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyList
                            viewModelMutableEmptyList = viewModel.getEmptyList();
                    }
                    // Registers slot 0 on the current emptyList observable, replacing any earlier
                    // one; with a null viewModel it passes null, which drops the old registration.
                    updateRegistration(0, viewModelMutableEmptyList);

                    // A missing observable leaves the value false, which gives tertiaryLayout GONE
                    // and listLayout VISIBLE; true gives tertiaryLayout VISIBLE and listLayout
                    // GONE.
                    if (viewModelMutableEmptyList != null) {
                        // read viewModel.emptyList.get()
                        viewModelMutableEmptyListGet = viewModelMutableEmptyList.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelMutableEmptyListGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.emptyList.get() ? View.VISIBLE : View.GONE
                        tertiaryLayoutVisibility = ((viewModelMutableEmptyListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.emptyList.get() ? View.GONE : View.VISIBLE
                        listLayoutVisibility = ((viewModelMutableEmptyListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 1 tracks loading in the same way: true makes layoutTrans VISIBLE and
                    // layoutBanner GONE, and false or a missing observable gives the reverse.
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelLoadingGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        layoutTransVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                        layoutBannerVisibility = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        // Listeners never change after construction, so they are set only on a full invalidation:
        // imageView gets id 2, contentLayout 1, secondaryLayout 5, listLayout 4, layoutBanner 3
        // and titleView 6.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(onSkipClickListener);
            this.contentLayout.setOnClickListener(onRefreshClickListener);
            this.secondaryLayout.setOnClickListener(onNextClickListener);
            this.listLayout.setOnClickListener(onCardClickListener);
            this.layoutBanner.setOnClickListener(onCloseClickListener);
            this.titleView.setOnClickListener(onRetryClickListener);
        }
        // Views are touched only when their inputs may have changed, so a loading change alone
        // skips this pair.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tertiaryLayout.setVisibility(tertiaryLayoutVisibility);
            this.listLayout.setVisibility(listLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutBanner.setVisibility(layoutBannerVisibility);
            this.layoutTrans.setVisibility(layoutTransVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
