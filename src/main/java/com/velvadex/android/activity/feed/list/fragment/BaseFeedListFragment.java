package com.velvadex.android.activity.feed.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerLauncher;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.item.FeedItemAction;
import com.velvadex.android.activity.feed.list.item.FeedItemListener;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.feed.list.model.FeedType;
import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader;
import com.velvadex.android.activity.feed.model.FeedStory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.feed.list.viewmodel.BaseFeedListViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.feed.list.model.FeedList;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.EmptyView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * One page of the activity feed: a list of stories that its view model loads a page at a time,
 * refreshed by a pull or by the parent feed, and scrolled back to the top when its tab is
 * reselected. Subclasses name their view model and feed type.
 */
@AndroidEntryPoint(BaseFragment.class)
public abstract class BaseFeedListFragment<T extends BaseFeedListViewModel> extends Hilt_BaseFeedListFragment
        implements FeedItemListener {

    /** The next page is asked for when the last visible story is this close to the end. */
    private static final int LOAD_NEXT_THRESHOLD = 3;

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ProgressBar loadingView;
    protected EmptyView emptyView;

    protected boolean scrollable = true;

    @Inject
    ImageCache imageCache;
    @Inject
    ActivityFeedSyncConsumer activityFeedSyncConsumer;
    /** The list's rows: the stories of each page the view model posts. */
    @Inject
    FeedRecyclerAdapter adapter;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    FeedPreferencesStore feedPreferencesStore;
    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;
    @Inject
    UserManager userManager;
    @Inject
    Provider<WorkoutFeedItem> workoutFeedItemProvider;
    @Inject
    PopupMenuHelper popupMenuHelper;
    @Inject
    GoogleAdsManager googleAdsManager;
    @Inject
    FeedRouteGeometryLoader feedRouteGeometryLoader;

    private final ActivityResultLauncher<WorkoutPhotoViewerLauncher.Input> photoViewerLauncher =
            registerForActivityResult(WorkoutPhotoViewerLauncher.INSTANCE.createContract(), output -> { });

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
        adapter.setFeedItemListener(this);
        adapter.setFeedType(getFeedType().getFeedName());
        recyclerView.setAdapter(adapter);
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
            adapter.clear();
            return;
        }
        storyCount += feedList.getFeedStories().size();
        adapter.addAll(feedList);
        updateEmptyState();
    }

    /**
     * The workouts saved on this device and not yet uploaded go above the server's stories, one
     * workout row each (the row draws a pending workout from its local data).
     */
    private void addPendingWorkoutRows(FeedList pending) {
        if (pending == null || pending.getFeedStories().isEmpty()) {
            return;
        }
        int index = 0;
        for (FeedStory story : pending.getFeedStories()) {
            WorkoutFeedItem item = workoutFeedItemProvider.get();
            item.init(story, false, this, pending.getFeedTrackingId(), pending.getFeedVariantId());
            item.setFeedType(getFeedType().getFeedName());
            adapter.add(item, index++);
        }
        adapter.notifyItemRangeInserted(0, index);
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
            addPendingWorkoutRows(pending);
            updateEmptyState();
        });
        viewModel.getReplaceStory().observe(this, pair -> adapter.replace(pair.getActivityStoryImpl(), pair.getIndex()));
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

    /** The rows' actions go to the view model, or open the screen they name. */
    @Override
    public void onFeedAction(@NonNull FeedItemAction action, FeedStory story, int pos, View view) {
        T viewModel = getFeedListViewModel();
        switch (action) {
            case LIKE_CLICKED:
            case DISLIKE_CLICKED:
                if (story != null && story.getStory() != null) {
                    viewModel.updateLike(story.getStory(), action, pos);
                }
                break;
            case FRIEND_REQUESTED:
                if (story != null && story.getRequestedFriendRef() != null) {
                    viewModel.requestFriend(story.getRequestedFriendRef(), getString(R.string.friend_request));
                }
                break;
            case SAVE_FITNESS_SESSION:
                if (story != null && story.getSessionTemplateId() != null) {
                    viewModel.saveFitnessSession(story.getSessionTemplateId());
                }
                break;
            case REMOVE_ITEM:
                adapter.removeStoryAtPosition(pos);
                break;
            case PRIVACY_ERROR:
                new PrivacyErrorDialog().show(getChildFragmentManager(), PrivacyErrorDialog.class.getSimpleName());
                break;
            case FIND_AND_INVITE_FRIENDS:
                HostActivity.show(getHostActivity(), FriendSearchFragment.class, null, true);
                break;
            case STORY_CLICKED:
            case STORY_DETAILS_CLICKED:
            case COMMENT_CLICK:
            case IMAGE_CLICKED:
                Bundle args = story == null ? null
                        : viewModel.buildWorkoutDetailsArgs(story, action == FeedItemAction.COMMENT_CLICK, pos, false);
                if (args != null && getHostActivity() != null) {
                    getHostActivity().show(WorkoutDetailsFragment.class, args);
                } else if ((action == FeedItemAction.STORY_CLICKED || action == FeedItemAction.COMMENT_CLICK)
                        && story != null && story.getStory() != null && getHostActivity() != null
                        && story.getStory().getObject().getType() == ActivityStoryObject.Type.STATUS) {
                    // A status post opens its story page (the comment button with the comment box
                    // focused); the feed takes the page's result (STORY_DETAIL).
                    boolean commenting = view != null && view.getId() == R.id.comment_button;
                    getHostActivity().show(ActivityStoryFragment.class, ActivityStoryFragment.createArgs(story.getStory(), commenting, pos,
                            story.getTrackingId(), story.getFeedVariantId(), getFeedType().getFeedName()), this, ActivityFeedFragment.STORY_DETAIL);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showNewScreen(@NonNull KClass<? extends Fragment> cls, @NonNull Bundle extras) {
        if (getHostActivity() != null) {
            getHostActivity().show(JvmClassMappingKt.getJavaClass(cls), extras);
        }
    }

    /** The ad manager loads the row's ad after the row has set its listener (a failed ad drops the row). */
    @Override
    public void prefetchAd(@NonNull AdManagerAdView adManagerAdView) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> googleAdsManager.getActivityFeedAd(adManagerAdView, (Continuation) continuation));
    }

    @Override
    public void launchPhotoViewer(@NonNull WorkoutPhotoViewerLauncher.Input input) {
        photoViewerLauncher.launch(input);
    }
}
