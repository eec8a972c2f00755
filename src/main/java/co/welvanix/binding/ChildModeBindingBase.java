/*
 * Abstract data-binding base for a child-mode layout that keeps its image, title and description
 * views in public fields, plus a ChildModeViewModel field for subclasses to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childMode.ChildModeViewModel;

public abstract class ChildModeBindingBase extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the view is fixed for the binding's lifetime.
     */
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * Protected so a subclass setter can store the model that its executeBindings and click
     * handlers read.
     */
    protected ChildModeViewModel viewModel;

    /**
     * Hands the component, root and local field count to ViewDataBinding; of the four leading
     * ImageView arguments, only imageView is kept.
     */
    protected ChildModeBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final ImageView view1, final ImageView view2, final ImageView imageView, final ImageView view3, final TextView titleView, final TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
