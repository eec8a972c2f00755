/*
 * Abstract ViewDataBinding base that keeps direct references to fourteen of the views handed to
 * its constructor: eleven TextViews, two CardViews and one ConstraintLayout. Subclasses build the
 * view array, call this constructor, then read these public fields and set the protected view
 * model. The class holds no binding logic of its own, so dirty tracking, listeners and rebinding
 * belong to subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class BaseChildProfileBinding extends ViewDataBinding {

    public final TextView ageText;
    public final TextView badgeText;
    public final TextView footerText;
    public final TextView limitText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView streakText;
    public final TextView timeText;
    public final CardView cardAvatar;
    public final CardView cardStatus;
    public final ConstraintLayout detailsLayout;
    /**
     * Nothing here assigns it, so it stays null until a subclass sets it, and any code reading it
     * must handle null.
     */
    protected ChildProfileCardViewModel mViewModel;

    /**
     * Views are matched to fields only by argument position, so a subclass must pass them in
     * exactly this order. A swapped argument of the same type still compiles but wires the wrong
     * view. For example, the second CardView argument, named cardView, becomes cardStatus, and the
     * ConstraintLayout passed just before the DiscreteScrollView becomes detailsLayout.
     */
    protected BaseChildProfileBinding(Object obj, View view, int viewCount, CardView cardAvatar, CardView cardView, ConstraintLayout constraintLayout, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView nameText, ConstraintLayout detailsLayout, DiscreteScrollView discreteScrollView, CircularProgressAlertView circularProgressAlertView, CircularProgressAlertView circularProgressAlertView2, CircularProgressAlertView circularProgressAlertView3, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView ageText, TextView textView3, TextView textView4, TextView textView5, TextView scoreText, TextView textView6, TextView textView7, TextView timeText, TextView limitText, TextView textView8, TextView textView9, TextView pointsText, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView levelText, TextView textView20, TextView streakText, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView rankText, TextView badgeText, TextView footerText) {
        super(obj, view, viewCount);
        this.cardAvatar = cardAvatar;
        this.cardStatus = cardView;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.ageText = ageText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.limitText = limitText;
        this.pointsText = pointsText;
        this.levelText = levelText;
        this.streakText = streakText;
        this.rankText = rankText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }
}
