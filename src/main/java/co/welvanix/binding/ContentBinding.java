/*
 * Abstract binding base for a content layout. Its constructor only forwards the binding component,
 * root view and local observable count to ViewDataBinding, and it declares no fields or bound
 * variables of its own.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout
            , ImageView layoutContent
            , ImageView layoutCross
            , ConstraintLayout layoutTop
            , TextView text
            , TextView textViewHead
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
