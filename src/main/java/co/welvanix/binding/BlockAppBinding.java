/*
 * Abstract data-binding base for the block-app settings screen. A concrete subclass inflates the
 * layout and passes its views to the constructor. Screen code then reaches the reward image and
 * the block switch through the two public fields.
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

public abstract class BlockAppBinding extends ViewDataBinding {
	protected BlockAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonReward, ExpandableListView expandableListView, ConstraintLayout layoutContainer, ProgressBar pbLoadMore, RecyclerView recyclerView, SwitchButton switchBlock, TextView txtAppName, View viewDivider, TextView viewLine, TextView viewLineTime, TextView viewStatus) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = buttonReward;
		this.switchButton = switchBlock;
	}
	
	public final ImageView imageView;

	public final SwitchButton switchButton;
	
	/**
	 * Protected so a subclass can store the view model and read it while binding; null until
	 * assigned.
	 */
	protected BlockAppViewModel viewModel;

}
