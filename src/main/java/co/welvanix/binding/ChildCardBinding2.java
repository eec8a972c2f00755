/*
 * Abstract data-binding base for a card layout. Its constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, keeps only the root ConstraintLayout and drops
 * the image and text views it is given.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChildCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected ChildCardBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView textView2, TextView textView4, TextView textView3, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
