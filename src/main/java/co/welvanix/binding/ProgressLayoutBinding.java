/*
 * Abstract data-binding base for a progress layout with point, progress, message and streak text
 * views and a left image. It keeps only the constraint layout as a public final mRootLayout field
 * and passes the base arguments to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout mRootLayout;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , TextView point, ImageView ivLeft, ConstraintLayout mRootLayout, TextView progressBarTextView, TextView progressMsgTextView, TextView streakTextView
     ) {
      super(_bindingComponent, _root, _localFieldCount);

      this.mRootLayout = mRootLayout;
    }
}
