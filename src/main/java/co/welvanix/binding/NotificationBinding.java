/*
 * Abstract data-binding base for the notification screen: it holds a NotificationViewModel for
 * subclass binding code, and its constructor takes the screen's views. Only the first three
 * constructor arguments are passed on to ViewDataBinding.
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

import co.welvanix.ui.notification.NotificationViewModel;

/**
 * Base class for the {@link ViewDataBinding data binding} of the notification screen.
 */
public abstract class NotificationBinding extends ViewDataBinding{

    /**
     * Starts null; nothing in this class assigns it.
     */
    protected NotificationViewModel viewModel;

    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expListView,
                                  ConstraintLayout first, ConstraintLayout second, ConstraintLayout third,
                                  ConstraintLayout four, ImageView sortimg, ConstraintLayout five,
                                  ConstraintLayout six, ConstraintLayout seven, ConstraintLayout eight,
                                  ProgressBar progressBar4, RecyclerView rv_completed, RecyclerView rv_pending, RecyclerView rv_yet_to_complete,
                                  TextView textViewTxt1, TextView textViewTxt2, TextView textViewTxt3, TextView noDataFound, TextView sortText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass fills
        // through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
