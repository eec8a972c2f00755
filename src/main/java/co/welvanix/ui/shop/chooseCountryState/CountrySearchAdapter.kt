/*
 * Shows a list of countries in a RecyclerView and narrows it by name as the user searches. The
 * view model's countryList is the source list. The Filter matches names against the query and
 * hands the matches to publishResults, which swaps them into countries, flips loading5 and
 * redraws. updateCountries performs the same swap and flag update directly, without filtering.
 * Each row binds the shared view model plus the country's index in the whole list, so rows read
 * their data back through the view model rather than from the adapter.
 */
package co.welvanix.ui.shop.chooseCountryState

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.CountryShipping
import java.util.Locale

class CountrySearchAdapter(
    private val searchViewModel: ShopSearchViewModel
) : RecyclerView.Adapter<CountrySearchAdapter.CountrySearchViewHolder>(), Filterable {

    /**
     * Rows currently shown. getItemCount and onBindViewHolder read it with !!, so it must be
     * non-null whenever the RecyclerView queries the adapter.
     */
    private var countries: List<CountryShipping>? = ArrayList()

    inner class CountrySearchViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: ShopSearchViewModel,
            integer: Int?
        ) {
            // data binding variable ids of the view model and the item position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, integer)
            binding.executePendingBindings()
        }
    }

    override fun getFilter(): Filter =
        object : Filter() {
            // An empty query yields the view model's full list. Otherwise both sides are
            // lowercased with Locale.ROOT and matched as substrings, so "in" keeps "India" and
            // "Finland". A non-empty query requires countryList.value and every name to be
            // non-null.
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredCountries: List<CountryShipping>? = if (charString.isEmpty()) {
                    searchViewModel.countryList.value
                } else {
                    val filteredList: MutableList<CountryShipping> = ArrayList()
                    val list = searchViewModel.countryList.value!!
                    for (data in list) {
                        if (data.name!!.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(data)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredCountries
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // loading5 is set to true when the filtered result is null or empty, and false
                // otherwise.
                countries = filterResults.values as MutableList<CountryShipping>?
                if (countries.isNullOrEmpty())
                    searchViewModel.loading5.set(true)
                else searchViewModel.loading5.set(false)
                notifyDataSetChanged()
            }
        }

    override fun getItemCount() = countries!!.size

    /**
     * Every row uses the same layout, and its resource id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountrySearchViewHolder {
        // viewType is the layout resource id from getItemViewType, so it inflates
        // item_search_state.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return CountrySearchViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CountrySearchViewHolder,
        position: Int
    ) {
        // The row binds the country's position in the view model's whole list (which the name and
        // the tap read through getCountryAt), not its position in the filtered list it shows.
        val wholeList = searchViewModel.countryList.value.orEmpty()
        // With a whole list [A, B, C] and a filtered list [C], position 0 binds index 2. indexOf
        // compares with equals, so duplicates bind the first match, and a country absent from the
        // whole list binds -1.
        holder.bind(searchViewModel, wholeList.indexOf(countries!![position]))
    }

    /**
     * Replaces the shown rows as given, with no filtering. It sets the same loading5 flag
     * publishResults does.
     */
    fun updateCountries(countries: List<CountryShipping>?) {
        this.countries = countries
        if (countries.isNullOrEmpty())
            searchViewModel.loading5.set(true)
        else
            searchViewModel.loading5.set(false)

        notifyDataSetChanged()
    }

    private val layoutId: Int
        get() = R.layout.item_search_state
}
