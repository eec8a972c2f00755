/*
 * Binds a registration layout to a RegistrationViewModel. It shows an overlay while the view
 * model's loading flag is true, and it wires nine views to click handlers that call the view
 * model's navigation methods. Each ClickListener carries a source id and forwards clicks to
 * onClick, which switches on that id and reads the current view model at click time, doing nothing
 * when it is null. A loading change, a new view model or invalidateAll sets bits in dirtyFlags
 * under a lock. executeBindings then snapshots and clears them, re-registers the loading
 * observable and applies the overlay's visibility; it attaches the listeners only on a full
 * invalidate.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.register.RegistrationViewModel;

public class RegistrationBinding2 extends RegistrationBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final TextView titleText;
    private final ConstraintLayout overlayLayout;
    private final ConstraintLayout rootLayout;
    private final ImageView backButton2;
    private final ImageView eyeButton;
    /**
     * Listeners are created once and never replaced; what a click does depends only on the source
     * id given at creation. For example, logoClickListener carries id 8, which onClick routes to
     * goToTerms.
     */
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener logoClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener signUpClickListener;
    private final android.view.View.OnClickListener termsClickListener;
    private final android.view.View.OnClickListener eyeClickListener;
    private final android.view.View.OnClickListener dateClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    // bit 0: loading changed, bit 1: view model set, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public RegistrationBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 25-slot array from the view tree; there are no included layouts, and
        // slots 11 to 24 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves registration id 0 for the loading observable.
        super(bindingComponent, view, 1, (TextView) bindings[20], (EditText) bindings[16], (EditText) bindings[17], (ImageView) bindings[8], (ScrollView) bindings[11], (ProgressBar) bindings[24], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[13], (EditText) bindings[14], (TextView) bindings[6], (EditText) bindings[15], (CheckBox) bindings[21], (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[22], (Guideline) bindings[19]);
        this.backButton.setTag(null);
        // Private view references used by executeBindings for listeners and the overlay's
        // visibility; slot 0 is the root.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        backButton2 = (ImageView) bindings[1];
        backButton2.setTag(null);
        overlayLayout = (ConstraintLayout) bindings[10];
        overlayLayout.setTag(null);
        eyeButton = (ImageView) bindings[3];
        eyeButton.setTag(null);
        titleText = (TextView) bindings[9];
        titleText.setTag(null);
        this.closeButton.setTag(null);
        this.emailLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(view);
        // listeners
        backClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Source ids 1 to 9 each appear once, so every onClick case is reachable from exactly one
        // listener.
        titleClickListener = new co.welvanix.generated.callback.ClickListener(this, 9);
        logoClickListener = new co.welvanix.generated.callback.ClickListener(this, 8);
        loginClickListener = new co.welvanix.generated.callback.ClickListener(this, 6);
        signUpClickListener = new co.welvanix.generated.callback.ClickListener(this, 4);
        termsClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        eyeClickListener = new co.welvanix.generated.callback.ClickListener(this, 7);
        dateClickListener = new co.welvanix.generated.callback.ClickListener(this, 5);
        closeClickListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        // invalidate all changes
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is due, including the initial -1 before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough: it satisfies both the listener mask 4 and the loading mask 7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 is the loading ObservableBoolean; no other ids are registered, so
        // every other id returns false.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; it marks bit
        // 0, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one handled; it routes to setViewModel, and any other id
        // returns false.
        if (7 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass fetch the new view model's loading flag and re-register
            // it; listeners are untouched because they read the view model at click time.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loading = false;
        int LoadingVisibility = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the pass schedule a
            // new pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loading1 = null;
        // Typed as BaseViewModel because only getLoading is read here.
        BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                loading1 = viewModel.getLoading();
            }
            // Re-registered on every pass so the change listener for id 0 follows the loading
            // field of the current view model.
            updateRegistration(0, loading1);

            // A null view model or null field leaves loading false, so the overlay is hidden.
            if (loading1 != null) {
                loading = loading1.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Example: loading true gives VISIBLE for the overlay; false gives GONE, so the
            // overlay takes no layout space.
            LoadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidate (bit 2), which the constructor triggers
        // once; since they are final, later passes need not reattach them.
        if ((dirtyFlags & 4L) != 0) {
            // Traced by source id: backButton 8 goToTerms, backButton2 1 goToHome, eyeButton 3
            // goToVerification, titleText 9 goToLogin, closeButton 2 goToVerification, emailLabel
            // 5 goToPrivacy, passwordLabel 4 goToSupport, nameLabel 6 goToHelp, submitLabel 7
            // goToWebsite.
            this.backButton.setOnClickListener(this.logoClickListener);
            this.backButton2.setOnClickListener(this.backClickListener);
            this.eyeButton.setOnClickListener(this.closeClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.closeButton.setOnClickListener(this.termsClickListener);
            this.emailLabel.setOnClickListener(this.dateClickListener);
            this.passwordLabel.setOnClickListener(this.signUpClickListener);
            this.nameLabel.setOnClickListener(this.loginClickListener);
            this.submitLabel.setOnClickListener(this.eyeClickListener);
        }
        // The overlay's visibility is refreshed whenever a loading change, a new view model or a
        // full invalidate is pending (mask 7).
        if ((dirtyFlags & 7L) != 0) {
            this.overlayLayout.setVisibility(LoadingVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model at click time, so a view model set after binding is used
        // without rebinding, and a null one makes the click a no-op.
        switch (sourceId) {
            case 1: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToHome();
                }
                break;
            }
            // Cases 2 and 3 both call goToVerification, so clicks on closeButton and eyeButton
            // invoke the same method.
            case 2: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToVerification();
                }
                break;
            }
            case 3: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToVerification();
                }
                break;
            }
            case 4: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSupport();
                }
                break;
            }
            case 5: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToPrivacy();
                }
                break;
            }
            case 6: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToHelp();
                }
                break;
            }
            case 7: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToWebsite();
                }
                break;
            }
            case 8: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToTerms();
                }
                break;
            }
            case 9: {
                RegistrationViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToLogin();
                }
                break;
            }
        }
    }

    static {
        // This layout has no included layouts, so mapBindings gets null.
        sIncludes = null;
        // Views found by id fill slots 11 to 24; the constructor casts each slot to the widget
        // type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutScroll, 11);
        sViewsWithIds.put(R.id.tv_create_account, 12);
        sViewsWithIds.put(R.id.tv_Error, 13);
        sViewsWithIds.put(R.id.tv_first_name, 14);
        sViewsWithIds.put(R.id.tv_last_name, 15);
        sViewsWithIds.put(R.id.et_emailAddress, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.txt_password, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.dobText, 20);
        sViewsWithIds.put(R.id.tv_policy, 21);
        sViewsWithIds.put(R.id.txt_policy, 22);
        sViewsWithIds.put(R.id.tv_text, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
}
