/*
 * Abstract base for an eye record update binding. It keeps three label text views as public
 * fields, ignores the four guidelines it receives, and declares position and view model fields for
 * subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel;

public abstract class UpdateEyeRecordBinding3 extends ViewDataBinding {
    // views
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    // variables
    protected Integer mPosition;
    protected UpdateEyeRecordViewModel viewModel;

    protected UpdateEyeRecordBinding3(Object bindingComponent, View root, int localFieldCount,
        TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, Guideline guideline,
        Guideline guideline2, Guideline guideline3, Guideline guideline4) {

        super(bindingComponent, root, localFieldCount);
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
    }
}
