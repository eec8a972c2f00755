/*
 * Binds discovery cards into RecyclerView rows. Each row's binding gets the view model and its
 * position, then Glide loads the card's imageURL into either the video image view or the plain
 * image view. The lateinit fields are set only by the three-argument constructor, so the adapter
 * must be built through it before any row is bound. The list is held by reference, so changes the
 * owner makes to it show after a notify.
 */
package co.welvanix.ui.home.discoveryFragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.DiscoveryCards
import com.bumptech.glide.Glide

class DiscoveryCardAdapter() :
    RecyclerView.Adapter<DiscoveryCardAdapter.CardViewHolder>() {
    private lateinit var activity: AppCompatActivity
    private var cards: List<DiscoveryCards> = arrayListOf()
    private lateinit var viewModel: DiscoveryViewModel


    private fun getLayoutId(): Int {
        return R.layout.item_discovery_card_list
    }

    constructor(
        context: AppCompatActivity, cardList: List<DiscoveryCards>, discoveryViewModel: DiscoveryViewModel,
    ) : this() {
        activity = context
        cards = cardList
        viewModel = discoveryViewModel
    }

    inner class CardViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DiscoveryViewModel, position: Int?) {
            // data-binding variable ids: 7 is the view model, 2 the position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
            // Looked up after binding so that onBindViewHolder can load images into them. bind
            // must therefore run before any Glide call.
            imageView = itemView.findViewById(R.id.image_view)
            videoView = itemView.findViewById(R.id.video_image)
        }

        lateinit var imageView: ImageView
        lateinit var videoView: ImageView
    }

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate it straight from
     * viewType. Every row shares this one type.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    /**
     * Stores the given list reference rather than a copy and redraws every row.
     */
    fun setCards(cards: List<DiscoveryCards>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return CardViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(viewModel, position)
        try {
            // Skips loading while the activity is finishing. Glide.with rejects a destroyed
            // activity, and any other load failure is swallowed by the catch below.
            if (!activity.isFinishing()) {
                // Cards whose cardTypeID is 3 load into videoView, and every other card loads into
                // imageView.
                if (cards[position].cardTypeID === 3) {
                    Glide.with(activity).load(cards[position].imageURL)
                        .placeholder(R.color.white)
                        .into(holder.videoView)
                } else {
                    Glide.with(activity)
                        .load(cards[position].imageURL)
                        .placeholder(R.color.white)
                        .into(holder.imageView)
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

}
