/*
 * Abstract data-binding base for a request screen. Its constructor receives every view of the
 * layout but keeps only three: the image view, the main layout and the empty-state layout. The
 * lists, progress bar, recycler views and texts are passed in and dropped, so subclasses can reach
 * only the three public fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.planoshop.childRequest.ChildReqViewModel;

public abstract class ChildRequestBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ConstraintLayout layoutMain;

    public final ConstraintLayout layoutEmpty;

    /**
     * View-model slot for subclasses; nothing in this class assigns or reads it.
     */
    protected ChildReqViewModel viewModel3;

    protected ChildRequestBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ExpandableListView listRequest, ConstraintLayout newItem, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ImageView imageView1, ConstraintLayout constraintLayout3, ConstraintLayout layoutMain, ConstraintLayout loadingLayout, ProgressBar progressBar, ConstraintLayout layoutEmpty, RecyclerView recyclerView, RecyclerView recyclerView1, TextView requestTitle, TextView textView10, TextView textView6, TextView textView8, TextView textView2, TextView textView9) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutMain = layoutMain;
        this.layoutEmpty = layoutEmpty;
    }
}
