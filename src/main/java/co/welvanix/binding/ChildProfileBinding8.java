/*
 * Binds a card layout whose only dynamic work is applying typeface variants to the usage and limit
 * text views. The constructor maps the views, clears their tags and calls invalidateAll, which
 * sets the one meaningful dirty bit and schedules a pass. executeBindings then takes the bits
 * under the lock and styles both texts. The view-model setter stores nothing and sets no bit, so
 * no later variable change re-marks this binding dirty.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildProfileBinding8 extends ChildModeProfileBinding16 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id rather than by binding tag; the values are their
        // slots in the array mapBindings returns, 3 to 5, beside the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressDistance, 3);
        sViewsWithIds.put(R.id.textTutorialDes, 4);
        sViewsWithIds.put(R.id.imgDistance, 5);
    }
    // views
    @NonNull
    private final CardView cardRoot;
    // the view model is not bound in this layout
    @Override
    public void setViewModel(@Nullable ChildModeProfileViewModel ViewModel) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit raised while this pass runs stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the typefaces are applied once per full
        // invalidation: usageText with false and limitText with true.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindings.applyTypefaceVariant(this.usageText, false);
                ViewBindings.applyTypefaceVariant(this.limitText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ChildProfileBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildProfileBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CircularProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.usageText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but invalidateAll narrows it to 0x2 before the
        // first pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 7: viewModel
            if (7 == variableId) {
                setViewModel((ChildModeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
