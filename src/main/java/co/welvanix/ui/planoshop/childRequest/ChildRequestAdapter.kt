/*
 * Shows a list of Products as tappable cards in a RecyclerView and reports taps to a
 * ChildReqViewModel. setProducts swaps in the list and redraws all rows. onCreateViewHolder
 * inflates the layout whose id getItemViewType returns. onBindViewHolder first calls the holder's
 * bind, which sets the binding variables and looks up the child views, and then fills those views.
 * The view model's refreshing flag chooses between a points display and a price display, and
 * decides whether a tap marks the item seen.
 */
package co.welvanix.ui.planoshop.childRequest

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.Products
import com.bumptech.glide.Glide

class ChildRequestAdapter() : RecyclerView.Adapter<ChildRequestAdapter.ChildRequestViewHolder>() {
    /**
     * Stored by reference from setProducts; binding and clicks index it with !!, while
     * getItemCount treats null as empty.
     */
    private var products: List<Products>? = ArrayList()
    private lateinit var mContext: Context
    private lateinit var mOrderViewModel: ChildReqViewModel


    /**
     * Always publishes the tapped product to productsResult; the seen marker is applied only when
     * the view model is not refreshing.
     */
    private fun onItemClick(v: View, position: Int) {
        mOrderViewModel.productsResult.value = products!![position]
        if (!mOrderViewModel.refreshing.get()) {
            markItemSeen(position)
        }
    }

    /**
     * Mutates the caller's own Products instance, then rebinds only this row, so an unseen grey
     * card turns white.
     */
    private fun markItemSeen(position: Int) {
        products!![position].wishListItemSeenStatus = 1
       notifyItemChanged(position)

    }


    /**
     * viewType is the layout resource id from getItemViewType, so it goes straight to the
     * inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildRequestViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ChildRequestViewHolder(binding)
    }

    /**
     * Build the adapter through this constructor: the no-argument one leaves mContext and
     * mOrderViewModel unset, and binding or clicking would then throw
     * UninitializedPropertyAccessException.
     */
    constructor(
        context: Context,
        orderViewModel: ChildReqViewModel
    ) : this() {
        this.mContext = context
        this.mOrderViewModel = orderViewModel
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChildRequestViewHolder, position: Int) {
        // Must run before any holder getter, because bind is what assigns the lateinit view
        // fields.
        holder.bind(mOrderViewModel, position)

        holder.getTitleView().text = products!![position].name
        // Uses the first category's name, or an empty string when categories is null or empty.
        holder.getDescriptionView().text =
            if (products!![position].categories != null && products!![position].categories!!.isNotEmpty()) {
                products!![position].categories!![0].name
            } else
                ""
        holder.getChildNameView().text = products!![position].reqChildName
        Glide.with(mContext)
            .load(products!![position].thumbnailUrl)
            .into(holder.getThumbnail())
        Glide.with(mContext)
            .load(products!![position].reqChildProfileUrl).placeholder(R.drawable.ico_avatar)
            .into(holder.getChildImage())
        // Refreshing mode hides the prices and requester details and shows only the points, e.g.
        // childPlanoPoints 250 is shown as "250".
        if (mOrderViewModel.refreshing.get()) {
            holder.getOldPriceView().visibility = View.GONE
            holder.getNewPriceView().visibility = View.GONE
            holder.getReqByView().visibility = View.GONE
            holder.getChildNameView().visibility = View.GONE
            holder.getChildImage().visibility = View.GONE
            holder.getPointsLayout().visibility = View.VISIBLE
            val priceString = "${products!![position].childPlanoPoints}"
            holder.getPointsText().text = priceString
        } else {
            holder.getPointsLayout().visibility = View.GONE
            // A positive saving shows the old price struck through next to the special price;
            // otherwise only the special price appears. Exactly 0.0 shows "FREE", and a non-free
            // special price gets one leading space.
            if (products!![position].calculatedProductPrice!!.percentOfSaving > 0) {
                holder.getOldPriceView().visibility = View.VISIBLE
                holder.getOldPriceView().text =
                    if (products!![position].productOldPrice!!.price == 0.0) "FREE" else products!![position].productOldPrice!!.priceString
                holder.getNewPriceView().text =
                    if (products!![position].productSpecialPrice!!.price == 0.0) "FREE" else " " + products!![position].productSpecialPrice!!.priceString
                // OR keeps the view's existing paint flags and only adds the strike-through.
                holder.getOldPriceView().paintFlags =
                    holder.getOldPriceView().paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.getOldPriceView().visibility = View.GONE
                holder.getNewPriceView().text =
                    if (products!![position].productSpecialPrice!!.price == 0.0) "FREE" else " " + products!![position].productSpecialPrice!!.priceString
            }
        }

        // Outside refreshing mode, status 0 (unseen) gives a grey card and any other value a white
        // one.
        if (mOrderViewModel.refreshing.get()) {
            holder.getMainLayout()
                .setBackgroundResource(R.drawable.background_rectangle_white)
        } else {
            if (products!![position].wishListItemSeenStatus == 0) {
                holder.getMainLayout()
                    .setBackgroundResource(R.drawable.bg_grey_rectangle_5)
            } else {
                holder.getMainLayout()
                    .setBackgroundResource(R.drawable.background_rectangle_white)
            }
        }

        holder.getMainLayout().setOnClickListener {
            onItemClick(
                it,
                position
            )
        }

    }

