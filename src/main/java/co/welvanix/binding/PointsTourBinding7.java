/*
 * Binds a points tour layout to a PointsTourViewModel through four page icons that act as buttons.
 * The constructor maps 8 view slots, hands them to the parent with null for one argument, clears
 * binding tags, creates four listeners and requests a full rebind. executeBindings only attaches
 * the listeners, on the full-rebind bit. The model is read at click time in onClick, which sends
 * each source id to requestBack, requestClose or requestFinishTour.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class PointsTourBinding7 extends PointsTourBinding6
    implements co.welvanix.generated.callback.ClickListener.ClickHandler {
    /**
     * setModel assigns this field and onClick reads it on every tap.
     */
    protected co.welvanix.ui.pointsTour.PointsTourViewModel viewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 come from these ids, after the root (0) and the four tagged icons (1 to 4).
        sViewsWithIds.put(R.id.tv_description1, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.iv_smile, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener startClickListener;
    private final android.view.View.OnClickListener skipClickListener;
    private final android.view.View.OnClickListener nextClickListener;
    private final android.view.View.OnClickListener prevClickListener;

    public PointsTourBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth argument is passed as null, so the parent gets no view for that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivPageOne.setTag(null);
        this.ivPageTwo.setTag(null);
        this.ivPageThree.setTag(null);
        this.ivPageFour.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        startClickListener = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Source ids 1 and 4 both lead to requestClose in onClick, 3 leads to requestFinishTour
        // and 2 leads to requestBack.
        skipClickListener = new co.welvanix.generated.callback.ClickListener(this, 4);
        nextClickListener = new co.welvanix.generated.callback.ClickListener(this, 3);
        prevClickListener = new co.welvanix.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears a pending 0x1 bit, which executeBindings never checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Other ids return false, and a value that is not a
        // PointsTourViewModel throws ClassCastException.
        if (7 == variableId) {
            setModel((co.welvanix.ui.pointsTour.PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(co.welvanix.ui.pointsTour.PointsTourViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x1 makes a rebind run that changes nothing. The new model matters only to
            // onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this reports no change.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Example: tapping ivPageFour arrives as id 3 and calls requestFinishTour, while ivPageTwo
        // (id 1) and ivPageThree (id 4) both call requestClose. Each case reads the field into a
        // local and skips the call when it is null.
        switch(sourceId) {
            case 3: {
                // viewModel
                final co.welvanix.ui.pointsTour.PointsTourViewModel _tmpViewModel1 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull1 = false;
                _tmpViewModelJavaLangObjectNull1 = (_tmpViewModel1) != (null);
                if (_tmpViewModelJavaLangObjectNull1) {
                    _tmpViewModel1.requestFinishTour();
                }
                break;
            }
            case 4: {
                // viewModel
                final co.welvanix.ui.pointsTour.PointsTourViewModel _tmpViewModel4 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull4 = false;
                _tmpViewModelJavaLangObjectNull4 = (_tmpViewModel4) != (null);
                if (_tmpViewModelJavaLangObjectNull4) {
                    _tmpViewModel4.requestClose();
                }
                break;
            }
            case 2: {
                // viewModel
                final co.welvanix.ui.pointsTour.PointsTourViewModel _tmpViewModel2 = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull2 = false;
                _tmpViewModelJavaLangObjectNull2 = (_tmpViewModel2) != (null);
                if (_tmpViewModelJavaLangObjectNull2) {
                    _tmpViewModel2.requestBack();
                }
                break;
            }
            case 1: {
                // viewModel
                final co.welvanix.ui.pointsTour.PointsTourViewModel _tmpViewModel = viewModel;
                // viewModel != null
                boolean _tmpViewModelJavaLangObjectNull = false;
                _tmpViewModelJavaLangObjectNull = (_tmpViewModel) != (null);
                if (_tmpViewModelJavaLangObjectNull) {
                    _tmpViewModel.requestClose();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ivPageOne gets id 2, ivPageTwo gets id 1, ivPageThree gets id 4 and ivPageFour gets id
        // 3. The listeners are final, so repeated full rebinds reattach the same objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPageOne.setOnClickListener(prevClickListener);
            this.ivPageTwo.setOnClickListener(startClickListener);
            this.ivPageThree.setOnClickListener(skipClickListener);
            this.ivPageFour.setOnClickListener(nextClickListener);
        }
    }
    // dirty flag
    // 0x1L: view model changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
