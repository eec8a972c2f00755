/*
 * Binds the child-tour screen to a ChildTourViewModel stored in childTourModel. The constructor
 * casts the six mapped slots into the ChildTourBinding17 fields, clears the tags of the four views
 * not listed in sViewsWithIds, and wires nextButton to a ClickListener with source id 1. A tap
 * calls setPageIndex(3) on whatever model is set at that moment and does nothing while it is null.
 * Dirty bit 1 marks a new model and bit 2 a full invalidate; only bit 2 drives executeBindings.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childTour.ChildTourViewModel;

public class ChildTourBinding2 extends ChildTourBinding17 implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }

    private final ConstraintLayout mRootLayout;

    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ChildTourBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildTourBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each base field gets: slot 3 is the button, 4 and 5 are
        // the images from sViewsWithIds, and 1 and 2 are the title and subtitle.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.nextButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only variable id 7 is accepted. The cast throws if the object is not a
        // ChildTourViewModel, and any other id returns false without changing anything.
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildTourViewModel viewModel) {
        this.childTourModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is copied to a local once, so the null check and the call use the same model.
        final ChildTourViewModel childTourModel = this.childTourModel;
        if ((childTourModel != null)) {
            childTourModel.setPageIndex(3);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and the three typeface calls run only on the invalidate-all pass, so
        // setViewModel alone, which sets bit 1, leaves the views untouched.
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setOnClickListener(mCallback);
            ViewBindings.applyDefaultTypeface(this.nextButton, false);
            ViewBindings.applyTypefaceVariant(this.titleText, false);
            ViewBindings.applyDefaultTypeface(this.subtitleText, true);
        }
    }
}
