/*
 * Abstract holder for the child request screen's views and a ChildReqViewModel slot. Concrete
 * bindings pass their views into the constructor, and the protected viewModel field is left for
 * subclasses to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.planoshop.childRequest.ChildReqViewModel;

public abstract class ChildRequestBinding3 extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ConstraintLayout listLayout;
    protected ChildReqViewModel viewModel;
    public final ConstraintLayout secondaryLayout;
    public final ConstraintLayout tertiaryLayout;
    public final TextView titleView;

    protected ChildRequestBinding3(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ProgressBar progressBar, ConstraintLayout constraintLayout6, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Fields take their views by argument position, not in declaration order. listLayout is
        // the third ConstraintLayout argument, secondaryLayout the fourth, tertiaryLayout the
        // sixth and titleView the second TextView. Callers must pass the views in exactly this
        // order.
        super(obj, view, i);
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
        this.listLayout = constraintLayout3;
        this.secondaryLayout = constraintLayout4;
        this.tertiaryLayout = constraintLayout6;
        this.titleView = textView2;
    }
}
