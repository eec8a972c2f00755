/*
 * Abstract data-binding base for a child-mode layout: a subclass passes in the layout's views, the
 * constructor stores six of them in public final fields, and a protected ChildModeViewModel slot
 * is left for subclasses to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childMode.ChildModeViewModel;

public abstract class ChildModeBinding5 extends ViewDataBinding {

    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ConstraintLayout rootLayout;
    public final ImageView ivThird;
    public final TextView tvTitle;
    public final TextView tvDescription;
    protected ChildModeViewModel viewModel;

    /**
     * Views are stored by argument position, not by parameter name: for example ivEnglish becomes
     * rootLayout, tvFirst becomes ivThird and ivLogo becomes tvTitle.
     */
    protected ChildModeBinding5(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ConstraintLayout ivEnglish
            , ImageView tvFirst, TextView ivLogo, TextView tvDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rootLayout = ivEnglish;
        this.ivThird = tvFirst;
        this.tvTitle = ivLogo;
        this.tvDescription = tvDescription;
    }
}
