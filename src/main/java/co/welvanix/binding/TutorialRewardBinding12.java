/*
 * Binds a tutorial reward layout to a TutorialRewardViewModel, forwarding taps on the title view
 * to goToNext through one click callback. Nothing is observed, so only setViewModel and
 * invalidateAll set dirty bits. executeBindings acts only on the full-rebind bit, which attaches
 * the listener. onClick reads the view model declared in this class at click time, so replacing it
 * takes effect without another pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public class TutorialRewardBinding12 extends TutorialRewardBinding8 implements ClickListener.ClickHandler {
    /**
     * setViewModel writes this field and onClick reads it.
     */
    protected TutorialRewardViewModel viewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallback;

    // bit 0: view model changed, bit 1: full rebind
    private long dirtyFlags = -1;

    public TutorialRewardBinding12(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root in 0, slot 1 from its binding tag, and 2 to 6 through
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing the starting all-ones value.
            dirtyFlags = 2;
        };
        requestRebind(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((TutorialRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TutorialRewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this change alone schedules a pass that
            // alters no view.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        TutorialRewardViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // With no view model the tap is ignored; sourceId is unused because callback 1 is the only
        // one.
        if ((viewModel) != null) { viewModelJavaLangObjectNull = true; }
        if (viewModelJavaLangObjectNull) {
            viewModel.goToNext();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so the first pass attaches mCallback to
        // titleView; a later setViewModel yields 1 and skips this.
        if ((dirtyFlags & 0x2) != 0) {

            this.titleView.setOnClickListener(mCallback);
        }
    }
    private TutorialRewardBinding12(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new ClickListener(this, 1);
        // mCallback is assigned before this, so the requested pass has a listener to attach.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description1, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
    }
}
