/*
 * Binds a tutorial menu layout to a TutorialMainViewModel. Five click listeners route taps on
 * layoutTop, layoutMiddle, layoutBottom, textPrimary and textSecondary into onClick. There, ids 1
 * to 4 call openTutorial with that number and id 5 calls closeScreen. The view model's loading
 * ObservableBoolean controls the visibility of the layout at index 6. mDirtyFlags uses 0x1 for a
 * loading change, 0x2 for a new view model and 0x4 for full invalidation, and executeBindings
 * consumes them.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;

/**
 * Implements ClickHandler so each listener calls onClick with its own id.
 */
public class TutorialMainBinding extends TutorialMainBinding2 implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * Set by setViewModel and read by onClick and executeBindings; it may be null.
     */
    protected co.welvanix.ui.childTutorial.TutorialMainViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill indices 7 to 22 of the 23-slot array. Indices 0 to 6 are the
        // root, the three layouts, the text views and mboundView1 that the constructor reads.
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;

    public TutorialMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TutorialMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; slot 0 is the loading observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate these views are cleared once they are held in fields.
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 takes the view at index 6, whose visibility follows loading.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView1.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mCallback9 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback13 = new co.welvanix.generated.callback.ClickListener(this, 3);
        mCallback14 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mCallback8 = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Runs last so the first pass finds every field and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which covers both blocks in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childTutorial.TutorialMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childTutorial.TutorialMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch loading from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases are keyed on the listener id, not on the field name. Each case reads mViewModel
        // once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 is attached to layoutBottom, so tapping that layout opens tutorial 1.
                    viewModel.openTutorial(1);
                }
                break;
            }
            case 5: {
                // viewModel
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 belongs to textPrimary's listener.
                    viewModel.closeScreen();
                }
                break;
            }
            case 2: {
                // viewModel
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 is attached to layoutMiddle.
                    viewModel.openTutorial(2);
                }
                break;
            }
            case 3: {
                // viewModel
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 is attached to layoutTop.
                    viewModel.openTutorial(3);
                }
                break;
            }
            case 4: {
                // viewModel
                co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is attached to textSecondary.
                    viewModel.openTutorial(4);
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
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        // Held as BaseViewModel because only getLoading is used here.
        co.welvanix.base.BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Any of the three bits redoes the loading lookup.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 with the current field, or with null, replaces any earlier
                // registration, so onFieldChange follows the current view model.
                updateRegistration(0, viewModelLoading);


                // read viewModel.loading.get()
                boolean viewModelLoadingGet = false;
                // A null view model or null field leaves the value false, which gives GONE.
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation because they do not depend on the view
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTop.setOnClickListener(mCallback13);
            this.layoutMiddle.setOnClickListener(mCallback8);
            this.layoutBottom.setOnClickListener(mCallback9);
            this.textPrimary.setOnClickListener(mCallback12);
            this.textSecondary.setOnClickListener(mCallback14);
        }
        // Runs on any of the three bits, so a new view model whose loading is false hides the
        // layout at index 6.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
