/*
 * Binds a posture-screen layout to a PostureViewModel. Its only effect is a click handler on
 * titleText that calls closeView. The constructor passes thirteen id-only views and the tagged
 * titleText to PostureFragmentBinding, clears the tags it used and requests a first bind.
 * dirtyFlags, read and written under synchronized(this), gets 0x1 from setViewModel and 0x2 from
 * invalidateAll. executeBindings takes a snapshot of the mask, clears it and attaches the listener
 * only on a 0x2 pass. No observable fields are registered, so onFieldChange always returns false.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTutorial.posture.PostureViewModel;

public class PostureFragmentBinding2 extends PostureFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 2 to 14 of the 15-entry mapBindings array are views found by id. Slot 1 is the
        // tagged titleText and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_description, 2);
        viewsWithIds.put(R.id.text_adjust_screen, 3);
        viewsWithIds.put(R.id.iv_full_circle, 4);
        viewsWithIds.put(R.id.text_distance, 5);
        viewsWithIds.put(R.id.text_aim_for_30, 6);
        viewsWithIds.put(R.id.text_hold_there, 7);
        viewsWithIds.put(R.id.text_timer, 8);
        viewsWithIds.put(R.id.iv_logout, 9);
        viewsWithIds.put(R.id.layout_mobile, 10);
        viewsWithIds.put(R.id.iv_correct_mobile, 11);
        viewsWithIds.put(R.id.layout_wrong_mobile, 12);
        viewsWithIds.put(R.id.iv_mobile, 13);
        viewsWithIds.put(R.id.iv_arrow, 14);
    }

    /**
     * All bits are set at first, so a pending bind is reported until the first executeBindings
     * clears the mask.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;
    public PostureFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private PostureFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. bindings[1] becomes titleText, the only
        // view that gets a listener.
        super(bindingComponent, root, 0, (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7, the id also passed to notifyPropertyChanged, is accepted. Other ids
        // return false.
        if (7 == variableId) {
            setViewModel((PostureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PostureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        PostureViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read when the click happens, so with no model set the click does
        // nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.closeView();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll's 0x2 bit attaches the listener. A pass caused by setViewModel (0x1)
        // has nothing to update, because onClick reads the view model by itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.clickCallback);
        }
    }
}
