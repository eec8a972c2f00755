/*
 * Row binding built straight on ViewDataBinding, mapping four tagged views: slot 0 is the root and
 * slots 1 to 3 are the texts. It has two variables, viewModel (id 7, bit 1) and position (id 2,
 * bit 2), and setting either requests a rebind. Each executeBindings registers the view model's
 * display mode as observed local field 0, so a change reaches onFieldChange and redraws the row.
 * It then asks the view model to format the record at the position and fills the three texts.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.backend.responseModels.EyeRecordChartData;
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel;

/**
 * One row of the eye record list: date, left eye and right eye of the record at the position,
 * formatted by the view model, in the unit the screen's degrees / diopters choice picks: display mode 1
 * shows degrees, any other value diopters. A new choice redraws the row.
 */
public class ItemEyeRecordList2Binding extends ViewDataBinding {

    private final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final TextView leftEyeText;
    public final TextView rightEyeText;
    private UpdateEyeRecordViewModel viewModel;
    private Integer position;
    /**
     * -1 has every bit set, so the row counts as pending until its first bind.
     */
    private long dirtyFlags = -1L;

    public ItemEyeRecordList2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemEyeRecordList2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the observed display mode.
        super(bindingComponent, root, 1);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dateText = (TextView) bindings[1];
        dateText.setTag(null);
        leftEyeText = (TextView) bindings[2];
        leftEyeText.setTag(null);
        rightEyeText = (TextView) bindings[3];
        rightEyeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(UpdateEyeRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setViewModel((UpdateEyeRecordViewModel) variable);
        } else if (2 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's display mode.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read: every pass redraws all three texts whichever
        // bit was set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The registration is renewed each pass, so a replaced view model's display mode is
        // observed in place of the old one; with no view model, null is registered and nothing is
        // observed.
        updateRegistration(0, viewModel != null ? viewModel.getDisplayMode() : null);
        // The position may be null here. If no record comes back, the method returns early and the
        // texts keep whatever they showed before.
        EyeRecordChartData record = viewModel != null ? viewModel.formatRecord(position) : null;
        if (record == null) {
            return;
        }
        // A null mode counts as diopters. Example: mode 1 shows degrees, while modes 0, 2 or null
        // show diopters.
        Integer mode = viewModel.getDisplayMode().get();
        boolean degrees = mode != null && mode == 1;
        dateText.setText(record.getDisplayDate());
        leftEyeText.setText(degrees ? record.getDisplayLeftEyeDegree() : record.getDisplayLeftEyeDiopter());
        rightEyeText.setText(degrees ? record.getDisplayRightEyeDegree() : record.getDisplayRightEyeDiopter());
    }
}
