/*
 * Binds the control-settings screen to a ControlSettingsViewModel. An observable enabled flag from
 * the model, registered in slot 0, decides the title text's background, text color and enabled
 * state. Two click listeners route through onClick: source 1 on the icon calls refresh, and source
 * 2 on the title calls resetSettings. The setters and onFieldChange set bits in dirtyFlags and
 * request a rebind. executeBindings then reads the flag again and updates the title, and it
 * attaches the listeners only on a full rebind.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ControlSettingsBinding5 extends ControlSettingsBinding implements ClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Maps the ids of views without binding tags to slots 3 to 11 so that mapBindings can find
        // them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textTitle, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.expandableListView, 5);
        viewIds.put(R.id.layout_description, 6);
        viewIds.put(R.id.txt_inactive_control_setting1, 7);
        viewIds.put(R.id.txt_inactive_control_setting2, 8);
        viewIds.put(R.id.txt_active_control_setting, 9);
        viewIds.put(R.id.recycler_view, 10);
        viewIds.put(R.id.loading, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    @Nullable
    private final View.OnClickListener clickListenerOne;
    private long dirtyFlags = -1;

    public ControlSettingsBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, 1 the icon, 2 the title, and 3 to 11 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ControlSettingsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the enabled flag.
        super(bindingComponent, root, 1
                // imageViews
                , (ImageView) bindings[1]
                // textViews
                , (TextView) bindings[2]
                , (ExpandableListView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ProgressBar) bindings[11]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The two listeners share onClick and are told apart only by their source ids, 2 for the
        // title and 1 for the icon.
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerOne = new ClickListener(this, 1);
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
            // 0x4 is the full-rebind bit; 0x1 marks an enabled-flag change and 0x2 a model change.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeEnabledField(ObservableField<Boolean> EnabledField, int fieldId) {
        // Only BR._all, which ObservableField uses when its value is set, marks the flag dirty.
        // Other field ids are ignored.
        if (fieldId == co.welvanix.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted; any other id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ControlSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ControlSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the model when the click happens and does nothing if it is null. Unknown
        // source ids fall through the switch with no effect.
        switch(sourceId) {
            case 1: {
                ControlSettingsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
            }
            break;
            case 2: {
                final ControlSettingsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSettings();
                }
            }
            break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControlSettingsViewModel viewModel = this.viewModel;
        Drawable controlSettingsTitleTextDrawable = null;
        ObservableField<Boolean> viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        int viewModelIsEnabledGetViewBg_black_rectangleViewBg_dark_grey_rectangle = 0;
        int titleTextColor;

        // 0x7 covers the flag, the model and full rebind, so any of the three makes the code read
        // the flag again and register it again.
        long enabledDirty = dirtyFlags & 0x7L;
        if (enabledDirty != 0) {
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.getEnabledFlag();
            }
            // With a null model this registers null and drops any listener left from an earlier
            // model in slot 0.
            updateRegistration(0, viewModelIsEnabled);
            // safeUnbox turns a missing field or a null value into false. A screen without a model
            // therefore shows the disabled styling.
            viewModelIsEnabledGet = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
            if (enabledDirty != 0) {
                if (viewModelIsEnabledGet) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if (viewModelIsEnabledGet) {
                // Example: an enabled flag of true gives bg_black_rectangle with white text, and
                // false gives bg_dark_grey_rectangle with the disable_text color.
                viewModelIsEnabledGetViewBg_black_rectangleViewBg_dark_grey_rectangle = R.drawable.bg_black_rectangle;
            }
            else {
                viewModelIsEnabledGetViewBg_black_rectangleViewBg_dark_grey_rectangle = R.drawable.bg_dark_grey_rectangle;
            }
            // The drawable is loaded with the title view's context so that it matches that view's
            // theme.
            controlSettingsTitleTextDrawable = AppCompatResources.getDrawable(titleText.getContext(), viewModelIsEnabledGetViewBg_black_rectangleViewBg_dark_grey_rectangle);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, viewModelIsEnabledGet ? R.color.white : R.color.disable_text);
        } else {
            // Never applied, because the styling step below uses the same 0x7 mask.
            titleTextColor = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full rebind. They read the model when clicked,
            // so a new model needs no new listeners.
            this.iconImage.setOnClickListener(clickListenerOne);
            this.titleText.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background, enabled state and color are applied together from the same flag value,
            // so the three never disagree.
            ViewBindingAdapter.setBackground(this.titleText, controlSettingsTitleTextDrawable);
            this.titleText.setEnabled(viewModelIsEnabledGet);
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
