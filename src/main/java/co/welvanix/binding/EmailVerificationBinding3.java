/*
 * Binds an email verification screen to its view model. The constructor maps eleven view slots,
 * passes most to the parent, keeps the root and a content layout, and creates two click listeners
 * with source ids 1 and 2. setViewModel or a change to the loading observable sets dirty bits and
 * requests a rebind. executeBindings then re-reads loading, re-registers it as local field 0 and
 * shows or hides the content layout, and on a full invalidation attaches the listeners.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class EmailVerificationBinding3 extends EmailVerificationBinding5 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 10 are views found by id; slots 0 to 3 (root, two clickable texts, content
        // layout) are filled after the parent call.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tv_verify_account, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.iv_key, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener verifyListener;
    private final android.view.View.OnClickListener resendListener;

    public EmailVerificationBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the loading observable, registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        resendListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        verifyListener = new co.welvanix.generated.callback.ClickListener(this, 1);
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
            // Bit 0x4 marks a full rebind; it lies inside the 0x7 mask in executeBindings, so
            // visibility is recomputed along with the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7 :
                setViewModel((co.welvanix.ui.emailVerification.EmailVerificationViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable co.welvanix.ui.emailVerification.EmailVerificationViewModel viewModel) {
        // update info
        this.viewModel = viewModel;
        // update modified fields
        synchronized(this)
        {
            // Bit 0x2 marks a new view model; 7 is the same variable id that setVariable accepts.
            this.mDirtyFlags |= 2;
        }
        // update view
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // Each case copies the field to a local so the null check and the call see one
                // view model; with none set, the tap is ignored.
                co.welvanix.ui.emailVerification.EmailVerificationViewModel vm = viewModel;

                if (vm != null) {
                    vm.resendVerificationEmail();
                }

                break;
            }
            case 2: {
                co.welvanix.ui.emailVerification.EmailVerificationViewModel vm = viewModel;

                if (vm != null) {
                    vm.navigateToLogin();
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading observable; returning true makes the framework
                // schedule a rebind.
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Only field id 0, reported for a change of the whole observable, sets bit 0x1; other ids
        // count as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.welvanix.base.BaseViewModel viewModel_ = viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel_ != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel_.getLoading();
                }
                // Registering on every pass follows the observable of the current view model and
                // drops the listener when there is none.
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


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true makes the content layout View.VISIBLE; loading false, or no
            // view model, makes it View.GONE.
            this.contentLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFirst.setOnClickListener(verifyListener);
            this.tvSecond.setOnClickListener(resendListener);
        }
    }
}
