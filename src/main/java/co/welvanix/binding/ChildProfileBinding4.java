/*
 * Binds a child profile screen to a ChildProfileViewModel. Views are toggled by the view model's
 * loading flag, and three taps are routed to the view model. The loading ObservableBoolean is
 * registered as local field 0, so a change to it makes onFieldChange set bit 0x1, and a rebind
 * follows. executeBindings shows layoutSecond while loading and hides nameText and imageView, and
 * does the reverse when not loading. Dirty bits are 0x1 for the loading flag, 0x2 for the view
 * model and 0x4 for a full refresh, all read and written under the object's monitor.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChildProfileBinding4 extends ChildProfileBaseBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nineteen view ids to slots 5 to 23. Slots 1 to 4 are found by binding tags and slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tv_myopia, 6);
        sViewsWithIds.put(R.id.imageCarousel, 7);
        sViewsWithIds.put(R.id.tv_left_text, 8);
        sViewsWithIds.put(R.id.tv_right_text, 9);
        sViewsWithIds.put(R.id.layout_left, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_degree, 12);
        sViewsWithIds.put(R.id.layout_right, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.tv_right_, 15);
        sViewsWithIds.put(R.id.tv_date_description, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.buttonSubmit, 18);
        sViewsWithIds.put(R.id.iv_add_record, 19);
        sViewsWithIds.put(R.id.layout_error, 20);
        sViewsWithIds.put(R.id.img_warning, 21);
        sViewsWithIds.put(R.id.tv_error, 22);
        sViewsWithIds.put(R.id.loading, 23);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public ChildProfileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots, one for each index from 0 through 23 used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChildProfileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves one slot for the loading observable.
        super(bindingComponent, root, 1
                , (TextView) bindings[18]
                , (DiscreteScrollView) bindings[7]
                , (ImageView) bindings[21]
                , (ImageView) bindings[3]
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (ProgressBar) bindings[23]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
        );
        // These views were located by binding tags, and the tags are cleared once the views are
        // held in fields.
        this.ageText.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 3);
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
            // 4 is the full-refresh bit, and the 0x7 masks cover it, so every block reruns.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Field 0 is the one registered observable: the loading flag registered in
        // executeBindings.
        case 0 :
            return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // Field id 0 means the whole observable changed. Only that case marks the loading bit and
        // returns true, so a rebind is scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChildProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // The view model is read at tap time, and a null one makes every tap do nothing.
            // Source 1 comes from imageView.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ChildProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveSettings();
                }
                break;
            }
            // Source 2 comes from nameText and always passes 0 to onChildSelected.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                ChildProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChildSelected(0);
                }
                break;
            }
            // Source 3 comes from ageText.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                ChildProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during the pass schedule a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelLoading = null;
        // Held as BaseViewModel, the type through which getLoading is called.
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves the observable null, so the loading state reads as false.
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering on every pass moves the listener to the current view model's flag.
            // Passing null drops the old registration, so a replaced view model's flag stops
            // triggering rebinds.
            updateRegistration(0, viewModelLoading);
            boolean viewModelIsLoading = false;
            if (viewModelLoading != null) {
                viewModelIsLoading = viewModelLoading.get();
            }

				if(viewModelIsLoading) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}

            // Example: loading true gives VISIBLE here and GONE on the next line, so layoutSecond
            // shows while nameText and imageView hide; false swaps them.
            viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoading) ? (View.VISIBLE) : (View.GONE);
            viewModelIsLoadingViewGONEViewVISIBLE = (viewModelIsLoading) ? (View.GONE) : (View.VISIBLE);
        }
        if ((0x4L & dirtyFlags) != 0) {

            // Listeners are attached only on the full refresh that the constructor requests.
            this.ageText.setOnClickListener(mCallback3);
            this.nameText.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutSecond.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.nameText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.imageView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
}
