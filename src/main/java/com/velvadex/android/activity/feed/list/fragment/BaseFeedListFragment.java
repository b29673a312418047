package com.velvadex.android.activity.feed.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.feed.list.model.FeedType;
import com.velvadex.android.activity.feed.list.viewmodel.BaseFeedListViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.feed.list.model.FeedList;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.EmptyView;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of the activity feed: a list of stories that its view model loads a page at a time,
 * refreshed by a pull or by the parent feed, and scrolled back to the top when its tab is
 * reselected. Subclasses name their view model and feed type.
 */
@AndroidEntryPoint(BaseFragment.class)
public abstract class BaseFeedListFragment<T extends BaseFeedListViewModel> extends Hilt_BaseFeedListFragment {

    /** The next page is asked for when the last visible story is this close to the end. */
    private static final int LOAD_NEXT_THRESHOLD = 3;

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ProgressBar loadingView;
    protected EmptyView emptyView;

    protected boolean scrollable = true;

    /** Stories of the pages loaded since the first page was asked for, with the pending workouts. */
    private int storyCount;
    private int pendingCount;

    public abstract T getFeedListViewModel();

    public abstract FeedType getFeedType();

    /** Whether the host's toolbar scrolls away with this list. */
    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /** The view model that the feed pages share with the fragment that holds them, or null. */
    protected FeedParentViewModel getParentViewModel() {
        Fragment parent = getParentFragment();
        return parent instanceof FeedListParent ? ((FeedListParent) parent).getParentViewModel() : null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feed_list, container, false);
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(() -> getFeedListViewModel().fetchFirstPage());
        loadingView = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                T viewModel = getFeedListViewModel();
                if (dy > 0 && viewModel.canLoadNext()
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - LOAD_NEXT_THRESHOLD) {
                    viewModel.loadNext();
                }
            }
        });
    }

    /** Loads the first page when the list has none yet. */
    @Override
    public void onResumeSafe() {
        loadIfEmpty();
    }

    public void loadIfEmpty() {
        T viewModel = getFeedListViewModel();
        if (viewModel.getFeedList().getValue() == null && !Boolean.TRUE.equals(viewModel.getLoadingFeed().getValue())) {
            viewModel.fetchFirstPage();
        }
    }

    /** The list has no stories: it gives its place to the empty view, which subclasses fill. */
    protected void showEmptyView() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The view model posts each page on its own, and null when the first page is asked for again;
     * the list is empty when the last page has come and no page, nor any pending workout, held a
     * story.
     */
    protected void onFeedListLoaded(FeedList feedList) {
        if (feedList == null) {
            storyCount = 0;
            return;
        }
        storyCount += feedList.getFeedStories().size();
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (emptyView == null || getFeedListViewModel().getFeedList().getValue() == null) {
            return;
        }
        if (storyCount + pendingCount == 0 && getFeedListViewModel().getNextPageRef() == null) {
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the view model's pages and loading state, and the parent's refresh and scroll requests; each
     * request is cleared on the parent once this page has acted on it.
     */
    protected void initializeObservers() {
        T viewModel = getFeedListViewModel();
        viewModel.getFeedList().observe(this, this::onFeedListLoaded);
        viewModel.getPendingWorkoutList().observe(this, pending -> {
            pendingCount = pending == null ? 0 : pending.getFeedStories().size();
            updateEmptyState();
        });
        viewModel.getLoadingFeed().observe(this, loading -> {
            if (loadingView != null) {
                loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
            if (swipeRefreshLayout != null && !Boolean.TRUE.equals(loading)) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        FeedParentViewModel parentViewModel = getParentViewModel();
        if (parentViewModel == null) {
            return;
        }
        parentViewModel.getRefreshNeeded().observe(this, refresh -> {
            if (Boolean.TRUE.equals(refresh)) {
                viewModel.fetchFirstPage();
                parentViewModel.clearRefresh();
            }
        });
        parentViewModel.getScrollChild().observe(this, feedType -> {
            if (feedType == getFeedType()) {
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
                parentViewModel.clearScrollChild();
            }
        });
    }
}
