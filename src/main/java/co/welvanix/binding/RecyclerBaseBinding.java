/*
 * Abstract ViewDataBinding base whose constructor takes six views plus the binding component, root
 * and local field count, and passes only the last three to the superclass.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * The view arguments are accepted in this order by subclass constructors.
     */
    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ConstraintLayout layoutResult
        , EditText searchText
        , RecyclerView recyclerView
        , TextView messageText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
