package com.velvadex.android.activity.friend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.databinding.FriendItemBinding
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.Reference
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * The friend list's rows: the friend requests the member has (with accept and ignore), then their
 * friends, each section under a header. Only friend rows (view type 1) can be swiped away, and
 * only while their accept button is hidden (see [FriendSwipeCallback]).
 */
class FriendAdapter @Inject constructor() : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_FRIEND = 1
    }

    interface Listener {
        fun onAcceptClicked(friendship: Friendship)
        fun onIgnoreClicked(friendship: Friendship)
        fun onFriendClicked(userRef: EntityRef<User>)
    }

    var listener: Listener? = null

    private class FriendRow(val friendship: Friendship, val model: FriendItemUserModel, val isRequest: Boolean)

    private val requests = ArrayList<FriendRow>()
    private val friends = ArrayList<FriendRow>()

    /** Rows in order: a header (the string resource id) or a friend row. */
    private val rows = ArrayList<Any>()

    /** Shows these friend requests and friends, with the users the map holds by id. */
    fun setFriendships(pending: List<Friendship>, active: List<Friendship>, users: Map<String, User>) {
        requests.clear()
        friends.clear()
        addRows(requests, pending, users, true)
        addRows(friends, active, users, false)
        rebuild()
    }

    /** Adds a further page of friends after those shown. */
    fun addFriendships(active: List<Friendship>, users: Map<String, User>) {
        addRows(friends, active, users, false)
        rebuild()
    }

    /** The friendship of the row at the position, or null for a header or no row. */
    fun friendshipAt(position: Int): Friendship? = (rows.getOrNull(position) as? FriendRow)?.friendship

    /** Drops the row of the friendship the reference names. */
    fun removeFriendship(ref: Reference) {
        requests.removeAll { it.friendship.ref?.href == ref.href }
        friends.removeAll { it.friendship.ref?.href == ref.href }
        rebuild()
    }

    private fun addRows(into: MutableList<FriendRow>, friendships: List<Friendship>, users: Map<String, User>, isRequest: Boolean) {
        for (friendship in friendships) {
            // The other member of a friendship to the signed-in member is the one it comes from.
            val user = users[friendship.fromUserEntityRef?.id] ?: continue
            into.add(FriendRow(friendship, FriendItemUserModel(user, false), isRequest))
        }
    }

    private fun rebuild() {
        rows.clear()
        if (requests.isNotEmpty()) {
            rows.add(R.string.friend_requests)
            rows.addAll(requests)
        }
        if (friends.isNotEmpty()) {
            rows.add(R.string.friends)
            rows.addAll(friends)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) =
        if (rows[position] is FriendRow) VIEW_TYPE_FRIEND else VIEW_TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_FRIEND) {
            FriendViewHolder(FriendItemBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(inflater.inflate(R.layout.friend_list_header, parent, false) as TextView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val row = rows[position]
        if (holder is FriendViewHolder && row is FriendRow) {
            holder.bind(row)
        } else if (holder is HeaderViewHolder && row is Int) {
            holder.text.setText(row)
        }
    }

    private class HeaderViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private inner class FriendViewHolder(private val binding: FriendItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.accept.setText(R.string.accept)
            binding.ignore.setText(R.string.ignore)
            binding.pendingCheckMark.visibility = View.GONE
        }

        fun bind(row: FriendRow) {
            val context = binding.root.context
            binding.name.text = FriendsConverter.textFromFormat(context, row.model.name)
            binding.location.text = FriendsConverter.textFromFormat(context, row.model.location)
            binding.location.visibility = if (row.model.isLocationGone) View.GONE else View.VISIBLE
            // A request is answered with its buttons; a friend has none, and is swiped away instead.
            val requestVisibility = if (row.isRequest) View.VISIBLE else View.GONE
            binding.accept.visibility = requestVisibility
            binding.ignore.visibility = requestVisibility
            imageLoader.cache.loadRoundedCornerImage(
                binding.thumbnail,
                row.model.thumbnailUrl,
                context.resources.getInteger(R.integer.friends_listitem_thumbnail_size),
                R.drawable.person_icon
            )
            binding.accept.setOnClickListener { listener?.onAcceptClicked(row.friendship) }
            binding.ignore.setOnClickListener { listener?.onIgnoreClicked(row.friendship) }
            binding.root.setOnClickListener { listener?.onFriendClicked(row.model.userRef) }
        }
    }
}
