/*
 * Binds the control-settings layout to a ControlSettingsViewModel. It maps the layout's views into
 * base-class fields, wires one click listener to the icon and one to the title, and styles the
 * title from the view model's enabled flag. In mDirtyFlags, bit 1 means the observed flag changed,
 * bit 2 means a new view model was set and bit 4 means a full rebind. Setters and change callbacks
 * set bits and request a rebind. executeBindings later takes and clears the bits under the same
 * lock and updates only the views those bits affect.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.controlSettings.ControlSettingsViewModel;

public class ControlSettingsBinding3 extends ControlSettingsBinding implements ClickListener.ClickHandler {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 11 of the bindings array. Slots 0, 1 and 2 (root, icon, title)
     * are located through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root is kept privately; only its tag is touched.
     */
    private final ConstraintLayout layoutRoot;

    /**
     * Source id 2, attached to titleText; its click calls resetSettings.
     */
    private final View.OnClickListener onClickListener2;

    /**
     * Source id 1, attached to iconImage; its click calls refresh.
     */
    private final View.OnClickListener onClickListener1;

    private long mDirtyFlags;

    static {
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

    public ControlSettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of slots, indices 0 to 11: the root, two tagged views and nine
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ControlSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the enabled-flag observable is tracked, as local field
        // 0. The array indices follow sViewsWithIds and the tags; for example slot 5 is the
        // expandable list, 10 the recycler and 11 the progress bar.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (ExpandableListView) bindings[5],
                (ConstraintLayout) bindings[6], (ProgressBar) bindings[11], (RecyclerView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8]);

        // -1 sets every bit, so the binding counts as pending until invalidateAll below replaces
        // the value with 4.
        this.mDirtyFlags = -1;

        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are found.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        this.onClickListener2 = new ClickListener(this, 2);
        this.onClickListener1 = new ClickListener(this, 1);

        // Must come after the listeners are created, because the first binding pass (bit 4)
        // attaches them.
        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone is enough. executeBindings tests bit 4
            // for the listeners and mask 7, which includes 4, for the title styling.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Runs when the observable at local field 0 reports a change. fieldId 0 means the whole value
     * changed, so bit 1 is set and true tells the base class to schedule a rebind. Any other
     * property id is ignored.
     */
    private boolean onChangeViewModelActive(ObservableField<Boolean> viewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;

        }

        return false;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 is ever registered in executeBindings, so any other id falls through
        // to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);

        }
        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the variable id this binding accepts for its view model. Any other id returns false
        // so the caller knows it was not handled.
        if (7 == variableId) {
            setViewModel((ControlSettingsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ControlSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread the enabled flag from the new model and move the
            // registration to it.
            mDirtyFlags |= 2;

        }
        // Announces the change under the same id 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the field once into a local and skips the call while no view model is
        // set, so clicks before setViewModel do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                ControlSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // viewModel
                ControlSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetSettings();
                }
                break;
            }
        }
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during the pass then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangle = null;
        ControlSettingsViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelActive = null;

        int viewModelActiveViewmodelViewTitleTextAndroidColorColorWhiteColorDisableText = 0;
        boolean viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet = false;

        // Mask 7: a flag change (1), a new view model (2) or a full rebind (4) each require
        // recomputing the title styling.
        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                // read viewModel.getEnabledFlag()
                viewModelActive = viewModel.getEnabledFlag();
            }
            // Called even when viewModelActive is null, so a flag watched for an earlier view
            // model is unregistered. A non-null flag is watched as local field 0.
            updateRegistration(0, viewModelActive);

            // A missing view model or flag yields null, which the unbox helper turns into false,
            // so the title then shows as disabled.
            final Boolean viewModelActiveValue = viewModelActive != null ? viewModelActive.get() : null;
            // read viewModel.getEnabledFlag().get()
            viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActiveValue);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet) {
                    dirtyFlags |= 0x10L;

                } else {
                    dirtyFlags |= 8L;
                }
                if (viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet) {
                    dirtyFlags |= 0x40L;

                } else {
                    dirtyFlags |= 0x20L;
                }

            }

            // true picks the black rectangle background, and false picks the dark grey one.
            viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(),
                    viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet
                            ? R.drawable.bg_black_rectangle : R.drawable.bg_dark_grey_rectangle);

            // The same flag chooses the text colour: white when enabled, disable_text otherwise.
            viewModelActiveViewmodelViewTitleTextAndroidColorColorWhiteColorDisableText = ViewDataBinding.getColorFromResource(this.titleText,
                    viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet
                            ? R.color.white : R.color.disable_text);
        }
        // Listeners only need attaching on a full rebind. They read this.viewModel when clicked,
        // so a new view model does not require reattaching them.
        if ((dirtyFlags & 4) != 0) {

            this.iconImage.setOnClickListener(this.onClickListener1);
            this.titleText.setOnClickListener(this.onClickListener2);
        }
        // Applies background, enabled state and colour together. For example, flag false gives a
        // dark grey background, disable_text colour and setEnabled(false), so taps on the title no
        // longer reach resetSettings.
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangle);
            this.titleText.setEnabled(viewModelActiveViewmodelViewTitleTextAndroidDrawableDrawableBgBlackRectangleBgDarkGreyRectangleJavaLangBooleanViewModelActiveGet);
            this.titleText.setTextColor(viewModelActiveViewmodelViewTitleTextAndroidColorColorWhiteColorDisableText);
        }
    }
}