    override fun getItemCount(): Int {
        // Null and empty lists both give 0 rows.
        return if (products != null && !products.isNullOrEmpty()) products!!.size else 0
    }

    /**
     * All rows share one layout, and its resource id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int {

        return getItemLayoutId()

    }

    @LayoutRes
    private fun getItemLayoutId(): Int {
        return R.layout.list_item_child_request
    }


    /**
     * Keeps the given reference, not a copy, and rebinds every row; null shows an empty list.
     */
    fun setProducts(products: List<Products>?) {
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * The view getters work only after bind has filled the lateinit fields; before that they throw
     * UninitializedPropertyAccessException.
     */
    inner class ChildRequestViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getChildImage(): ImageView {
            return childImageView
        }

        fun getPointsLayout(): LinearLayout {
            return pointsLayout
        }

        fun getMainLayout(): ConstraintLayout {
            return mainLayout
        }

        fun getThumbnail(): ImageView {
            return thumbnailView
        }

        fun getPointsText(): TextView {
            return pointsTextView
        }

        fun getChildNameView(): TextView {
            return childNameView
        }

        fun getDescriptionView(): TextView {
            return descriptionView
        }


        fun getTitleView(): TextView {
            return titleView
        }

        fun getNewPriceView(): TextView {
            return newPriceView
        }

        fun getOldPriceView(): TextView {
            return oldPriceView
        }

        fun getReqByView(): TextView {
            return reqByView
        }


        private lateinit var thumbnailView: ImageView
        private lateinit var childImageView: ImageView
        private lateinit var titleView: TextView
        private lateinit var pointsTextView: TextView
        private lateinit var descriptionView: TextView
        private lateinit var oldPriceView: TextView
        private lateinit var newPriceView: TextView
        private lateinit var childNameView: TextView
        private lateinit var reqByView: TextView
        private lateinit var mainLayout: ConstraintLayout
        private lateinit var pointsLayout: LinearLayout


        /**
         * Runs on every onBindViewHolder, so the findViewById lookups repeat each time a row is
         * bound.
         */
        fun bind(viewModel: ChildReqViewModel, position: Int?) {
            // binding variable ids of the view model and the item position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the variables immediately rather than on the next frame, before
            // onBindViewHolder writes into the views.
            binding.executePendingBindings()
            descriptionView = itemView.findViewById(R.id.tv_discription)
            oldPriceView = itemView.findViewById(R.id.tv_old_price)
            newPriceView = itemView.findViewById(R.id.tv_new_price)
            titleView = itemView.findViewById(R.id.tv_title)
            pointsLayout = itemView.findViewById(R.id.layout_points)
            pointsTextView = itemView.findViewById(R.id.text_1000)
            mainLayout = itemView.findViewById(R.id.main_layout)
            thumbnailView = itemView.findViewById(R.id.image_view)
            childImageView = itemView.findViewById(R.id.iv_child)
            childNameView = itemView.findViewById(R.id.tv_child_name)
            reqByView = itemView.findViewById(R.id.tv_req_by)
        }

    }
}
