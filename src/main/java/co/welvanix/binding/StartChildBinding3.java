package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.startChild.StartChildViewModel;

/**
 * Base type holding the StartChildViewModel variable and three views.
 */
public abstract class StartChildBinding3 extends ViewDataBinding {

    // views
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDetail;
    public final android.widget.ImageView iv2;
    // variables
    protected StartChildViewModel startChildViewModel;

    protected StartChildBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView ivBadge
        , android.widget.ImageView ivClose
        , android.widget.TextView tvCount
        , android.widget.TextView tvDetail
        , android.widget.TextView tvHighlight
        , android.widget.ImageView mboundView1
        ) {
        super(bindingComponent, root, localFieldCount);
        // Only three of the six views passed in are kept: ivBadge becomes tvTitle, tvDetail stays
        // tvDetail, and mboundView1 becomes iv2.
        this.tvTitle = ivBadge;
        this.tvDetail = tvDetail;
        this.iv2 = mboundView1;
    }
}
