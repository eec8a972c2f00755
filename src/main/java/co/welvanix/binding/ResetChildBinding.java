/*
 * Binds a reset-child screen to a ResetChildViewModel. Three click listeners route iconView,
 * firstButton and secondButton taps to the model's cancel, reset and done handlers, and
 * footerLayout is shown only while the model's loading ObservableBoolean is true. dirtyFlags
 * collects bits from setViewModel, invalidateAll and changes in the observed flag. executeBindings
 * reads and clears them, re-registers the current model's flag in local field slot 0 so
 * onFieldChange hears later changes, and updates visibility. Listeners are attached only on the
 * full-invalidation pass that the constructor triggers.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.resetChild.ResetChildViewModel;

public class ResetChildBinding extends ResetChildBinding2 implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Indexes 5 to 14 are looked up by view id; 0 to 4 are absent and are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1: loading flag changed; bit 2: model set; bit 4: full invalidation. Mask 7 covers all
     * three.
     */
    private long dirtyFlags;

    /**
     * clickListener1 carries id 2 (done), clickListener2 id 3 (reset) and clickListener3 id 1
     * (cancel), matching the branches in onClick.
     */
    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout footerLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so a full pass also recomputes footer visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public ResetChildBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, matching the local field count of 1 given to the
        // super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        if (7 == variableId) {
            setViewModel((ResetChildViewModel) obj);
            result = true;
        }
        return result;
    }

    public void setViewModel(ResetChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch the new model's flag and move the registration away
            // from the old one.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {


        // Dispatch by viewId: 1 from iconView calls onCancelClicked, 2 from secondButton calls
        // onDoneClicked, and 3 from firstButton calls onResetClicked; other ids or a null model do
        // nothing.
        boolean z = true;
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    ResetChildViewModel viewModel = this.viewModel;
                    if (viewModel == null) {
                        z = false;
                    }
                    if (z) {
                        viewModel.onResetClicked();
                    }
                }
            } else {
                ResetChildViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    z = false;
                }
                if (z) {
                    viewModel2.onDoneClicked();
                }
            }
        } else {
            ResetChildViewModel viewModel3 = this.viewModel;
            if (viewModel3 == null) {
                z = false;
            }
            if (z) {
                viewModel3.onCancelClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long localFieldReference;
        int visibility = 0;
        synchronized (this) {
            localFieldReference = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loadingFlag = null;
        // Read once so the pass uses a single model throughout.
        ResetChildViewModel viewModel = this.viewModel;
        boolean loading = false;

        long dirtyFlagsAndLoadingFlagNull = localFieldReference & 7L;
        if (dirtyFlagsAndLoadingFlagNull != 0L) {
            // With a null model the flag stays null, updateRegistration(0, null) drops the
            // previous registration, and the footer is hidden.
            if (viewModel != null) {
                loadingFlag = viewModel.getLoading();
            }
            updateRegistration(0, loadingFlag);
            if (loadingFlag != null) {
                loading = loadingFlag.get();
            }
            if (dirtyFlagsAndLoadingFlagNull != 0L) {
                if (loading) {
                    localFieldReference |= 16L;
                } else {
                    localFieldReference |= 8L;
                }
            }
            // Example: loading true keeps 0 (View.VISIBLE); loading false gives 8 (View.GONE).
            if (!loading) {
                visibility = 8;
            }

        }
        // Listener wiring runs only on bit 4, since it does not depend on the model.
        if ((4L & localFieldReference) != 0L) {
            this.iconView.setOnClickListener(this.clickListener3);
            this.firstButton.setOnClickListener(this.clickListener2);
            this.secondButton.setOnClickListener(this.clickListener1);
        }
        // Example: the loading flag flips to true, onFieldChange sets bit 1, 1 & 7 is nonzero, and
        // footerLayout becomes visible.
        if ((localFieldReference & 7L) != 0L) {
            this.footerLayout.setVisibility(visibility);
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.iv_profile, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.tv_firstname, 9);
        sViewsWithIds.put(R.id.tv_lastname, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textTitle, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    private ResetChildBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (ImageView) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (ProgressBar) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (View) bindings[11], (View) bindings[6]);
        // invalidateAll below overwrites -1 with 4, so the first pass runs both blocks.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[4];
        this.footerLayout.setTag(null);
        setRootTag(_root);
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 3);
        this.clickListener3 = new ClickListener(this, 1);
        invalidateAll();
    }
}
