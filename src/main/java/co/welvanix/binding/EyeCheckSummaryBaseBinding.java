/*
 * Carries views of the eye check summary screen, taking fifty of them in a fixed order and storing
 * sixteen in public final fields that the constructor assigns once. The other thirty-four, among
 * them the bar chart, the recycler view and both switches, are accepted only to keep the argument
 * order. viewModel is the one variable, and it is left for a subclass to set. No dirty flags or
 * binding logic live here.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.welvanix.ui.eyeCheckSummary.ProgressViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base of EyeCheckSummaryBinding3: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class EyeCheckSummaryBaseBinding extends ViewDataBinding {
    /**
     * Only these sixteen fields exist; code that needs another constructor view, such as
     * healthChart or recyclerview, has to add a field and assign it in the constructor.
     */
    public final TextView actionText;
    public final TextView cancelButton;
    public final TextView cancelText;
    public final TextView chartText;
    public final TextView emptyStateText;
    public final TextView minusLeftButton;
    public final ConstraintLayout chartLayout;
    public final TextView minusRightButton;
    public final ConstraintLayout emptyStateLayout;
    /**
     * Both are typed Space, an invisible view that takes no input, so these fields can serve only
     * as layout references.
     */
    public final Space saveButton;
    public final Space saveText;
    public final LinearLayout filterLayout;
    public final TextView reloadText;
    public final TextView resetText;
    public final View view2;
    public final View view4;

    /**
     * Null until a subclass sets it; there is no setter in this class.
     */
    protected ProgressViewModel viewModel;

    /**
     * Arguments are matched by position, not by name. Many share the TextView or ConstraintLayout
     * type, so a subclass passing them shifted by one would still compile but store the wrong view
     * in every field after the shift.
     */
    protected EyeCheckSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout addLayout
            , TextView addRecordBtn
            , ConstraintLayout btnAdd
            , TextView actionText
            , TextView cancelButton
            , ConstraintLayout chart1
            , TextView degreeText
            , TextView degreeTextEyeRecord
            , TextView cancelText
            , TextView eyeCheckDateTitle
            , TextView chartText
            , TextView eyeCheckLeftTitle
            , TextView emptyStateText
            , TextView eyeCheckRightTitle
            , ConstraintLayout eyeHealthExpandLayout
            , ConstraintLayout eyeHealthSummeryLayout
            , TextView minusLeftButton
            , ConstraintLayout chartLayout
            , ConstraintLayout eyeRecordLayout
            , TextView minusRightButton
            , BarChart healthChart
            , ImageView ivAddChild
            , ImageView ivLine
            , TextView lastEyeCheckText
            , ConstraintLayout layoutAddRecord
            , ConstraintLayout layoutHeader
            , ConstraintLayout emptyStateLayout
            , ConstraintLayout layoutMain
            , TextView leftEye
            , View leftView
            , Space saveButton
            , Space saveText
            , LinearLayout filterLayout
            , RecyclerView recyclerview
            , TextView rightEye
            , View rightView
            , SwitchButton switchBtn
            , SwitchButton switchBtnEyeRecord
            , TextView text
            , TextView titleText
            , TextView reloadText
            , TextView tvErrorMessage
            , TextView tvName
            , TextView resetText
            , TextView tvTime
            , View view2
            , View view4
            , AppCompatImageView warningImg
            , ConstraintLayout warningLayout
            , TextView warningText) {
        // The local field count is passed through unchanged; a subclass that registers observables
        // needs it to cover each slot it uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.cancelButton = cancelButton;
        this.cancelText = cancelText;
        this.chartText = chartText;
        this.emptyStateText = emptyStateText;
        this.minusLeftButton = minusLeftButton;
        this.chartLayout = chartLayout;
        this.minusRightButton = minusRightButton;
        this.emptyStateLayout = emptyStateLayout;
        this.saveButton = saveButton;
        this.saveText = saveText;
        this.filterLayout = filterLayout;
        this.reloadText = reloadText;
        this.resetText = resetText;
        this.view2 = view2;
        this.view4 = view4;
    }
}
