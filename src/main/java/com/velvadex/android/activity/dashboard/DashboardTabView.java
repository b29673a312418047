/*
 * Builds the dashboard tab's screen: a swipe-to-refresh layout wrapping a vertical RecyclerView
 * whose rows come from a ModuleRecyclerAdapter owned by this view. The constructor inflates the
 * layout and wires the list once. After that, callers configure the view through chained methods:
 * they hand formatters, the event bus and other helpers to the adapter, add or remove modules, and
 * call updateModules to make the list redraw.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.adapter.ModuleRecyclerAdapter;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;

public class DashboardTabView extends TabView {
    /**
     * Created before any constructor body runs, so the include and module methods can reach it
     * from the first call. It lives as long as this view.
     */
    private final ModuleRecyclerAdapter adapter = new ModuleRecyclerAdapter();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView moduleList;

    @Override
    protected String getTitle(Context context) {
        return context.getString(R.string.title_dashboard);
    }

    public DashboardTabView(Context context) {
        // The one- and two-argument constructors both funnel into the three-argument one, with
        // null attributes and 0 meaning no default style attribute.
        this(context, null);
    }

    public DashboardTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent and attachToRoot false, so layout_ attributes on the XML root
        // are ignored. addView below then gives the inflated view this container's default layout
        // params.
        final View view = LayoutInflater.from(context).inflate(R.layout.fragment_training_dashboard, null, false);

        swipeRefreshLayout = view.findViewById(R.id.training_dashboard_refresh_layout);

        moduleList = view.findViewById(R.id.training_dashboard_list);

        // The refresh spinner cycles through these four colors in order.
        swipeRefreshLayout.setColorSchemeResources(R.color.primaryDark, R.color.brandedTextColor, R.color.primary, R.color.white);

        moduleList.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter changes never alter the list's own size, letting it skip
        // a full layout pass on item updates.
        moduleList.setHasFixedSize(true);
        moduleList.setAdapter(adapter);

        addView(view);
    }

    /**
     * Each configuration method returns this, so calls can be chained after construction.
     */
    public DashboardTabView setSwipeRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
        return this;
    }

    /**
     * Exposed so callers can drive the spinner directly, for example calling setRefreshing(false)
     * once a refresh finishes.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Every include overload only forwards its argument to the adapter. The view keeps no copy of
     * any of them.
     */
    public DashboardTabView include(EventBus eventBus) {
        adapter.include(eventBus);
        return this;
    }

    public DashboardTabView include(DurationFormat durationFormat) {
        adapter.include(durationFormat);
        return this;
    }

    public DashboardTabView include(DistanceFormat distanceFormat) {
        adapter.include(distanceFormat);
        return this;
    }

    public DashboardTabView include(PaceSpeedFormat speedFormat) {
        adapter.include(speedFormat);
        return this;
    }

    public DashboardTabView include(AnalyticsManager analyticsManager) {
        adapter.include(analyticsManager);
        return this;
    }

    public DashboardTabView include(ActivityTypeManagerHelper activityTypeManagerHelper) {
        adapter.include(activityTypeManagerHelper);
        return this;
    }

    public DashboardTabView include(WorkoutNameFormat workoutNameFormat) {
        adapter.include(workoutNameFormat);
        return this;
    }

    public DashboardTabView addModule(com.velvadex.android.activity.dashboard.adapter.Module module) {
        adapter.add(module);
        return this;
    }

    public DashboardTabView removeModule(com.velvadex.android.activity.dashboard.adapter.Module module) {
        adapter.remove(module);
        return this;
    }

    public DashboardTabView removeAllModules() {
        adapter.clear();
        return this;
    }

    /**
     * Rebinds every row at once through notifyDataSetChanged, with no per-item animations, after
     * modules have been added or removed.
     */
    public DashboardTabView updateModules() {
        adapter.notifyDataSetChanged();
        return this;
    }
}
