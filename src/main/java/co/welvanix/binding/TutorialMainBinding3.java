/*
 * Binds the tutorial menu layout to a TutorialMainViewModel. Five tappable views route to the view
 * model through onClick, and container mboundView6 follows the view model's loading flag. The
 * dirty bits are 0x1 when the loading observable fires, 0x2 on setViewModel and 0x4 on
 * invalidateAll. executeBindings takes the bits under the lock, re-registers and reads loading
 * whenever any bit is set, and attaches listeners only on a 0x4 pass. Clicks read the current view
 * model when they happen.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;

public class TutorialMainBinding3 extends TutorialMainBinding2 implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * setViewModel writes this field, and both onClick and executeBindings read it.
     * executeBindings holds it as a BaseViewModel to reach getLoading.
     */
    protected co.welvanix.ui.childTutorial.TutorialMainViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions take slots 7 to 22, after the root and tagged views in
        // slots 0 to 6, so mapBindings is sized 23.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only its visibility is bound, taken from loading.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public TutorialMainBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TutorialMainBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observable slot holds loading.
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
        // The tags used to find these views are cleared once the views are held in fields.
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
        // The number given to each ClickListener is the sourceId onClick switches on: 1 to 4 open
        // the tutorial of that number and 5 closes the screen.
        mCallback5 = new co.welvanix.generated.callback.ClickListener(this, 5);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback4 = new co.welvanix.generated.callback.ClickListener(this, 4);
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        // Replaces the all-ones starting value with 0x4, so the first pass attaches the listeners
        // and sets the loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childTutorial.TutorialMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childTutorial.TutorialMainViewModel ViewModel) {
        // Setting 0x2 makes the next pass read loading from the new view model and move the slot 0
        // registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and holds loading, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set. Bit 0x1 then
        // makes executeBindings read the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.childTutorial.TutorialMainViewModel viewModel = mViewModel;


        // With no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Example: tapping layoutTop, which holds mCallback3, calls openTutorial(3), and
            // tapping textPrimary, which holds mCallback5, calls closeScreen.
            switch(sourceId) {
                case 5: {
                    viewModel.closeScreen();
                    break;
                }
                case 4: {
                    viewModel.openTutorial(4);
                    break;
                }
                case 3: {
                    viewModel.openTutorial(3);
                    break;
                }
                case 2: {
                    viewModel.openTutorial(2);
                    break;
                }
                case 1: {
                    viewModel.openTutorial(1);
                    break;
                }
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
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingVisibility = 0;
        // viewModel
        BaseViewModel viewModel = mViewModel;

        // Any bit triggers the read. With no view model, loading stays null and false, and the
        // container is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers loading, possibly null, in slot 0 so its later changes reach
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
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
                viewModelLoadingVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // layoutBottom, layoutMiddle and layoutTop get callbacks 1, 2 and 3, while textSecondary
        // and textPrimary get 4 and 5.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTop.setOnClickListener(mCallback3);
            this.layoutMiddle.setOnClickListener(mCallback2);
            this.layoutBottom.setOnClickListener(mCallback1);
            this.textPrimary.setOnClickListener(mCallback5);
            this.textSecondary.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE while loading is true and GONE otherwise, so the hidden container takes no
            // layout space.
            this.mboundView6.setVisibility(viewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
