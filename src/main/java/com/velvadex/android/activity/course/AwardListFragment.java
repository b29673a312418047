package com.velvadex.android.activity.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.AwardImageResolver;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.jalriro.api.routeCourses.model.AchievementTO;
import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The awards tab of a course: the awards the member earned on it, as their art.
 */
@AndroidEntryPoint(BaseFragment.class)
public class AwardListFragment extends Hilt_AwardListFragment {

    private static final String ROUTE_COURSE = "routeCourse";
    private static final String ACTIVITY_TYPE = "activityType";

    @Inject
    AwardImageResolver awardImageResolver;

    public static Bundle createArgs(RouteCourseTO routeCourse, ActivityType activityType) {
        Bundle args = new Bundle();
        args.putSerializable(ROUTE_COURSE, routeCourse);
        args.putParcelable(ACTIVITY_TYPE, activityType);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_awards, container, false);
        RouteCourseTO routeCourse = (RouteCourseTO) requireArguments().getSerializable(ROUTE_COURSE);
        ArrayAdapter<AchievementTO> adapter = new ArrayAdapter<AchievementTO>(requireContext(), R.layout.mmfitemawardbutton) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.mmfitemawardbutton, parent, false);
                ImageView icon = row.findViewById(R.id.ivMmfItemAward);
                icon.setImageResource(awardImageResolver.getAwardResourceId(getItem(position).getShortName()));
                return row;
            }
        };
        if (routeCourse != null && routeCourse.getUserStatsTO() != null && routeCourse.getUserStatsTO().getAchievements() != null) {
            adapter.addAll(routeCourse.getUserStatsTO().getAchievements());
        }
        ((ListView) view.findViewById(R.id.award_list)).setAdapter(adapter);
        return view;
    }

    @Override
    public String getAnalyticsKey() {
        return "course_awards";
    }
}
