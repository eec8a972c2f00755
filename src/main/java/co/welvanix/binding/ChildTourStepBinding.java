/*
 * Binds the child tour step layout: a next button, two images, and title and subtitle texts. A
 * ChildTourViewModel arrives through setVariable or setViewModel, which flag bit 0x1 and request a
 * rebind, while invalidateAll flags bit 0x2. executeBindings only does work under 0x2, attaching
 * the click listener and setting typefaces, so a view-model change on its own updates no view. A
 * tap on the button goes through ClickListener into onClick, which sets the view model's page
 * index to 3.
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

public class ChildTourStepBinding extends ChildTourBinding17
        implements ClickListener.ClickHandler {
    protected ChildTourViewModel viewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array, here the two images at slots 4 and 5; the
     * other views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.iv_smile, 5);
    }


    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind; starting at -1 sets every
     * bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1;

    public ChildTourStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private ChildTourStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Clears the binding tags that mapBindings used to locate these views.
        this.nextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);


        // listeners
        clickListener = new ClickListener(this, 1);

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
            // Overwrites any pending 0x1 with 0x2 alone, because every view update executeBindings
            // makes happens under 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // 7 is the id of the view model variable
        if (7 == variableId) {
            setViewModel((ChildTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(ChildTourViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ChildTourViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A tap made before a view model is set is ignored instead of throwing.
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.setPageIndex(3);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {


            this.nextButton.setOnClickListener(this.clickListener);
            ViewBindings.applyDefaultTypeface(this.nextButton, false);
            ViewBindings.applyTypefaceVariant(this.titleText, true);
            ViewBindings.applyDefaultTypeface(this.subtitleText, true);
        }
    }


}
