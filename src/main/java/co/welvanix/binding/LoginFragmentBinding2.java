/*
 * Binds the login layout to a LoginViewModel and sets the content area's visibility from the view
 * model's loading flag. Three sources set bits in the synchronized dirtyFlags mask: a change in
 * the observed ObservableBoolean sets 0x1 through onFieldChange, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the mask and clears it. If any of
 * those bits is set, it re-reads loading and registers it again as observed field 0. It attaches
 * the four click listeners only on a 0x4 pass. Each listener reports its own source id to onClick,
 * which calls one view-model method for that id.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.login.LoginViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class LoginFragmentBinding2 extends LoginBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Id-only views fill slots 6 to 15 of the 16-entry mapBindings array. Slots 1 to 5 are the
        // views found by binding tags, and slot 0 is the root.
        viewsWithIds.put(R.id.v1, 6);
        viewsWithIds.put(R.id.v2, 7);
        viewsWithIds.put(R.id.h1, 8);
        viewsWithIds.put(R.id.animationView, 9);
        viewsWithIds.put(R.id.tv_title, 10);
        viewsWithIds.put(R.id.tv_Error, 11);
        viewsWithIds.put(R.id.et_emailAddress, 12);
        viewsWithIds.put(R.id.et_password, 13);
        viewsWithIds.put(R.id.tv_text, 14);
        viewsWithIds.put(R.id.loading, 15);
    }

    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView registerText;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.view.View.OnClickListener togglePasswordCallback;
    private final android.view.View.OnClickListener forgotCallback;
    private final android.view.View.OnClickListener signInCallback;
    private final android.view.View.OnClickListener registerCallback;
    public LoginFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private LoginFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, viewModel.loading, which is tracked under local id 0.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[9]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (Guideline) bindings[8]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]);
        // These views are bound by this class, so the layout tags used to find them are cleared
        // once they are found.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[4];
        this.registerText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        togglePasswordCallback = new ClickListener(this, 3);
        forgotCallback = new ClickListener(this, 1);
        signInCallback = new ClickListener(this, 2);
        registerCallback = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns instead of OR-ing, so the initial -1 becomes exactly 0x4. The next pass then
            // attaches the listeners and also recomputes visibility.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the loading flag registered in executeBindings. Other ids are not
        // observed and report no change.
        switch (localFieldId) {
            case 0:
                boolean result = onChangeViewModelLoading((ObservableBoolean) object, fieldId);
                return result;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is also the id this class passes to notifyPropertyChanged. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and requests a rebind, so the next pass registers the new model's loading flag and
     * updates visibility.
     */
    public void setViewModel(co.welvanix.ui.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads the view model when the click happens. Clicks before setViewModel, or
        // after it is set to null, do nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                LoginViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoginError();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                LoginViewModel viewModel_1 = this.viewModel;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.navigateToRegister();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                LoginViewModel viewModel_2 = this.viewModel;
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel_2.showEmailActivation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                LoginViewModel viewModel_3 = this.viewModel;
                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {
                    viewModel_3.goToNextScreen();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // visibility of contentLayout, shown only while loading
        int contentLayoutVisibility = 0;
        // Any of the bits 0x1, 0x2 or 0x4 recomputes visibility. Example: setViewModel with
        // loading false gives mask 0x2. loading.get() returns false, so contentLayout becomes GONE
        // and the listeners stay as they were. A null view model also gives false, so the layout
        // is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering the current flag, or null, moves the observation to it. Replacing the
            // view model therefore stops updates from the old flag, and set calls on the new flag
            // reach onFieldChange.
            updateRegistration(0, viewModelLoading);
            // viewModel.loading.get()
            boolean viewModelLoadingGet = false;
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!viewModelLoadingGet) {
                contentLayoutVisibility = View.GONE;
            }
        }

        // Listeners are set only when invalidateAll ran, because each callback finds the view
        // model by itself at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.forgotCallback);
            this.registerText.setOnClickListener(this.registerCallback);
            this.titleText.setOnClickListener(this.togglePasswordCallback);
            this.descriptionText.setOnClickListener(this.signInCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableBoolean sends from set. The 0x1
        // bit then makes the next executeBindings re-read loading.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
