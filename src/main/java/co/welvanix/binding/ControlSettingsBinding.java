/*
 * Declares the icon and title views and the view-model slot shared by a control-settings binding;
 * subclasses pass every view to the constructor, which keeps only two of them.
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

import co.welvanix.ui.controlSettings.ControlSettingsViewModel;

public abstract class ControlSettingsBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    protected ControlSettingsViewModel viewModel;

    /**
     * Only iconImage2 and titleText2 are stored; the list, layout, progress and remaining text
     * arguments are accepted but not kept.
     */
    protected ControlSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage2, TextView titleText2, ExpandableListView performance, ConstraintLayout rlMain, ProgressBar progress, RecyclerView recyclerViewAppList, TextView tv2, TextView tvAppName, TextView tv1, TextView tvScheduleOff, TextView tvScheduleOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage2;
        this.titleText = titleText2;
    }
}
