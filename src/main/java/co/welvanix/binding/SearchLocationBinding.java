/*
 * Binds one search result row that shows either a country or a city name for a position, chosen by
 * the view model's country mode, and forwards a tap to selectAt. Setters mark bits 0x1 for
 * position and 0x2 for view model. executeBindings reads the mode and sets local bit 0x10 for
 * country or 0x8 for city. It then runs only the lookup that bit selects before writing the name
 * to titleText.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.backend.responseModels.City;
import co.welvanix.backend.responseModels.Country;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class SearchLocationBinding extends ScheduleItemBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by resource id; both views, the root at slot 0 and titleText at slot
        // 1, are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    // click callback
    @Nullable
    private final View.OnClickListener mCallback1;
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at click time, so the tap uses the current position even while a
        // rebind is pending; with no view model it does nothing.
        SearchViewModel viewModel = this.viewModel;
        Integer position = this.position;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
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
        Integer position = this.position;
        SearchViewModel viewModel = this.viewModel;
        Country viewModelGetCountryAtPosition = null;
        City viewModelGetCityAtPosition = null;
        String viewModelGetCityAtPositionName = null;
        String viewModelGetCountryAtPositionName = null;
        String viewModelIsCountryModeCountryNameCityName = null;
        boolean viewModelIsCountryMode = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model the mode stays false, so the city branch is taken and, with
                // no model to query, the text ends up null.
                if (viewModel != null) {
                    // read viewModel.isCountryMode
                    viewModelIsCountryMode = viewModel.isCountryMode();
                }
            // Bits 0x8 and 0x10 exist only in this local copy of the flags; they decide which of
            // the two lookups below runs, so the other list is not queried.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCountryMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x18 is 0x8 | 0x10, which is set whenever either branch was chosen, and one was chosen
        // on every pass that passed the 0x7 check.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCityAt(position)
                    viewModelGetCityAtPosition = viewModel.getCityAt(position);
                }


                // A missing city or country leaves the name null.
                if (viewModelGetCityAtPosition != null) {
                    // read viewModel.getCityAt(position).name
                    viewModelGetCityAtPositionName = viewModelGetCityAtPosition.getName();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCountryAt(position)
                    viewModelGetCountryAtPosition = viewModel.getCountryAt(position);
                }


                if (viewModelGetCountryAtPosition != null) {
                    // read viewModel.getCountryAt(position).name
                    viewModelGetCountryAtPositionName = viewModelGetCountryAtPosition.getName();
                }
            }
        }
        // Example: with country mode true and position 4 the text is getCountryAt(4).getName();
        // with it false the text is getCityAt(4).getName().
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.isCountryMode ? viewModel.getCountryAt(position).name : viewModel.getCityAt(position).name
                viewModelIsCountryModeCountryNameCityName = ((viewModelIsCountryMode) ? (viewModelGetCountryAtPositionName) : (viewModelGetCityAtPositionName));
        }
        // Only a full invalidation attaches the tap listener; position and view-model changes need
        // none, since onClick reads both fields when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelIsCountryModeCountryNameCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public SearchLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Listener id 1 reaches onClick as sourceId but is not checked there, as every tap calls
        // selectAt.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies within the 0x7 mask, so a full invalidation rereads the mode and the name
            // as well as attaching the listener.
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
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 7 map to position and view model; any other id returns false.
        boolean variableSet = true;
            // 2: position
            if (2 == variableId) {
                setPosition((Integer) variable);
        }
        // 7: viewModel
        else if (7 == variableId) {
                setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
