/*
 * Binds a tutorial menu screen: five click targets either open numbered tutorials or close the
 * screen, and a layout is shown while the view model reports loading. The view-model field
 * declared here is read as BaseViewModel in executeBindings to reach getLoading(), and that
 * ObservableBoolean is registered in observer slot 0. A change to it marks bit 0x1, and the next
 * pass maps true to VISIBLE and false to GONE. setViewModel marks 0x2 and invalidateAll sets 0x4,
 * both inside the 0x7 mask that recomputes visibility, while only 0x4 attaches listeners. onClick
 * sends ids 1 to 4 to openTutorial with the same number and id 5 to closeScreen.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class TutorialMainBinding4 extends TutorialMainBinding2 implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * Written only by setViewModel and read fresh by each executeBindings pass and each click.
     * While it is null, clicks do nothing and the loading layout stays GONE.
     */
    protected co.welvanix.ui.childTutorial.TutorialMainViewModel mViewModel;


    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
	private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 22 are found by these ids. mapBindings fills slots 0 to 6 from binding tags,
        // with 0 the root and 6 the loading layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.text_tap_on_treasure, 8);
        sViewsWithIds.put(R.id.text_safe_distance, 9);
        sViewsWithIds.put(R.id.iv_logout, 10);
        sViewsWithIds.put(R.id.layout_game, 11);
        sViewsWithIds.put(R.id.iv_coin, 12);
        sViewsWithIds.put(R.id.text_1000, 13);
        sViewsWithIds.put(R.id.text_posture, 14);
        sViewsWithIds.put(R.id.iv_posture, 15);
        sViewsWithIds.put(R.id.iv_posture_coin, 16);
        sViewsWithIds.put(R.id.text_posture_1000, 17);
        sViewsWithIds.put(R.id.text_eye_break, 18);
        sViewsWithIds.put(R.id.iv_eye_break, 19);
        sViewsWithIds.put(R.id.iv_eye_break_coin, 20);
        sViewsWithIds.put(R.id.text_eye_1000, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }

    @NonNull
	private final ConstraintLayout rootLayout;
    @NonNull
	private final ConstraintLayout visibilityLayout;
    @Nullable
	private final View.OnClickListener clickListenerTwo;
    @Nullable
	private final View.OnClickListener clickListenerFour;
    @Nullable
	private final View.OnClickListener clickListenerOne;
    @Nullable
	private final View.OnClickListener clickListenerThree;
    @Nullable
	private final View.OnClickListener clickListenerFive;
    // dirty flags: 0x1 loading flag, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public TutorialMainBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 23 slots, indexes 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
			sIncludes, sViewsWithIds));
    }

    private TutorialMainBinding4(androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindingObjects) {
        // The 1 is the count of watched observables and matches the single registration slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindingObjects[12]
                , (android.widget.ImageView) bindingObjects[19]
                , (android.widget.ImageView) bindingObjects[20]
                , (android.widget.ImageView) bindingObjects[10]
                , (android.widget.ImageView) bindingObjects[15]
                , (android.widget.ImageView) bindingObjects[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[3]
                , (android.widget.LinearLayout) bindingObjects[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[1]
                , (android.widget.ProgressBar) bindingObjects[22]
                , (android.widget.TextView) bindingObjects[13]
                , (android.widget.TextView) bindingObjects[21]
                , (android.widget.TextView) bindingObjects[18]
                , (android.widget.TextView) bindingObjects[14]
                , (android.widget.TextView) bindingObjects[17]
                , (android.widget.TextView) bindingObjects[9]
                , (android.widget.TextView) bindingObjects[8]
                , (android.widget.TextView) bindingObjects[5]
                , (android.widget.TextView) bindingObjects[7]
                , (android.widget.TextView) bindingObjects[4]
        );
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        // Slot 6 is the layout whose visibility follows the loading flag.
        this.visibilityLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[6];
        this.visibilityLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new co.welvanix.generated.callback.ClickListener(this, 2);
        this.clickListenerFour = new co.welvanix.generated.callback.ClickListener(this, 4);
        this.clickListenerOne = new co.welvanix.generated.callback.ClickListener(this, 1);
        this.clickListenerThree = new co.welvanix.generated.callback.ClickListener(this, 3);
        this.clickListenerFive = new co.welvanix.generated.callback.ClickListener(this, 5);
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
                // Replaces every bit with 0x4, which lies in the 0x7 mask, so the first pass sets
                // both the listeners and the loading layout.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports each set with change id 0, so every change to the loading flag
     * marks bit 0x1 and returns true to request a rebind.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (7 == variableId) {
            // Id 7 is the only accepted variable; any other id returns false so the caller knows
            // it was not consumed.
            setViewModel((co.welvanix.ui.childTutorial.TutorialMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a loading change that lands during the pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean visible = null;
        // Typed as BaseViewModel because getLoading() is reached through that type.
        co.welvanix.base.BaseViewModel viewModel = mViewModel;
        int viewModelVisibleViewGone = 0;
        boolean viewModelVisibleGetValue = false;

        // Any of the three bits recomputes visibility; only the initial bit 0x4 also reattaches
        // listeners below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    visible = viewModel.getLoading();
                }
                // Registers the loading flag in slot 0 in place of any earlier one; a null flag
                // removes the registration.
                updateRegistration(0, visible);


                // A missing view model or flag leaves the value false, which gives GONE; a flag of
                // true gives VISIBLE.
                if (visible != null) {
                    // read viewModel.getLoading().get()
                    viewModelVisibleGetValue = visible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getLoading().get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewGone = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block and the visibility block below touch different views, so their order does not
        // change the result.
        if ((dirtyFlags & 0x4L) != 0) {

            // The top layout gets id 3, the middle id 2 and the bottom id 1, so tutorial numbers
            // count up from the bottom. textPrimary gets id 5 (closeScreen) and textSecondary gets
            // id 4.
            this.layoutTop.setOnClickListener(this.clickListenerThree);
            this.layoutMiddle.setOnClickListener(this.clickListenerTwo);
            this.layoutBottom.setOnClickListener(this.clickListenerOne);
            this.textPrimary.setOnClickListener(this.clickListenerFive);
            this.textSecondary.setOnClickListener(this.clickListenerFour);
        }
        // Applies the VISIBLE or GONE value computed above.
        if ((dirtyFlags & 0x7L) != 0) {

            this.visibilityLayout.setVisibility(viewModelVisibleViewGone);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // Each case copies mViewModel into a local before the null check, so a null view model
        // makes the click a no-op; ids outside 1 to 5 do nothing.
        switch (position) {
            case 1: {
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.openTutorial(1);
                }
                break;
            }
            case 2: {
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.openTutorial(2);
                }
                break;
            }
            case 3: {
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.openTutorial(3);
                }
                break;
            }
            case 4: {
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.openTutorial(4);
                }
                break;
            }
            case 5: {
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    // Id 5 is the only id that does not open a tutorial.
                    viewModel.closeScreen();
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel)  {

        this.mViewModel = viewModel;

        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass reads the loading flag from the new
            // view model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Announces a change to property 7, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
