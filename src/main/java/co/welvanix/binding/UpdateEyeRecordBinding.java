/*
 * Abstract data-binding base for an eye-record screen that exposes labels, two radio buttons and
 * form views as public fields. Nine views come in through the constructor. Six form views are
 * looked up by id on the root view, so each is null when the layout lacks that id.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel;

public abstract class UpdateEyeRecordBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView periodText;
    public final TextView valueText;
    public final RadioButton radioDay;
    public final RadioButton radioWeek;
    public final TextView footerText;
    /** The record dialog's form views, which the screen fills and reads directly. */
    public final TextView dateEditText;
    public final TextView leftEyeEditText;
    public final TextView rightEyeEditText;
    public final TextView submitButton;
    public final TextView deleteButton;
    public final TextView cancelButton;

    protected UpdateEyeRecordViewModel viewModel;

    /**
     * Not every argument is kept: countLabelText, rootLayout, tabLayout and the four guidelines
     * are dropped. dateLabelText and periodLabelText are stored as valueText and footerText.
     */
    protected UpdateEyeRecordBinding(Object bindingComponent, View view, int localFieldId, TextView titleText, TextView subtitleText, TextView dateText, TextView countLabelText, TextView countText, TextView periodText, TextView dateLabelText, ConstraintLayout rootLayout, LinearLayout tabLayout, RadioButton radioDay, RadioButton radioWeek, TextView periodLabelText, Guideline endGuideline, Guideline footerTopGuideline, Guideline topGuideline, Guideline bottomGuideline) {
        super(bindingComponent, view, localFieldId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.periodText = periodText;
        this.valueText = dateLabelText;
        this.radioDay = radioDay;
        this.radioWeek = radioWeek;
        this.footerText = periodLabelText;
        // findViewById searches the whole tree under view, so ids inside an included layout are
        // found too. A missing id leaves the field null.
        this.dateEditText = view.findViewById(co.welvanix.R.id.date_edit_text);
        this.leftEyeEditText = view.findViewById(co.welvanix.R.id.left_eye_edit_text);
        this.rightEyeEditText = view.findViewById(co.welvanix.R.id.right_eye_edit_text);
        this.submitButton = view.findViewById(co.welvanix.R.id.submit_button);
        this.deleteButton = view.findViewById(co.welvanix.R.id.delete_button);
        this.cancelButton = view.findViewById(co.welvanix.R.id.btn_cancel);
    }
}
