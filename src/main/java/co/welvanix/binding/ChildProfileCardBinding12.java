/*
 * Binds a profile card layout that has no observable fields. The constructor maps five views,
 * clears the tags on the root and one text view, and schedules a first bind. executeBindings
 * applies a typeface variant to mTextView only on the full-invalidate bit 0x2. After the first
 * pass, later rebinds change no view unless invalidateAll runs again.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public class ChildProfileCardBinding12 extends ChildProfileCardLayoutBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Among the methods shown, only invalidateAll sets a bit (0x2), and every read and write is
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChildProfile, 2);
        sViewsWithIds.put(R.id.textDes, 3);
        sViewsWithIds.put(R.id.textAddButton, 4);
    }

    private final androidx.cardview.widget.CardView mboundView0;

    public ChildProfileCardBinding12(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 come from binding tags, 2 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChildProfileCardBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        // This overwrites the -1 start value with 0x2, so the first pass applies the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is handed to setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildProfileCardViewModel) variable);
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

    @Override
    public void setViewModel(@Nullable ChildProfileCardViewModel ViewModel) {}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock makes hasPendingBindings false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTypefaceVariant(this.mTextView, true);
        }
    }
}
