/*
 * Binds a list of inbox notifications to RecyclerView rows and reports clicks back to the owner.
 * The adapter holds the current list plus a set of engagement ids tapped since the last list
 * update, and each view holder gets a reference to markReadLocally so a row tap can add to that
 * set. When a row is bound, an id in the set overrides the notification's stored state, so a
 * tapped row keeps the read colour after it is recycled and rebound. A new list from
 * setNotifications clears the set, and removeNotification drops a single row.
 */
package com.velvadex.android.activity.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.NotificationsListItemBinding
import io.uacf.inbox.sdk.model.UacfNotification
import java.util.Objects

// Adapter for the notification inbox list
class NotificationsAdapter(
    val imageCache: ImageCache,
    private val handleClick: (UacfNotification, String, Int) -> Unit,
) : RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder>() {
    /**
     * Null until setNotifications is first called, and getItemCount reports zero until then.
     */
    private var notifications: MutableList<UacfNotification>? = null
    /**
     * Cleared by setNotifications, so a fresh list is shown with its own stored states.
     */
    private val locallyReadIds = mutableSetOf<String>()

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        // Nothing is bound while the list is still null.
        notifications?.get(position)?.let { notification ->
            holder.bind(notification, locallyReadIds.contains(notification.engagementId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notifications_list_item, parent, false)
        // The adapter's markReadLocally is passed as a function reference, which is how a tap
        // inside the holder updates the adapter's set.
        return NotificationsViewHolder(
            Objects.requireNonNull(view),
            imageCache,
            handleClick,
            ::markReadLocally
        )
    }

    class NotificationsViewHolder(
        private val view: View,
        val imageCache: ImageCache,
        val handleClick: (UacfNotification, String, Int) -> Unit,
        private val markReadLocally: (UacfNotification) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val binding = NotificationsListItemBinding.bind(view)

        fun bind(notification: UacfNotification, isReadLocally: Boolean) {
            // A locally read id wins; otherwise the stored state picks the colour, and only "READ"
            // gives the read colour.
            val effectiveState = if (isReadLocally) "READ" else notification.state
            // sets background colours based on read state
            binding.notificationsListItem.setBackgroundColor(
                ContextCompat.getColor(view.context, backgroundColorFor(effectiveState))
            )
            // hides notification images and clears click listeners
            binding.notificationsListItemImage.visibility = View.GONE
            // Holders are recycled, so without this reset a row could keep the previous
            // notification's image or click target.
            binding.notificationsListItemSecondaryImage.visibility = View.GONE
            binding.notificationsListItem.setOnClickListener(null)
            binding.notificationsListItemImage.setOnClickListener(null)
            binding.notificationsListItemSecondaryImage.setOnClickListener(null)
            // load notification images if set
            notification.primaryImageUri?.let {
                binding.notificationsListItemImage.visibility = View.VISIBLE
                val isS3Icon = it.contains(httpImageS3)
                val isUarunIcon = it.contains(httpUarun)
                // A primary image whose URI contains either asset prefix gets corners rounded with
                // radius 4; any other primary image is drawn round.
                if (isUarunIcon or isS3Icon) {
                    imageCache.loadRoundedCornerImage(binding.notificationsListItemImage, it, 4)
                } else {
                    imageCache.loadRoundImage(binding.notificationsListItemImage, it)
                }
            }

            // bindingAdapterPosition is read when the click happens, not at bind time, so it
            // reflects the row's position at the moment of the tap.
            notification.primaryImageDeepLink?.let { deepLink ->
                binding.notificationsListItemImage.setOnClickListener { handleClick(notification, deepLink, bindingAdapterPosition) }
            }

            notification.secondaryImageUri?.let {
                binding.notificationsListItemSecondaryImage.visibility = View.VISIBLE
                imageCache.loadImage(binding.notificationsListItemSecondaryImage, it)
            }

            notification.secondaryImageDeepLink?.let { deepLink ->
                binding.notificationsListItemSecondaryImage.setOnClickListener { handleClick(notification, deepLink, bindingAdapterPosition) }
            }

            binding.notificationsListItemDesc.text = notification.content.body.plainText.text
            val dateTime = DateTime(notification.createdAt.time)
            binding.notificationsListItemTime.text = dateTime.howLongAgoNotificationInbox(view.context)
            // Only a body deep link makes the whole row clickable; without one the row keeps the
            // null listener set above.
            notification.content.body.link.deeplink?.let { deepLink ->
                binding.notificationsListItem.setOnClickListener {
                    handleClick(notification, deepLink, bindingAdapterPosition)
                    // Recording the id means a later rebind still shows the row as read, and the
                    // recolour below shows it at once without a rebind.
                    markReadLocally(notification)

                    binding.notificationsListItem.setBackgroundColor(
                        ContextCompat.getColor(view.context, backgroundColorFor("READ"))
                    )
                }
            }
        }
    }

    fun setNotifications(updatedNotifications: List<UacfNotification>) {
        locallyReadIds.clear()
        // The incoming list is copied into a new mutable list, which removeNotification then
        // removes from.
        notifications = updatedNotifications.toMutableList()
        // A full refresh, since every position may have changed.
        notifyDataSetChanged()
    }

    private fun markReadLocally(notification: UacfNotification) {
        // A notification without an engagement id is not recorded and keeps showing its stored
        // state.
        notification.engagementId?.let { locallyReadIds.add(it) }
    }

    fun removeNotification(position: Int): UacfNotification? {
        // Returns null when no list has been set yet.
        val notifications = notifications ?: return null
        notifyItemRemoved(position)
        // Removes and returns the notification at that position; an index outside the list throws.
        return notifications.removeAt(position)
    }

    companion object {
        const val httpImageS3 = "https://s3.amazonaws.com/app-assets.example/icons/"
        const val httpUarun = "https://app-assets.example/icons/"

        // Background colors based on whether or not the notification was read
        @ColorRes
        internal fun backgroundColorFor(state: String?): Int {
            // Any other state, including null, gets the unread colour.
            return if (state == "READ") R.color.notificationReadBackground else R.color.notificationUnreadBackground
        }
    }
}
