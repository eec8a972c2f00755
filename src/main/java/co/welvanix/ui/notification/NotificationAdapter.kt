/*
 * Shows notifications in a RecyclerView and sends row taps to NotificationViewModel.
 * onCreateViewHolder inflates the single data-bound item layout, using the layout id itself as the
 * view type. onBindViewHolder first runs the holder's bind, which looks up the row views, and then
 * fills the text, the icon and the seen-state background. On a tap, the adapter's current list is
 * copied into the view model's notificationList before the view model is asked to open a position,
 * because the view model resolves positions against its own list. setNotifications replaces the
 * list and rebinds every row.
 */
package co.welvanix.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.welvanix.R
import co.welvanix.backend.responseModels.Notification

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * Notification Adapter, Handels notification list
 */
class NotificationAdapter(
    private val context: Context,
    notifications: List<Notification>?,
    private val notificationViewModel: NotificationViewModel
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Declared nullable, but init and setNotifications only ever assign non-null lists, so the !!
     * reads below rely on that.
     */
    private var notifications: List<Notification>? = notifications

    init {
        // A null argument becomes an empty list, so getItemCount returns 0 instead of throwing.
        this.notifications = notifications ?: ArrayList()
    }

    fun getNotifications(): List<Notification> {
        return notifications!!
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Must run before the getters below: bind is where the holder finds its views, and until
        // then they are null.
        holder.bind(notificationViewModel, position)

        holder.getChildNameView()!!.text = notifications!![position].title
        holder.getDescriptionView()!!.text = notifications!![position].message
        holder.getTimeView()!!.text = notifications!![position].displayDateTime

        // The lambda captures this bind's position; setNotifications rebinds every row, so the
        // index stays aligned with the list.
        holder.getMainLayout()?.setOnClickListener {
            onItemClick(this, position, it)
        }

        // Icon choice: if childInfo is present, the child's profile image is drawn circle-cropped;
        // otherwise the push icon URL is used if it exists; if neither exists, no icon is shown.
        // Both views are set in every branch because holders are recycled.
        if (notifications!![position].childInfo != null) {
            holder.getChildIconView()!!.visibility = View.VISIBLE
            holder.getNotificationIconView()!!.visibility = View.GONE
            Glide.with(context)
                .asBitmap()
                .placeholder(2131231353)
                .error(2131231353)
                .load(notifications!![position].childInfo!!.childProfileImageUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.getChildIconView()!!)

        } else {
            if (notifications!![position].pushNotificationIconUrl == null) {
                holder.getChildIconView()!!.visibility = View.GONE
                holder.getNotificationIconView()!!.visibility = View.GONE
            } else {
                holder.getChildIconView()!!.visibility = View.GONE
                holder.getNotificationIconView()!!.visibility = View.VISIBLE
                Glide.with(context)
                    .asBitmap()
                    .placeholder(2131231353)
                    .load(notifications!![position].pushNotificationIconUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getNotificationIconView()!!)

            }
        }
        // isSeen equal to 0 gives a white background; any other value gives the grey bordered
        // background.
        if (notifications!![position].isSeen == 0) {
            holder.getMainLayout()!!.setBackgroundResource(R.drawable.background_rectangle_white)
        } else holder.getMainLayout()!!.setBackgroundResource(R.drawable.bg_grey_with_border_5)
    }


    override fun getItemCount(): Int {
        return notifications!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns a layout resource id, so onCreateViewHolder can inflate viewType directly.
        return getItemLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    fun setNotifications(list: List<Notification>) {
        this.notifications = list
        notifyDataSetChanged()
    }

    private fun getItemLayoutId(): Int {
        return R.layout.list_item_notification
    }

    /**
     * Child info takes priority over cardID; a row with neither, meaning a null childInfo and a
     * cardID of 0, does nothing when tapped.
     */
    private fun onItemClick(adapter: NotificationAdapter, position: Int, view: View) {
        if (adapter.notifications!![position].childInfo != null) {
            // Publishes this list first, because the view model's notificationAt indexes its own
            // notificationList and would otherwise read an older list, or throw if none has been
            // set.
            adapter.notificationViewModel.getNotificationList().value = adapter.notifications

            adapter.notificationViewModel.selectChildNotification(position)
        } else if (adapter.notifications!![position].cardID != 0) {
            adapter.notificationViewModel.getNotificationList().value = adapter.notifications
            adapter.notificationViewModel.openNotification(position)
        }
    }

    /**
     * Keeps the row binding and caches the row views; the view fields stay null until bind runs.
     */
    inner class NotificationViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var childIconView: ImageView? = null

        private var childNameView: TextView? = null

        private var notificationIconView: ImageView? = null

        private var descriptionView: TextView? = null

        private var timeView: TextView? = null

        private var mainLayout: ConstraintLayout? = null

        fun bind(viewModel: NotificationViewModel, position: Int?) {
            // data binding variable ids of the item layout
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the bound variables now, before the adapter writes text into the same views,
            // instead of waiting for the next frame.
            binding.executePendingBindings()

            // The lookups repeat on every bind, so the getters always return the views of this
            // holder's current itemView.
            childIconView = itemView.findViewById(R.id.iv_child)
            childNameView = itemView.findViewById(R.id.tv_text_childname)
            notificationIconView = itemView.findViewById(R.id.iv_notification)
            descriptionView = itemView.findViewById(R.id.tv_text_description)
            timeView = itemView.findViewById(R.id.tv_text_time)
            mainLayout = itemView.findViewById(R.id.main_layout)
        }

        fun getChildIconView(): ImageView? {
            return childIconView
        }

        fun getChildNameView(): TextView? {
            return childNameView
        }

        fun getDescriptionView(): TextView? {
            return descriptionView
        }

        fun getMainLayout(): ConstraintLayout? {
            return mainLayout
        }

        fun getNotificationIconView(): ImageView? {
            return notificationIconView
        }

        fun getTimeView(): TextView? {
            return timeView
        }
    }
}
