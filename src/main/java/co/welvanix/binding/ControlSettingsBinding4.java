/*
 * Binds the control settings layout to a ControlSettingsViewModel: the title text's look and
 * enabled state follow the view model's observable enabled flag, and two click handlers are wired.
 * Three dirty bits are shared under the instance lock: 0x1 for the enabled field, 0x2 for the view
 * model and 0x4 for full invalidation. setViewModel, invalidateAll and onFieldChange set bits, and
 * executeBindings takes a snapshot of them and clears them. It then re-reads the enabled field,
 * registers it as observed local field 0, and applies background, text colour and enabled state.
 * The listeners are attached on full invalidation and look up the view model only when clicked.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.controlSettings.ControlSettingsViewModel;

public class ControlSettingsBinding4 extends ControlSettingsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views looked up by resource id with their slots in the twelve-slot bindings array;
     * slots 0 to 2 come from the root and the bound icon and title views.
     */
    private static final SparseIntArray sViewsWithIds;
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener;

    public ControlSettingsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root plus every view the superclass constructor receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ControlSettingsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, which executeBindings points at the
        // view model's enabled field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ExpandableListView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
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
            // Assigns instead of ORing, which is enough because every block in executeBindings
            // runs when 0x4 is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enabled ObservableField registered in executeBindings. Any other id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0 sets 0x1. Returning true tells the base class the bound value changed so
        // a rebind can follow.
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7; any other id returns false.
        if (7 == variableId) {
            setViewModel((ControlSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // methods for setting variables


    public void setViewModel(ControlSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        // update
        synchronized (this) {
            // 0x2 alone passes the 0x7 mask, so the next pass reads the new view model's enabled
            // field and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 does nothing, and either case does nothing while no view
        // model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ControlSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ControlSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetSettings();
                }
                break;
            }
        }
    }

    //processBindings
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ControlSettingsViewModel viewModel = this.viewModel;
        // androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), viewModelEnabled?R.drawable.bg_black_rectangle:R.drawable.bg_dark_grey_rectangle)
        android.graphics.drawable.Drawable androidSupportV4ContentContextCompatGetDrawableTitleTextGetContextViewModelEnabledR_drawableBg_black_rectangleR_drawableBg_dark_grey_rectangle = null;
        // androidx.databinding.ViewDataBinding.getColorFromResource(titleText, viewModelEnabled?R.color.white:R.color.disable_text)
        int androidxDatabindingViewDataBindingGetColorFromResourceTitleTextViewModelEnabledR_colorWhiteR_colorDisable_text = 0;
        // viewModel.enabled.get()
        java.lang.Boolean viewModelEnabledSet = null;
        // viewModelEnabled
        boolean viewModelEnabled = false;
        // viewModel.enabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled1 = null;


        // The 0x7 mask covers an enabled change, a new view model and full invalidation, so any of
        // them recomputes the title's appearance.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled1 = viewModel.getEnabledFlag();
            }
            // Points observed slot 0 at the current field, or at nothing when it is null, so a
            // replaced view model's field no longer marks this binding dirty.
            updateRegistration(0, viewModelEnabled1);


            if (viewModelEnabled1 != null) {
                // read viewModel.enabled.get()
                viewModelEnabledSet = viewModelEnabled1.get();
            }


            // read safeUnbox(viewModel.enabled.get()), null counts as false
            viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledSet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read AppCompatResources.getDrawable(titleText.getContext(), viewModelEnabled ? R.drawable.bg_black_rectangle : R.drawable.bg_dark_grey_rectangle)
            androidSupportV4ContentContextCompatGetDrawableTitleTextGetContextViewModelEnabledR_drawableBg_black_rectangleR_drawableBg_dark_grey_rectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), ((viewModelEnabled) ? (R.drawable.bg_black_rectangle) : (R.drawable.bg_dark_grey_rectangle)));
            // read androidx.databinding.ViewDataBinding.getColorFromResource(titleText, viewModelEnabled ? R.color.white : R.color.disable_text)
            androidxDatabindingViewDataBindingGetColorFromResourceTitleTextViewModelEnabledR_colorWhiteR_colorDisable_text = ViewDataBinding.getColorFromResource(titleText, ((viewModelEnabled) ? (R.color.white) : (R.color.disable_text)));
        }

        // The listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(this.clickListener);
            this.titleText.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when enabled is true, the title gets the black rectangle background, white
            // text and enabled state. When enabled is false, or the view model or field is null,
            // it gets the dark grey background, the disable_text colour and disabled state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, androidSupportV4ContentContextCompatGetDrawableTitleTextGetContextViewModelEnabledR_drawableBg_black_rectangleR_drawableBg_dark_grey_rectangle);
            this.titleText.setEnabled(viewModelEnabled);
            this.titleText.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTitleTextViewModelEnabledR_colorWhiteR_colorDisable_text);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
