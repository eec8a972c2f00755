/*
 * Abstract data-binding base for the child-mode layout. It keeps nine of the layout's views as
 * public final fields and holds a ChildModeViewModel reference. The constructor receives every
 * view of the layout, forwards the binding component, root and local field count to
 * ViewDataBinding, and then stores only those nine. The other views it receives, such as the
 * buttons, wave headers and extra image and text views, are not kept in any field here. Nothing in
 * this class assigns the view model or computes any binding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.circleProgressView.CircleProgressView;
import co.welvanix.ui.childMode.ChildModeViewModel;
import co.welvanix.wave.MultiWaveHeader;

public abstract class ChildModeBaseBinding extends ViewDataBinding {

    /**
     * Protected so that subclasses can read and assign it; this class never sets it, so it stays
     * null until a subclass does.
     */
    protected ChildModeViewModel viewModel;
    // views
    @NonNull
    public final CircleProgressView progressPrimary;
    @NonNull
    public final CircleProgressView progressSecondary;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Every view argument is marked NonNull, so callers must pass real views and not empty slots.
     * The argument order decides which view lands in which field, so swapping two arguments of the
     * same type compiles without error but binds the wrong view.
     */
    protected ChildModeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull AppCompatButton buttonFirst
            , @NonNull AppCompatButton buttonSecond
            , @NonNull CircleProgressView progressPrimary
            , @NonNull CircleProgressView progressSecondary
            , @NonNull ImageView imageView1
            , @NonNull ImageView imageView2
            , @NonNull ImageView imageView3
            , @NonNull ImageView imageView4
            , @NonNull ConstraintLayout layoutFirst
            , @NonNull FrameLayout cotainerFull
            , @NonNull ImageView imageView5
            , @NonNull ImageView imageLeft
            , @NonNull ImageView imageRight
            , @NonNull ImageView imageView6
            , @NonNull ImageView imageCenter
            , @NonNull ImageView imageView7
            , @NonNull ImageView imageView8
            , @NonNull ConstraintLayout rootLayout
            , @NonNull ConstraintLayout layoutSecond
            , @NonNull ConstraintLayout layoutThird
            , @NonNull ImageView imageTop
            , @NonNull MultiWaveHeader waveHeaderSecond
            , @NonNull MultiWaveHeader waveHeaderThird
            , @NonNull ImageView cloudFloat
            , @NonNull ImageView imageView9
            , @NonNull ImageView imageView10
            , @NonNull ImageView imageView11
            , @NonNull TextView titleText
            , @NonNull TextView textView1
            , @NonNull TextView textView2
            , @NonNull TextView subtitleText
            , @NonNull TextView textView3
            , @NonNull TextView textView4
    ) {
        // Must run first, as Java requires. The local field count tells ViewDataBinding how many
        // observable-field registration slots to reserve for subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        // Only these nine assignments keep views; the remaining constructor arguments are not
        // stored anywhere in this class.
        this.progressPrimary = progressPrimary;
        this.progressSecondary = progressSecondary;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.rootLayout = rootLayout;
        this.imageTop = imageTop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
