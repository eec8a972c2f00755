/*
 * Shows order-history entries in a RecyclerView, each row built from the entry's first order item,
 * and reports a tapped entry to the view model. setItems replaces the list and redraws every row.
 * For each row, onBindViewHolder first calls the holder's bind, which sets the data-binding
 * variables and looks up the child views, and only then fills those views. The layout id also
 * serves as the view type, so onCreateViewHolder inflates whatever id getItemViewType returns.
 * Binding also rewrites each entry's creation time into a local display string and stores it back
 * on the entry.
 */
package co.welvanix.ui.planoshop.orderHistory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.OrderHistoryListItem
import com.bumptech.glide.Glide
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Order History Adapter
 */
class OrderHistoryAdapter : RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setItems runs; setItems stores the caller's list
     * reference as given.
     */
    private var orderHistoryItems: List<OrderHistoryListItem>? = ArrayList()
    private var context: Context? = null
    private var viewModel: OrderViewModel? = null

    /**
     * Leaves context and viewModel null, while binding a row dereferences both, so rows can only
     * be bound when the adapter is built with the two-argument constructor.
     */
    constructor()

    constructor(context: Context, orderViewModel: OrderViewModel) : this() {
        this.context = context
        this.viewModel = orderViewModel
    }


    /**
     * viewType is the layout resource id from getItemViewType, handed straight to the inflater;
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        return OrderHistoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return orderHistoryItems!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        // Must run first: bind fills the view references that the getters below return, and they
        // stay null until then.
        holder.bind(viewModel!!, position)
        holder.getTitleView()!!.text = orderHistoryItems!![position].orderItems!![0].productName
        // Price comes from the first order item's preformatted string, so a totalString of "12.50"
        // shows as "$12.50".
        holder.getDiscountView()!!.text = "$" + orderHistoryItems!![position].orderItems!![0].totalString
        // The timestamp needs seven fraction digits and a numeric offset; after parsing it is
        // moved into the device's default zone and then printed as its local wall-clock time.
        val dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ").withZoneUTC()
        val dateTime =
            DateTime(
                dtf.parseDateTime(orderHistoryItems!![position].createdOn),
                DateTimeZone.getDefault()
            )
        val localDateTime = dateTime.toLocalDateTime()
        // Written back onto the entry so the display string travels with it, for example to
        // observers of the tapped item.
        orderHistoryItems!![position].displayCreatedOn ="" +  localDateTime.toString("dd.MM.yyyy hh:mm a")
        holder.getDateView()!!.text = orderHistoryItems!![position].displayCreatedOn

        // The match ignores case and can fall anywhere, so "Failed" or "PAYMENT_FAILURE" gets the
        // red badge; every other status gets green.
        if (orderHistoryItems!![position].orderStatus!!.contains("fail", true)) {
            holder.getPaymentView()!!.setBackgroundResource(R.drawable.bg_red_rectangle_5)
        } else {
            holder.getPaymentView()!!.setBackgroundResource(R.drawable.bg_green_rectangle_5)
        }

        holder.getPaymentView()!!.text = orderHistoryItems!![position].orderStatus
        Glide.with(context!!).load(orderHistoryItems!![position].orderItems!![0].thumbnailImage)
            .into(holder.getThumbnailView()!!)
        // A new listener replaces the old one on every bind, and it captures the position from
        // this bind.
        holder.getMainLayout()!!.setOnClickListener {
            onItemClick(this, position, it)
        }
    }

    /**
     * Publishes the tapped entry through the view model's orderHistoryItem LiveData, where
     * observers of that LiveData receive it.
     */
    private fun onItemClick(
        adapter: OrderHistoryAdapter,
        position: Int,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        (adapter.viewModel!!).getOrderHistoryItem().value =
            adapter.orderHistoryItems!![position]
    }

    @LayoutRes
    private fun getLayoutId(): Int {
        return R.layout.list_item_order_history
    }


    /**
     * Every position returns the same id, so the list has one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    /**
     * Set items
     */
    fun setItems(items: List<OrderHistoryListItem>?) {
        orderHistoryItems = items
        // Invalidates and rebinds all rows, because nothing here tracks which entries changed.
        notifyDataSetChanged()
    }

    /**
     * Order history view holder
     */
    inner class OrderHistoryViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var thumbnailView: ImageView? = null
        private var titleView: TextView? = null
        private var discountView: TextView? = null
        private var dateView: TextView? = null
        private var paymentView: TextView? = null
        private var mainLayout: ConstraintLayout? = null

        /**
         * Bind
         */
        fun bind(viewModel: OrderViewModel, position: Int?) {
            // binding variable ids of the view model and the position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the variables now rather than on the next frame, so the row reflects this
            // position before its views are read and overwritten.
            binding.executePendingBindings()

            val textView = itemView.findViewById<TextView>(R.id.tv_discription)
            dateView = itemView.findViewById(R.id.tv_date)
            paymentView = itemView.findViewById(R.id.tv_payment)
            titleView = itemView.findViewById(R.id.tv_title)
            discountView = itemView.findViewById(R.id.tv_off)
            mainLayout = itemView.findViewById(R.id.main_layout)
            thumbnailView = itemView.findViewById(R.id.image_view)
        }

        /**
         * Get main layout
         */
        fun getMainLayout(): ConstraintLayout? {
            return mainLayout
        }

        /**
         * Get thumbnail view
         */
        fun getThumbnailView(): ImageView? {
            return thumbnailView
        }

        /**
         * Get date view
         */
        fun getDateView(): TextView? {
            return dateView
        }

        /**
         * Get title view
         */
        fun getTitleView(): TextView? {
            return titleView
        }

        /**
         * Get payment view
         */
        fun getPaymentView(): TextView? {
            return paymentView
        }

        /**
         * Get discount view
         */
        fun getDiscountView(): TextView? {
            return discountView
        }
    }
}
