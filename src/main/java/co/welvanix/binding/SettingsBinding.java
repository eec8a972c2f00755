/*
 * Binds a ScrollView settings screen to a MainActivityViewModel: six views each get a
 * ClickListener, and each tap asks the view model to show a numbered tab. In mDirtyFlags, 0x1
 * marks a new view model and 0x2 a full invalidate; executeBindings acts only on 0x2, when it
 * attaches the six listeners. onClick reads the current view model on each tap, so a model set
 * later is used without reattaching, and taps while it is null are ignored.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.MainActivityViewModel;

public class SettingsBinding extends MainActivityBinding6 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 12 ids to slots 7 to 18; slot 0 is the ScrollView root and slots 1 to 6 are views found
     * by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.helpLayout, 7);
        sViewsWithIds.put(R.id.helpImage, 8);
        sViewsWithIds.put(R.id.helpTitle, 9);
        sViewsWithIds.put(R.id.feedbackLayout, 10);
        sViewsWithIds.put(R.id.feedbackImage, 11);
        sViewsWithIds.put(R.id.feedbackTitle, 12);
        sViewsWithIds.put(R.id.settingsLayout, 13);
        sViewsWithIds.put(R.id.settingsImage, 14);
        sViewsWithIds.put(R.id.settingsTitle, 15);
        sViewsWithIds.put(R.id.signOutLayout, 16);
        sViewsWithIds.put(R.id.signOutImage, 17);
        sViewsWithIds.put(R.id.signOutTitle, 18);
    }

    // views
    private final ScrollView mboundView0;
    private final View.OnClickListener mClickSettings;
    private final View.OnClickListener mClickHelp;
    private final View.OnClickListener mClickFeedback;
    private final View.OnClickListener mClickSignOut;
    private final View.OnClickListener mClickSettingsLayout;
    private final View.OnClickListener mClickHelpLayout;

    private long mDirtyFlags = -1L;
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (CardView) bindings[3]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[15]
            , (CardView) bindings[6]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.imageView.setTag(null);
        // The root ScrollView is not passed to the base constructor, so this class keeps it in its
        // own field.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mClickSettings = new ClickListener(this, 5);
        // The number given to each listener is the sourceId it reports to onClick: help 1, help
        // layout 2, feedback 3, settings layout 4, settings 5, sign out 6.
        mClickHelp = new ClickListener(this, 1);
        mClickFeedback = new ClickListener(this, 3);
        mClickSignOut = new ClickListener(this, 6);
        mClickSettingsLayout = new ClickListener(this, 4);
        mClickHelpLayout = new ClickListener(this, 2);
        // Sets 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x2, the only bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but no view is bound from the model; the change matters only
     * to onClick, which reads this field on each tap.
     */
    public void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Two sources open the same tab: 1 (imageView) and 2 (textView) both call showTab(1). The rest
     * map 3 to 4, 4 to 5, 5 to 6 and 6 to 7, so a tap on cardTwo carries sourceId 6 and calls
     * showTab(7).
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(1);
                }
                break;
            }
            case 2:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(1);
                }
                break;
            }
            case 3:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(4);
                }
                break;
            }
            case 4:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(5);
                }
                break;
            }
            case 5:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(6);
                }
                break;
            }
            case 6:
            {
                MainActivityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTab(7);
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
        // Pairs each view with its listener's sourceId: cardOne 3, cardTwo 6, imageView 1,
        // cardThree 5, cardFour 4, textView 2.
        if ((dirtyFlags & 0x2l) != 0) {

            this.cardOne.setOnClickListener(this.mClickFeedback);
            this.cardTwo.setOnClickListener(this.mClickSignOut);
            this.imageView.setOnClickListener(this.mClickHelp);
            this.cardThree.setOnClickListener(this.mClickSettings);
            this.cardFour.setOnClickListener(this.mClickSettingsLayout);
            this.textView.setOnClickListener(this.mClickHelpLayout);
        }
    }
}
