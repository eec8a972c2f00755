/*
 * Shows search results for either countries or cities in a RecyclerView whose rows are all
 * inflated from one data-bound layout. The activity pushes each new list through setCountries or
 * setCities, and each setter also switches the mode that getItemCount reads. Rows get no item
 * object. Each row receives only the shared SearchViewModel and its position as binding variables,
 * so the list the view model indexes must match the order the adapter counts.
 */
package co.welvanix.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.BR
import co.welvanix.R
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country

class SearchAdapter(
    private var countries: List<Country>? = null,
    private var cities: List<City>? = null,
    private val searchViewModel: SearchViewModel
) : RecyclerView.Adapter<SearchAdapter.ItemViewHolder>() {

    /**
     * False until a setter runs, so the count comes from the cities list at first.
     */
    private var isCountryMode: Boolean = false

    // Start empty; data arrives through setCountries / setCities
    init {
        countries = ArrayList()
        cities = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is the layout id from getItemViewType, so every row inflates
        // R.layout.item_search.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(searchViewModel, position)
    }

    fun setCities(countryMode: Boolean, cities: List<City>?) {
        this.cities = cities
        isCountryMode = countryMode
        notifyDataSetChanged()
    }

    fun setCountries(countryMode: Boolean, countryList: List<Country>) {
        this.countries = countryList
        isCountryMode = countryMode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Only the list for the current mode is counted; the other list stays as it was last set.
        return if (isCountryMode) countries!!.size else cities!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItemLayoutId()
    }

    inner class ItemViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: SearchViewModel, position: Int?) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position, position)
            binding.executePendingBindings()
        }

    }

    private fun getItemLayoutId(): Int {
        return R.layout.item_search
    }

}
