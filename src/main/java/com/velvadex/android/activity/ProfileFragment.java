/*
 * Shows a user's profile: name, join year, hometown, photo, and totals and weekly averages of
 * distance, time, workouts and calories. On every resume it fetches the user named by the ref in
 * the arguments, and that callback fills the views and starts fetches of the profile photo, the
 * weekly stats since the join date and, when the unified header is shown, the active friend list.
 * Each fetch opens a named progress key that its own callback closes, whether it succeeds or
 * fails. The layout holds two headers, and one is hidden according to rollout flags and whether
 * the viewed user is the signed-in user. The unified header's three stat fields are shared by the
 * stats and friend callbacks, and each callback rebuilds the header from all three. A photo chosen
 * from the header is uploaded by a background task, and an image URL returned from the edit screen
 * replaces the shown picture.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.type.UserProfilePhotoUpdatedEvent;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipListRef;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef;
import com.ua.zenvenix.user.stats.Stats;
import com.ua.zenvenix.user.stats.UserStats;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.user.stats.UserStatsRef;

import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderUserProperty;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment
{
    /**
     * Lowercase forms compared against the lowercased country in getRegionText, so "United
     * States", "US" and "us" all match.
     */
    private static String COUNTRY_US = "united states";
    private static String COUNTRY_US_ABBVR = "us";
    /**
     * Bundle key under which createArgs stores the viewed user's ref and onCreateSafe reads it
     * back.
     */
    public static final String USER_REF = "userRef";

    /**
     * Progress keys. Each beginProgress on one of these keys is matched by an endProgress in the
     * callback for the same fetch, on both its success and failure paths.
     */
    private static final String MPC_FRIENDSHIP_LIST = "friendshipList";
    private static final String MPC_PROFILE_PHOTO = "profilePhoto";
    private static final String MPC_STATS = "userStats";
    private static final String MPC_USER = "user";

    /**
     * Request code passed when the edit screen is shown and matched in onActivityResultSafe; any
     * other request code is ignored.
     */
    private static final int PROFILE_EDIT = 12345;

    /**
     * Unified header. It stays visible only when shouldShowUniProHeader held at view creation, but
     * population code writes to it in either case.
     */
    private UacfProfileHeaderView profileHeaderView;
    private RelativeLayout profileHeaderLayout;

    private ImageView profilePic;
    private TextView name;

    // totals
    private TextView totalDistance;
    private TextView totalTime;
    private TextView totalWorkouts;
    private TextView memberSince;
    private TextView hometown;
    private TextView totalCalories;

    // averages
    private TextView avgDistance;
    private TextView avgTime;
    private TextView avgWorkouts;
    private TextView avgCalories;
    private TextView profileAllCaloriesLabel;
    private TextView profileCaloriesLabel;

    // header stat objects
    private UacfProfileHeaderStat distanceStat;
    private UacfProfileHeaderStat caloriesStat;
    private UacfProfileHeaderStat friendsStat;

    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    WorkoutFormat workoutFormat;
    @Inject
    ImageCache imageCache;
    @ForApplication
    @Inject
    UserManager userManager;
    @ForApplication
    @Inject
    UserStatsManager userStatsManager;
    @Inject
    FriendshipManager friendshipManager;
    @Inject
    MediaUploadManager mediaUploadManager;
    @Inject
    UserProfilePhotoHack userProfilePhotoHack;
    @Inject
    UserProfilePhotoManager userProfilePhotoManager;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    PremiumManager premiumManager;

    /**
     * Set by MyUserCallBack before populateUser runs. It is passed to the edit screen and read by
     * the upload task for the photo ref id.
     */
    private User user;
    /**
     * At most one upload task is kept: choosing a new photo or stopping the fragment cancels and
     * drops the previous one.
     */
    private UploadProfilePicTask uploadProfilePicTask;

    private EntityRef<User> userRef = null;
    /**
     * Written only in the friend list callback, so it holds null until that fetch succeeds; it is
     * handed to the photo flow as the launching screen.
     */
    private String launchingScreenName;
    /**
     * Set when the photo fetch succeeds. Until then, a tap on the header photo does nothing.
     */
    private UserProfilePhoto userProfilePhoto;
    /**
     * Weekly stats with summaries; each summary entry counts as one period when averages are
     * taken.
     */
    private UserStats userStatsByWeek;

    /**
     * Builds the arguments this fragment needs. onCreateSafe reads USER_REF from them, so the
     * fragment must be created with this bundle.
     */
    public static Bundle createArgs(EntityRef userRef)
    {
        Bundle args = new Bundle();
        args.putParcelable(USER_REF, userRef);
        return args;
    }

    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        // The viewed user's ref is fixed for the fragment's lifetime and is compared by id against
        // the signed-in user in several places.
        userRef = getArguments().getParcelable(USER_REF);
    }

    /**
     * Binds the views of both header variants and then hides one: the legacy layout when
     * shouldShowUniProHeader is true, otherwise the unified view. Both sets stay bound, so
     * populateUser and populateUserStats can write to both without checking which one is visible.
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.profile, container, false);

        profileHeaderLayout = (RelativeLayout) view.findViewById(R.id.profile_header_layout);
        profilePic = (ImageView) view.findViewById(R.id.profile_image);
        name = (TextView) view.findViewById(R.id.profile_name);

        // totals
        totalDistance = (TextView) view.findViewById(R.id.profileAllDistance);
        totalTime = (TextView) view.findViewById(R.id.profileAllTime);
        totalWorkouts = (TextView) view.findViewById(R.id.profileAllWorkouts);
        memberSince = (TextView) view.findViewById(R.id.member_since);
        hometown = (TextView) view.findViewById(R.id.user_location);
        totalCalories = (TextView) view.findViewById(R.id.profileAllCalories);

        // averages
        avgDistance = (TextView) view.findViewById(R.id.profileDistance);
        avgTime = (TextView) view.findViewById(R.id.profileTime);
        avgWorkouts = (TextView) view.findViewById(R.id.profileWorkouts);
        avgCalories = (TextView) view.findViewById(R.id.profileCalories);
        profileAllCaloriesLabel = (TextView) view.findViewById(R.id.profileAllCaloriesLabel);
        profileCaloriesLabel = (TextView) view.findViewById(R.id.profileCaloriesLabel);

        profileHeaderView = (UacfProfileHeaderView) view.findViewById(R.id.profile_header_view);

        if (shouldShowUniProHeader()) {
            // Hide the old
            profileHeaderLayout.setVisibility(View.GONE);
            setUpProfileHeader();
        }
        else {
            // Hide the new
            profileHeaderView.setVisibility(View.GONE);
        }

        return view;
    }

    private void setUpProfileHeader()
    {
        // Each stat shows "--" until the stats or friend callback replaces it.
        distanceStat = new UacfProfileHeaderStat("--", R.drawable.distance_icon);
        caloriesStat = new UacfProfileHeaderStat( "--", R.drawable.ic_cal_gry);
        friendsStat = new UacfProfileHeaderStat("--", R.drawable.icon_friends);
        profileHeaderView.setProfileHeaderStats(new UacfProfileHeaderStatsContainer(distanceStat, caloriesStat, friendsStat));

        // If no profile picture exists, leave in place the initial profile photo placeholder (generic avatar)
        profileHeaderView.setProfilePicFromResource(R.drawable.avatar_run_male_80);
        if(premiumManager.isPremiumFeatureEnabled()) {
            profileHeaderView.setProfilePicBadgeFromResource(R.drawable.mvp_flame_badge);
        }
        profileHeaderView.setUpgradeButtonVisibility(UacfProfileHeaderView.Visibility.HIDDEN);
        // The tap only opens the photo flow once userProfilePhoto is loaded, because the flow
        // needs its large and medium URLs.
        profileHeaderView.setProfilePicOnClickListener(view -> {
            if (userProfilePhoto != null) {
                UacfDisplayProfilePhotoFlowConfig config = new UacfDisplayProfilePhotoFlowConfig(
                        UacfDisplayProfilePhotoFlowConfig.ProfileType.FIRST_PERSON,
                        UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE,
                        UacfDisplayProfilePhotoFlowConfig.ProfilePhotoSource.createWithUrlSource(new UacfDisplayProfilePhotoFlowConfig.ProfilePhotoSource.UrlSource(
                                userProfilePhoto.getLargeImageURL(),
                                userProfilePhoto.getMediumImageURL()
                        )),
                        launchingScreenName
                );

                UacfThumbprintUiSdkManager.getInstance().showDisplayProfilePhotoFlow(getActivity(), config, (file) -> {
                    // Any running upload is cancelled before the new file starts, so only the
                    // latest choice is meant to reach onPostExecute.
                    if (uploadProfilePicTask != null) {
                        uploadProfilePicTask.cancel();
                        uploadProfilePicTask = null;
                    }
                    uploadProfilePicTask = new UploadProfilePicTask();
                    uploadProfilePicTask.execute(file);
                });
            }
        });
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState)
    {
        getHostActivity().setContentTitle(R.string.profile);
    }

    /**
     * Runs on every resume, so coming back from the edit screen refetches the user and, through
     * its callback, the photo, stats and friends. NETWORK_ONLY skips cached copies of the user.
     */
    @Override
    public void onResumeSafe()
    {
        // start progress bar
        progressController.beginProgress(MPC_USER);

        // fetch user
        userManager.fetchUser(userRef, CachePolicy.NETWORK_ONLY, new MyUserCallBack());

        // Ads are keyed by the same "user_profile" string that getAnalyticsKey returns.
        getHostActivity().setAds(getAnalyticsKey(), null);
    }

    @Override
    public void onStopSafe()
    {
        // Cancels and drops the task on stop; a new one is created only by another photo choice.
        if (uploadProfilePicTask != null) {
            uploadProfilePicTask.cancel();
            uploadProfilePicTask = null;
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // early exit, no need to process anything
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }

        switch (requestCode)
        {
            case PROFILE_EDIT:
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("image"))
                {
                    updateProfilePicture(data.getStringExtra("image"));
                }
                break;
        }
    }

    private void updateProfilePicture(@NonNull String imageURLString)
    {
        // loadImage waits for the load, so it runs on a new thread. The bitmap is posted through
        // profilePic so both image views are set on the UI thread.
        new Thread(() -> {
            Bitmap result = null;
            try
            {
                // Runs on a background thread and waits for the load; a failed or
                // interrupted load leaves result null and the current pictures unchanged.
                result = imageCache.loadImage(imageURLString);
            }
            catch (ExecutionException e)
            {
                MmfLogger.error(ProfileFragment.class, "Image loading aborted.", e);
            }
            catch (InterruptedException e)
            {
                MmfLogger.error(ProfileFragment.class, "Image loading interrupted.", e);
            }

            // Copied into a final local because the posted lambda can only capture effectively
            // final values, and result is reassigned inside the try.
            final Bitmap loaded = result;
            if (loaded != null)
            {
                profilePic.post(() -> {
                    profilePic.setImageBitmap(loaded);
                    profileHeaderView.setProfilePicFromBitmap(loaded);
                });
            }
        }).start();
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
        // The edit item is added only when the viewed user is the signed-in user. Its id 64007 is
        // the one matched in onOptionsItemSelectedSafe.
        if (userRef.getId().equals(userManager.getCurrentUserRef().getId()))
        {
            MenuItem item = menu.add(Menu.NONE, 64007, Menu.NONE, R.string.edit);
            MenuItemIconCompat.setIcon(getContext(), item, R.drawable.ic_action_edit_black);
            MenuItemCompat.setShowAsAction(menu.getItem(0), MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 64007:
                // Opens the edit screen with this fragment as the target and PROFILE_EDIT as the
                // request code, so its result returns to onActivityResultSafe.
                getHostActivity().show(ProfileEditFragment.class, ProfileEditFragment.createArgs(user, userRef), this, PROFILE_EDIT);
                return true;
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    /**
     * True only when both rollout flags are on and the viewed user is the signed-in user. The same
     * test picks the header in onCreateViewSafe and decides in MyUserCallBack whether the friend
     * list is fetched.
     */
    private boolean shouldShowUniProHeader()
    {
        return rolloutManager.shouldShowUnifiedProfilePhotoFlow() &&
                rolloutManager.shouldShowUnifiedProfileFirstPersonWidget() &&
                userManager.getCurrentUser().getId().equals(userRef.getId());
    }


    /**
     * Fills name, join year, hometown and photo from user, then starts the profile photo fetch. If
     * the fragment is detached it returns first, and in that case the photo fetch and its progress
     * key are never started.
     */
    private void populateUser()
    {
        if (!isAdded())
        {
            // Don't continue until we are attached.
            // Else we won't be able to access app resources like colors and strings.
            return;
        }

        if (user != null)
        {
            // user name
            name.setText(user.getDisplayName());
            profileHeaderView.setUserName(user.getDisplayName());

            // date joined
            if (user.getDateJoined() != null)
            {
                // Only the join year is shown. The same text goes to the legacy label and to the
                // header's second sub property.
                DateTime dateTime = new DateTime(user.getDateJoined());
                memberSince.setText(getString(R.string.profileMemberSince, dateTime.getYear()));
                profileHeaderView.setSecondProfileHeaderSubProperty(new UacfProfileHeaderUserProperty(R.drawable.ic_event_24px, getString(R.string.profileMemberSince, dateTime.getYear())));
            }
            else
            {
                MmfLogger.warn("User's activation date is NULL.");
            }

            // hometown
            if (user.getLocation() != null)
            {
                // The legacy label shows only the locality, while the header adds the region text.
                // For example, locality "Portland" with country "US" and region "Oregon" gives
                // "Portland, Oregon", and locality "Lyon" with country "France" gives "Lyon,
                // France".
                hometown.setText(user.getLocation().getLocality());
                profileHeaderView.setFirstProfileHeaderSubProperty(new UacfProfileHeaderUserProperty(R.drawable.ic_location, String.format("%s, %s", user.getLocation().getLocality(), getRegionText(user.getLocation()))));
            }
            else
            {
                MmfLogger.warn("User's hometown is NULL.");
            }

            int profileSize = Utils.calculateDpiPixels(appContext, 60);
            // Loads the cached photo into the legacy image view, and the listener copies the same
            // image into the unified header.
            userProfilePhotoHack.setImageViewFromCache(profileSize, user, profilePic,
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // A GIF contributes its first frame and a BitmapDrawable its bitmap.
                            // Any other drawable type throws ClassCastException, which is logged,
                            // and the header keeps its previous picture.
                            Bitmap bitmap;

                            try {
                                if (resource instanceof GifDrawable) {
                                    bitmap = ((GifDrawable)resource).getFirstFrame();
                                }
                                else {
                                    bitmap = ((BitmapDrawable) resource).getBitmap();
                                }

                                profileHeaderView.setProfilePicFromBitmap(bitmap);
                            }
                            catch (ClassCastException e) {
                                MmfLogger.debug(ProfileFragment.class, "Failed to get displayable bitmap from drawable resource");
                            }
                            // Returning false lets Glide still set the resource on profilePic
                            // itself.
                            return false;
                        }
                    }
            );

            profileHeaderView.setUserName(user.getDisplayName());

            // Ended in MyUserProfilePhotoCallback. Because populateUser also runs after an upload,
            // the photo is fetched again at that point.
            progressController.beginProgress(MPC_PROFILE_PHOTO);
            userProfilePhotoManager.fetchCurrentProfilePhoto(UserProfilePhotoRef.getBuilder().setId(user.getId()).build(), new MyUserProfilePhotoCallback());
        }
    }

    /**
     * Returns the region for US locations or when no country is set, and the country otherwise.
     * For example, country "United States" with region "CA" returns "CA", country "Canada" returns
     * "Canada", and a null country returns the region.
     */
    private String getRegionText(Location location)
    {
        if (location.getCountry() != null)
        {
            if (location.getCountry().toLowerCase().equals(COUNTRY_US) || location.getCountry().toLowerCase().equals(COUNTRY_US_ABBVR))
            {
                return location.getRegion();
            }
            else
            {
                return location.getCountry();
            }
        }
        else
        {
            return location.getRegion();
        }
    }

    /**
     * Reads userStatsByWeek, which the stats callback assigns just before calling this. Totals are
     * sums over all weekly summaries, and averages divide those sums by the number of summaries;
     * the size check keeps that divisor above zero.
     */
    private void populateUserStats()
    {
        if (!isAdded())
        {
            // Don't continue until we are attached.
            // Else we won't be able to access app resources like colors and strings.
            return;
        }

        if (userStatsByWeek.hasSummaryStats() && userStatsByWeek.getSummaryStats().size() > 0)
        {
            List<Stats> stats = userStatsByWeek.getSummaryStats();

            double sumDistance = 0.0, sumDuration = 0.0, sumCalories = 0.0;
            int sumWorkouts = 0;
            for (Stats s : stats)
            {
                sumDistance += s.getDistance();
                sumDuration += s.getDuration();
                sumWorkouts += s.getActivityCount();
                sumCalories += s.getEnergy();
            }
            int numSummaryStats = stats.size();

            // A zero or negative sum is shown as a zero distance with different formatter flags,
            // for both the total and the average.
            if (sumDistance > 0.0)
            {
                totalDistance.setText(distanceFormat.formatLong(sumDistance, true, false));
                avgDistance.setText(distanceFormat.formatLong(sumDistance / numSummaryStats, true, false));
                distanceStat = new UacfProfileHeaderStat(distanceFormat.formatLong(sumDistance / numSummaryStats, true, false),R.drawable.distance_icon);
            }
            else
            {
                totalDistance.setText(distanceFormat.formatLong(0.0, false, false));
                avgDistance.setText(distanceFormat.formatLong(0.0, false, false));
                distanceStat = new UacfProfileHeaderStat(distanceFormat.formatLong(0.0, false, false),R.drawable.distance_icon);
            }

            if (sumDuration > 0.0)
            {
                totalTime.setText(durationFormat.formatText((int) sumDuration));
                // The cast applies before the division, so this is integer division. For example,
                // a sum of 3600.9 over 4 weeks becomes 3600 / 4 = 900.
                avgTime.setText(durationFormat.formatText((int) sumDuration / numSummaryStats));
            }
            else
            {
                totalTime.setText(durationFormat.formatText(0));
                avgTime.setText(durationFormat.formatText(0));
            }

            totalWorkouts.setText(workoutFormat.formatLong(sumWorkouts));
            // Integer division: workouts of 2, 0 and 5 over 3 weeks sum to 7, and 7 / 3 shows as
            // 2.
            avgWorkouts.setText(workoutFormat.formatLong(sumWorkouts / numSummaryStats));

            // The summed energy is truncated to a long before formatting, and the average divides
            // that long, so it also truncates.
            totalCalories.setText(caloriesFormat.formatFromJoules((long) sumCalories, false, false));
            avgCalories.setText(caloriesFormat.formatFromJoules((long) sumCalories / numSummaryStats, false, false));
            // The header shows the weekly average calories joined with the calorie unit through
            // the numberUnitLabel pattern.
            caloriesStat = new UacfProfileHeaderStat(String.format(getString(R.string.numberUnitLabel), caloriesFormat.formatFromJoules((long)sumCalories / numSummaryStats, false, false), getString(R.string.cal)), R.drawable.ic_cal_gry);

        }
        else
        {
            // Reset header stats to zero
            distanceStat = new UacfProfileHeaderStat(distanceFormat.formatLong(0.0, false, false), R.drawable.distance_icon);
            caloriesStat = new UacfProfileHeaderStat(String.format(getString(R.string.numberUnitLabel), caloriesFormat.formatFromJoules(0L, false, false), getString(R.string.cal)),R.drawable.ic_cal_gry);
        }

        // Rebuilt with the current friendsStat so a friend count that arrived first is kept.
        profileHeaderView.setProfileHeaderStats(new UacfProfileHeaderStatsContainer(distanceStat, caloriesStat, friendsStat));

    }

    /**
     * Stores the fetched user and populates the views. Stats need a start date, so the weekly
     * stats are requested only when the join date is known, and the friend list is requested only
     * under the same condition and only for the unified header.
     */
    private class MyUserCallBack implements FetchCallback<User>
    {
        @Override
        public void onFetched(User user, UaException exception)
        {
            if (exception == null)
            {
                ProfileFragment.this.user = user;

                populateUser();

                if (ProfileFragment.this.user.getDateJoined() != null)
                {
                    progressController.beginProgress(MPC_STATS);

                    // Get weekly stats
                    DateTime dateTime = new DateTime(ProfileFragment.this.user.getDateJoined());
                    // Weekly periods start at the join date, which is split into year, month and
                    // day for the LocalDate.
                    UserStatsRef userStatsReferenceWeek = UserStatsRef.getBuilder()
                            .setUser(ProfileFragment.this.user.getRef())
                            .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.WEEK)
                            .setIncludeSummaries(true)
                            .setStartDate(new LocalDate(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay()))
                            .build();
                    userStatsManager.fetchUserStats(userStatsReferenceWeek, new MyUserStatsCallback());

                    // get friend count
                    if (shouldShowUniProHeader()) {
                        progressController.beginProgress(MPC_FRIENDSHIP_LIST);
                        // Asks for active friendships to the viewed user; the size of the result
                        // is shown as the friend count.
                        FriendshipListRef friendshipListRef = FriendshipListRef.getBuilder()
                                .setToUser(ProfileFragment.this.user.getRef())
                                .setFriendshipStatus(FriendshipStatus.ACTIVE)
                                .build();

                        friendshipManager.fetchFriendList(friendshipListRef, new MyFriendshipListCallback());
                    }
                }
            }
            else
            {
                MmfLogger.error("Failed to load user", exception);
            }

            // Ended on both paths, which balances the begin in onResumeSafe.
            progressController.endProgress(MPC_USER);
        }
    }

    private class MyUserStatsCallback implements FetchCallback<UserStats>
    {
        @Override
        public void onFetched(UserStats userStats, UaException exception)
        {
            if (exception == null)
            {
                // Stored before populateUserStats because that method reads the field rather than
                // taking a parameter.
                ProfileFragment.this.userStatsByWeek = userStats;
                populateUserStats();
            }
            else
            {
                MmfLogger.error("Failed to load user stats", exception);
            }

            progressController.endProgress(MPC_STATS);
        }
    }

    /**
     * Only stores the photo record that the header tap needs; the shown image comes from the cache
     * loader in populateUser. On failure the previously stored record is kept.
     */
    private class MyUserProfilePhotoCallback implements FetchCallback<UserProfilePhoto>
    {
        @Override
        public void onFetched(UserProfilePhoto userProfilePhoto, UaException exception)
        {
            if (exception == null)
            {
                ProfileFragment.this.userProfilePhoto = userProfilePhoto;
            }
            else
            {
                MmfLogger.error(ProfileFragment.class, "Failed to fetch user profile photo", exception);
            }

                progressController.endProgress(MPC_PROFILE_PHOTO);

        }
    }

    private class MyFriendshipListCallback implements FetchCallback<EntityList<Friendship>>
    {
        @Override
        public void onFetched(EntityList<Friendship> friendshipEntityList, UaException exception)
        {
            if (exception == null)
            {
                // Keeps the current distance and calorie stats so they are not reset when the
                // friend count arrives.
                friendsStat = new UacfProfileHeaderStat(String.valueOf(friendshipEntityList.getSize()), R.drawable.icon_friends);
                profileHeaderView.setProfileHeaderStats(new UacfProfileHeaderStatsContainer(distanceStat, caloriesStat, friendsStat));

                // Replaced on every successful fetch, holding only the "profile_type" entry.
                additionalScreenViewedProperties = new HashMap<>();

                // set screen name
                if (userRef.getId().equals(userManager.getCurrentUser().getId())) {
                    launchingScreenName = "first_person_profile";
                }
                else {
                    // A friendship counts when it links the viewed user and the signed-in user in
                    // either direction, from-to or to-from.
                    boolean isFriend = false;
                    for (Friendship friendship : friendshipEntityList.getAll()) {
                        if ((userRef.getId().equals(friendship.getFromUserEntityRef().getId()) && userManager.getCurrentUser().getId().equals(friendship.getToUserEntityRef().getId()))||
                            (userRef.getId().equals(friendship.getToUserEntityRef().getId()) && userManager.getCurrentUser().getId().equals(friendship.getFromUserEntityRef().getId()))) {
                            isFriend = true;
                        }
                    }

                    launchingScreenName =  isFriend ? "friend_profile" : "third_person_profile";
                }

                // The same name is also kept in launchingScreenName for the photo flow.
                additionalScreenViewedProperties.put("profile_type", launchingScreenName);
            }
            else
            {
                MmfLogger.error("Failed to load friendship list", exception);
            }

            progressController.endProgress(MPC_FRIENDSHIP_LIST);
        }
    }

    /**
     * Uploads the chosen file in the background, then loads the uploaded file as the new
     * picture. On any failure the bitmap is null.
     */
    private class UploadProfilePicTask extends ExecutorTask<File, Void, Bitmap>
    {
        @Override
        protected Bitmap onExecute(File... params)
        {
            try
            {
                // params[0] is the single file passed to execute. It is uploaded under the user's
                // photo ref and then loaded back from its file URI.
                Uri uri = Uri.fromFile(params[0]);
                // user is set by this point, because the photo tap needs userProfilePhoto, and
                // that is only fetched after the user arrives.
                UserProfilePhotoRef userProfilePhotoRef = UserProfilePhotoRef.getBuilder().setId(user.getId()).build();

                mediaUploadManager.uploadProfileImage(uri, userProfilePhotoRef);

                // Loads the newly uploaded file, not the photo fetched before the upload.
                return imageCache.loadImage(uri.toString());
            }
            catch (UaException e)
            {
                MmfLogger.error("unable to upload new profile picture for user!", e);
            } catch (IOException e) {
                MmfLogger.error("unable to upload new profile picture for user!", e);
            }
            catch (ExecutionException e)
            {
                MmfLogger.error(ProfileEditFragment.class, "Unable to load bitmap from url!", e);
            }
            catch (InterruptedException e)
            {
                MmfLogger.error(ProfileEditFragment.class, "Unable to load bitmap from url!", e);
            }

            // Reached only when one of the caught exceptions was thrown.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            // Runs even when the bitmap is null: it resets the photo timestamp cache, clears the
            // image cache, posts the event with the bitmap, and repopulates the user, which also
            // fetches the profile photo again.
            userProfilePhotoHack.bustProfilePhotoTimestampCache();
            imageCache.clear(getActivity());
            eventBus.postAsync(new UserProfilePhotoUpdatedEvent(bitmap));
            populateUser();
        }
    }

    @Override
    public String getAnalyticsKey()
    {
        // Also passed to setAds in onResumeSafe.
        return "user_profile";
    }
}
