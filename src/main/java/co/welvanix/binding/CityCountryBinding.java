/*
 * Binds one row of a search list that shows either a city or a country name at the row's position,
 * chosen by the SearchViewModel's mode. setPosition and setViewModel store their values in
 * inherited fields and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * reads the mode, looks up the item at the position and writes its name into titleText. A click on
 * titleText goes to onClick, which calls selectAt with the same position.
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

public class CityCountryBinding extends ScheduleItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; the single child, titleText, is found through its binding tag.
        sViewsWithIds = null;
    }

    private final View.OnClickListener mCallback4;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CityCountryBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout, 1 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means a full rebind, which is also the only case that attaches the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the position variable, 7 the id of the viewModel variable
        if (2 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer position) {
        this.position = position;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Integer position = this.position;
        final SearchViewModel viewModel = this.viewModel;
        boolean viewModelIsCountryMode = false;
        // 0x7 covers position, view model and full rebind, so any of them recomputes the text. The
        // mode then picks a local bit, 0x10 for country or 0x8 for city, so only one lookup runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsCountryMode = viewModel.isCountryMode();
            }
            if (viewModelIsCountryMode) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 8L;
            }
        }
        String cityName = null;
        String countryName = null;
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // Example: in city mode with position 3, this reads getCityAt(3) and shows its
                // name; with no view model, or no city returned, the text is set to null.
                City city = viewModel != null ? viewModel.getCityAt(position) : null;
                if (city != null) {
                    cityName = city.getName();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                Country country = viewModel != null ? viewModel.getCountryAt(position) : null;
                if (country != null) {
                    countryName = country.getName();
                }
            }
        }
        String displayedName = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The name that was not looked up stays null, so only the value from the lookup that
            // ran can be shown.
            displayedName = viewModelIsCountryMode ? countryName : cityName;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, displayedName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final Integer position = this.position;
        final SearchViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Position and model are read at click time, so the last values set are used even if
            // no rebind has run since.
            viewModel.selectAt(position);
        }
    }
}
