/*
 * Abstract base for bindings of a ScheduleViewModel, holding the view model and public references
 * to a ConstraintLayout, an ImageView and a RecyclerView.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.manageSchedule.ScheduleViewModel;

public abstract class ManageScheduleBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store the model; it starts null.
   */
  protected ScheduleViewModel viewModel;
  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;

  protected ManageScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.TextView textView,
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
    android.widget.ImageView imageView,
    android.widget.ExpandableListView expandableListView,
    android.widget.ImageView imageView3,
    android.widget.ProgressBar loading, androidx.recyclerview.widget.RecyclerView recyclerView,
    android.widget.TextView textView2, android.widget.TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the nine views passed in, the ones kept are the second, third and seventh arguments, so
    // callers must keep this parameter order.
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
