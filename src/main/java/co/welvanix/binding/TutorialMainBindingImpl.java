/*
 * Connects a tutorial menu screen to TutorialMainViewModel. Five clickable views reach the view
 * model through ClickListener source ids: four open tutorials 1–4 and one closes the screen. The
 * treasure layout shows while the view model's loading ObservableBoolean is true and is GONE
 * otherwise. That flag is watched in observable slot 0, and its changes set bit 0x1 through
 * onFieldChange. Bit 0x2 marks a new view model and 0x4 a full invalidation. Only 0x4 attaches
 * listeners, while any of the three bits refreshes visibility.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class TutorialMainBindingImpl extends TutorialMainBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen views with ids but no binding expressions take slots 7–22.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final ConstraintLayout mRootLayout;
    private final ConstraintLayout mLayoutTreasure;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public TutorialMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 23 covers slots 0–22. Slot 0 is the root and slot 6 the treasure
        // layout, which this class keeps as its own fields. Slots 1–5 are the remaining tagged
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TutorialMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0 for the loading flag.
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
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutTreasure = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mLayoutTreasure.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The pairing gives these results: layoutBottom uses mCallback1 (1) to open tutorial 1,
        // and layoutMiddle uses mCallback5 (2) to open tutorial 2. layoutTop uses mCallback3 (3)
        // to open tutorial 3, and textSecondary uses mCallback4 (4) to open tutorial 4.
        // textPrimary uses mCallback2 (5) to close the screen.
        mCallback2 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Receives changes from the loading flag in slot 0. fieldId 0 is the whole-value change an
     * ObservableBoolean reports on set. It sets 0x1 and returns true to request a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, so the first pass attaches listeners and also sets the treasure layout's
            // visibility, because 0x4 lies inside 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, and it holds the loading flag.
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setViewModel. Other ids return
        // false.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.childTutorial.TutorialMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.welvanix.ui.childTutorial.TutorialMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new view model's loading flag and move the
            // slot-0 registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // Every case checks viewModel for null at click time, so taps before setViewModel are
        // ignored. Cases 1–4 pass their own id to openTutorial.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTutorial(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTutorial(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTutorial(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTutorial(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 is the only case that closes the screen instead of opening a
                    // tutorial.
                    viewModel.closeScreen();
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
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        co.welvanix.base.BaseViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves observable slot 0 onto the current loading flag and stops watching the
                // previous one. Passing null leaves nothing watched.
                updateRegistration(0, viewModelLoading);


                // With no view model or no flag, the value stays false and the treasure layout is
                // set to GONE.
                if (viewModelLoading != null) {
                    // read viewModel.Loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            // Bits 0x10 and 0x8 only record the chosen branch in the local copy. Nothing later in
            // this method tests them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.Loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // click listeners are bound only on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTop.setOnClickListener(mCallback3);
            this.layoutMiddle.setOnClickListener(mCallback5);
            this.layoutBottom.setOnClickListener(mCallback1);
            this.textPrimary.setOnClickListener(mCallback2);
            this.textSecondary.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, if loading becomes true, the onFieldChange, rebind and this line
            // together make the treasure layout VISIBLE. It returns to GONE when loading turns
            // false.
            this.mLayoutTreasure.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
