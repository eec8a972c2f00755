/*
 * Binds one row of a search list to a SearchViewModel. The row's text shows either a country name
 * or a city name for the row's position, depending on the view model's country mode. setPosition
 * and setViewModel store their variable, flag bit 0x1 or 0x2 and request a rebind, while
 * invalidateAll flags 0x4. executeBindings turns the mode into branch bit 0x10 for countries or
 * 0x8 for cities, reads only that name and sets it on the text. A tap on the text reaches onClick,
 * which calls selectAt with the stored position.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.backend.responseModels.City;
import co.welvanix.backend.responseModels.Country;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.search.SearchViewModel;

public class CitySearchItemBinding extends ScheduleItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map and no includes, mapBindings fills its two slots only from tagged views: slot
     * 0 is the root layout and slot 1 the title text.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickCallback;

    private long mDirtyFlags = -1;

    public CitySearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private CitySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);


        // listeners
        clickCallback = new ClickListener(this, 1);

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
            // Bit 0x4 alone still falls inside the 0x7 mask, so a full rebind both attaches the
            // click listener and recomputes the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the position variable, 7 the id of the view model variable
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets the variable {@code position} with the value {@code Position}.
     *
     * @param Position The value for position
     */
    public void setPosition(Integer Position) {


        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        Integer position = this.position;

        // This check reads the field before the local copy on the next line shadows it. Both hold
        // the same reference, so a tap with no view model does nothing.
        boolean listenerSet = viewModel != null;
        SearchViewModel viewModel = this.viewModel;
        if (listenerSet) {
            viewModel.selectAt(position);

        }

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;

        SearchViewModel viewModel = this.viewModel;
        boolean viewModelIsCountryMode = false;
        // Any change to position or view model, or a full rebind, recomputes the mode. The chosen
        // branch bit is added only to the local copy of the flags and never to mDirtyFlags.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCountryMode
                viewModelIsCountryMode = viewModel.isCountryMode();
            }
            if (viewModelIsCountryMode) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        String cityName = null;
        String countryName = null;
        // Exactly one of the two branch bits is set by this point, so only one name is read. A
        // view model in country mode gives 0x10, so getCountryAt(position) is called and getCityAt
        // never is.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // read viewModel.getCityAt(position)
                City viewModelCityAtPosition = null;
                if (viewModel != null) {
                    viewModelCityAtPosition = viewModel.getCityAt(position);
                }

                // read viewModel.getCityAt(position).getName()
                if (viewModelCityAtPosition != null) {
                    cityName = viewModelCityAtPosition.getName();
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.getCountryAt(position)
                Country viewModelCountryAtPosition = null;
                if (viewModel != null) {
                    viewModelCountryAtPosition = viewModel.getCountryAt(position);
                }

                // read viewModel.getCountryAt(position).getName()
                if (viewModelCountryAtPosition != null) {
                    countryName = viewModelCountryAtPosition.getName();
                }
            }
        }

        // read viewModelIsCountryMode ? viewModel.getCountryAt(position).getName() : viewModel.getCityAt(position).getName()
        String nameTextValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            nameTextValue = viewModelIsCountryMode ? countryName : cityName;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, nameTextValue);
        }
    }


}
