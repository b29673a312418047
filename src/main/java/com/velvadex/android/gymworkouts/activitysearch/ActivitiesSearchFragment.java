/*
 * Shows an exercise search screen. A toolbar SearchView sends each submitted or changed query to
 * ActivitiesSearchController, and its results come back through resultForSearch, where they are
 * laid out as header and exercise rows in an ActivitiesSearchRecycler. Tapping a row stores its id
 * with RecentSearchCacheHelper, logs an analytics event, and returns the chosen activity as Gson
 * JSON in a result Intent before finishing. The controller gets its listener and init call once
 * the view exists, and it is registered between start and stop. searchTerm and hasResults keep the
 * latest query and result so the dismissal event can report them.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.ui.widget.ItemDividerDecoration;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint(BaseFragment.class)
public class ActivitiesSearchFragment extends Hilt_ActivitiesSearchFragment implements ActivitiesSearchController.OnResultListener,
        ActivitiesSearchRecycler.ExercisesSearchRecyclerListener {

    /**
     * Extra key under which onItemSelected stores the chosen activity as a Gson JSON string.
     */
    public static final String ACTIVITY_SEARCH_RESULT = "activity search result";

    @Inject public ActivitiesSearchController activitiesSearchController;
    @Inject public AnalyticsManager analyticsManager;
    @Inject public PopupCoordinator popupCoordinator;
    @Inject public RecentSearchCacheHelper recentSearchCacheHelper;

    /**
     * Latest query text from the search view. It stays null until the user types, and it is sent
     * as is in both analytics events.
     */
    private String searchTerm;
    /**
     * True when the latest result had at least one entry in getAllResults. A result with only
     * related entries leaves it false.
     */
    private boolean hasResults = false;
    private TextView txtNotFound;
    private RecyclerView recyclerView;

    /**
     * The fragment code here reads no arguments, so the bundle is empty.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }


    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_search, container, false);

        // Without this, the options menu callbacks, and with them the search view setup below,
        // would not run for this fragment.
        setHasOptionsMenu(true);

        // Toolbar config
        if (getHostActivity() != null) {
            getHostActivity().setContentTitle(R.string.title_exercises);
            // The spinner stays on until resultForSearch hides it when a result arrives.
            getHostActivity().showToolbarLoadingSpinner(true);
        }

        recyclerView = view.findViewById(R.id.exercisesRecyclerSearch);
        txtNotFound = view.findViewById(R.id.txtExercisesNotFound);

        return view;
    }

    @Override
    public void onViewCreatedSafe(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);
        // The listener is set before init so the controller already has a target for results when
        // init runs.
        activitiesSearchController.setOnResultListener(this);
        activitiesSearchController.init();
    }

    @Override
    public void onStartSafe() {
        // Pairs with unregister in onStopSafe.
        activitiesSearchController.register();
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the items from exercises_search_menu, whatever the menu held
        // before.
        menu.clear();
        inflater.inflate(R.menu.exercises_search_menu, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_search);
        // Get access to the view from the menuItem
        final SearchView actionView = (SearchView) menuItem.getActionView();
        actionView.setQueryHint(getString(R.string.search_by_exercise_name));
        actionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                // Each query shows the spinner again, and resultForSearch turns it off.
                getHostActivity().showToolbarLoadingSpinner(true);
                searchTerm = query;
                activitiesSearchController.fetchExercises(query);
                // Returning true marks the submit as handled, so SearchView skips its default
                // submit action.
                return true;
            }

            @Override public boolean onQueryTextChange(String newText) {
                getHostActivity().showToolbarLoadingSpinner(true);
                searchTerm = newText;
                activitiesSearchController.fetchExercises(newText);
                // Returning false keeps SearchView's default handling of text changes. Every
                // keystroke, including clearing the text to empty, still starts a fetch.
                return false;
            }
        });
        final ActivitiesSearchFragment fragment = this;
        // Opening the search field hides the host's gradient strip, and the close listener shows
        // it again.
        actionView.setOnSearchClickListener(view -> {
            if (fragment.getActivity() != null) {
                ((HostActivity) fragment.getActivity()).hideGradientStrip();
            }
        });

        actionView.setOnCloseListener(() -> {
            if (fragment.getActivity() != null) {
                ((HostActivity) fragment.getActivity()).showGradientStrip();
            }
            sendExerciseSearchDismissed();
            // False keeps SearchView's default close behaviour of clearing the query and
            // collapsing the field.
            return false;
        });
    }

    @Override
    public boolean onBackPressed() {
        // A back press also counts as dismissing the search, so the event can be sent from here as
        // well as from the close listener.
        sendExerciseSearchDismissed();
        return super.onBackPressed();
    }

    private void sendExerciseSearchDismissed() {
        // search_result is "success" when the last result had entries, and null otherwise.
        Map<String, Object> properties = AnalyticsManager.mapOf("screen_name", getAnalyticsKey(),
                "search_string", searchTerm,
                "search_result", hasResults ? "success" : null);
        analyticsManager.trackGenericEvent("dismissed", properties);
    }

    @Override
    public void onStopSafe() {
        activitiesSearchController.unregister();
    }

    @Override
    public void onItemSelected(UacfFitnessSessionActivity selection, boolean relatedResult) {
        // Moves this id to the front of the stored recent list, which holds at most 25 ids.
        recentSearchCacheHelper.addRecentSearchItemId(selection.getId());
        // is_alias is true when the tapped row came from the related results.
        Map<String, Object> properties = AnalyticsManager.mapOf("screen_name", getAnalyticsKey(),
                                        "search_string", searchTerm,
                                        "exercise_name", selection.getPrimaryName(),
                                        "is_alias", relatedResult,
                                        "search_result", "success");
        analyticsManager.trackGenericEvent("exercise_selected", properties);
        // Without an attached activity the event is still logged, but no result is returned.
        if (getActivity() != null) {
            Intent result = new Intent();
            // The whole activity is serialized with Gson, and the receiver reads it back from this
            // extra as JSON.
            result.putExtra(ACTIVITY_SEARCH_RESULT, new Gson().toJson(selection));
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void resultForSearch(@NonNull ActivitiesSearchController.ExercisesSearchTaskResult result) {
        // Results that arrive while no host activity is attached are ignored, so the spinner and
        // the list stay as they were.
        if (getHostActivity() != null) {
            getHostActivity().showToolbarLoadingSpinner(false);

            hasResults = false;
            // Row layout examples. With an empty term and recents present: Recent header, recent
            // rows, Top exercises header, top rows, and no related section. With a typed term, 3
            // entries in getAllResults and related matches present: a count header using the
            // plural form for 3, those 3 rows, then the Related header and related rows. With a
            // typed term and no related matches, the rows appear with no header.
            if (!result.getAllResults().isEmpty()) {
                hasResults = true;
                List<ActivitiesSearchRecycler.ItemRowData> data = new ArrayList<>();
                if (result.getRecentSearchResults() != null && !result.getRecentSearchResults().isEmpty() && TextUtils.isEmpty(result.getSearchTerm())) {
                    data.add(0, new ActivitiesSearchRecycler.Header(getString(R.string.exercises_search_recent)));
                    data.addAll(result.getRecentSearchResults());
                    data.add(new ActivitiesSearchRecycler.Header(getString(R.string.exercises_search_top_exercises)));
                    data.addAll(result.getTopResults());
                } else {
                    // With an empty term and no recents, top exercises are shown, and related rows
                    // are still appended below them when present.
                    if (TextUtils.isEmpty(result.getSearchTerm())) {
                        data.add(new ActivitiesSearchRecycler.Header(getString(R.string.exercises_search_top_exercises)));
                        data.addAll(result.getTopResults());
                    } else {
                        if (result.getRelatedResults() != null && !result.getRelatedResults().isEmpty()) {
                            data.add(new ActivitiesSearchRecycler.Header(getResources().getQuantityString(R.plurals.exercises_search_results_found, result.getAllResults().size(), result.getAllResults().size())));

                        }
                        data.addAll( result.getAllResults());
                    }
                    if (result.getRelatedResults() != null && !result.getRelatedResults().isEmpty()) {
                        data.add(new ActivitiesSearchRecycler.Header(getString(R.string.exercises_search_related)));
                        data.addAll(result.getRelatedResults());
                    }
                }
                recyclerView.setVisibility(View.VISIBLE);
                txtNotFound.setVisibility(View.GONE);
                // The divider decoration is added only once, on the first result shown.
                if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new ItemDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_exercises)));
                // A new adapter is built for every result instead of updating the previous one.
                recyclerView.setAdapter(new ActivitiesSearchRecycler(data, this));
            } else if (!result.getRelatedResults().isEmpty()) {
                List<ActivitiesSearchRecycler.ItemRowData> data = new ArrayList<>();
                data.add(new ActivitiesSearchRecycler.Header(getString(R.string.exercises_search_related)));
                data.addAll(result.getRelatedResults());
                recyclerView.setVisibility(View.VISIBLE);
                txtNotFound.setVisibility(View.GONE);
                // Without the count check, each new result would stack another divider.
                if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new ItemDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_exercises)));
                recyclerView.setAdapter(new ActivitiesSearchRecycler(data, this));
            } else {
                // Nothing matched, so the list is hidden. The not-found text shows the term
                // formatted into exercises_search_not_found and rendered as HTML.
                recyclerView.setVisibility(View.GONE);
                txtNotFound.setVisibility(View.VISIBLE);
                txtNotFound.setText(Html.fromHtml(String.format(getString(R.string.exercises_search_not_found), result.getSearchTerm())));
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Sent as screen_name in both the dismissed and exercise_selected events.
        return "exercise_search";
    }
}
