/*
 * Binds a schedule screen to a ScheduleViewModel using the Data Binding library. Its only
 * observable is the model's loading flag, which switches between a progress layout and the content
 * views. Its only click target is imageView, which asks the model to close. setViewModel and
 * loading changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits, re-registers on loading and updates visibility.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;

/**
 * Implements ClickHandler so the single ClickListener calls back into onClick here.
 */
public class ScheduleBinding extends ManageScheduleBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 5 to 10 of the bindings array; the lower slots come from the
     * tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_addChild, 8);
        sViewsWithIds.put(R.id.add_record_btn, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * progressLayout (slot 4) and containerLayout (slot 0) are not passed to the superclass
     * constructor, so this class takes them from the array itself.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    private final android.view.View.OnClickListener onClickListener1;

    public ScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an 11-slot array covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for loading.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.progressLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Sets bit 0x4 so the first pass both computes visibility and attaches the listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 loading changed, 0x2 model replaced, 0x4 full rebind. Overwriting
     * loses nothing, since 0x4 alone passes the 0x7 test as well as its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0 is the loading observable; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 7 sets the model, and any other id returns false; a value that is not a
     * ScheduleViewModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.manageSchedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is not checked, since imageView is the only view given a listener; a click with no
     * model does nothing.
     */
    @Override
    public final void onClick(int flag, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.welvanix.ui.manageSchedule.ScheduleViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClose();
        }
    }
    /**
     * Bit 0x2 passes the 0x7 test, so a new model re-registers loading and recomputes visibility,
     * but it fails the 0x4 test, so the listener is not attached again.
     */
    public void setViewModel(co.welvanix.ui.manageSchedule.ScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes made during the pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        co.welvanix.ui.manageSchedule.ScheduleViewModel viewModel = this.viewModel;
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingAndroidViewVisibleAndroidViewGone = 0;
        // read viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // read viewModel.loading.get() ? View.GONE : View.VISIBLE
        int viewModelLoadingAndroidViewGoneAndroidViewVisible = 0;
        // read viewModel.loading.get()
        boolean viewModelLoadingGet = false;

        // Worked case: when loading is true, progressLayout becomes VISIBLE while constraintLayout
        // and recyclerView become GONE. A false value, a null field or a null model gives the
        // reverse, so the content shows whenever no model is present.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;


            // Re-registering moves the watch to the current model's loading field, or clears it
            // when that field is null.
            updateRegistration(0, viewModelLoading);


                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;


            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingAndroidViewVisibleAndroidViewGone = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingAndroidViewGoneAndroidViewVisible = (viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // txt = viewModel.loading.get() ? View.GONE : View.VISIBLE
                this.constraintLayout.setVisibility(viewModelLoadingAndroidViewGoneAndroidViewVisible);



                    // txt = viewModel.loading.get() ? View.VISIBLE : View.GONE
                    this.progressLayout.setVisibility(viewModelLoadingAndroidViewVisibleAndroidViewGone);

                    // txt = viewModel.loading.get() ? View.GONE : View.VISIBLE
                    this.recyclerView.setVisibility(viewModelLoadingAndroidViewGoneAndroidViewVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                    this.imageView.setOnClickListener(onClickListener1);
        }
    }
}
