/*
 * Abstract data-binding base for an eye-check summary layout. Its constructor receives the
 * layout's views and stores a subset in public final fields that subclasses and callers use, and
 * subclasses keep their bound ProgressViewModel in the protected viewModel field.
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
 * Subclasses pass the mapped views to the constructor in the listed parameter order, so that order
 * must match their bindings array casts.
 */
public abstract class EyeCheckSummaryBinding2 extends ViewDataBinding {
    public final TextView statusText;
    public final TextView summaryText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final ConstraintLayout bottomLayout;
    public final TextView countText;
    public final TextView footerText;
    public final ConstraintLayout topLayout;
    public final TextView titleText;
    public final Space leftSpacer;
    public final View dividerTop;
    public final View dividerBottom;
    public final Space rightSpacer;
    public final TextView valueText;
    public final TextView hintText;
    public final LinearLayout contentLayout;


    /**
     * Set by subclasses; this class does not read it.
     */
    protected ProgressViewModel viewModel;


    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected EyeCheckSummaryBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout acceptedTermsLayout
        , TextView allNormalItem
        , ConstraintLayout summaryLayout
        , TextView countText
        , TextView footerText
        , ConstraintLayout headerLayout
        , TextView progressContent
        , TextView progressContentInactive
        , TextView progressItem
        , TextView progressItemInactive
        , TextView progressLabel
        , TextView progressLabelInactive
        , TextView progressValue
        , TextView progressValueInactive
        , ConstraintLayout resultLayout
        , ConstraintLayout secondProgressItem
        , TextView statusText
        , ConstraintLayout topLayout
        , ConstraintLayout chartLayout
        , TextView titleTextView
        , BarChart barChart
        , ImageView firstImageView
        , ImageView secondImageView
        , TextView chartLabel
        , ConstraintLayout titleLayout
        , ConstraintLayout eyeGlassesLayout
        , ConstraintLayout bottomLayout
        , ConstraintLayout eyeGlassesLayoutInner
        , TextView noteText
        , View leftView
        , Space leftSpacer
        , Space rightSpacer
        , LinearLayout contentLayout
        , RecyclerView recordedDataRecycler
        , TextView recordedDataTitle
        , View rightView
        , SwitchButton switchView
        , SwitchButton secondSwitchView
        , TextView switchLabel
        , TextView secondSwitchLabel
        , TextView summaryTitle
        , TextView summaryDescription
        , TextView summaryNote
        , TextView hintText
        , TextView footerNote
        , View dividerTopView
        , View dividerBottomView
        , AppCompatImageView headerImage
        , ConstraintLayout footerLayout
        , TextView footerLabel
        ) {
        // The superclass must be initialized before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.footerText = footerText;
        // Several fields take a differently named parameter: subtitleText is progressItem,
        // labelText is progressLabel and valueText is progressValue.
        this.subtitleText = progressItem;
        this.labelText = progressLabel;
        this.valueText = progressValue;
        this.statusText = statusText;
        this.topLayout = topLayout;
        // titleText holds titleTextView and summaryText holds summaryTitle.
        this.titleText = titleTextView;
        this.bottomLayout = bottomLayout;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.contentLayout = contentLayout;
        this.summaryText = summaryTitle;
        this.hintText = hintText;
        // The divider fields hold dividerTopView and dividerBottomView.
        this.dividerTop = dividerTopView;
        this.dividerBottom = dividerBottomView;
    }

}
