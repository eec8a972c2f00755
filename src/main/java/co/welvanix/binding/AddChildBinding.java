/*
 * Holds direct references to the add-child form's views for a subclass to fill and bind: back and
 * save controls, name, email and phone fields, four labels, avatar and logo images, six radio
 * buttons, two switches and eleven captions, plus a view-model slot. The constructor receives
 * every view of the layout in the layout's order but keeps only a subset in public final fields.
 * The date-of-birth, gender, tutorial and prescription edit fields, the scroll view, progress bar,
 * several layouts, two feature captions and twelve of the numbered captions are passed in and not
 * stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.addChild.AddChildViewModel;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract, so an instance can only come from a subclass that implements ViewDataBinding's binding
 * methods; this class only stores views and the view model.
 */
public abstract class AddChildBinding extends ViewDataBinding {

    public final ImageView imageBack;

    public final TextView textSave;

    public final ConstraintLayout layoutRoot;

    public final EditText editFirstName;

    public final EditText editLastName;

    public final EditText editEmail;

    public final EditText editPhone;

    public final TextView textLabelOne;

    public final TextView textLabelTwo;

    public final TextView textLabelThree;

    public final TextView textLabelFour;

    public final ImageView imageAvatar;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    public final ConstraintLayout layoutForm;

    public final RadioButton radioMale;

    public final RadioButton radioFemale;

    public final RadioButton radioOther;

    public final SwitchButton switchNotify;

    public final SwitchButton switchReminder;

    public final ImageView imageLogo;

    public final TextView textCaption1;

    public final TextView textCaption2;

    public final TextView textCaption3;

    public final TextView textCaption4;

    public final TextView textCaption5;

    public final TextView textCaption6;

    public final TextView textCaption7;

    public final TextView textCaption8;

    public final TextView textCaption9;

    public final TextView textCaption10;

    public final TextView textCaption11;

    /**
     * Protected so a subclass's setter can store the model and its binding pass can read it; it
     * stays null until a subclass sets it.
     */
    protected AddChildViewModel viewModel;

    /**
     * Arguments arrive in the layout's order, not field order, so each field is paired with its
     * argument in the body below. Swapping two same-typed argument slots would compile but bind
     * the wrong view. _localFieldCount tells the base class how many observables it may track.
     */
    protected AddChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, TextView textSave,
                              ConstraintLayout layout, ConstraintLayout layoutRoot, EditText editDOB, EditText editGender,
                              EditText editFirstName, EditText editLastName, EditText editEmail, EditText editPhone, TextView textShoppingFeatureCaption,
                              TextView textLoyaltyFeatureCaption, TextView labelTextOne, TextView labelTextTwo, EditText editChildTutorial,
                              TextView textLabelThree, TextView textLabelFour, EditText editSpectacleRx, ImageView imageAvatar,
                              ImageView imageLogo, ScrollView scrollView, ProgressBar loading, ConstraintLayout radioGroup, ConstraintLayout layoutForm,
                              ConstraintLayout layoutRx, RadioButton radioMale, RadioButton radioFemale, RadioButton radioOther, RadioButton radioOne, RadioButton radioTwo,
                              RadioButton radioThree, SwitchButton switchNotify, SwitchButton switchReminder, TextView caption1, TextView caption2,
                              TextView caption3, TextView caption4, TextView caption5, TextView caption6, TextView caption7,
                              TextView caption8, TextView caption9, TextView caption10, TextView caption11, TextView caption12,
                              TextView caption13, TextView caption14, TextView caption15, TextView caption16, TextView caption17,
                              TextView caption18, TextView caption19, TextView caption20, TextView caption21, TextView caption22,
                              TextView caption23

                              ) {
        // The base class must be initialised first: it records the binding component, the root
        // view and the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageBack = imageBack;
        this.textSave = textSave;
        this.layoutRoot = layoutRoot;

        this.editFirstName = editFirstName;
        this.editLastName = editLastName;
        this.editEmail = editEmail;
        this.editPhone = editPhone;

        // The two label fields take the arguments named labelTextOne and labelTextTwo, whose word
        // order differs from the field names.
        this.textLabelOne = labelTextOne;
        this.textLabelTwo = labelTextTwo;
        this.textLabelThree = textLabelThree;
        this.textLabelFour = textLabelFour;
        this.imageAvatar = imageAvatar;

        this.imageLogo = imageLogo;
        this.layoutForm = layoutForm;
        this.radioMale = radioMale;
        this.radioFemale = radioFemale;
        this.radioOther = radioOther;

        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.switchNotify = switchNotify;
        this.switchReminder = switchReminder;

        // Captions are taken from a non-contiguous selection of the arguments. textCaption1 to
        // textCaption4 map to caption3 to caption6, and textCaption5 maps to caption8.
        // textCaption6 onward map to caption11, 12, 14, 15, 16 and 18. The remaining captions are
        // not kept.
        this.textCaption1 = caption3;
        this.textCaption2 = caption4;
        this.textCaption3 = caption5;
        this.textCaption4 = caption6;
        this.textCaption5 = caption8;

        this.textCaption6 = caption11;
        this.textCaption7 = caption12;
        this.textCaption8 = caption14;
        this.textCaption9 = caption15;
        this.textCaption10 = caption16;
        this.textCaption11 = caption18;
    }
}
