/*
 * Abstract data-binding base class that passes the binding component, root view and
 * observable-slot count up to ViewDataBinding. It exposes the layout's root ConstraintLayout as a
 * public final field for subclasses and callers.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount,
                                TextView label1,
                                ImageView iconFirst,
                                ImageView iconSecond,
                                ImageView iconThird,
                                ConstraintLayout rootLayout,
                                SeekBar progress,
                                TextView label2) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
