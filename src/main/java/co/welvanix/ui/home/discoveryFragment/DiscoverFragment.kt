/*
 * Shows backend discovery cards in a RecyclerView, opens a card's redirect URL on tap, and scrolls
 * to a card named by a broadcast. bindViews wires the view model and navigator and sets an adapter
 * over viewModel.cards. It then calls loadCards, which clears that list, requests cards and
 * observes cardsResult. handleResponse appends the returned cards to the same list and installs a
 * fresh adapter. The receiver is registered in onResume and unregistered in onPause, so it reacts
 * only while the fragment is resumed. viewModel.cards is the state shared by the fragment, the
 * adapter, the receiver and getCard.
 */
package co.welvanix.ui.home.discoveryFragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.backend.responseModels.DiscoveryCards
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.BaseFragment
import co.welvanix.ui.home.MainActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.fragment_discovery.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : BaseFragment(), CardClickListener {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun create(): DiscoverFragment {
            val args = Bundle()
            val fragment = DiscoverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: DiscoveryViewModel by viewModel()
    override fun getLayoutId(): Int =
        R.layout.fragment_discovery
    /**
     * Lazy, so every loadCards call observes with the same instance. LiveData ignores a repeat
     * observe of one observer with the same owner, so reloading does not stack duplicate
     * callbacks.
     */
    private val cardListObserver: Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> by lazy {
        Observer { response ->
            this.handleResponse(response)
        }
    }

    /**
     * Replaced by a new adapter on each successful, non-empty response.
     */
    private var adapter: DiscoveryCardAdapter? = null

    private fun loadCards() {
        // When offline only a toast appears, and the list and adapter keep whatever they already
        // held.
        if(!Utils.isNetworkAvailable(requireActivity())){
            Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_network_unavailable), requireActivity())
        } else {
            trackEvent("View Discover Cards", "Parent Discover Fragment")
            // Emptied before fetching because a success appends with addAll; without this, a
            // reload would show every earlier card twice.
            viewModel.cards.clear()
            viewModel.fetchCards(
                PostGetCards(
                    viewModel.preferences.getParentId(),
                    viewModel.preferences.getAccessToken(), 2
                )
            )
            // The owner is the fragment itself, so delivery follows the fragment's lifecycle
            // rather than its view's.
            viewModel.cardsResult.observe(this, cardListObserver)
        }
    }

    private fun handleResponse(response: ApiResponse<DataEnvelope<ResponseGetProfile>>) {
        when(response.status){
            ApiResponse.Status.LOADING -> viewModel.loading = true

            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                // A non-zero errorCode is a server-side failure and shows the server's message
                // instead of cards.
                if(response.data!!.errorCode == 0){
                    val resPro = response.data!!.data!!
                    // A null or empty card list hides the RecyclerView rather than showing an
                    // empty one.
                    if(resPro.discoveryCards!=null && resPro.discoveryCards!!.size > 0){
                        viewModel.cards.addAll(resPro.discoveryCards!!)
                        // The new adapter wraps the same viewModel.cards list, so setCards only
                        // triggers a full redraw.
                        adapter =  DiscoveryCardAdapter(activity as MainActivity, viewModel.cards, viewModel)
                        adapter!!.setCards(viewModel.cards)
                        recyclerViewDiscoveryCards!!.adapter = adapter
                        recyclerViewDiscoveryCards!!.visibility = View.VISIBLE

                    } else {
                        recyclerViewDiscoveryCards!!.visibility = View.GONE
                    }
                } else {
                    Utils.showToast(Toast(requireContext()), response.data!!.message, requireActivity())
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(Toast(requireContext()), getString(R.string.dialog_error), requireActivity())

            }
        }
    }

    /**
     * Sends the parent and child ids as strings and passes empty strings for the last two
     * arguments.
     */
    private fun trackEvent(name: String, page: String) {
        AnalyticsTracker.trackNamedPageTime(
            requireContext(),
            name,
            page,
            viewModel.preferences.getParentId()
                .toString(),
            viewModel.preferences.getChildId()
                .toString(),
            "",
            ""
        )
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the data-binding variable id of the view model
        binding.setVariable(7, viewModel)
        // Lets DiscoveryViewModel.notifyCardClick reach onCardClick here.
        viewModel.setNavigator(this)

        // Gives the RecyclerView an adapter before the first response arrives. The adapter shares
        // viewModel.cards with the rest of the screen.
        adapter =  DiscoveryCardAdapter(activity as MainActivity, viewModel.cards, viewModel)
        recyclerViewDiscoveryCards.adapter = adapter
        loadCards()
    }

    override fun onCardClick(card: DiscoveryCards) {
        // With a null or empty URL, a tap does nothing and no event is tracked.
        if(!card.buttonRedirectURL.isNullOrEmpty()) {
            trackEvent("Go to Discover Card URL", "Parent Discover Fragment")
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(card.buttonRedirectURL)
                )
            )
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireContext().unregisterReceiver(cardsReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateNavigationVisibility(2)
        val filter = IntentFilter().apply {
            addAction("co.welvanix.CARDS_NOTIFICATIONS")
        }

        // Registered on every resume so that broadcasts arrive only while the screen is visible.
        requireContext().registerReceiver(cardsReceiver, filter)
    }
    /**
     * Reads the card_id extra, with -1 marking it absent. For each card whose cardID equals that
     * value, it posts a scroll to that card's index after 1000 ms on the main thread. For example,
     * with cards whose ids are 10, 42 and 7 and an extra of 42, the list scrolls to index 1 a
     * second later.
     */
    private val cardsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "co.welvanix.CARDS_NOTIFICATIONS" -> {
                    try{
                        if(intent.getIntExtra("card_id", -1)!=-1){
                            viewModel.cards.forEachIndexed { index, ele ->
                                try {
                                    if(ele.cardID.equals(intent.getIntExtra("card_id", -1))){
                                        // The delay runs on the main looper, and the null check on
                                        // view skips the scroll if the fragment's view is gone by
                                        // then.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            if (view != null) recyclerViewDiscoveryCards.scrollToPosition(index)
                                        }, 1000)

                                    }
                                } catch (ex: Exception){

                                }
                            }
                        }
                    } catch (e: Exception){

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
