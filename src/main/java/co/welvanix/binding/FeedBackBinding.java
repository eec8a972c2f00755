/*
 * Declares the abstract base for a feedback screen binding. It holds a FeedBackViewModel for
 * subclasses and exposes views of the layout as public final fields. A subclass constructor passes
 * every view in by position. This constructor forwards the component, root and local field count
 * to ViewDataBinding, then stores the views it exposes.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.feedBack.FeedBackViewModel;

public abstract class FeedBackBinding extends ViewDataBinding {

    /**
     * Nothing here assigns this field; subclasses set and read it.
     */
    protected FeedBackViewModel viewModel;
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivSubmit;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvCounter;
    public final android.widget.TextView tvError;
    public final android.widget.TextView tvLabel;
    public final android.widget.ImageView ivAttachment;
    public final android.widget.TextView tvFooter;
    public final android.widget.ImageView ivIcon1;
    public final android.widget.ImageView ivIcon2;
    public final android.widget.ImageView ivIcon3;

    /**
     * Subclasses pass these arguments positionally, so the order must match exactly. Swapping two
     * views of the same type still compiles but stores the wrong view in a field.
     */
    protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack,
        android.widget.TextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout clMain,
        androidx.constraintlayout.widget.ConstraintLayout clAttachment, android.widget.EditText etContent,
        android.widget.ScrollView scrollView, android.widget.ProgressBar loader,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.TextView tvHintFile,
        android.widget.TextView tvHintTitle, android.widget.ImageView ivSubmit, android.widget.TextView tvHint,
        android.widget.TextView tvContent, android.widget.TextView tvCounter, android.widget.TextView tvError,
        android.widget.TextView tvLabel, android.widget.TextView tvLabelAttachment, android.widget.ImageView ivAttachment,
        android.widget.TextView tvFooterText, android.widget.TextView tvFooter, android.widget.ImageView ivIcon1,
        android.widget.ImageView ivIcon2, android.widget.TextView tvIcon2Label, android.widget.ImageView ivIcon3,
        android.widget.TextView tvIcon3Text, androidx.constraintlayout.widget.Guideline guidelineMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivSubmit = ivSubmit;
        this.tvHint = tvHint;
        this.tvContent = tvContent;
        this.tvCounter = tvCounter;
        this.tvError = tvError;
        this.tvLabel = tvLabel;
        this.ivAttachment = ivAttachment;
        this.tvFooter = tvFooter;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
    }
}
