package com.velvadex.android.activity.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.config.BaseFragment;
import com.ua.jalriro.api.courseLeaderboard.model.CourseLeaderboard;
import com.ua.jalriro.api.courseLeaderboard.model.StandingsTO;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The leaders tab of a course: each member's place, name and best time, or the empty view when
 * the leaderboard has no one or could not be had.
 */
@AndroidEntryPoint(BaseFragment.class)
public class LeaderListFragment extends Hilt_LeaderListFragment {

    @Inject
    DurationFormat durationFormat;

    private ListView listView;
    private View emptyView;
    private ArrayAdapter<String> adapter;
    private CourseLeaderboard leaders;

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_leaders, container, false);
        listView = view.findViewById(R.id.leader_list);
        emptyView = view.findViewById(R.id.emptyView);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        if (leaders != null) {
            update(leaders);
        }
        return view;
    }

    public void update(CourseLeaderboard leaders) {
        this.leaders = leaders;
        if (adapter == null) {
            return;
        }
        adapter.clear();
        if (leaders.getStandings() != null && leaders.getStandings().getEntries() != null) {
            for (StandingsTO.StandingsEntryTO entry : leaders.getStandings().getEntries()) {
                adapter.add("#" + entry.getRank() + "  " + entry.getUser().getDisplayName() + "  " + durationFormat.formatShort(entry.getDuration()));
            }
        }
        showView(adapter.isEmpty() ? R.id.emptyView : R.id.leader_list);
    }

    /** Shows the list or the empty view, by id. */
    public void showView(int viewId) {
        if (listView == null) {
            return;
        }
        listView.setVisibility(viewId == R.id.leader_list ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(viewId == R.id.emptyView ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getAnalyticsKey() {
        return "course_leaders";
    }
}
