/*
 * Supplies the fixed help content: eleven title resources, each paired with a one-item list
 * holding its answer resource. The map is built once in init and held in a LiveData that
 * HelpActivity observes, so the screen gets it as soon as it starts observing. onBackClicked
 * routes back to the screen through the navigator.
 */
package co.welvanix.ui.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.base.BaseViewModel

class HelpViewModel : BaseViewModel<HelpNavigator>() {

    private val categories = MutableLiveData<HashMap<Int, List<Int>>>()
    val categoriesLive : LiveData<HashMap<Int, List<Int>>> = categories

    init {
        categories.value = buildCategories()
    }

    /**
     * Throws unless setNavigator has run first, which HelpActivity does in setDataBinding.
     */
    fun onBackClicked() = navigator!!.close()

    fun buildCategories(): HashMap<Int, List<Int>> {
        // linkedMapOf keeps insertion order, so help1 through help11 appear in that order even
        // though the declared return type is HashMap.
        return linkedMapOf(
            R.string.category_help1 to ArrayList<Int>().apply {
                add(R.string.category_help1_description)
            },

            R.string.category_help2 to ArrayList<Int>().apply {
                add(R.string.category_help2_description)
            },

            R.string.category_help3 to ArrayList<Int>().apply {
                add(R.string.category_help3_description)
            },

            R.string.category_help4 to ArrayList<Int>().apply {
                add(R.string.category_help4_description)
            },

            R.string.category_help5 to ArrayList<Int>().apply {
                add(R.string.category_help5_description_part1)
            },

            R.string.category_help6 to ArrayList<Int>().apply {
                add(R.string.category_help6_description)
            },

            R.string.category_help7 to ArrayList<Int>().apply {
                add(R.string.category_help7_description_part1)
            },

            R.string.category_help8 to ArrayList<Int>().apply {
                add(R.string.category_help8_description)
            },

            R.string.category_help9 to ArrayList<Int>().apply {
                add(R.string.category_help9_description)
            },

            R.string.category_help10 to ArrayList<Int>().apply {
                add(R.string.category_help10_description)
            },

            R.string.category_help11 to ArrayList<Int>().apply {
                add(R.string.category_help11_description)
            }
        )
    }
}
