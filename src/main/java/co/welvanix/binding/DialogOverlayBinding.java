/*
 * Declares an abstract dialog binding base that keeps a DialogCallback in the protected dialog
 * field. Its constructor forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogOverlayBinding extends ViewDataBinding {
    protected DialogCallback dialog;

    protected DialogOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose, ImageView mainImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
