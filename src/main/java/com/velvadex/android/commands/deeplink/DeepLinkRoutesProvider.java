package com.velvadex.android.commands.deeplink;

import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter;
import com.velvadex.android.commands.deeplink.routers.GearRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.LinkRouter;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.PromoOfferRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The deep link routers, each in the field that {@code DeepLinkRoutesProvider_MembersInjector}
 * sets. {@link #getRouters()} gives the order in which they are asked whether they claim a link;
 * each claims only its own locations, so the order does not change which one opens a link.
 */
public class DeepLinkRoutesProvider {

    // Public so that the Hilt component, in another package, can set them.
    @Inject
    public ActivityFeedRouter activityFeedRouter;

    @Inject
    public ChallengesRouter challengesRouter;

    @Inject
    public ConnectRouter connectRouter;

    @Inject
    public FriendChallengeCreateRouter friendChallengeCreateRouter;

    @Inject
    public FriendChallengeJoinRouter friendChallengeJoinRouter;

    @Inject
    public FriendChallengeViewRouter friendChallengeViewRouter;

    @Inject
    public FriendChallengesMineRouter friendChallengesMineRouter;

    @Inject
    public FriendsRouter friendsRouter;

    @Inject
    public GearRouter gearRouter;

    @Inject
    public LinkRouter linkRouter;

    @Inject
    public LiveTrackingRouter liveTrackingRouter;

    @Inject
    public MvpRouter mvpRouter;

    @Inject
    public NutritionRouter nutritionRouter;

    @Inject
    public RecordRouter recordRouter;

    @Inject
    public StoreRouter storeRouter;

    @Inject
    public FeedStoryItemRouter feedStoryItemRouter;

    @Inject
    public TrainingSessionRouter trainingSessionRouter;

    @Inject
    public ProfileRouter profileRouter;

    @Inject
    public RouteDetailsRouter routeDetailsRouter;

    @Inject
    public RoutesBookmarkedRouter routesBookmarkedRouter;

    @Inject
    public RoutesMineRouter routesMineRouter;

    @Inject
    public RoutesRouter routesRouter;

    @Inject
    public SettingsRouter settingsRouter;

    @Inject
    public TrainingSessionsRouter trainingSessionsRouter;

    @Inject
    public WorkoutCommentsRouter workoutCommentsRouter;

    @Inject
    public WorkoutLogRouter workoutLogRouter;

    @Inject
    public WorkoutsRouter workoutsRouter;

    @Inject
    public PurchaseRouter purchaseRouter;

    @Inject
    public PromoOfferRouter promoOfferRouter;

    @Inject
    public PersonalGoalsRouter personalGoalsRouter;

    @Inject
    public PersonalGoalsDetailsRouter personalGoalsDetailsRouter;

    @Inject
    public PersonalGoalsCreateRouter personalGoalsCreateRouter;

    @Inject
    public RoutineRouter routineRouter;

    @Inject
    public BrandChallengeDetailsRouter brandChallengeDetailsRouter;

    @Inject
    public AtlasConnectRouter atlasConnectRouter;

    @Inject
    public InsightsRouter insightsRouter;

    @Inject
    public ExploreRoutinesRouter exploreRoutinesRouter;

    @Inject
    public DeepLinkRoutesProvider() {
    }

    public List<DeepLinkRouter> getRouters() {
        List<DeepLinkRouter> routers = new ArrayList<>();
        routers.add(activityFeedRouter);
        routers.add(challengesRouter);
        routers.add(connectRouter);
        routers.add(friendChallengeCreateRouter);
        routers.add(friendChallengeJoinRouter);
        routers.add(friendChallengeViewRouter);
        routers.add(friendChallengesMineRouter);
        routers.add(friendsRouter);
        routers.add(gearRouter);
        routers.add(linkRouter);
        routers.add(liveTrackingRouter);
        routers.add(mvpRouter);
        routers.add(nutritionRouter);
        routers.add(recordRouter);
        routers.add(storeRouter);
        routers.add(feedStoryItemRouter);
        routers.add(trainingSessionRouter);
        routers.add(profileRouter);
        routers.add(routeDetailsRouter);
        routers.add(routesBookmarkedRouter);
        routers.add(routesMineRouter);
        routers.add(routesRouter);
        routers.add(settingsRouter);
        routers.add(trainingSessionsRouter);
        routers.add(workoutCommentsRouter);
        routers.add(workoutLogRouter);
        routers.add(workoutsRouter);
        routers.add(purchaseRouter);
        routers.add(promoOfferRouter);
        routers.add(personalGoalsRouter);
        routers.add(personalGoalsDetailsRouter);
        routers.add(personalGoalsCreateRouter);
        routers.add(routineRouter);
        routers.add(brandChallengeDetailsRouter);
        routers.add(atlasConnectRouter);
        routers.add(insightsRouter);
        routers.add(exploreRoutinesRouter);
        return routers;
    }
}
