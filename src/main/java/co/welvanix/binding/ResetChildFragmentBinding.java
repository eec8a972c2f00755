/*
 * Binds a reset-child layout to a ResetChildViewModel. It wires three click targets and sets
 * contentLayout's visibility from the view model's loading flag. dirtyFlags, read and written
 * under synchronized(this), gets 0x1 when the observed ObservableBoolean changes, 0x2 from
 * setViewModel and 0x4 from invalidateAll. executeBindings takes a snapshot of the mask and clears
 * it. If any of those bits is set, it re-reads loading, registers it again as field 0 and applies
 * the visibility; only the 0x4 bit attaches listeners. Clicks come back through onClick with each
 * ClickListener's source id and are routed to onCancelClicked, onResetClicked or onDoneClicked.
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
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.resetChild.ResetChildViewModel;

public class ResetChildFragmentBinding extends ResetChildBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Id-only views fill slots 5 to 14 of the 15-entry mapBindings array. Slots 1 to 4 are
        // tagged views and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.view2, 6);
        viewsWithIds.put(R.id.iv_profile, 7);
        viewsWithIds.put(R.id.layout, 8);
        viewsWithIds.put(R.id.tv_firstname, 9);
        viewsWithIds.put(R.id.tv_lastname, 10);
        viewsWithIds.put(R.id.view, 11);
        viewsWithIds.put(R.id.textTitle, 12);
        viewsWithIds.put(R.id.tv_description, 13);
        viewsWithIds.put(R.id.loading, 14);
    }

    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.view.View.OnClickListener backCallback;
    private final android.view.View.OnClickListener actionCallbackThree;
    private final android.view.View.OnClickListener actionCallbackTwo;
    public ResetChildFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ResetChildFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, viewModel.loading, under local id 0. bindings[1], [3] and
        // [2] become iconView, firstButton and secondButton.
        super(bindingComponent, root, 1, (ImageView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[2]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (View) bindings[11]
                , (View) bindings[6]);
        this.iconView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        backCallback = new ClickListener(this, 1);
        actionCallbackThree = new ClickListener(this, 3);
        actionCallbackTwo = new ClickListener(this, 2);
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
        // Only local id 0, the loading flag, is observed. Other ids report no change.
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
        if (7 == variableId) {
            setViewModel((ResetChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and requests a rebind, so the next pass registers the new model's loading flag and
     * updates contentLayout.
     */
    public void setViewModel(ResetChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads the view model when the click happens, so a click before setViewModel,
        // or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ResetChildViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                ResetChildViewModel viewModel_1 = this.viewModel;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onResetClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                ResetChildViewModel viewModel_2 = this.viewModel;
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel_2.onDoneClicked();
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
        // Example: loading changes from true to false. onFieldChange sets 0x1, this block reads
        // false and contentLayout becomes GONE. On the first pass with no view model, loading
        // stays null, get is skipped and the layout is also GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering the current flag, or null, moves the observation to it. Replacing the
            // view model therefore stops updates from the old flag.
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

        // Listeners depend only on invalidateAll's bit, because each callback fetches the view
        // model by itself at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(this.backCallback);
            this.firstButton.setOnClickListener(this.actionCallbackThree);
            this.secondButton.setOnClickListener(this.actionCallbackTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableBoolean sends from set. Marking
        // 0x1 makes the next executeBindings re-read the flag.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
