/*
 * Abstract data binding base for the start-child-mode layout. Its constructor takes the binding
 * component, root, observable slot count and a long list of views, passes the first three up to
 * ViewDataBinding and keeps only the title text view. A protected field holds the view model for
 * subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.startChildMode.StartChildModeViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StartChildModeBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the textTitle argument.
     */
    public final TextView textTitle;

    /**
     * Null until assigned, since no setter is declared in this class.
     */
    protected StartChildModeViewModel viewModel;

    protected StartChildModeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                    ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                    ImageView imageView6, ImageView imageView7, LottieAnimationView animationView,
                                    ImageView dotIcon, ImageView iconDaycared, ConstraintLayout layotAAdmin,
                                    ConstraintLayout layoutBAdmin, ConstraintLayout layoutCAdmin, ConstraintLayout layoutDAdmin,
                                    ConstraintLayout layoutEDaycared, ConstraintLayout layoutFDaycared,
                                    ConstraintLayout layoutGDaycared, ConstraintLayout layoutHDaycared,
                                    ConstraintLayout startLayoutDaycare, TextView textTitle, TextView txtAdminCreate,
                                    TextView txtDaycaredCreate) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
    }
}
