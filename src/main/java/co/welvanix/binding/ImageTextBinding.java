/*
 * An abstract data binding base for an image-and-text layout; its constructor passes only the
 * binding component, root view and observed field count to ViewDataBinding, and it keeps no view
 * fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleTV,
                               ImageView checkboxImgV,
                               TextView englishTV, TextView arabicTV, TextView afrikaansTV) {
        super(bindingComponent, root, localFieldCount);
    }
}
