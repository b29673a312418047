/*
 * Coordinates the three dashboard tabs (dashboard, plan, workouts) on the host activity's
 * TabLayout. A caller wires it with setSessionRef, then register, then setDashboardLayout, which
 * adds each tab controller's view at positions 0, 1 and 2; selectTab only records the wanted tab,
 * and onResume applies it. The tab listener and onActivityResultSafe each show one tab controller,
 * hide the other two, and record the current tab in the shared type field. That field decides
 * whether a tapped event is sent and which tab loads ads on resume. Menu calls add and handle a
 * delete action while the workouts tab is in selection mode.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import javax.inject.Inject;

public class DashboardController extends BaseController {

    private static final String TAG = "DashboardFragment.";

    private DashboardLayout dashboardLayout;

    /**
     * Must be the HostActivity, since every tab-layout and toolbar call below casts it; any other
     * Context throws ClassCastException there.
     */
    @ForFragment
    @Inject
    Context context;

    @Inject
    EventBus eventBus;

    @Inject
    DashboardTabController dashboardTabController;

    @Inject
    TrainingTabController trainingTabController;

    @Inject
    WorkoutsTabController workoutsTabController;

    /**
     * Last tab made current; null until selectTab runs after a layout is set, a tab is selected or
     * a handled activity result sets it. getIndexFromType maps null to index 0.
     */
    private TabView.Type type;
    /**
     * Held in a final field so that unregister removes the same listener instance that register
     * added.
     */
    private final MyOnTabSelectedListener tabSelectedListener = new MyOnTabSelectedListener();

    /**
     * Menu item id of the delete action; onCreateOptionsMenuSafe adds it and
     * onOptionsItemSelectedSafe matches it.
     */
    private static final int WORKOUTS_DELETE_ID = 3;
    /**
     * Read only inside register, so setSessionRef must come before register to reach the workouts
     * tab.
     */
    private String sessionRef;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    public DashboardController() {
    }

    /**
     * Each tab controller's register builds its tab view, so this must run before
     * setDashboardLayout, which reads those views.
     */
    public DashboardController register() {
        eventBus.register(this);
        dashboardTabController.register();
        trainingTabController.register();
        workoutsTabController.setTrainingPlanSessionRef(sessionRef).register();
        ((HostActivity) context).getTabLayout().addOnTabSelectedListener(tabSelectedListener);
        return this;
    }

    public DashboardController unregister() {
        eventBus.unregister(this);
        dashboardTabController.unregister();
        trainingTabController.unregister();
        workoutsTabController.unregister();
        ((HostActivity) context).getTabLayout().removeOnTabSelectedListener(tabSelectedListener);
        return this;
    }

    /**
     * Clears existing tabs first so repeated calls do not stack duplicates. It then adds the views
     * in the order that fixes positions 0, 1 and 2, which the tab listener and getIndexFromType
     * rely on.
     */
    public DashboardController setDashboardLayout(DashboardLayout dashboardLayout) {
        TabLayout tabLayout = ((HostActivity) context).getTabLayout();
        tabLayout.removeAllTabs();
        this.dashboardLayout = dashboardLayout
                .setTabLayout(tabLayout)
                .addTabView(dashboardTabController.getTabView())
                .addTabView(trainingTabController.getTabView())
                .addTabView(workoutsTabController.getTabView());
        TypefaceHelper.updateTypefaceTabLayout(tabLayout);
        return this;
    }

    public DashboardController setTrainingPlanListener(ShowEmptyTrainingPlanListener listener) {
        trainingTabController.setShowTrainingPlanListener(listener);
        return this;
    }

    public DashboardController setEditTrainingPlanListener(TrainingPlanInProgressAdapter.LaunchEditTpFragmentListener listener) {
        trainingTabController.setEditTrainingPlanListener(listener);
        return this;
    }

    public DashboardController setTrainingPlanBottomSheetDialogListener(TrainingPlanPairWorkoutListener listener) {
        trainingTabController.setTrainingPlanBottomSheetDialogListener(listener);
        return this;
    }

    /**
     * Only records the type, and nothing is selected until onResume. If called before
     * setDashboardLayout, the request is dropped and type keeps its old value.
     */
    public DashboardController selectTab(TabView.Type type) {
        if (dashboardLayout == null) {
            return this;
        }
        this.type = type;
        return this;
    }

    public DashboardController setSessionRef(String sessionRef) {
        this.sessionRef = sessionRef;
        return this;
    }

    public DashboardController onCreate() {
        ((HostActivity) context).setToolbarScrollBehaviour(true);
        dashboardTabController.onCreate();
        trainingTabController.onCreate();
        workoutsTabController.onCreate();
        return this;
    }

    /**
     * The training tab resumes even without a layout, while tab selection and ad loading need a
     * layout and use the last recorded type.
     */
    public DashboardController onResume() {
        ((HostActivity) context).getTabLayout().setVisibility(View.VISIBLE);
        trainingTabController.onResume();

        if (dashboardLayout == null) {
            return this;
        }
        dashboardLayout.selectTab(type);
        updateAdsOnResume(type);
        return this;

    }

    /**
     * Loads ads for the current tab only, for example MY_PLAN calls trainingTabController.loadAds;
     * a null type loads none.
     */
    private void updateAdsOnResume(TabView.Type type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case DASHBOARD:
                dashboardTabController.loadAds();
                break;
            case MY_PLAN:
                trainingTabController.loadAds();
                break;
            case WORKOUTS:
                workoutsTabController.loadAds();
                break;
        }
    }

    /**
     * Safely retrieve a dynamic plan that matches the given id.
     *
     * @param id the id of the plan to be located.
     * @return a plan that matches the given id, null if none found.
     */
    @Nullable
    TrainingPlanDynamicImpl getDynamicPlanWithId(long id) {
        // Only the training tab's current plan is checked, so a different current plan, or none at
        // all, gives null.
        TrainingPlanDynamicImpl plan = trainingTabController.getCurrentDynamicPlan();
        if (plan != null && plan.getId() == id) {
            return plan;
        } else {
            return null;
        }
    }

    /**
     * Outside selection mode the delete item is removed by id; removing an id the menu does not
     * hold leaves the menu unchanged.
     */
    public DashboardController onCreateOptionsMenuSafe(Menu menu) {
        if (workoutsTabController.isSelectionMode()) {
            MenuItem deleteItem = menu.add(Menu.NONE, WORKOUTS_DELETE_ID, Menu.NONE, context.getString(R.string.delete));
            deleteItem.setIcon(R.drawable.trash_icn_blk);
            deleteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.removeItem(WORKOUTS_DELETE_ID);
        }
        return this;
    }

    /**
     * Returns true only for the delete item, after deleting the workouts selection; false lets the
     * caller handle every other item.
     */
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case WORKOUTS_DELETE_ID:
                workoutsTabController.deleteSelection();
                return true;
        }
        return false;
    }

    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Every result reaches the dashboard tab first, whatever the request code.
        dashboardTabController.onActivityResultSafe(requestCode, resultCode, data);

        // Request code 234 switches to the dashboard tab state; the tab itself is selected from
        // type on the next onResume.
        if (requestCode == 234) {
            dashboardTabController.onShowTabView();
            workoutsTabController.onHideTabView();
            trainingTabController.onHideTabView();
            type = TabView.Type.DASHBOARD;
        }
        // For request codes 44 or 55, a missing extra reads as 0 and changes nothing. A nonzero id
        // marks that session COMPLETED and switches to the plan tab: an extra of 17 leads to
        // updateSessionStatus(COMPLETED, 17) and type MY_PLAN.
        if ((requestCode == 44
                || requestCode == 55)
                && data != null) {
            long updatedSession = data.getLongExtra("UPDATED_TRAINING_PLAN", 0);

            if (updatedSession != 0) {
                dashboardTabController.onHideTabView();
                workoutsTabController.onHideTabView();
                trainingTabController.onShowTabView();
                trainingTabController.updateSessionStatus(TrainingPlanSessionStatus.COMPLETED, updatedSession);
                type = TabView.Type.MY_PLAN;
            }
        }
    }

    /**
     * Maps a type to its tab position as added in setDashboardLayout. Null falls back to 0, so the
     * first tap on tab 0 before any type is known sends no tapped event.
     */
    private int getIndexFromType(@Nullable TabView.Type type) {
        if (type != null) {
            switch (type) {
                case DASHBOARD:
                    return 0;
                case MY_PLAN:
                    return 1;
                case WORKOUTS:
                    return 2;
            }
        }
        return 0;
    }

    private class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            // Each position shows its own tab and hides the other two. A tapped event is sent only
            // when the position differs from the previous type's index: with type DASHBOARD,
            // tapping position 1 compares 0 with 1 and sends it, while tapping position 0 again
            // does not.
            switch (tab.getPosition()) {
                case 0:
                    dashboardTabController.onShowTabView();
                    workoutsTabController.onHideTabView();
                    trainingTabController.onHideTabView();
                    if (getIndexFromType(type) != tab.getPosition()) {
                        analyticsManager.trackGenericEvent("training_view_tapped",
                                AnalyticsManager.mapOf(
                                        "screen_name", "training_dashboard",
                                        "training_view", "training_dashboard",
                                        "existing_plan", TrainingPlanSettings.getInstance(context).hasActiveTrainingPlanOfAnyType()
                                ));
                    }
                    // Updated only after the comparison, because the check needs the previously
                    // selected tab.
                    type = TabView.Type.DASHBOARD;
                    AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                            .addProperty("entry_point", "dashboard")
                            .addProperty("screen_name", "training_dashboard");
                    break;
                case 1:
                    dashboardTabController.onHideTabView();
                    trainingTabController.onShowTabView();
                    workoutsTabController.onHideTabView();
                    if (getIndexFromType(type) != tab.getPosition()) {
                        analyticsManager.trackGenericEvent("training_view_tapped",
                                AnalyticsManager.mapOf("screen_name", "my_plan",
                                        "training_view", "my_plan",
                                        "existing_plan", TrainingPlanSettings.getInstance(context).hasActiveTrainingPlanOfAnyType()
                                ));
                    }
                    type = TabView.Type.MY_PLAN;
                    AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                            .addProperty("entry_point", "training_plans")
                            .addProperty("screen_name", "my_plan");
                    break;
                case 2:
                    dashboardTabController.onHideTabView();
                    trainingTabController.onHideTabView();
                    workoutsTabController.onShowTabView();
                    if (getIndexFromType(type) != tab.getPosition()) {
                        analyticsManager.trackGenericEvent("training_view_tapped",
                                AnalyticsManager.mapOf(
                                        "screen_name", "workouts_list",
                                        "training_view", "workouts_list",
                                        "existing_plan", TrainingPlanSettings.getInstance(context).hasActiveTrainingPlanOfAnyType()
                                ));
                    }
                    type = TabView.Type.WORKOUTS;

                    AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                            .addProperty("entry_point", "workouts_list")
                            .addProperty("screen_name", "workouts_list");
                    break;
            }
        }

        /**
         * Unselect and reselect need no action, because selecting the next tab already hides the
         * others.
         */
        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {
        }
    }

    /**
     * Implemented by the caller and handed to the training tab through setTrainingPlanListener.
     */
    public interface ShowEmptyTrainingPlanListener {
        void showEmptyState();
    }
}
