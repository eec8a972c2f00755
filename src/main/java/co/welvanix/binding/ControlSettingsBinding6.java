/*
 * Binds one row of a settings list to a ControlSettingsViewModel and the row's item id.
 * setPosition and setViewModel store their variable, set dirty bit 1 or 2 and schedule a rebind;
 * invalidateAll sets bit 4. executeBindings asks the view model about the item id for the title,
 * name, icon, checked state and title color. It also decides whether the left icon or the toggle
 * switch is shown, and on a full rebind it attaches six click listeners. Each listener carries a
 * callback id, which onClick uses to choose between selecting the item and toggling its setting.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.controlSettings.ControlSettingsViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public class ControlSettingsBinding6 extends ControlSettingsBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills all six slots from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener switchClickListener;
    private final View.OnClickListener valueClickListener;
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener arrowClickListener;
    /**
     * Dirty bits are 1 for the item id, 2 for the view model and 4 for a full rebind. The start
     * value -1 keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ControlSettingsBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ControlSettingsBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout. The other five slots are cast to the widget types the
        // superclass expects, so a layout edit that moves a tag fails here at runtime.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (SwitchButton) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        nameClickListener = new ClickListener(this, 3);
        rootClickListener = new ClickListener(this, 1);
        switchClickListener = new ClickListener(this, 6);
        valueClickListener = new ClickListener(this, 4);
        iconClickListener = new ClickListener(this, 2);
        arrowClickListener = new ClickListener(this, 5);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // variable ids: 2 is the item id, 7 the view model
        switch(variableId) {
            case 2:
                // A value that is not an Integer throws ClassCastException here. Null is accepted,
                // and executeBindings unboxes it as 0 for the isSettingOn call.
                setPosition((Integer)object);
                return true;

            case 7:
                setViewModel((ControlSettingsViewModel)object);
                return true;
        }
        return false;
    }

    /**
     * Stores the item id that every view model query and click callback uses; bit 1 makes the next
     * executeBindings recompute the row.
     */
    public void setPosition(Integer itemId) {
        this.itemId = itemId;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 2 reruns the same row computation as an id change. Listeners are not reattached, because
     * they read the view model only when tapped.
     */
    public void setViewModel(ControlSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                // A tap on the row itself selects the item only while its setting is off; while it
                // is on, row taps are ignored.
                if (viewModel != null && !viewModel.isSettingOn(itemId)) {
                    viewModel.setSelectedItem(itemId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(itemId);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(itemId);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(itemId);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(itemId);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Integer itemId = this.itemId;
                ControlSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The switch is the only view whose tap toggles the setting instead of
                    // selecting the item.
                    viewModel.toggleSetting(itemId);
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
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        Integer itemId = this.itemId;
        ControlSettingsViewModel viewModel = this.viewModel;
        int leftIconVisibility = 0;
        int settingValue = 0;
        String settingTitle = null;
        int settingTitleColor = 0;
        boolean isChecked = false;
        String settingName = null;
        int togglerVisibility = 0;

        // Mask 7 covers bits 1, 2 and 4, so any variable change or full rebind recomputes the row.
        // With a null view model the defaults remain: null texts, unchecked, icon id 0, and
        // isSettingOn treated as false.
        if ((dirtyFlags & 7L) != 0) {
            // safeUnbox turns a null item id into 0 for the isSettingOn call below.
            int itemIdIntegerInt = ViewDataBinding.safeUnbox(itemId);

            if ((viewModel) != (null)) {
                isChecked = viewModel.isSettingChecked(itemId);
                settingTitle = viewModel.getSettingTitle(itemId);
                settingName = viewModel.getSettingName(itemId);
                settingValue = viewModel.getSettingValue(itemId);
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 64L;
                }

                else {
                    dirtyFlags |= 32L;
                }

            }

            boolean viewModelIsSettingOnItemId = false;
            if ((viewModel) != (null)) {
                viewModelIsSettingOnItemId = viewModel.isSettingOn(itemIdIntegerInt);
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelIsSettingOnItemId) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                }

                else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                }

            }

            // Checked rows get a grey_bgg title and unchecked rows a black_light one;
            // getColorFromResource resolves the color through the title view's context.
            settingTitleColor = ViewDataBinding.getColorFromResource(this.titleText, isChecked ? R.color.grey_bgg : R.color.black_light);

            // The left icon and the switch take turns. When isSettingOn returns true, the switch
            // is VISIBLE and the left icon GONE; when it returns false, the reverse.
            togglerVisibility = viewModelIsSettingOnItemId ? View.VISIBLE : View.GONE;

            leftIconVisibility = viewModelIsSettingOnItemId ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once. They
        // never need replacing, since each reads the current item id and view model at tap time.
        if ((dirtyFlags & 4L) != 0) {
            this.leftIcon.setOnClickListener(this.arrowClickListener);
            this.rightIcon.setOnClickListener(this.iconClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.toggleSwitch.setOnClickListener(this.switchClickListener);
            this.titleText.setOnClickListener(this.valueClickListener);
            this.descriptionText.setOnClickListener(this.nameClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.leftIcon.setVisibility((leftIconVisibility));
            // settingValue is 0 when no view model is set, and that 0 is what the right icon
            // receives then.
            ViewBindings.setImageResourceId(this.rightIcon, settingValue);
            this.toggleSwitch.setVisibility((togglerVisibility));
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isChecked);
            TextViewBindingAdapter.setText(this.titleText, settingTitle);
            this.titleText.setTextColor(settingTitleColor);
            TextViewBindingAdapter.setText(this.descriptionText, settingName);
        }
    }
}
