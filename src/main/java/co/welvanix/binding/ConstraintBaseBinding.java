/*
 * Base binding that exposes the root ConstraintLayout of a small layout to subclasses; the layout
 * must be the third view argument, as only it is kept as a field.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView15,
            android.widget.ImageView imageView16,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.TextView textView15Clone,
            android.widget.TextView textView152) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
    }

}
