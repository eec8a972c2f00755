/*
 * Binds the control-settings screen to a ControlSettingsViewModel: it observes the view model's
 * enabled flag to style and enable the title text, and it wires two click actions. executeBindings
 * reads the flag when any of bits 1, 2 or 4 is set (mask 7). It registers the flag in slot 0 so
 * later changes set bit 1 through onFieldChange, then applies background, enabled state and text
 * color together. The icon triggers refresh and the title triggers resetSettings, both through
 * onClick reading the view model at click time. The constructor's invalidateAll sets bit 4, the
 * only bit that attaches the listeners.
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

public class ControlSettingsFragmentBinding extends ControlSettingsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 3 to 11; slots 0 to 2 hold the root, the icon and the title.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 1 marks a flag change, bit 2 a new view model and bit 4 a full invalidation; the field
     * starts with all bits set.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootLayout;

    static {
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

    public ControlSettingsFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> observableField, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the enabled flag, so changes to that flag land
        // here and set bit 1.
        return localFieldId == 0 && onChangeViewModelLoading((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; others return false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ControlSettingsViewModel) variable);
        return true;
    }

    public void setViewModel(ControlSettingsViewModel controlSettingsViewModel) {
        this.viewModel = controlSettingsViewModel;
        synchronized (this) {
            // Bit 2 is in mask 7, so a new view model has its flag re-read and the title restyled.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is the icon's listener and calls refresh; source 2 is the title's and calls
        // resetSettings; other ids do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ControlSettingsViewModel controlSettingsViewModel = this.viewModel;
                if (controlSettingsViewModel != null) {
                    controlSettingsViewModel.resetSettings();
                }
            }
        } else {
            ControlSettingsViewModel controlSettingsViewModel = this.viewModel;
            if (controlSettingsViewModel != null) {
                controlSettingsViewModel.refresh();
            }
        }
    }

    @Override
    protected void executeBindings() {
        Drawable titleBackground;
        int textColor;
        long flags;
        boolean enabled;
        ObservableField<Boolean> observableField;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ControlSettingsViewModel controlSettingsViewModel = this.viewModel;
        Boolean enabledValue = null;
        boolean unboxedEnabled = false;
        if ((7 & dirtyFlags) != 0) {
            if (controlSettingsViewModel != null) {
                observableField = controlSettingsViewModel.getEnabledFlag();
            } else {
                observableField = null;
            }
            // Registering in slot 0 routes later changes of this field to onFieldChange.
            updateRegistration(0, observableField);
            if (observableField != null) {
                enabledValue = observableField.get();
            }
            // safeUnbox turns a missing flag into false, so with no view model or a null value the
            // title is styled as disabled.
            unboxedEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if ((dirtyFlags & 7) != 0) {
                // The chosen-case bits go into the local copy only.
                dirtyFlags = unboxedEnabled ? dirtyFlags | 16 | 64 : dirtyFlags | 8 | 32;
            }
            // Example: a true flag gives the black background and white text; false or null gives
            // dark grey and the disable_text color.
            Drawable background = AppCompatResources.getDrawable(this.titleText.getContext(), unboxedEnabled ? R.drawable.bg_black_rectangle : R.drawable.bg_dark_grey_rectangle);
            enabled = unboxedEnabled;
            flags = dirtyFlags;
            textColor = ViewDataBinding.getColorFromResource(this.titleText, unboxedEnabled ? R.color.white : R.color.disable_text);
            titleBackground = background;
        } else {
            titleBackground = null;
            // These defaults are never applied, because the setters below use the same mask 7.
            textColor = 0;
            flags = dirtyFlags;
            enabled = false;
        }
        if ((flags & 4) != 0) {
            // Listeners attach only on bit 4, the full invalidation.
            this.iconImage.setOnClickListener(this.mCallback1);
            this.titleText.setOnClickListener(this.mCallback2);
        }
        if ((flags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            // A disabled title does not handle taps, so taps do not reach resetSettings while the
            // flag is false or null.
            this.titleText.setEnabled(enabled);
            this.titleText.setTextColor(textColor);
        }
    }

    private ControlSettingsFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 registration slot, for the enabled flag; the views follow the base binding's argument
        // order, with slots 3 to 11 taken from the id table.
        super(dataBindingComponent, view, 1, (ImageView) objArr[1], (TextView) objArr[2], (ExpandableListView) objArr[5], (ConstraintLayout) objArr[6], (ProgressBar) objArr[11], (RecyclerView) objArr[10], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[8]);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        // There are no included layouts, so mapBindings receives null for them.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
    }
}
