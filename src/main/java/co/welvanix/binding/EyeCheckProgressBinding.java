/*
 * Binds an eye check progress screen to its view model. The constructor maps fifteen view slots,
 * hands them to the parent, clears the tags of four text views and creates four click listeners
 * with source ids 1 to 4. Setting the view model or changing its leftEyeSelected observable sets
 * dirty bits and requests a rebind. executeBindings then re-registers that observable as local
 * field 0, restyles textPrimary from it and, on a full invalidation, wires the four texts to the
 * listeners; onClick turns each source id into a view model call.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class EyeCheckProgressBinding extends EyeCheckSummaryBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 14 are views found by id; slots 1 to 4 are the four clickable text views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_line, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.eye_record_layout, 7);
        sViewsWithIds.put(R.id.layout_choose_record, 8);
        sViewsWithIds.put(R.id.degree_text_eye_record, 9);
        sViewsWithIds.put(R.id.switch_btn_eye_record, 10);
        sViewsWithIds.put(R.id.add_layout, 11);
        sViewsWithIds.put(R.id.eye_check_date_title, 12);
        sViewsWithIds.put(R.id.eye_check_left_title, 13);
        sViewsWithIds.put(R.id.eye_check_right_title, 14);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener addRecordListener;
    private final android.view.View.OnClickListener chooseRecordListener;
    private final android.view.View.OnClickListener switchListener;
    private final android.view.View.OnClickListener backListener;

    public EyeCheckProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EyeCheckProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration of
        // leftEyeSelected at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        this.textQuaternary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        addRecordListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        chooseRecordListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        switchListener = new co.welvanix.generated.callback.ClickListener(this, 4);
        backListener = new co.welvanix.generated.callback.ClickListener(this, 2);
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
            // Bit 0x4 is the full-rebind flag; it falls inside the 0x7 mask, so styling is
            // recomputed together with the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7 :
                setViewModel((co.welvanix.ui.eyeCheckSummary.ProgressViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel) {
        // update info
        this.viewModel = viewModel;
        // update modified fields
        synchronized(this)
        {
            // Bit 0x2 marks a new view model; 7 matches the variable id accepted by setVariable.
            this.mDirtyFlags |= 2;
        }
        // update view
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // Each case copies the view model to a local so the null check and the call use
                // one reference; without a view model every tap is ignored.
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel vm = viewModel;

                if (vm != null) {
                    vm.applyFilter(1, 0);
                }

                break;
            }
            case 2: {
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel vm = viewModel;

                if (vm != null) {
                    vm.updateRange(1, -1);
                }

                break;
            }
            case 3: {
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel vm = viewModel;

                if (vm != null) {
                    vm.updateRange(2, -1);
                }

                break;
            }
            case 4: {
                co.welvanix.ui.eyeCheckSummary.ProgressViewModel vm = viewModel;

                if (vm != null) {
                    vm.refresh();
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the leftEyeSelected field registered in executeBindings; a true
                // result makes the framework schedule a rebind.
                return onChangeLoadingFlag((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingFlag(androidx.databinding.ObservableField<Boolean> viewModelLeftEyeSelected, int fieldId) {
        // Only field id 0, reported when the observable's whole value changes, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.welvanix.ui.eyeCheckSummary.ProgressViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        Boolean leftEyeSelectedValue = null;
        boolean leftEyeSelected = false;
        int textColor = 0;
        androidx.databinding.ObservableField<Boolean> viewModelLeftEyeSelected = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers a fresh read of leftEyeSelected and fresh drawable
        // and colour lookups through textPrimary's context.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftEyeSelected
                    viewModelLeftEyeSelected = viewModel.getLeftEyeSelected();
                }
                // Re-registering on every pass follows the current view model's observable and
                // drops the listener when there is none.
                updateRegistration(0, viewModelLeftEyeSelected);


                // A missing view model, a missing observable or a null value all become false
                // through safeUnbox, giving the unselected style.
                if (viewModelLeftEyeSelected != null) {
                    // read viewModel.leftEyeSelected.get()
                    leftEyeSelectedValue = viewModelLeftEyeSelected.get();
                }
                // read safeUnbox(viewModel.leftEyeSelected.get())
                leftEyeSelected = androidx.databinding.ViewDataBinding.safeUnbox(leftEyeSelectedValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(leftEyeSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(leftEyeSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.leftEyeSelected.get()) ? @drawable/bg_purple_rectangle : @drawable/bg_dark_grey_rectangle
                backgroundDrawable = ((leftEyeSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textPrimary.getContext(), R.drawable.bg_purple_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textPrimary.getContext(), R.drawable.bg_dark_grey_rectangle)));
                // read safeUnbox(viewModel.leftEyeSelected.get()) ? @color/white : @color/disable_text
                textColor = ((leftEyeSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.textPrimary, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.textPrimary, R.color.disable_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: true gives bg_purple_rectangle, white text and an enabled view; false gives
            // bg_dark_grey_rectangle, the disable_text colour and a disabled view, which does not
            // respond to taps, so refresh is reachable only while the flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textPrimary, backgroundDrawable);
            this.textPrimary.setEnabled(leftEyeSelected);
            this.textPrimary.setTextColor(textColor);
        }
        // Listeners are attached only on a full invalidation, as they are fixed after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textPrimary.setOnClickListener(switchListener);
            this.textSecondary.setOnClickListener(chooseRecordListener);
            this.textTertiary.setOnClickListener(backListener);
            this.textQuaternary.setOnClickListener(addRecordListener);
        }
    }
}
