/*
 * Binds one row of a search list. The title shows either a country name or a city name, looked up
 * by index in a SearchViewModel, and tapping the row selects that index. Bit 1 marks a new index,
 * bit 2 a new view model and bit 4 a full invalidation. executeBindings reads the view model's
 * country mode and adds 0x10 or 0x8 to its local flags to choose which lookup to make. The click
 * path reads the stored index and view model at tap time, so it does not depend on a finished
 * rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.backend.responseModels.City;
import co.welvanix.backend.responseModels.Country;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class CityCountryItemBinding extends ScheduleItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;


    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public CityCountryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        // The superclass is given an observed-field count of 0, so no change callbacks arrive to
        // route.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;

        // Id 2 takes the row index as an Integer and id 7 the SearchViewModel. A value of another
        // type makes the cast throw, and any other id returns false.
        if (2 == variableId) {
            setCityId((java.lang.Integer) obj);
        } else if (7 == variableId) {
            setSearchViewModel((SearchViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityId(Integer CityId) {

        this.position = CityId;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSearchViewModel(SearchViewModel SearchViewModel) {

        this.viewModel = SearchViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private void onClickInternal(int childId, View view) {
        Integer idx = this.position;
        SearchViewModel searchModel = this.viewModel;
        boolean cityIdJavaLangObjectNull = false;
        // Without a view model the tap is ignored; otherwise the index held at tap time is passed
        // to selectAt.
        cityIdJavaLangObjectNull = (searchModel) != (null);
        if (cityIdJavaLangObjectNull) {

            searchModel.selectAt(idx);
        }
    }

    @Override
    public final void onClick(int _viewId, View _view) {

        onClickInternal(_viewId, _view);

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer cityId = this.position;
        SearchViewModel searchViewModel = this.viewModel;
        String cityIdCityName = null;
        String searchViewModelDatasetGet = null;
        City cityIdCity = null;
        Country cityIdCountry = null;
        String cityIdCountryName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCountryMode = false;

        if ((dirtyFlags & 7) != 0) {


            // With no view model the mode stays false, so the row takes the city branch, whose
            // lookup is then skipped and leaves the text null.
            if (searchViewModel != null) {
                // read searchViewModel.countryMode
                androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCountryMode = searchViewModel.isCountryMode();
            }
            if ((dirtyFlags & 7) != 0) {
                // 0x10: show the country name, 0x8: show the city name
                if (androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCountryMode) {
                    // The extra bits are set on the local copy only and choose which lookup runs
                    // below. For example, country mode with incoming flags 0x2 gives 0x12, so
                    // getCountryAt(cityId) is called and getCityAt is not.
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }

        }
        if ((dirtyFlags & 0x18) != 0) {
            if ((dirtyFlags & 0x8) != 0) {

                if (searchViewModel != null) {
                    cityIdCity = searchViewModel.getCityAt(cityId);
                }
                if (cityIdCity != null) {
                    cityIdCityName = cityIdCity.getName();
                }


            }
            if ((dirtyFlags & 0x10) != 0) {

                if (searchViewModel != null) {
                    cityIdCountry = searchViewModel.getCountryAt(cityId);
                }
                if (cityIdCountry != null) {
                    cityIdCountryName = cityIdCountry.getName();
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // Picks the name read for the current mode; the other one was never fetched and is
            // still null.
            searchViewModelDatasetGet = androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCountryMode ? cityIdCountryName : cityIdCityName;
        }
        if ((dirtyFlags & 0x4) != 0) {

            // The listener is attached only on a full invalidation, since the click path reads the
            // current index and view model itself and needs no rebinding when they change.
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchViewModelDatasetGet);
        }
    }

    private CityCountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        super(bindingComponent, root, 0, (TextView) boundingLayouts[1]);
        this.rootLayout = (ConstraintLayout) boundingLayouts[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // The listener reports id 1 back to onClick, which ignores the id because this row has one
        // clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
