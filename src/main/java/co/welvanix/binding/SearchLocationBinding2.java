/*
 * Binds a title text to an entry of a search view model chosen by position. position and viewModel
 * are the two variables, and each setter records its own dirty bit and asks for a rebind.
 * executeBindings asks the view model whether it is in country mode, adds a derived bit for that
 * mode, looks up the city or country at position and sets its name as the title. A click on the
 * title calls selectAt with the current position on the view model, if one is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.backend.responseModels.City;
import co.welvanix.backend.responseModels.Country;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchLocationBinding2 extends ScheduleItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is found by id. Both views are located by index only: the root at 0
        // and titleText at 1.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public SearchLocationBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. Setting it alone still passes the 0x7 checks in
                // executeBindings, so a full invalidate re-reads the mode and name as well as
                // attaching the listener.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    // dirty flags: 0x1 position, 0x2 viewModel, 0x4 all bindings,
    // 0x8 city mode, 0x10 country mode
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 stores the position and id 7 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // A position change sets 0x1, which lies inside the 0x7 mask, so the title is
            // recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = this.position;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // position is read at click time, so selectAt receives the latest value given to
            // setPosition, even before a rebind has run.
            viewModel.selectAt(position);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        Integer position = this.position;
        // viewModel
        SearchViewModel viewModel = this.viewModel;
        // viewModel.getCityAt(position)
        City model = null;
        // model.name
        String modelNameName = null;
        // viewModel.getCountryAt(position)
        Country model1 = null;
        // model1.name
        String modelName1Name = null;
        // viewModel.isCountryMode()
        boolean viewModelIsCountryMode = false;
        // text shown in titleText
        String titleTextValue = null;

        // 0x7 covers position, viewModel and all bindings; any of them means the mode and title
        // must be recomputed. With no view model, country mode stays false and the city branch is
        // taken.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCountryMode()
                    viewModelIsCountryMode = viewModel.isCountryMode();
                }
            // Adds one derived bit to the local copy of the flags: 0x10 for country mode, 0x8 for
            // city mode. For example, setViewModel with country mode on turns 0x2 into 0x12.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCountryMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x18 means either derived bit is set. The nested tests then fetch only the entry for the
        // chosen mode.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCityAt(position)
                            model = viewModel.getCityAt(position);
                        }
                        // A missing entry leaves the name null, and the title is then set to null.
                        if (model != null) {
                            // read model.name
                            modelNameName = model.getName();
                        }
                }
                if ((dirtyFlags & 0x10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCountryAt(position)
                            model1 = viewModel.getCountryAt(position);
                        }
                        if (model1 != null) {
                            // read model1.name
                            modelName1Name = model1.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Continuing the example, country mode picks modelName1Name, the country name at
            // position; otherwise the city name is used.
            titleTextValue = viewModelIsCountryMode ? modelName1Name : modelNameName;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, since the listener object is fixed at
            // construction.
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title text is written on every pass that had the position, view model or
            // full-invalidate bit set.
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
}
