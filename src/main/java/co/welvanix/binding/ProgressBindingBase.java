/*
 * Base binding for a progress screen that stores one image and seven question text views as public
 * fields, and holds protected slots for a progress value and a ProgressViewModel. Its constructor
 * takes eleven views but keeps only eight.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.eyeCheckSummary.ProgressViewModel;

public abstract class ProgressBindingBase extends ViewDataBinding {

    protected Integer mProgressValue;
    protected ProgressViewModel mViewModel;

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView tvSeventhQuestion;
    @NonNull
    public final TextView tvFirstQuestion;
    @NonNull
    public final TextView tvSecondQuestion;
    @NonNull
    public final TextView tvThirdQuestion;
    @NonNull
    public final TextView tvFourthQuestion;
    @NonNull
    public final TextView tvFifthQuestion;
    @NonNull
    public final TextView tvSixthQuestion;

    /**
     * The question views are not contiguous among the arguments: tvProgressTitle,
     * tvProgressDescription and oneTextView sit between them and are not stored, so subclasses
     * must match this exact parameter order.
     */
    protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvFirstQuestion
            , TextView tvSecondQuestion
            , TextView tvThirdQuestion
            , TextView tvProgressTitle
            , TextView tvFourthQuestion
            , TextView tvFifthQuestion
            , TextView tvProgressDescription
            , TextView tvSixthQuestion
            , TextView tvSeventhQuestion
            , TextView oneTextView
            , ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.tvFirstQuestion = tvFirstQuestion;
        this.tvSecondQuestion = tvSecondQuestion;
        this.tvThirdQuestion = tvThirdQuestion;
        this.tvFourthQuestion = tvFourthQuestion;
        this.tvFifthQuestion = tvFifthQuestion;
        this.tvSixthQuestion = tvSixthQuestion;
        this.tvSeventhQuestion = tvSeventhQuestion;
    }
}
