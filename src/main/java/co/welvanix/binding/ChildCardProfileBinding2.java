/*
 * Abstract base for the child profile card binding. Its constructor receives a progress indicator
 * and four text views, exposes only titleText as a field, and leaves setViewModel to subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildCardProfileBinding2 extends ViewDataBinding {

    public final TextView titleText;

    // Init
    protected ChildCardProfileBinding2(Object bindingComponent, View root, int localFieldCount,
                                       CircularProgressIndicator progressCircular,
                                       TextView titleText, TextView tvDegree,
                                       TextView tvReport, TextView tvResetReport) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    // fields
    protected ChildProfileCardViewModel mViewModel;
    /**
     * Each subclass decides how a new view model reaches mViewModel and the views.
     */
    public abstract void setViewModel(ChildProfileCardViewModel viewModel);
}
