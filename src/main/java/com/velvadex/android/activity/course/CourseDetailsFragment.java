/*
 * Shows one course's details in three tabs: summary, leaderboard and awards. The tabs use a
 * ViewPager bound to the host activity's shared TabLayout. Creating the view reads the course,
 * user reference and activity type from the arguments and builds the pager adapter, which owns the
 * three child fragments. It then starts background tasks that fetch the leaderboard, the user's
 * history and the course locations, and each task pushes its result into those child fragments
 * through the adapter's fields. A premium-only filter dialog re-issues the leaderboard request
 * with a gender and age range, and onStop cancels any task still held.
 */
package com.velvadex.android.activity.course;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.CourseLeaderDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.jalriro.api.courseLeaderboard.CourseLeaderboardManager;
import com.ua.jalriro.api.courseLeaderboard.CourseLeaderboardRequestResponseBody;
import com.ua.jalriro.api.courseLeaderboard.model.CourseLeaderboard;
import com.ua.jalriro.api.courseUserHistory.CourseUserHistoryManager;
import com.ua.jalriro.api.courseUserHistory.CourseUserHistoryRequestResponseBody;
import com.ua.jalriro.api.courseUserHistory.model.CourseUserHistory;
import com.ua.jalriro.api.locationAndElevation.CourseLocationAndElevationManager;
import com.ua.jalriro.api.locationAndElevation.CourseLocationAndElevationResponseBody;
import com.ua.jalriro.api.locationAndElevation.model.LocationPointTO;
import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;

import retrofit2.Response;

/**
 * Hilt entry point whose generated superclass sits between this class and BaseFragment. Lifecycle
 * work goes through the Safe-suffixed overrides that the base class provides.
 */
@AndroidEntryPoint(BaseFragment.class)
public class CourseDetailsFragment extends Hilt_CourseDetailsFragment
{
    /**
     * Argument keys written by createArgs and read back under the same names in onCreateViewSafe,
     * so the two must stay in step.
     */
    public static final String COURSE_KEY = "routeCourse";
    public static final String USER_REF_KEY = "user_ref";
    public static final String ACTIVITY_TYPE_KEY = "activity_type";

    /**
     * Each task begins and ends progress under its own key, so the three loads are tracked
     * independently by progressController.
     */
    private static final String PROGRESS_COURSE_LEADERS = "leaders";
    private static final String PROGRESS_USER_HISTORY = "history";
    private static final String PROGRESS_LOCATIONS = "locations";

    /**
     * Page count reported by getCount; getItem maps position 0 to summary, 1 to leaders and every
     * other position to awards.
     */
    private static final int ITEMS = 3;

    private ViewPager viewPager;
    private RouteCourseTO routeCourse;
    private ActivityType activityType;
    private MyFragmentPagerAdapter tabsAdapter;

    private int courseId;
    private EntityRef userRef;
    private FrameLayout mapLayout;

    /**
     * Latest successful results, overwritten by each successful response of the matching task.
     */
    private CourseLeaderboard courseLeaders;
    private CourseUserHistory userHistory;

    /**
     * Handle to the most recent task of each kind. Each request method cancels the held task
     * before replacing it, and onStopSafe cancels all three.
     */
    private MyCourseLeadersTask courseLeadersTask;
    private MyUserHistoryTask userHistoryTask;
    private MyLocationsTask locationsTask;

    @ForApplication
    @Inject
    CourseLeaderboardManager courseLeaderboardManager;

    @ForApplication
    @Inject
    CourseLocationAndElevationManager locationAndElevationManager;

    @ForApplication
    @Inject
    CourseUserHistoryManager courseUserHistoryManager;

    @Inject
    Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    @Inject
    PremiumManager premiumManager;

    private MyCourseLeaderFilterListener leaderFilterListener;
    /**
     * Last filter chosen in the dialog, handed back to the dialog so it reopens with that choice.
     * The defaults match the unfiltered request made by requestData.
     */
    private CourseLeaderDialog.GenderSelect currentGenderSelect = CourseLeaderDialog.GenderSelect.ALL;
    private CourseLeaderDialog.AgeGroupSelect currentAgeGroupSelect = CourseLeaderDialog.AgeGroupSelect.ALL_AGES;
    /**
     * True only while the leaderboard page is selected; read by onCreateOptionsMenuSafe after the
     * menu is invalidated.
     */
    private boolean showFilterMenuItem = false;

