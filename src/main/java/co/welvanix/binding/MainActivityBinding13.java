/*
 * Binds the main activity's navigation views. Eight views get ClickListeners with source ids 1 to
 * 8, attached during a full rebind. Each tap reaches onClick, which turns the id into a call to
 * the view model's showTab with a tab number. Nine more views are only looked up by id and passed
 * to the superclass. setViewModel marks bit 0, but the listeners need no re-attaching, because
 * they read the view model when clicked.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding13 extends MainActivityBinding12 implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 17 are the id-mapped views. Slots 1 to 8 hold the tagged clickable views, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_notification, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.iv_help, 11);
        sViewsWithIds.put(R.id.iv_tour, 12);
        sViewsWithIds.put(R.id.iv_feedback, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.iv_settings, 15);
        sViewsWithIds.put(R.id.iv_sign_out, 16);
        sViewsWithIds.put(R.id.tv_version, 17);
    }
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public MainActivityBinding13(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, eight tagged views and nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 7 is the view-model slot. Any other id returns false.
        if (7 == variableId) {
             setViewModel((MainActivityViewModel) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A single read of the field, so a concurrent setViewModel cannot null it between the
        // check and the call.
        MainActivityViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id to view to tab: 1 iconHome to tab 1, 2 labelProfile to tab 1, 3 labelSettings
        // to tab 3, 4 labelMessages to tab 4, 5 labelTitle to tab 8, 6 labelHome to tab 5, 7
        // labelHelp to tab 6, 8 labelLogout to tab 7. For example, a tap on labelLogout carries id
        // 8 and calls showTab(7). Ids 1 and 2 both open tab 1.
        switch(sourceId) {
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(7);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(5);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(4);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(8);
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(6);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(1);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTab(3);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so bits set during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when bit 1 is set, which invalidateAll does from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconHome.setOnClickListener(mCallback1);
            this.labelHome.setOnClickListener(mCallback6);
            this.labelMessages.setOnClickListener(mCallback4);
            this.labelProfile.setOnClickListener(mCallback2);
            this.labelSettings.setOnClickListener(mCallback3);
            this.labelHelp.setOnClickListener(mCallback7);
            this.labelLogout.setOnClickListener(mCallback8);
            this.labelTitle.setOnClickListener(mCallback5);
        }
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
            return mDirtyFlags != 0;
        }
    }

    private MainActivityBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (View) bindings[10]
            , (View) bindings[14]
        );
        // Clears the layout tags of the views the binding touches, now that mapBindings has found
        // them.
        this.iconHome.setTag(null);

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelHome.setTag(null);
        this.labelMessages.setTag(null);
        this.labelProfile.setTag(null);
        this.labelSettings.setTag(null);
        this.labelHelp.setTag(null);
        this.labelLogout.setTag(null);
        this.labelTitle.setTag(null);
        setRootTag(root);
        // Each ClickListener carries its source id. The id, not the field name, decides which tab
        // onClick opens.
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        // Sets the flags to 0x2, so the first pass attaches all eight listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
