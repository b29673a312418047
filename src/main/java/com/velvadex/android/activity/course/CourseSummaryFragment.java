/*
 * Shows a summary of one route course, built from the course, activity type and user ref packed by
 * `createArgs` and read back when the view is created. The header (activity type, name, distance,
 * ascent and up to four award icons) is filled as soon as the view exists. The user section (times
 * done, points, rank, best time, photo) waits until both the leaderboard and the user history have
 * arrived through the `update` overloads, which may come in either order. A child MapFragment
 * shows the route in a small layout and can switch to full screen. POI markers are shown only in
 * full screen, and the tab bar and up icon are swapped when entering or leaving it.
 */
package com.velvadex.android.activity.course;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.AwardImageResolver;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.NameFormat;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.plugin.PoiPlugin;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef;
import com.ua.jalriro.api.courseLeaderboard.model.CourseLeaderboard;
import com.ua.jalriro.api.courseLeaderboard.model.StandingsTO;
import com.ua.jalriro.api.courseUserHistory.model.CourseUserHistory;
import com.ua.jalriro.api.routeCourses.model.AchievementTO;
import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class CourseSummaryFragment extends Hilt_CourseSummaryFragment implements MapFragment.BinderProvider {

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    ElevationFormat elevationFormat;

    @Inject
    AwardImageResolver awardImageResolver;

    @Inject
    NameFormat nameFormat;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @ForApplication
    @Inject
    UserProfilePhotoManager userProfilePhotoManager;

    @Inject
    RoutePlugin routePlugin;

    @Inject
    PoiPlugin poiPlugin;


    /**
     * Bundle keys shared by `createArgs` and `onCreateViewSafe`; both must use the same key for
     * each value.
     */
    private static final String ROUTE_COURSE = "routeCourse";
    private static final String WORKOUT_ACTIVITY = "workoutactivity";
    private static final String USER_REF = "userRef";

    private TextView courseType;
    private TextView points;
    private TextView rank;
    private TextView courseName;
    private TextView completed;
    private TextView courseDistance;
    private TextView name;
    private TextView gain;
    private TextView bestTime;
    private ImageView ivUserImage;

    private RouteCourseTO routeCourse;
    private ActivityType activityType;
    private EntityRef<User> userRef;

    private LinearLayout userInfo;
    private CourseLeaderboard leaders;
    private CourseUserHistory courseUserHistory;

    private ProgressBar graphLoadingView;
    private FrameLayout elevationGraphLayout;

    private FrameLayout mapSmallLayout;
    private FrameLayout mapFullLayout;

    private MapFragment mapFragment;
    protected MapFragment.MapLayoutHelper mapLayoutHelper;

    private List<Location> locations;

    /**
     * The fragment's arguments must come from here, because `onCreateViewSafe` reads all three
     * keys and dereferences the bundle without a null check.
     */
    public static Bundle createArgs(RouteCourseTO routeCourse, ActivityType activityType, EntityRef<User> userRef) {
        Bundle args = new Bundle();
        args.putParcelable(WORKOUT_ACTIVITY, activityType);
        args.putParcelable(USER_REF, userRef);
        args.putSerializable(ROUTE_COURSE, routeCourse);

        return args;
    }


    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        routeCourse = (RouteCourseTO) bundle.getSerializable(ROUTE_COURSE);
        userRef = bundle.getParcelable(USER_REF);
        activityType = bundle.getParcelable(WORKOUT_ACTIVITY);

        View view = inflater.inflate(R.layout.course_details_summary, container, false);

        mapSmallLayout = (FrameLayout) view.findViewById(R.id.courseMapSmallLayout);
        // Markers start hidden so the small map shows only the route; they are shown when the map
        // enters full screen.
        poiPlugin.hideAllMarkers();

        // Reuses a MapFragment already attached to this container, for example after recreation,
        // instead of adding a second one.
        mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.courseMapSmallLayout);
        if (mapFragment == null) {
            mapFragment = new MapFragment();
            getChildFragmentManager().beginTransaction().add(R.id.courseMapSmallLayout, mapFragment).commit();
        }
        // Runs the add at once rather than later, so the child map fragment is in place before
        // this view is returned.
        getChildFragmentManager().executePendingTransactions();

        courseType = (TextView) view.findViewById(R.id.tvActivityType);
        courseName = (TextView) view.findViewById(R.id.tvCourseTitle);
        courseDistance = (TextView) view.findViewById(R.id.tvDistance);
        gain = (TextView) view.findViewById(R.id.tvGain);
        rank = (TextView) view.findViewById(R.id.tvCourseRank);
        ivUserImage = (ImageView) view.findViewById(R.id.ivUserImage);
        completed = (TextView) view.findViewById(R.id.tvCourseTimesDone);
        bestTime = (TextView) view.findViewById(R.id.tvCourseBestTime);
        points = (TextView) view.findViewById(R.id.tvCoursePoints);
        name = (TextView) view.findViewById(R.id.tvUserName);

        elevationGraphLayout = (FrameLayout) view.findViewById(R.id.elevationgraphLayout);
        graphLoadingView = (ProgressBar) view.findViewById(R.id.graphLoading);

        userInfo = (LinearLayout) view.findViewById(R.id.userInfo);

        return view;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);
        // Only the header is filled here; the user section is filled once both
        // `update(CourseLeaderboard)` and `update(CourseUserHistory)` have supplied data.
        updateCourseInfoViews();
    }

    /**
     * This layout is passed to `initFullScreen` in the binder's `onInit`, so it should be set
     * before the map initialises.
     */
    public void setFullScreenMap(FrameLayout mapFullLayout) {
        this.mapFullLayout = mapFullLayout;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back only when the map helper exists and reports that it switched from full
        // screen back to the main layout. Before the map has initialised it returns false.
        return mapLayoutHelper != null && mapLayoutHelper.switchToMainLayout();
    }

    /*
    *   CourseLeaderboard
    */
    public void update(CourseLeaderboard leaders) {
        // Either this or the history update may arrive first, and whichever completes the pair
        // draws the user section.
        this.leaders = leaders;
        if (leaders != null && courseUserHistory != null) {
            updateUserInfoViews();
        }
    }

    /*
    *  Location for Route in MapFragment
    */
    public void update(List<Location> locations) {
        // The list must be non-null and the view must already exist, since `graphLoadingView` and
        // `elevationGraphLayout` are used directly. An empty list hides the whole elevation graph
        // area instead of ending the spinner. The route plugin receives the caller's list, while
        // this fragment keeps its own copy.
        if (!locations.isEmpty()) {
            this.locations = new LinkedList<>();
            this.locations.addAll(locations);

            routePlugin.setLocations(locations);
            graphLoadingView.setVisibility(View.GONE);

        } else {
            elevationGraphLayout.setVisibility(View.GONE);
        }
    }

    /*
     *  CourseUserHistory
     */
    public void update(CourseUserHistory courseUserHistory) {
        this.courseUserHistory = courseUserHistory;
        if (leaders != null && courseUserHistory != null) {
            updateUserInfoViews();
        }
    }


        /*
     *   This is the course info along the top of the screen, title, details, etc.
     */

    public void updateCourseInfoViews() {

        // If the localized name is empty, the text view keeps whatever the layout supplies.
        if (activityType != null) {
            String activityTypeName = activityTypeManagerHelper.getNameLocale(activityType);
            if (!Utils.isEmpty(activityTypeName)) {
                courseType.setText(activityTypeName);
            }
        }

        if (routeCourse != null) {
            String title = routeCourse.getCourseName();
            courseName.setText(title);
            // The distance is cut to a whole number before formatting, so 3.9 becomes 3.
            Double milesD = routeCourse.getCourseStatsTO().getDistance().doubleValue();
            courseDistance.setText(distanceFormat.formatLong(milesD.longValue(), true));
            // Ascent is shown only when it is present and above zero. INVISIBLE keeps the view's
            // space, so the layout does not shift.
            if (routeCourse.getCourseStatsTO().getAscent() != null
                    && routeCourse.getCourseStatsTO().getAscent() > 0.0) {
                gain.setText(elevationFormat.format(routeCourse.getCourseStatsTO().getAscent().floatValue()));

            } else {
                gain.setVisibility(View.INVISIBLE);

            }

            // The layout has four award slots, so only the first four achievements are drawn; with
            // 6 achievements, positions 0 to 3 are set.
            if (routeCourse.getUserStatsTO().getAchievements().size() > 0) {
                int awardCount = Math.min(routeCourse.getUserStatsTO().getAchievements().size(), 4);
                for (int i = 0; i < awardCount; i++) {
                    setAward(i);
                }
            }
        }

    }

    /*
     *   This is the bottom section where the users info and stats are displayed about the course.
     */

    public void updateUserInfoViews() {
        // Both data sets are needed, because times done comes from the history and rank, points
        // and time come from the leaderboard entry.
        if (leaders == null || courseUserHistory == null) {
            return;
        }

        List<StandingsTO.StandingsEntryTO> entries = leaders.getStandings().getEntries();
        StandingsTO.StandingsEntryTO userEntry = null;

        // Find the current user's entry in the standings by comparing user ids.
        for (StandingsTO.StandingsEntryTO entry : entries) {
            // The loop does not stop at the first match, so if several entries share the user's
            // id, the last one is shown.
            if (entry.getUser().getId().equals(userRef.getId())) {
                userEntry = entry;
            }
        }

        // When the user is not in the standings, the whole user section is hidden instead of
        // showing partial stats.
        if (userEntry != null) {

            userInfo.setVisibility(View.VISIBLE);
            completed.setText(String.valueOf(courseUserHistory.getHistory().getTimesDone()));
            // The cast drops any fractional part of the points, so 12.7 is shown as 12.
            points.setText(String.valueOf((int) userEntry.getPoints()));
            rank.setText(String.valueOf(userEntry.getRank()));
            name.setText(userEntry.getUser().getDisplayName());
            bestTime.setText(durationFormat.formatShort(userEntry.getDuration()));


            // Grab User Profile Photo from SDK
            userProfilePhotoManager.fetchCurrentProfilePhoto(
                    UserProfilePhotoRef.getBuilder().setId(userEntry.getUser().getId()).build(),
                    new MyUserPhotoFetchCallback());

        } else {
            userInfo.setVisibility(View.GONE);
        }

    }

    /**
     * The photo can arrive after the fragment has been detached, so the image is loaded only while
     * the fragment is still added. On an error it only logs, and the image view keeps its current
     * content.
     */
    private class MyUserPhotoFetchCallback implements FetchCallback<UserProfilePhoto> {
        @Override
        public void onFetched(UserProfilePhoto item, UaException ex) {
            // check for errors
            if (ex == null) {
                if (isAdded() == true) {

                    imageCache.loadImage(ivUserImage,
                            item.getMediumImageURL(),
                            R.drawable.avatar_run_male_80);

                }
            } else {
                MmfLogger.error("Error fetching user profile photo", ex);
            }

        }
    }

    /**
     * Achievements with a null short name leave their slot unchanged. Any position above 3 matches
     * no case, so it gets no icon. The method calls `getView()`, so it needs the view to exist.
     */
    private void setAward(int position) {
        AchievementTO awardTO = (AchievementTO) routeCourse.getUserStatsTO().getAchievements().get(position);
        if (awardTO.getShortName() != null) {

            ImageView awardIcon = null;

            switch (position) {
                case 0:
                    awardIcon = (ImageView) getView().findViewById(R.id.firstAward);
                    break;
                case 1:
                    awardIcon =(ImageView) getView().findViewById(R.id.secondAward);
                    break;
                case 2:
                    awardIcon =(ImageView) getView().findViewById(R.id.thirdAward);
                    break;
                case 3:
                    awardIcon =(ImageView) getView().findViewById(R.id.fourthAward);
                    break;
             }

            if (awardIcon != null) {
                int awardResourceId = awardImageResolver.getAwardResourceId(awardTO.getShortName());
                awardIcon.setImageResource(awardResourceId);
            }

        }
    }

    /**
     * Called by the MapFragment, and replaces the reference taken in `onCreateViewSafe` with the
     * fragment that is actually binding.
     */
    @Override
    public MapFragment.Binder createBinder(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
        return new MyMapFragmentBinder();
    }

    protected class MyMapFragmentBinder implements MapFragment.Binder {
        @Override
        public void onInit() {
            // The full-screen helper is created here, so `onBackPressed` cannot leave full screen
            // until this has run. The route plugin is added before the POI plugin.
            mapLayoutHelper = mapFragment.initFullScreen(mapSmallLayout, mapFullLayout);
            mapFragment.addMapActionListener(new MyMapActionListenerListener());
            mapFragment.addMapFragmentPlugin(routePlugin);
            mapFragment.addMapFragmentPlugin(poiPlugin);

        }
    }

    protected class MyMapActionListenerListener implements MapFragment.MapActionListener {

        /**
         * Full screen swaps the up icon for a close icon, hides the tabs and refreshes the menu.
         * It then shows the POI markers that the small map keeps hidden.
         */
        @Override
        public void onEnterFullScreen() {

            getHostActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_on_white);
            getHostActivity().getTabLayout().setVisibility(View.GONE);
            invalidateOptionsMenu();

            poiPlugin.showAllMarkers();


        }

        /**
         * Markers are hidden before the switch back, so the small map never briefly shows them.
         */
        @Override
        public void willExitFullScreen() {
            poiPlugin.hideAllMarkers();
        }


        /**
         * Restores the back arrow, the tabs and the menu, then moves the camera back to fit the
         * route in the small layout.
         */
        @Override
        public void onExitFullScreen() {

            getHostActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow);
            getHostActivity().getTabLayout().setVisibility(View.VISIBLE);
            invalidateOptionsMenu();

            routePlugin.animateCameraToBounds();

        }

        /**
         * Map touches need no handling on this screen.
         */
        @Override
        public void onTouchEvent(MotionEvent ev) {

        }

    }

    @Override
    public String getAnalyticsKey() {

        // Fixed key that identifies this screen to analytics.
        return "course_details";
    }
}
