package com.velvadex.android.activity.friend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.activity.friend.model.FriendItemUserModel;
import com.velvadex.android.databinding.FriendItemBinding;
import com.velvadex.android.ui.widget.BaseEntityListAdapter;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The users a server search found, one row each with its Add button; when the last row is shown,
 * the search's next page is fetched and added.
 */
public class FriendSearchAdapter extends BaseEntityListAdapter<FriendSearchItemViewHolder> {

    @Inject
    UserManager userManager;

    private final List<FriendItemUserModel> items = new ArrayList<>();
    private final Set<String> userIds = new HashSet<>();
    private FriendSearchItemViewHolder.Listener listener;
    private String query;
    private EntityListRef<User> nextPage;
    private boolean loadingNextPage;

    @Inject
    public FriendSearchAdapter() {
    }

    public void init(FriendSearchItemViewHolder.Listener listener) {
        this.listener = listener;
    }

    /** The search the rows belong to: a page that comes back for another search is dropped. */
    public void setQuery(String query) {
        this.query = query;
    }

    public void clear() {
        items.clear();
        userIds.clear();
        nextPage = null;
        loadingNextPage = false;
        notifyDataSetChanged();
    }

    /** Adds the page's users that are not listed yet, and keeps the page after it. */
    public void addUniqueList(EntityList<User> users) {
        int start = items.size();
        for (User user : users.getAll()) {
            if (userIds.add(user.getId())) {
                items.add(new FriendItemUserModel(user, false));
            }
        }
        nextPage = users.getNextPage();
        notifyItemRangeInserted(start, items.size() - start);
    }

    /** The row's user has been sent a friend request: its Add button gives way to the check mark. */
    public void addRequestSent(int position) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setPendingInvite(true);
            notifyItemChanged(position);
        }
    }

    @Override
    public FriendSearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FriendItemBinding binding = FriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendSearchItemViewHolder(binding, listener, imageLoader);
    }

    @Override
    public void onBindViewHolder(FriendSearchItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(items.get(position));
        if (position == items.size() - 1 && nextPage != null && !loadingNextPage) {
            fetchNextPage();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void fetchNextPage() {
        loadingNextPage = true;
        final String pageQuery = query;
        userManager.fetchUserList(nextPage, new FetchCallback<EntityList<User>>() {
            @Override
            public void onFetched(EntityList<User> result, UaException e) {
                if (pageQuery == null ? query != null : !pageQuery.equals(query)) {
                    return;
                }
                loadingNextPage = false;
                if (e != null) {
                    nextPage = null;
                    errorHandler.handleException(FriendSearchAdapter.class, e);
                } else if (result != null) {
                    addUniqueList(result);
                }
            }
        });
    }
}
