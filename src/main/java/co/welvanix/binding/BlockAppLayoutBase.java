/*
 * Keeps the back image and the block-all switch of the block-app screen, each under two names, and
 * two BlockAppViewModel slots. The constructor receives eleven views, passes the binding
 * component, root view and local-field count to ViewDataBinding, and stores only these two.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base of BlockAppBinding2, BlockAppBinding3: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class BlockAppLayoutBase extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView imageView;
    public final SwitchButton blockAllSwitch;
    public final SwitchButton switchButton;

    /**
     * Two independent slots of the same type; nothing here assigns either, and setting one does
     * not update the other.
     */
    protected BlockAppViewModel viewModel;
    protected BlockAppViewModel mViewModel;

    protected BlockAppLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , ExpandableListView expandableListView
            , ConstraintLayout layoutBlockAll
            , ProgressBar loading
            , RecyclerView recyclerView
            , SwitchButton blockAllSwitch
            , TextView textTitle
            , View transLayout
            , TextView tvBlock
            , TextView tvSwitchApp
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        // imageView is the same object as backImage, not a second view: a listener or visibility
        // change made through either name acts on one view.
        this.imageView = backImage;
        this.blockAllSwitch = blockAllSwitch;
        // switchButton likewise aliases blockAllSwitch, so code using either name reads and
        // changes the same checked state.
        this.switchButton = blockAllSwitch;
    }
}
