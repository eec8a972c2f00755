/*
 * Binds one notification row layout: mapBindings finds eight views, the root plus seven ids, and
 * hands them to ContentBinding. setVariable accepts the index (id 2) and the notification model
 * (id 7). executeBindings writes no view and only clears the dirty flag that invalidateAll sets.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.notification.NotificationViewModel;

public class NotificationItemBindingImpl extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the seven row views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.img_layout, 2);
        sViewsWithIds.put(R.id.iv_child, 3);
        sViewsWithIds.put(R.id.iv_notification, 4);
        sViewsWithIds.put(R.id.tv_text_childname, 5);
        sViewsWithIds.put(R.id.tv_text_description, 6);
        sViewsWithIds.put(R.id.tv_text_time, 7);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means the row observes no fields, so onFieldChange returns false for
        // every change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending and requests a rebind, so a first executeBindings pass
        // follows construction.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only bit this class sets; any nonzero value keeps
            // hasPendingBindings true.
            mDirtyFlags = 0x4L;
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
        // Ids 2 and 7 match the index and the notification model; each value is cast, so a wrong
        // type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (7 == variableId) {
            setNotificationModel((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(java.lang.Integer Index) {
    }

    public void setNotificationModel(NotificationViewModel NotificationModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
