/*
 * Base binding for a one-text-view item that exposes its title text and holds a protected position
 * and SearchViewModel for subclasses; position is a boxed Integer and is null until set.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.search.SearchViewModel;

public abstract class ScheduleItemBinding2 extends ViewDataBinding {
    public final android.widget.TextView titleText;

    protected Integer position;
    protected SearchViewModel viewModel;

    protected ScheduleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView4;
    }
}
