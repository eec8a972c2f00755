/*
 * Abstract data-binding holder for the order-history layout. The constructor receives the inflated
 * layout's views and passes the binding component, root and local field count to ViewDataBinding.
 * It keeps only the image view, the content layout and the empty-state layout as public fields,
 * leaving the protected view model to a subclass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.orderHistory.OrderViewModel;

public abstract class OrderHistoryBinding extends ViewDataBinding {

  public final android.widget.ImageView imageView;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

  protected OrderViewModel mViewModel;


  protected OrderHistoryBinding(Object bindingComponent, View
      root, int localFieldCount, android.widget.ImageView imageView, androidx.constraintlayout
      .widget.ConstraintLayout closePrescriptionIcon, androidx.constraintlayout.widget
      .ConstraintLayout childDateOfBirthLayout, androidx.constraintlayout.widget.ConstraintLayout
      upcomingOrdersLayout, androidx.constraintlayout.widget.ConstraintLayout currentOrdersLayout, android
      .widget.ImageView estimatedTimeIcon, androidx.constraintlayout.widget.ConstraintLayout
      emptyOrdersLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout
      .widget.ConstraintLayout estimatedTimeLayout, android.widget.ProgressBar loading,
      androidx.constraintlayout.widget.ConstraintLayout emptyLayout, androidx.recyclerview.widget
      .RecyclerView upcomingOrdersRecyclerView, androidx.recyclerview.widget.RecyclerView
      estimatedTimeRecyclerView, androidx.recyclerview.widget.RecyclerView
      currentOrdersRecyclerView, android.widget.TextView upcomingOrdersLabel, android.widget
      .TextView subtitle, android.widget.TextView emptyOrdersLabel, android.widget.TextView
      estimatedTimeLabel, android.widget.TextView currentOrderLabel, android.widget.TextView
      totalItemsLabel, android.widget.TextView totalPriceLabel, android.widget.TextView
      estimatedTime)
  {
    super(bindingComponent, root, localFieldCount);
    // These parameters share their field names, so the this qualifiers are what store them; the
    // other twenty views, including the recycler views and labels, are received but kept nowhere.
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    // emptyLayout comes from the parameter of that name, not from emptyOrdersLayout, which is a
    // separate view.
    this.emptyLayout = emptyLayout;
  }

}
