package com.velvadex.android.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.common.BaseController;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.List;

import javax.inject.Inject;

/**
 * The record settings' recent activities: one row a recently used activity type, the one the next
 * recording uses selected. A tapped row, or a type picked on another screen, becomes the record
 * activity type (and the most recent one).
 */
public class RecentActivitiesController extends BaseController {

    private final ActivityTypeManagerHelper activityTypeManagerHelper;

    private LinearLayout view;
    private MyRecentActivitiesTask recentActivitiesTask;

    @Inject
    public RecentActivitiesController(ActivityTypeManagerHelper activityTypeManagerHelper) {
        this.activityTypeManagerHelper = activityTypeManagerHelper;
    }

    public RecentActivitiesController setView(LinearLayout view) {
        this.view = view;
        return this;
    }

    @Override
    public RecentActivitiesController register() {
        if (recentActivitiesTask == null) {
            recentActivitiesTask = new MyRecentActivitiesTask(null);
            recentActivitiesTask.execute();
        }
        return this;
    }

    @Override
    public RecentActivitiesController unregister() {
        if (recentActivitiesTask != null) {
            recentActivitiesTask.cancel();
            recentActivitiesTask = null;
        }
        return this;
    }

    public void onActivityTypeSelected(ActivityType activityType) {
        if (activityType == null) {
            return;
        }
        unregister();
        recentActivitiesTask = new MyRecentActivitiesTask(activityType);
        recentActivitiesTask.execute();
    }

    private void showRecentActivities(List<ActivityType> activityTypes, ActivityType selected) {
        view.removeAllViews();
        for (ActivityType activityType : activityTypes) {
            TextView row = new TextView(view.getContext());
            row.setText(activityTypeManagerHelper.getNameLocale(activityType));
            row.setSelected(selected != null && selected.getRef().getId().equals(activityType.getRef().getId()));
            row.setOnClickListener(new MyRecentActivityClickListener(activityType));
            view.addView(row);
        }
    }

    /**
     * Selects the given type first, when there is one, then reads the selected type and the recent
     * ones.
     */
    private class MyRecentActivitiesTask extends ExecutorTask<Void, Void, List<ActivityType>> {
        private final ActivityType toSelect;
        private ActivityType selected;

        MyRecentActivitiesTask(ActivityType toSelect) {
            this.toSelect = toSelect;
        }

        @Override
        protected List<ActivityType> onExecute(Void... voids) {
            if (toSelect != null) {
                activityTypeManagerHelper.setSelectedRecordActivityType(toSelect);
            }
            selected = activityTypeManagerHelper.getSelectedRecordActivityType();
            return activityTypeManagerHelper.getRecentWorkoutActivities();
        }

        @Override
        protected void onPostExecute(List<ActivityType> activityTypes) {
            showRecentActivities(activityTypes, selected);
        }

        @Override
        protected void onFinally() {
            recentActivitiesTask = null;
        }
    }

    private class MyRecentActivityClickListener implements View.OnClickListener {
        private final ActivityType activityType;

        MyRecentActivityClickListener(ActivityType activityType) {
            this.activityType = activityType;
        }

        @Override
        public void onClick(View v) {
            onActivityTypeSelected(activityType);
        }
    }
}
