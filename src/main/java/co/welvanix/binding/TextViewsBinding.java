package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An abstract data binding base for a layout of text views; its constructor passes only the
 * binding component, root and observed field count to ViewDataBinding.
 */
public abstract class TextViewsBinding extends ViewDataBinding {

    protected TextViewsBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView englishText,
                               TextView arabicText,
                               TextView subText, TextView selected) {
        super(bindingComponent, root, localFieldCount);
    }
}
