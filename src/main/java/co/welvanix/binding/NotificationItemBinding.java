/*
 * Holds the views of one notification list row and binds no data to them. The position and view
 * model setters accept values without storing them, and executeBindings only clears the dirty
 * flags. As a result, this binding changes none of the row's views after construction. The id
 * table maps seven layout ids to slots 1 to 7, and slot 0 is the root, found by tag.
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
import co.welvanix.ui.notification.NotificationViewModel;

public class NotificationItemBinding extends ContentBinding {

    /**
     * Bit 4, set by invalidateAll, is the only bit ever set. The next pass clears it.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mainLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.img_layout, 2);
        sViewsWithIds.put(R.id.iv_child, 3);
        sViewsWithIds.put(R.id.iv_notification, 4);
        sViewsWithIds.put(R.id.tv_text_childname, 5);
        sViewsWithIds.put(R.id.tv_text_description, 6);
        sViewsWithIds.put(R.id.tv_text_time, 7);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Returns true for the position id (2) and the view model id (7), handing the value to the
        // matching setter. Any other id returns false.
        if (2 == i) {
            setPosition((Integer) variable);
        } else {
            if (7 != i) {
                return false;
            }
            setViewModel((NotificationViewModel) variable);
        }
        return true;
    }

    public void setPosition(Integer position) {
    }

    public void setViewModel(NotificationViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes views to the superclass by slot: 2 and 1 are layouts, 3 and 4 images, and 5 to 7
        // text views. The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mainLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
