/*
 * Binds the child profile screen to a ChildProfileViewModel. It watches the view model's loading
 * ObservableBoolean to switch between layoutSecond and the name and image views, and routes taps
 * on three views to view-model actions. Dirty bit 1 marks a loading change, bit 2 a new view model
 * and bit 4 a full invalidation; executeBindings takes and clears them under the lock. Any of the
 * three bits recomputes visibility and re-registers the observable, while only bit 4 reattaches
 * the click listeners.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChildProfileFragmentBinding4 extends ChildProfileBaseBinding implements ClickListener.ClickHandler{

    // Includes, Views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 5 to 23 are views found by id. Slots 0 to 4 hold the views found through binding
        // tags, whose tags the constructor clears.
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.tv_myopia, 6);
        VIEW_IDS.put(R.id.imageCarousel, 7);
        VIEW_IDS.put(R.id.tv_left_text, 8);
        VIEW_IDS.put(R.id.tv_right_text, 9);
        VIEW_IDS.put(R.id.layout_left, 10);
        VIEW_IDS.put(R.id.tv_left, 11);
        VIEW_IDS.put(R.id.tv_degree, 12);
        VIEW_IDS.put(R.id.layout_right, 13);
        VIEW_IDS.put(R.id.tv_right, 14);
        VIEW_IDS.put(R.id.tv_right_, 15);
        VIEW_IDS.put(R.id.tv_date_description, 16);
        VIEW_IDS.put(R.id.tv_date, 17);
        VIEW_IDS.put(R.id.buttonSubmit, 18);
        VIEW_IDS.put(R.id.iv_add_record, 19);
        VIEW_IDS.put(R.id.layout_error, 20);
        VIEW_IDS.put(R.id.img_warning, 21);
        VIEW_IDS.put(R.id.tv_error, 22);
        VIEW_IDS.put(R.id.loading, 23);
    }

    // Init
    public ChildProfileFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: five tagged views in 0 to 4 plus the 19 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private ChildProfileFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the loading flag registered in
        // executeBindings.
        super(bindingComponent, root, 1,
                (TextView) bindings[18],
                (DiscreteScrollView) bindings[7],
                (ImageView) bindings[21],
                (ImageView) bindings[3],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[13],
                (ProgressBar) bindings[23],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[22],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[9]);
        this.ageText.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);

        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Runs after all three callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    /**
     * Called when the registered loading flag changes. Only fieldId 0 is handled: it sets bit 1
     * and returns true so the library schedules a rebind. Any other id returns false and triggers
     * nothing.
     */
    private boolean onChangeObservableFlag(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the same slot passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7, the id setViewModel notifies, is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fields
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough. It falls inside mask 7, so visibility is recomputed, and it
            // is the bit that attaches the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so bits set by a concurrent setter or a
            // loading change survive to the next pass.
            mDirtyFlags = 0;
        }
        boolean flag1 = false;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        BaseViewModel viewModel = this.mViewModel;
        int flag1Pos = 0;
        int flag2Pos = 0;
        ObservableBoolean flag = null;

        // Mask 7 means a loading change (1), a new view model (2) or a full invalidation (4).
        if ((dirtyFlags & (7L)) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    flag = viewModel.getLoading();
                }
                // Registering in slot 0 moves the observation to whichever loading flag the
                // current view model holds.
                updateRegistration(0, flag);

                // A null flag leaves flag1 false, which is treated as not loading.
                if (flag != null) {
                    // read viewModel.loading.get()
                    flag1 = flag.get();
                }
            if((dirtyFlags & (7L)) != 0) {
                if(flag1) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= (64L);
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= (32L);
                }
            }
                // Example: when loading is true, flag1Pos is VISIBLE and flag2Pos is GONE, so
                // layoutSecond shows and nameText and imageView hide. When loading is false, both
                // are reversed.
                flag1Pos = flag1 ? View.VISIBLE:View.GONE;
                flag2Pos = flag1 ? View.GONE:View.VISIBLE;
        }
        // Bindings
        if ((dirtyFlags & 4L) != 0) {
            // ageText taps go to callback 3, nameText taps to callback 2 and imageView taps to
            // callback 1; onClick maps these ids to actions.
            this.ageText.setOnClickListener(this.mCallback3);
            this.nameText.setOnClickListener(this.mCallback2);
            this.imageView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.layoutSecond.setVisibility(flag1Pos);
            this.nameText.setVisibility(flag2Pos);
            this.imageView.setVisibility(flag2Pos);
        }
    }

    @Override
    public void setViewModel(ChildProfileViewModel viewModel) {
        // Sets bit 2, so the next pass re-reads the loading flag from this view model and moves
        // the registration to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View object){
        // The id is the number each ClickListener was built with. Every case checks the view model
        // for null, so taps before one is set are ignored.
        switch (id) {
            case 2:
            {
                if ((ChildProfileViewModel) mViewModel != null) {
                    // nameText taps always pass index 0.
                    mViewModel.onChildSelected(0);
                }
                break;
            }
            case 1:
            {
                if ((ChildProfileViewModel) mViewModel != null) {
                    // imageView taps save settings.
                    mViewModel.onSaveSettings();
                }
                break;
            }
            case 3:
            {
                if ((ChildProfileViewModel) mViewModel != null) {
                    // ageText taps go back.
                    mViewModel.onBackClicked();
                }
                break;
            }
        }
    }

}