    /**
     * The course goes in as a Serializable, while the user reference and activity type go in as
     * Parcelables, matching the getters used when they are read back.
     */
    public static Bundle createArgs(EntityRef userRef, RouteCourseTO routeCourse, ActivityType activityType)
    {
        Bundle args = new Bundle();
        args.putSerializable(CourseDetailsFragment.COURSE_KEY, routeCourse);
        args.putParcelable(USER_REF_KEY, userRef);
        args.putParcelable(ACTIVITY_TYPE_KEY, activityType);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.coursedetails, viewGroup, false);
        // setHasOptionsMenu lets this fragment contribute the filter item through
        // onCreateOptionsMenuSafe.
        getHostActivity().setContentTitle(R.string.courseDetails);
        setHasOptionsMenu(true);

        // Main layout for the full-screen map
        mapLayout = (FrameLayout) rootView.findViewById(R.id.course_mapFullLayout);

        Bundle args = getArguments();
        routeCourse = (RouteCourseTO) args.getSerializable(COURSE_KEY);
        userRef = args.getParcelable(USER_REF_KEY);
        activityType = args.getParcelable(ACTIVITY_TYPE_KEY);
        // The course is required because courseId and every child fragment's arguments derive from
        // it; the user reference and activity type are not checked here.
        if (routeCourse == null)
        {
            throw new NullPointerException("courseInfo must be supplied to window");
        }

        courseId = routeCourse.getCourseId();

        // The TabLayout belongs to the host activity and may hold tabs from another screen, so it
        // is cleared before this pager is attached.
        TabLayout tabLayout = getHostActivity().getTabLayout();
        tabLayout.removeAllTabs();
        tabLayout.setVisibility(View.VISIBLE);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // With three pages and a limit of 2, every page lies within two of the current one, so all
        // three child fragments stay attached once created.
        viewPager.setOffscreenPageLimit(2);

        // Created before any dialog can be shown, because onFilterClicked passes this single
        // instance to each new CourseLeaderDialog.
        leaderFilterListener = new MyCourseLeaderFilterListener();

        // setup the adapter
        tabsAdapter = new MyFragmentPagerAdapter(getFragmentManager());
        // The adapter constructor reads routeCourse, activityType, userRef and mapLayout, so it
        // must run after those fields are set above.
        viewPager.setAdapter(tabsAdapter);
        // set up the listener for swipes/taps
        viewPager.addOnPageChangeListener(new TabPageChangeListener(tabLayout));
        // setupWithViewPager builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        TypefaceHelper.updateTypefaceTabLayout(tabLayout);

        // load the saved position
        if (savedInstanceState != null)
        {
            // Restores the tab saved by onSaveInstanceStateSafe under the same key, defaulting to
            // the summary page.
            viewPager.setCurrentItem(savedInstanceState.getInt("tab", 0));
        }

        // Must come after the adapter exists, since every task's onPostExecute writes into
        // tabsAdapter's child fragments.
        requestData();

        getHostActivity().setToolbarScrollBehaviour(true);

