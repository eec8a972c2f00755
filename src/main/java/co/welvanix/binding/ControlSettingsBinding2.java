/*
 * Binds the control-settings layout to a ControlSettingsViewModel and keeps the title in step with
 * the model's enabledFlag observable. The flag is registered as local field 0, so when it fires,
 * onFieldChange sets dirty bit 1; setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings recomputes the title's background, text colour and enabled state whenever any of
 * the three bits (mask 7) is set. Click listeners with source ids 1 and 2 are attached only on bit
 * 4, and onClick dispatches them to refresh and resetSettings.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.controlSettings.ControlSettingsViewModel;

public class ControlSettingsBinding2 extends ControlSettingsBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 11 come from these ids. Slots 0 to 2 (the root, iconImage and titleText) are
        // located by tag, which is why those three have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.expandableListView, 5);
        sViewsWithIds.put(R.id.layout_description, 6);
        sViewsWithIds.put(R.id.txt_inactive_control_setting1, 7);
        sViewsWithIds.put(R.id.txt_inactive_control_setting2, 8);
        sViewsWithIds.put(R.id.txt_active_control_setting, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }

    private final ConstraintLayout mRootLayout;

    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ControlSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ControlSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, the one that
        // updateRegistration(0, ...) fills with enabledFlag.
        super(bindingComponent, root, 1, (ImageView) bindings[1],
                (TextView) bindings[2], (ExpandableListView) bindings[5],
                (ConstraintLayout) bindings[6], (ProgressBar) bindings[11],
                (RecyclerView) bindings[10], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8]);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 goes to iconImage and refresh, and id 2 goes to titleText and resetSettings.
        this.mCallback = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ControlSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ControlSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id falls through and returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableField(ObservableField<Boolean> ObservableField, int fieldId) {
        // fieldId 0 sets bit 1 and returns true so the base class schedules a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing, and a null viewModel makes either
        // tap a no-op.
        switch (sourceId) {
            case 1: {
                final ControlSettingsViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                final ControlSettingsViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.resetSettings();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidColorColorWhiteTitleTextAndroidColorColorDisableText = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidDrawableBgBlackRectangleTitleTextAndroidDrawableBgDarkGreyRectangle = null;
        ControlSettingsViewModel viewModel = this.viewModel;
        Boolean viewModelEnabled = null;
        ObservableField<Boolean> viewModelEnabledFlag = null;

        // Any of the three bits recomputes the title state, because the flag, the model holding
        // it, or a full refresh can each change it.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                // Registering the current flag object here ties its later changes to onFieldChange
                // slot 0, so a model swapped in by setViewModel is followed from this pass on.
                updateRegistration(0, viewModelEnabledFlag);


                if (viewModelEnabledFlag != null) {
                    viewModelEnabled = viewModelEnabledFlag.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model, a missing flag or
                // an unset value all give the disabled look. For example, a flag holding true
                // gives bg_black_rectangle, white text and an enabled title; null gives
                // bg_dark_grey_rectangle, disable_text and a disabled title.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled);
            // mark which branch of the enabled-dependent expressions was taken
            if((dirtyFlags & 7) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                } else {
                        dirtyFlags |= 8;
                        dirtyFlags |= 32;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidDrawableBgBlackRectangleTitleTextAndroidDrawableBgDarkGreyRectangle = AppCompatResources.getDrawable(titleText.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled ? R.drawable.bg_black_rectangle : R.drawable.bg_dark_grey_rectangle);
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidColorColorWhiteTitleTextAndroidColorColorDisableText = ViewDataBinding.getColorFromResource(titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled ? R.color.white : R.color.disable_text);
        }
        // Listeners are set once per full invalidate. They read this.viewModel at tap time, so a
        // new model needs no re-attach.
        if ((dirtyFlags & 4) != 0) {
            this.iconImage.setOnClickListener(mCallback);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidDrawableBgBlackRectangleTitleTextAndroidDrawableBgDarkGreyRectangle);
            // While the flag is false the title is disabled, so taps on it are not delivered to
            // its listener.
            this.titleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledTitleTextAndroidColorColorWhiteTitleTextAndroidColorColorDisableText);
        }
    }
}
