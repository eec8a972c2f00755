/*
 * Abstract data binding base for a card layout. Its constructor receives the layout's views, lets
 * ViewDataBinding record the root, and keeps only the root constraint layout as a public field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView ivRightIcon
            , TextView tvTitle
            , TextView tvTitle2
            , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
