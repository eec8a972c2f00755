/*
 * Holds the card list shared with the fragment and adapter, and forwards card fetches and taps.
 * fetchCards hands the request and the private MutableLiveData to the repository, whose responses
 * reach observers through the read-only cardsResult. notifyCardClick passes a tapped card to the
 * navigator that the fragment sets.
 */
package co.welvanix.ui.home.discoveryFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.backend.responseModels.DiscoveryCards
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.home.childProfileFragment.ChildProfileFragmentRepository

class DiscoveryViewModel(private val childProfileFragmentRepository: ChildProfileFragmentRepository) : BaseViewModel<CardClickListener>() {
    val cards: MutableList<DiscoveryCards> = arrayListOf()
    private val resultLiveData by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>() }
    val cardsResult: LiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>> get() = resultLiveData

    /**
     * Throws IndexOutOfBoundsException for any i outside 0 until cards.size.
     */
    fun getCard(i: Int): DiscoveryCards {
        return cards[i]
    }

     fun fetchCards(postGetProfile: PostGetCards) {
        childProfileFragmentRepository.fetchCards(postGetProfile, resultLiveData)
    }

    fun notifyCardClick(cards: DiscoveryCards) {
        // setNavigator must have run before a tap, or the non-null assertion throws
        // NullPointerException.
        getNavigator()!!.onCardClick(cards)
    }


}
