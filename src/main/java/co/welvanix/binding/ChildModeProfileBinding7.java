/*
 * Declares the abstract data-binding holder for the child-mode profile screen, with typed
 * references to five cards, two icons and twelve text labels, plus a slot for the profile view
 * model. The constructor takes the layout's views in a fixed positional order. It forwards the
 * binding component, root view and local field count to ViewDataBinding. It stores only the views
 * that have fields here.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;
import co.welvanix.wave.MultiWaveHeader;

/**
 * Binding holder used by child profile layout.
 */
public abstract class ChildModeProfileBinding7 extends ViewDataBinding {

    /**
     * Cards are taken from the CardView arguments by position, not in declaration order:
     * cardSecond gets the fourth CardView argument, cardThird the fifth, cardFourth the eighth and
     * cardFifth the ninth.
     */
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CardView cardFourth;
    public final CardView cardFifth;

    /**
     * Counting only ImageView parameters, iconFirst is the ninth ImageView argument and iconSecond
     * the fourteenth.
     */
    public final ImageView iconFirst;
    public final ImageView iconSecond;

    /**
     * labelFirst arrives among the ImageView arguments, before the ConstraintLayouts, while the
     * other labels come from the later run of TextView arguments; since they all share one type, a
     * reordered call still compiles but binds the wrong views.
     */
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final TextView labelEleventh;
    public final TextView labelTwelfth;

    /**
     * Holds the ChildModeProfileViewModel for the layout; nothing in this class assigns it, so it
     * stays null until other code sets it.
     */
    protected ChildModeProfileViewModel viewModel;

    /**
     * The caller's argument order must match this parameter list exactly, because many
     * neighbouring parameters share a type and a shift of one position goes unnoticed by the
     * compiler.
     */
    protected ChildModeProfileBinding7(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardFirst, CardView cardView2,
            CardView cardView3, CardView cardSecond,
            CardView cardThird, CardView cardView6,
            CardView cardView7, CardView cardFourth,
            CardView cardFifth,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            FrameLayout frameLayout,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView iconFirst,
            ImageView imageView10,
            ImageView imageView11,
            ImageView imageView12,
            ImageView imageView13,
            ImageView iconSecond,
            ImageView imageView15,
            ImageView imageView16,
            TextView labelFirst,
            ImageView imageView17,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7,
            MultiWaveHeader waveHeader1,
            MultiWaveHeader waveHeader2,
            CircularProgressAlertView progressAlertView1,
            CircularProgressAlertView progressAlertView2,
            CircularProgressAlertView progressAlertView3,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView labelSecond,
            TextView labelThird,
            TextView textView4,
            TextView labelFourth,
            TextView textView6,
            TextView textView7,
            TextView labelFifth,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView labelSixth,
            TextView textView13,
            ImageView imageView18,
            TextView textView14,
            TextView textView15,
            TextView textView16,
            ImageView imageView19,
            TextView textView17,
            TextView labelSeventh,
            TextView labelEighth,
            TextView labelNinth,
            TextView textView21,
            TextView textView22,
            TextView labelTenth,
            TextView labelEleventh,
            TextView textView25,
            TextView textView26,
            TextView textView27,
            TextView textView28,
            TextView textView29,
            TextView textView30,
            TextView textView31,
            TextView textView32,
            TextView textView33,
            TextView labelTwelfth) {
        // ViewDataBinding has to be initialised before any field is set; localFieldCount tells it
        // how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
    }
}