        return rootView;
    }

    /**
     * Receives the dialog's choice, remembers it for the next dialog, and turns it into a gender
     * parameter and an age range for a new leaderboard request.
     */
    private class MyCourseLeaderFilterListener implements CourseLeaderDialog.CourseDialogListener
    {
        @Override
        public void onResult(CourseLeaderDialog.GenderSelect selectedGender, CourseLeaderDialog.AgeGroupSelect selectedAgeGroup)
        {
            currentGenderSelect = selectedGender;
            currentAgeGroupSelect = selectedAgeGroup;

            String gender = selectedGender.getParamName();
            // ALL_AGES sends 0 and 0, the same pair requestData uses for the unfiltered first
            // load.
            int minAge = 0;
            int maxAge = 0;

            // Each band maps to inclusive bounds; for example, AGE_30_39 yields minAge 30 and
            // maxAge 39.
            switch (selectedAgeGroup)
            {
                case ALL_AGES:
                    minAge = 0;
                    maxAge = 0;
                    break;
                case AGE_14_19:
                    minAge = 14;
                    maxAge = 19;
                    break;
                case AGE_20_29:
                    minAge = 20;
                    maxAge = 29;
                    break;
                case AGE_30_39:
                    minAge = 30;
                    maxAge = 39;
                    break;
                case AGE_40_49:
                    minAge = 40;
                    maxAge = 49;
                    break;
                case AGE_50_59:
                    minAge = 50;
                    maxAge = 59;
                    break;
                case AGE_60_69:
                    minAge = 60;
                    maxAge = 69;
                    break;
                case AGE_70_PLUS:
                    minAge = 70;
                    // The open-ended top band uses 999 as its upper bound.
                    maxAge = 999;
                    break;
            }
            requestLeaders(gender, minAge, maxAge);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        // Read back in onCreateViewSafe to reopen the same tab.
        outState.putInt("tab", viewPager.getCurrentItem());
    }

    @Override
    public boolean onBackPressed()
    {
        // The adapter gets the first chance, covering the full-screen map and the summary page's
        // own back handling.
        if (tabsAdapter.onBackPressed())
        {
            return true;
        }
        // Essentially mimic what FragmentManager#popBackStack() would do
        int position = viewPager.getCurrentItem();
        // Only the awards page (2) steps back a page, to the leaderboard. On the summary or
        // leaderboard page back is not consumed, and false lets the caller handle it.
        if (position != 0 && position != 1)
        {
            // If the user hits back on a page past the second one, go to the previous page
            viewPager.setCurrentItem(position - 1);
            return true;
        }

        return false;
    }

    @Override
    public void onStopSafe()
    {
        // Cancel outstanding tasks
        if (courseLeadersTask != null)
        {
            // Cancellation is skipped for tasks never started, whose fields are still null.
            courseLeadersTask.cancel();
        }
        if (userHistoryTask != null)
        {
            userHistoryTask.cancel();
        }
        if (locationsTask != null)
        {
            locationsTask.cancel();
        }
    }

    /**
     * Loads everything with the unfiltered leaderboard; each call cancels its own earlier task
     * first.
     */
    public void requestData()
    {
        requestLeaders(CourseLeaderDialog.GenderSelect.ALL.getParamName(), 0, 0);
        requestUserHistory();
        requestLocations();
    }

    /**
     * Cancels the held leaderboard task before starting one with the new filter, so only the
     * latest filter's task is referenced and cancelled on stop.
     */
    private void requestLeaders(String gender, Integer minAge, Integer maxAge)
    {
        if (courseLeadersTask != null)
        {
            courseLeadersTask.cancel();
        }
        courseLeadersTask = new MyCourseLeadersTask(gender, minAge, maxAge);
        courseLeadersTask.execute();
    }

    private void requestUserHistory()
    {
        if (userHistoryTask != null)
        {
            userHistoryTask.cancel();
        }
        userHistoryTask = new MyUserHistoryTask();
        userHistoryTask.execute();
    }

    private void requestLocations()
    {
        if (locationsTask != null)
        {
            locationsTask.cancel();
        }
        locationsTask = new MyLocationsTask();
        locationsTask.execute();
    }

    /**
     * Fetches the user's history for this course and root activity type off the main thread, then
     * stores it and hands it to the summary page.
     */
    private class MyUserHistoryTask extends ExecutorTask<Void, Void, Response<CourseUserHistoryRequestResponseBody>>
    {
        @Override
        protected void onPreExecute()
        {
            progressController.beginProgress(PROGRESS_USER_HISTORY);
        }

        @Override
        protected Response<CourseUserHistoryRequestResponseBody> onExecute(Void... params)
        {
            Response<CourseUserHistoryRequestResponseBody> response;
            // An IOException is swallowed and null returned, which onPostExecute treats the same
            // as an unsuccessful response by doing nothing.
            try
            {
                response = courseUserHistoryManager.fetchCourseUserHistory(courseId, getRootActivityType());
                return response;
            } catch (IOException e)
            {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Response<CourseUserHistoryRequestResponseBody> response)
        {
            // Only successful responses reach the summary page; on failure the previous
            // userHistory is left unchanged.
            if (response != null && response.isSuccessful())
            {
                CourseUserHistoryRequestResponseBody responseBody = response.body();
                userHistory = responseBody.getOutput();
                tabsAdapter.summaryFragment.update(userHistory);
            }
        }

        @Override
        protected void onFinally()
        {
            // Ends the progress begun in onPreExecute under the same key.
            progressController.endProgress(PROGRESS_USER_HISTORY);
        }
    }

    /**
     * Fetches the course's location and elevation points, converts them to Location objects and
     * gives the list to the summary page.
     */
    private class MyLocationsTask extends ExecutorTask<Void, Void, Response<CourseLocationAndElevationResponseBody>>
    {
        @Override
        protected void onPreExecute()
        {
            progressController.beginProgress(PROGRESS_LOCATIONS);
        }

        @Override
        protected Response<CourseLocationAndElevationResponseBody> onExecute(Void... params)
        {
            Response<CourseLocationAndElevationResponseBody> response;
            try
            {
                response = locationAndElevationManager.fetchCourseLocationAndElevation(courseId);
                return response;
            } catch (IOException e)
            {
                // Unlike the other tasks, this one logs the IOException before returning null.
                MmfLogger.error("MyLocationsTask onExecute IOexception" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Response<CourseLocationAndElevationResponseBody> response)
        {
            if (response != null && response.isSuccessful())
            {
                CourseLocationAndElevationResponseBody responseBody = response.body();
                List<LocationPointTO> locationsList = responseBody.getOutput().getLocationPoint();
                List<Location> courseLocations = new ArrayList<>();
                for (LocationPointTO location : locationsList)
                {
                    // The Location is built with an empty provider name and carries only
                    // longitude, latitude and altitude.
                    Location locationEntry = new Location("");
                    locationEntry.setLongitude(location.getLng());
                    locationEntry.setLatitude(location.getLat());
                    // The point's elevation passes through Utils.ftToMeters before being stored as
                    // the altitude.
                    locationEntry.setAltitude(Utils.ftToMeters(location.getElevation()));

                    courseLocations.add(locationEntry);
                }
                // The summary page receives the whole converted list in the order the response
                // gave it.
                tabsAdapter.summaryFragment.update(courseLocations);
            }
            else
            {
                // The log shows the response message, or the text null when the request failed
                // with an IOException.
                MmfLogger.error("ApiRequestCallback onResponse - unsuccessful" + (response != null ? response.message() : null));
            }
        }

        @Override
        protected void onFinally()
        {
            // Ends the locations progress begun in onPreExecute.
            progressController.endProgress(PROGRESS_LOCATIONS);
        }

    }

    /**
     * Fetches the leaderboard for the current month with the filter given at construction, then
     * feeds both the summary and the leader list pages.
     */
    private class MyCourseLeadersTask extends ExecutorTask<Void, Void, Response<CourseLeaderboardRequestResponseBody>>
    {
        private String gender;
        private Integer minAge;
        private Integer maxAge;

        public MyCourseLeadersTask(String gender, Integer minAge, Integer maxAge)
        {
            super();
            this.gender = gender;
            this.minAge = minAge;
            this.maxAge = maxAge;
        }

        @Override
        protected void onPreExecute()
        {
            progressController.beginProgress(PROGRESS_COURSE_LEADERS);
        }

        @Override
        protected Response<CourseLeaderboardRequestResponseBody> onExecute(Void... params)
        {
            Response<CourseLeaderboardRequestResponseBody> response;
            try
            {
                if (params != null)
                {
                    // Null filter values fall back to the unfiltered defaults: the ALL gender
                    // parameter and 0 for both ages.
                    gender = (gender != null) ? gender : CourseLeaderDialog.GenderSelect.ALL.getParamName();
                    minAge = (minAge != null) ? minAge.intValue() : 0;
                    maxAge = (maxAge != null) ? maxAge.intValue() : 0;
                }

                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so 1 is added; for example, March reads as 2 and
                // is sent as 3.
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

                response = courseLeaderboardManager.getCourseLeaderboard(courseId, getRootActivityType(),
                        year, month, gender, minAge, maxAge);
                return response;
            }
            catch (IOException e)
            {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Response<CourseLeaderboardRequestResponseBody> response)
        {
            // This task has no onFinally, so progress is ended explicitly in both branches.
            if (response != null && response.isSuccessful())
            {
                CourseLeaderboardRequestResponseBody responseBody = response.body();
                courseLeaders = responseBody.getOutput();
                tabsAdapter.summaryFragment.update(courseLeaders);
                tabsAdapter.leaderListFragment.update(courseLeaders);
                progressController.endProgress(PROGRESS_COURSE_LEADERS);
            }
            else
            {
                // On failure the leader list switches to its empty view, while the summary page
                // keeps whatever it last showed.
                tabsAdapter.leaderListFragment.showView(R.id.emptyView);
                progressController.endProgress(PROGRESS_COURSE_LEADERS);
                MmfLogger.warn("CheckPremiumStatusProcess http failed.");
            }
        }
    }

    /**
     * Simple ViewpagerAdapter that returns the appropriate fragment based on the page
     */
    protected class MyFragmentPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * The adapter creates each child fragment once and keeps the reference, so getItem always
         * returns these instances and the tasks can update them directly.
         */
        private CourseSummaryFragment summaryFragment;
        private LeaderListFragment leaderListFragment;
        private AwardListFragment awardListFragment;

        public MyFragmentPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
            summaryFragment = new CourseSummaryFragment();
            summaryFragment.setArguments(CourseSummaryFragment.createArgs(routeCourse, activityType, userRef));
            // The summary page receives this fragment's full-screen map container to use for its
            // expanded map.
            summaryFragment.setFullScreenMap(mapLayout);

            leaderListFragment = new LeaderListFragment();
            leaderListFragment.setArguments(LeaderListFragment.createArgs());

            awardListFragment = new AwardListFragment();
            awardListFragment.setArguments(AwardListFragment.createArgs(routeCourse, activityType));
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment returnFragment;
            // Position 2, and any other value, falls to the awards page.
            switch (position)
            {
                case 0:
                    returnFragment = summaryFragment;
                    break;
                case 1:
                    returnFragment = leaderListFragment;
                    break;
                default:
                    returnFragment = awardListFragment;
                    break;
            }
            return returnFragment;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Positions outside 0 to 2 keep the single-space title.
            String title = " ";
            switch (position)
            {
                case 0:
                    title = getString(R.string.routeSummary);
                    break;
                case 1:
                    title = getString(R.string.coursesLeaders);
                    break;
                case 2:
                    title = getString(R.string.courseAwards);
                    break;
            }
            return title;
        }

        /**
         * Return true if we've processed the
         * back button, false if not.
         *
         * @return boolean
         */
        public boolean onBackPressed()
        {
            // Go out of fullscreen map mode if in it.
            if (summaryFragment.mapLayoutHelper != null && !summaryFragment.mapLayoutHelper.isUsingMainLayout())
            {
                // Leaving full-screen map mode consumes the back press before any page-level
                // handling.
                summaryFragment.mapLayoutHelper.switchToMainLayout();
                return true;
            }

            // Only the summary page is asked to handle back; the leader and award pages return
            // false so the outer fragment decides.
            Fragment curFragment = getItem(viewPager.getCurrentItem());
            if (curFragment == summaryFragment)
            {
                return summaryFragment.onBackPressed();
            }

            return false;
        }

        @Override
        public int getCount()
        {
            return ITEMS;
        }

        /**
         * Reports every item as changed, so all pages are refreshed when notifyDataSetChanged() is called.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }
    }

    /**
     * Listener to respond to tabbed navigation
     */
    private class TabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener
    {
        /**
         * Binds the base listener to the shared TabLayout so swiping the pager moves the tab
         * indicator.
         */
        public TabPageChangeListener(TabLayout tabLayout)
        {
            super(tabLayout);
        }

        /**
         * Update the UI
         *
         * @see TabLayout.TabLayoutOnPageChangeListener#onPageSelected(int)
         */
        @Override
        public void onPageSelected(int position)
        {
            super.onPageSelected(position);
            // The filter item belongs only to the leaderboard page; invalidating the menu reruns
            // onCreateOptionsMenuSafe, which adds or omits the item.
            showFilterMenuItem = (position == 1);
            getHostActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
        MenuItem filterItem;

        if (showFilterMenuItem)
        {
            // The same item id is matched in onOptionsItemSelectedSafe to open the filter.
            filterItem = menu.add(0, 64007, 0, R.string.filter);
            MenuItemIconCompat.setIcon(getContext(), filterItem, R.drawable.ic_filter_black);
            MenuItemCompat.setShowAsAction(filterItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 64007:
                onFilterClicked();
                return true;
            case android.R.id.home:
                // The toolbar's home button goes through the same back logic, so it returns false
                // when nothing handled it.
                return onBackPressed();
            default:
                return super.onOptionsItemSelectedSafe(item);
        }
    }

    private void onFilterClicked()
    {
        // Non-premium users get an upsell analytics event and an upgrade dialog instead of the
        // filter dialog.
        if (premiumManager.isPremiumFeatureEnabled())
        {
            CourseLeaderDialog dialog = new CourseLeaderDialog();
            // The dialog opens on the last chosen filter and reports back through the shared
            // listener, which triggers requestLeaders.
            dialog.setArguments(currentGenderSelect, currentAgeGroupSelect);
            dialog.setListener(leaderFilterListener);
            dialog.show(getFragmentManager(), "CourseLeaderDialog");
        }
        else
        {
            analytics.trackMvpUpsellEvent("upsell_tapped", "course_leaderboard_filter");

            PremiumUpgradeDialog dialog = premiumUpgradeDialogProvider.get();
            dialog.setArguments(PremiumUpgradeDialog.DialogType.SPLITS, "course_leaderboard_filter");
            dialog.show(getFragmentManager(), "filterPremiumUpgrade");
        }
    }

    private String getRootActivityType()
    {
        // Prefers the activity type's root reference id and falls back to its own reference id;
        // the result is the activity type sent with the history and leaderboard requests.
        if(activityType.getRootRef() != null)
        {
            return activityType.getRootRef().getId();
        }
        else {
            return activityType.getRef().getId();
        }
    }

    @Override
    public String getAnalyticsKey()
    {
        // Fixed key identifying this screen to the analytics layer.
        return "course_details";
    }
}
