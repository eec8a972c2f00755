/*
 * Binds a tutorial screen's views to a TutorialMainViewModel. The constructor maps the inflated
 * hierarchy into an array, hands most views to the base class, builds five click listeners and
 * marks everything dirty. setViewModel and changes to the view model's loading flag set further
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits in
 * one locked step, then shows or hides the loading overlay and, on a full invalidation only,
 * attaches the listeners. Taps come back through onClick, which turns each listener's id into a
 * view model action.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.TutorialMainViewModel;

public class ChildTutorialMainBinding extends TutorialMainBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding, placed in slots 7 to 22 of the bindings array; slots 0
     * to 6 hold the tagged views this class binds, so mapBindings is sized 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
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
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mLayoutLoading;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public ChildTutorialMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type for the base constructor; the 1 is the number of
     * observables this binding watches, matching the single loading registration in
     * executeBindings.
     */
    private ChildTutorialMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to find these views, once mapping is done.
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutLoading = (ConstraintLayout) bindings[6];
        this.mLayoutLoading.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the sourceId that onClick switches on, and the field number does
        // not name the action. For example, mCallback2 carries 3 and executeBindings puts it on
        // layoutTop, so tapping layoutTop calls openTutorial(3).
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 4);
        // mDirtyFlags starts as all ones from its initializer; this call replaces that with the
        // invalidate-all bit and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Setting bit 2 alone is enough: the 0x7 mask makes the next pass reread the loading flag, and
     * the 0x4 check reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is the view model; any other id is not applied and returns false. A value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((TutorialMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 1, so the rebind requested here reads the new model and
     * registers on its loading observable; a null model hides the overlay on that pass.
     */
    public void setViewModel(@Nullable TutorialMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the loading observable registered in executeBindings, and it is the only
     * observed field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set;
     * returning true makes the base class schedule a rebind that acts on bit 0.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null view model makes every tap a no-op, and a source id outside 1 to 5 matches no case
     * and does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final TutorialMainViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch (sourceId) {
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeScreen();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTutorial(3);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTutorial(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTutorial(4);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTutorial(2);
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and zeroed under the same lock the setters use, so a change that
     * arrives mid-pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelLoadingGet = false;
        // With these defaults, having no view model or no loading observable leaves the overlay
        // GONE.
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading = null;
        final BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Called even with null, so the old model's loading observable stops notifying this
            // binding once the model changes.
            updateRegistration(0, viewModelLoading);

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
            // Example: get() returning true yields View.VISIBLE for mLayoutLoading, and false
            // yields View.GONE.
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidation; a model change never needs them
        // reset, because onClick reads the current view model at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTop.setOnClickListener(mCallback2);
            this.layoutMiddle.setOnClickListener(mCallback4);
            this.layoutBottom.setOnClickListener(mCallback1);
            this.textPrimary.setOnClickListener(mCallback3);
            this.textSecondary.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mLayoutLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // bit 0: loading, bit 1: view model, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
