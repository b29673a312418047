/*
 * Searches fitness activities in an ExecutorTask and passes each outcome to a listener.
 * fetchExercises cancels any current task and starts a FetchActivitiesTask. On first use the task
 * loads the activity list from the SDK and caches it. A null or empty term returns every activity
 * plus the recent searches, while any other term runs two fuzzy searches. unregister cancels the
 * current task and, if it was still running, keeps it so that register can rerun its term. The
 * listener receives null when loading fails or the list is empty, and it must be set before a task
 * finishes.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import android.text.TextUtils;

import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.UaException;

import io.uacf.core.api.UacfApiException;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import me.xdrop.fuzzywuzzy.FuzzySearch;
import me.xdrop.fuzzywuzzy.model.BoundExtractedResult;

public class ActivitiesSearchController extends BaseController {

    /**
     * Set once by the first task that runs and reused by every later search; nothing in this class
     * reloads it.
     */
    private List<UacfFitnessSessionActivity> activityArrayList;
    private OnResultListener onResultListener;
    /**
     * The single task in flight. It is null before the first fetch and after unregister.
     */
    private FetchActivitiesTask fetchActivitiesTask;
    /**
     * A task that unregister cancelled while it was running. register reruns its term and then
     * clears this field.
     */
    private FetchActivitiesTask cancelledTask;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject RecentSearchCacheHelper recentSearchCacheHelper;

    /**
     * Score cutoff passed to FuzzySearch.extractSorted; matches scoring below it are left out of
     * both result lists.
     */
    private static final int FUZZY_SEARCH_CUTOFF_LIMIT = 50;

    /**
     * Shared buffer holding one row per cached activity. It is created together with the cached
     * list and refilled by every task.
     */
    private ArrayList<ActivitiesSearchRecycler.ItemRowData> itemRowData;

    @Inject
    public ActivitiesSearchController() {

    }

    @Override
    public BaseController register() {
        // A search cancelled by unregister before it delivered is run again.
        if (cancelledTask != null) {
            fetchExercises(cancelledTask.searchTerm);
            cancelledTask = null;
        }
        return this;
    }

    @Override
    public BaseController unregister() {
        if (fetchActivitiesTask != null) {
            // Only a task that reports itself running is kept for a rerun; it is cancelled and
            // dropped either way.
            if (fetchActivitiesTask.isRunning()) {
                cancelledTask = fetchActivitiesTask;
            }
            fetchActivitiesTask.cancel();
            fetchActivitiesTask = null;
        }
        return this;
    }

    /**
     * A null term takes the no-search path, which returns all activities and the recent searches.
     */
    ActivitiesSearchController init() {
        fetchExercises(null);
        return this;
    }

    ActivitiesSearchController setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    /**
     * Each call replaces fetchActivitiesTask and cancels the earlier task before starting the new
     * one.
     */
    void fetchExercises(String searchTerm) {
        if (fetchActivitiesTask != null) {
            fetchActivitiesTask.cancel();
        }
        fetchActivitiesTask = new FetchActivitiesTask(searchTerm);
        fetchActivitiesTask.execute();
    }

    private class FetchActivitiesTask extends ExecutorTask<Void, Void, ExercisesSearchTaskResult> {

        private String searchTerm;

        FetchActivitiesTask(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        @Override
        protected ExercisesSearchTaskResult onExecute(Void[] intervals) {

            try {
                // Lazy load: only the first task calls the SDK. Both the cached list and the
                // buffer are created here, sized from the same list.
                if (activityArrayList == null) {
                    activityArrayList = fitnessSessionServiceSdk.getActivities(false).getUacfActivityList();
                    itemRowData = new ArrayList<>(activityArrayList.size());
                }
                // The shared list is cleared and filled again for each search; results get their
                // own copy of it.
                itemRowData.clear();
                if(!activityArrayList.isEmpty()){
                    for (UacfFitnessSessionActivity activity : activityArrayList) {
                        itemRowData.add(new ActivitiesSearchRecycler.Item(activity, false));
                    }

                    // The empty path skips fuzzy matching. It copies every row into allResults,
                    // looks up recent search ids in the cached list and leaves relatedResults
                    // null.
                    if (searchTerm == null || TextUtils.isEmpty(searchTerm)) {
                        ArrayList<ActivitiesSearchRecycler.ItemRowData> recentSearchResults = new ArrayList<>();
                        List<String> recentSearchIds = recentSearchCacheHelper.getRecentSearchItemIds();
                        // Ids that no longer match a cached activity are skipped, so the recent
                        // results keep the helper's order minus any missing entries.
                        for ( String id: recentSearchIds ) {
                            UacfFitnessSessionActivity activity = getItemById(id);
                            if (activity != null) {
                                recentSearchResults.add(new ActivitiesSearchRecycler.Item(activity, false));
                            }
                        }

                        ExercisesSearchTaskResult result = new ExercisesSearchTaskResult();
                        result.setSearchTerm(searchTerm);
                        result.setAllResults(new ArrayList<>(itemRowData));
                        result.setRecentSearchResults(recentSearchResults);
                        return result;
                    }

                    ArrayList<ActivitiesSearchRecycler.ItemRowData> allResults = new ArrayList<>();

                    // Scores the primary name of each activity against the term and keeps the
                    // matches at or above the cutoff, ordered best first.
                    List<BoundExtractedResult<UacfFitnessSessionActivity>> allExercises = FuzzySearch.extractSorted(searchTerm, activityArrayList, UacfFitnessSessionActivity::getPrimaryName, FUZZY_SEARCH_CUTOFF_LIMIT);
                    for (BoundExtractedResult<UacfFitnessSessionActivity> exercise : allExercises) {
                        allResults.add(new ActivitiesSearchRecycler.Item(exercise.getReferent(), false));
                    }

                    ArrayList<ActivitiesSearchRecycler.ItemRowData> relatedResults = new ArrayList<>();

                    // Match against the first alternate name when it contains the search term
                    List<BoundExtractedResult<UacfFitnessSessionActivity>> relatedExercises = FuzzySearch.extractSorted(searchTerm, activityArrayList, exercise -> {
                        // The first alternate name replaces the primary name only on a plain
                        // substring match, which is case-sensitive. Otherwise the primary name is
                        // scored again, so this list can repeat entries of allResults.
                        if (exercise.getAlternateNames() != null && !exercise.getAlternateNames().isEmpty() && exercise.getAlternateNames().get(0).contains(FetchActivitiesTask.this.searchTerm)) {
                            return exercise.getAlternateNames().get(0);
                        } else {
                            return exercise.getPrimaryName();
                        }
                    }, FUZZY_SEARCH_CUTOFF_LIMIT);
                    for (BoundExtractedResult<UacfFitnessSessionActivity> exercise : relatedExercises) {
                        relatedResults.add(new ActivitiesSearchRecycler.Item(exercise.getReferent(), true));
                    }

                    ExercisesSearchTaskResult result = new ExercisesSearchTaskResult();
                    result.setSearchTerm(searchTerm);
                    result.setRelatedResults(relatedResults);
                    // Recent results are null on the search path, and relatedResults is null on
                    // the empty path, so consumers must null-check both.
                    result.setRecentSearchResults(null);
                    result.setAllResults(allResults);
                    return result;
                }
                else {
                    // An empty list from the server counts as a failure: it is logged, and the
                    // listener receives null just as it does for an API exception.
                    MmfLogger.reportError(FetchActivitiesTask.class, "Server failed to fetch activities", new UaException("Server returned empty activities"));
                    return null;
                }

            } catch (UacfApiException e) {
                MmfLogger.reportError(ActivitiesSearchController.class, "Server failed to fetch activities", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(ExercisesSearchTaskResult exercisesSearchTaskResult) {
            // Passes whatever onExecute returned, null included. The call fails if
            // setOnResultListener was never called.
            onResultListener.resultForSearch(exercisesSearchTaskResult);
        }
    }

    public interface OnResultListener {
        void resultForSearch(ExercisesSearchTaskResult exercisesSearchTaskResult);
    }

    /**
     * A linear scan of the cached list, so it depends on the list having been loaded. A null id
     * never matches, because equals is called on each activity's id.
     */
    private UacfFitnessSessionActivity getItemById(@Nullable String id) {
        for (UacfFitnessSessionActivity uacfFitnessSessionActivity:activityArrayList) {
            if(uacfFitnessSessionActivity.getId().equals(id)) {
                return uacfFitnessSessionActivity;
            }
        }
        return null;
    }

    /**
     * Carries one search's lists to the listener. The path that built it decides which lists are
     * null.
     */
    class ExercisesSearchTaskResult {
        private List<ActivitiesSearchRecycler.ItemRowData> allResults;
        private List<ActivitiesSearchRecycler.ItemRowData> relatedResults;
        private List<ActivitiesSearchRecycler.ItemRowData> recentSearchResults;
        private String searchTerm;

        public List<ActivitiesSearchRecycler.ItemRowData> getRecentSearchResults() {
            return recentSearchResults;
        }

        public void setRecentSearchResults(List<ActivitiesSearchRecycler.ItemRowData> recentSearchResults) {
            this.recentSearchResults = recentSearchResults;
        }

        public List<ActivitiesSearchRecycler.ItemRowData> getRelatedResults() {
            return relatedResults;
        }

        public void setRelatedResults(List<ActivitiesSearchRecycler.ItemRowData> relatedResults) {
            this.relatedResults = relatedResults;
        }

        /**
         * Keeps only Item rows whose activity has a rank, sorts them by rank in ascending order
         * and returns at most the first 10. For example, 15 ranked items yield the ten lowest
         * ranks, while 4 ranked items are all returned.
         */
        public List<ActivitiesSearchRecycler.Item> getTopResults() {
            ArrayList<ActivitiesSearchRecycler.Item> allTopResultsList = new ArrayList<>();
            int endIndex;
            for (ActivitiesSearchRecycler.ItemRowData itemRowData: allResults) {
                if(itemRowData instanceof ActivitiesSearchRecycler.Item){
                    ActivitiesSearchRecycler.Item item = (ActivitiesSearchRecycler.Item) itemRowData;
                    if(item.getSessionActivity().getRank() != null){
                        allTopResultsList.add(item);
                    }
                }
            }
            Collections.sort(allTopResultsList, new ItemRowDataComparator());

            if (allTopResultsList.size() >= 10 ) {
                endIndex = 10;
                // The returned subList is a view backed by the list created in this call.
                return allTopResultsList.subList(0, endIndex);
            } else {
                return allTopResultsList;
            }
        }

        private class ItemRowDataComparator implements Comparator<ActivitiesSearchRecycler.Item>{
            @Override
            public int compare(ActivitiesSearchRecycler.Item lhs, ActivitiesSearchRecycler.Item rhs) {
                // getTopResults filters out unranked items, so both ranks are set here; the 0
                // fallback would treat an unranked item as equal to any other.
                if(lhs.getSessionActivity().getRank() != null && rhs.getSessionActivity().getRank() != null) {
                    return lhs.getSessionActivity().getRank().compareTo(rhs.getSessionActivity().getRank());
                }else {
                    return 0;
                }
            }
        }

        public List<ActivitiesSearchRecycler.ItemRowData> getAllResults() {
            return allResults;
        }

        public void setAllResults(List<ActivitiesSearchRecycler.ItemRowData> allResults) {
            this.allResults = allResults;
        }

        public String getSearchTerm() {
            return searchTerm;
        }

        public void setSearchTerm(String searchTerm) {
            this.searchTerm = searchTerm;
        }
    }

}
