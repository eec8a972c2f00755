/*
 * Abstract data-binding base for a layout with three text views and two image views, exposed as
 * public final fields, plus a protected StartChildViewModel that subclasses can set. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and stores the
 * views.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.startChild.StartChildViewModel;

public abstract class StartChildBinding3 extends ViewDataBinding {

    // views
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDetail;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvDescription;
    // variables
    protected StartChildViewModel startChildViewModel;

    /**
     * Subclass constructors pass views by position, so the order of these parameters, not their
     * names, decides which field each view lands in.
     */
    protected StartChildBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView ivBadge
        , android.widget.ImageView ivClose
        , android.widget.TextView tvCount
        , android.widget.TextView tvDetail
        , android.widget.TextView tvHighlight
        , android.widget.ImageView mboundView1
        ) {
        super(bindingComponent, root, localFieldCount);
        // ivBadge becomes tvTitle, mboundView1 iv2 and tvCount (tv_description) tvDescription.
        this.tvTitle = ivBadge;
        this.tvDetail = tvDetail;
        this.iv2 = mboundView1;
        this.ivClose = ivClose;
        this.tvDescription = tvCount;
    }
}
