/*
 * Fills the router fields of a DeepLinkRoutesProvider through Dagger's MembersInjector contract.
 * The static create method stores one Provider per router type without asking any of them for an
 * instance. Later, each injectMembers call asks every stored Provider for a router and hands it to
 * the matching static inject method, which writes it straight into a field of the target. Those
 * static methods can also be called on their own with a router already in hand, so both paths end
 * in the same field assignments. The call order is create once, then injectMembers for each target
 * whose routers need setting.
 */
package com.velvadex.android.commands.deeplink;

import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengeHistoryRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.CourseRouter;
import com.velvadex.android.commands.deeplink.routers.DashboardRouter;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreFeedRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsFeedRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.LinkRouter;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter;
import com.velvadex.android.commands.deeplink.routers.MeFeedRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * A Dagger component can use this to fill fields on a DeepLinkRoutesProvider that it did not build
 * itself. The class is final and its constructor is private, so create is the only way to get one,
 * and callers see it only through the MembersInjector interface.
 */
public final class DeepLinkRoutesProvider_MembersInjector implements MembersInjector<DeepLinkRoutesProvider> {
  /**
   * The 49 fields below are sorted by router type name, and each holds the source for one router
   * field of the target. They are final and set once in the constructor, so one injector always
   * resolves routers from the same providers. The Provider type is dagger.internal.Provider, as
   * imported above.
   */
  private final Provider<ActivityFeedRouter> activityFeedRouterProvider;

  private final Provider<AtlasConnectRouter> atlasConnectRouterProvider;

  private final Provider<AtlasDetailRouter> atlasDetailRouterProvider;

  private final Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider;

  private final Provider<BrandChallengeRouter> brandChallengeRouterProvider;

  private final Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider;

  private final Provider<ChallengesRouter> challengesRouterProvider;

  private final Provider<ConnectRouter> connectRouterProvider;

  private final Provider<ConnectTypeRouter> connectTypeRouterProvider;

  private final Provider<ContactSupportRouter> contactSupportRouterProvider;

  private final Provider<CourseRouter> courseRouterProvider;

  private final Provider<DashboardRouter> dashboardRouterProvider;

  private final Provider<DeleteAccountRouter> deleteAccountRouterProvider;

  /**
   * Kept apart from routineRouterProvider further down. The two feed different fields of the
   * target, so binding or replacing one has no effect on the other.
   */
  private final Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

  private final Provider<ExploreFeedRouter> exploreFeedRouterProvider;

  private final Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

  private final Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

  private final Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

  private final Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

  private final Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

  private final Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

  /**
   * friendsFeedRouterProvider and friendsRouterProvider are separate sources for separate fields.
   * Sorting by type name puts FriendsFeedRouter first.
   */
  private final Provider<FriendsFeedRouter> friendsFeedRouterProvider;

  private final Provider<FriendsRouter> friendsRouterProvider;

  private final Provider<InsightsRouter> insightsRouterProvider;

  private final Provider<LinkRouter> linkRouterProvider;

  private final Provider<LiveTrackingRouter> liveTrackingRouterProvider;

  private final Provider<MeFeedRouter> meFeedRouterProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<NutritionRouter> nutritionRouterProvider;

  private final Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider;

  private final Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider;

  private final Provider<PersonalGoalsRouter> personalGoalsRouterProvider;

  private final Provider<ProfileEditRouter> profileEditRouterProvider;

  private final Provider<ProfileRouter> profileRouterProvider;

  private final Provider<PromoOfferRouter> promoOfferRouterProvider;

  private final Provider<PurchaseRouter> purchaseRouterProvider;

  private final Provider<RecordRouter> recordRouterProvider;

  private final Provider<RouteDetailsRouter> routeDetailsRouterProvider;

  private final Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider;

  private final Provider<RoutesMineRouter> routesMineRouterProvider;

  private final Provider<RoutesRouter> routesRouterProvider;

  /**
   * In this sorted list, RoutineRouter follows every Route and Routes type because "Routi" sorts
   * after "Route".
   */
  private final Provider<RoutineRouter> routineRouterProvider;

  private final Provider<SettingsRouter> settingsRouterProvider;

  private final Provider<StoreRouter> storeRouterProvider;

  private final Provider<TrainingSessionRouter> trainingSessionRouterProvider;

  private final Provider<TrainingSessionsRouter> trainingSessionsRouterProvider;

  private final Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

  private final Provider<WorkoutLogRouter> workoutLogRouterProvider;

  /**
   * Closes the field list. injectMembers is the only place in this class that reads these fields
   * and calls get() on them.
   */
  private final Provider<WorkoutsRouter> workoutsRouterProvider;

  /**
   * Only copies the 49 references and calls get() on none of them. Building the injector therefore
   * creates no router, and a binding that cannot build its router fails only when injectMembers
   * runs. The parameter order differs from the sorted field order above and matches create and
   * injectMembers. Each parameter has its own Provider type argument, so two providers passed in
   * swapped positions fail to compile instead of wiring the wrong fields. No null check is made: a
   * null provider is stored as is and surfaces as a NullPointerException at its get() call in
   * injectMembers.
   */
  private DeepLinkRoutesProvider_MembersInjector(
      Provider<ActivityFeedRouter> activityFeedRouterProvider,
      Provider<AtlasConnectRouter> atlasConnectRouterProvider,
      Provider<ChallengesRouter> challengesRouterProvider,
      Provider<ConnectRouter> connectRouterProvider,
      Provider<ConnectTypeRouter> connectTypeRouterProvider,
      Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider,
      Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider,
      Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider,
      Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider,
      Provider<LinkRouter> linkRouterProvider,
      Provider<LiveTrackingRouter> liveTrackingRouterProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<NutritionRouter> nutritionRouterProvider,
      Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider,
      Provider<AtlasDetailRouter> atlasDetailRouterProvider,
      Provider<RecordRouter> recordRouterProvider,
      Provider<StoreRouter> storeRouterProvider,
      Provider<FeedStoryItemRouter> feedStoryItemRouterProvider,
      Provider<TrainingSessionRouter> trainingSessionRouterProvider,
      Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider,
      Provider<PersonalGoalsRouter> personalGoalsRouterProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<ProfileEditRouter> profileEditRouterProvider,
      Provider<RouteDetailsRouter> routeDetailsRouterProvider,
      Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider,
      Provider<RoutesMineRouter> routesMineRouterProvider,
      Provider<RoutesRouter> routesRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<TrainingSessionsRouter> trainingSessionsRouterProvider,
      Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider,
      Provider<WorkoutLogRouter> workoutLogRouterProvider,
      Provider<WorkoutsRouter> workoutsRouterProvider,
      Provider<CourseRouter> courseRouterProvider,
      Provider<PurchaseRouter> purchaseRouterProvider,
      Provider<DeleteAccountRouter> deleteAccountRouterProvider,
      Provider<InsightsRouter> insightsRouterProvider,
      Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider,
      Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider,
      Provider<RoutineRouter> routineRouterProvider,
      Provider<ContactSupportRouter> contactSupportRouterProvider,
      Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider,
      Provider<BrandChallengeRouter> brandChallengeRouterProvider,
      Provider<ExploreFeedRouter> exploreFeedRouterProvider,
      Provider<FriendsFeedRouter> friendsFeedRouterProvider,
      Provider<MeFeedRouter> meFeedRouterProvider,
      Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider,
      Provider<DashboardRouter> dashboardRouterProvider,
      Provider<PromoOfferRouter> promoOfferRouterProvider) {
    // Assignments follow the parameter order. Every field is final, so the class compiles only if
    // each one is assigned exactly once here, and no provider can be left unset.
    this.activityFeedRouterProvider = activityFeedRouterProvider;
    this.atlasConnectRouterProvider = atlasConnectRouterProvider;
    this.challengesRouterProvider = challengesRouterProvider;
    this.connectRouterProvider = connectRouterProvider;
    this.connectTypeRouterProvider = connectTypeRouterProvider;
    this.friendChallengeCreateRouterProvider = friendChallengeCreateRouterProvider;
    this.friendChallengeJoinRouterProvider = friendChallengeJoinRouterProvider;
    this.friendChallengeViewRouterProvider = friendChallengeViewRouterProvider;
    this.friendChallengesMineRouterProvider = friendChallengesMineRouterProvider;
    this.friendsRouterProvider = friendsRouterProvider;
    this.linkRouterProvider = linkRouterProvider;
    this.liveTrackingRouterProvider = liveTrackingRouterProvider;
    this.mvpRouterProvider = mvpRouterProvider;
    this.nutritionRouterProvider = nutritionRouterProvider;
    this.personalGoalsCreateRouterProvider = personalGoalsCreateRouterProvider;
    // atlasDetailRouterProvider comes after personalGoalsCreateRouterProvider rather than next to
    // atlasConnectRouterProvider. create and injectMembers keep that same position, so any change
    // to the parameter list has to be mirrored in the constructor, in create and in injectMembers.
    this.atlasDetailRouterProvider = atlasDetailRouterProvider;
    this.recordRouterProvider = recordRouterProvider;
    this.storeRouterProvider = storeRouterProvider;
    this.feedStoryItemRouterProvider = feedStoryItemRouterProvider;
    this.trainingSessionRouterProvider = trainingSessionRouterProvider;
    this.personalGoalsDetailsRouterProvider = personalGoalsDetailsRouterProvider;
    this.personalGoalsRouterProvider = personalGoalsRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.profileEditRouterProvider = profileEditRouterProvider;
    this.routeDetailsRouterProvider = routeDetailsRouterProvider;
    this.routesBookmarkedRouterProvider = routesBookmarkedRouterProvider;
    this.routesMineRouterProvider = routesMineRouterProvider;
    this.routesRouterProvider = routesRouterProvider;
    this.settingsRouterProvider = settingsRouterProvider;
    this.trainingSessionsRouterProvider = trainingSessionsRouterProvider;
    this.workoutCommentsRouterProvider = workoutCommentsRouterProvider;
    this.workoutLogRouterProvider = workoutLogRouterProvider;
    this.workoutsRouterProvider = workoutsRouterProvider;
    // The providers from courseRouterProvider to promoOfferRouterProvider come after
    // workoutsRouterProvider in the parameter list. Their position here matches that list, not the
    // type name order.
    this.courseRouterProvider = courseRouterProvider;
    this.purchaseRouterProvider = purchaseRouterProvider;
    this.deleteAccountRouterProvider = deleteAccountRouterProvider;
    this.insightsRouterProvider = insightsRouterProvider;
    this.exploreRoutinesRouterProvider = exploreRoutinesRouterProvider;
    this.deprecatedRoutineRouterProvider = deprecatedRoutineRouterProvider;
    this.routineRouterProvider = routineRouterProvider;
    this.contactSupportRouterProvider = contactSupportRouterProvider;
    this.brandChallengeDetailsRouterProvider = brandChallengeDetailsRouterProvider;
    this.brandChallengeRouterProvider = brandChallengeRouterProvider;
    this.exploreFeedRouterProvider = exploreFeedRouterProvider;
    this.friendsFeedRouterProvider = friendsFeedRouterProvider;
    this.meFeedRouterProvider = meFeedRouterProvider;
    this.challengeHistoryRouterProvider = challengeHistoryRouterProvider;
    this.dashboardRouterProvider = dashboardRouterProvider;
    this.promoOfferRouterProvider = promoOfferRouterProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same positions, to the private constructor. Each call
   * builds a new injector; nothing is cached or shared between calls. The return type is the
   * interface, so callers depend only on injectMembers. To use the injector without this method,
   * call the static inject methods with routers directly.
   */
  public static MembersInjector<DeepLinkRoutesProvider> create(
      Provider<ActivityFeedRouter> activityFeedRouterProvider,
      Provider<AtlasConnectRouter> atlasConnectRouterProvider,
      Provider<ChallengesRouter> challengesRouterProvider,
      Provider<ConnectRouter> connectRouterProvider,
      Provider<ConnectTypeRouter> connectTypeRouterProvider,
      Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider,
      Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider,
      Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider,
      Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider, Provider<LinkRouter> linkRouterProvider,
      Provider<LiveTrackingRouter> liveTrackingRouterProvider,
      Provider<MvpRouter> mvpRouterProvider, Provider<NutritionRouter> nutritionRouterProvider,
      Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider,
      Provider<AtlasDetailRouter> atlasDetailRouterProvider,
      Provider<RecordRouter> recordRouterProvider, Provider<StoreRouter> storeRouterProvider,
      Provider<FeedStoryItemRouter> feedStoryItemRouterProvider,
      Provider<TrainingSessionRouter> trainingSessionRouterProvider,
      Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider,
      Provider<PersonalGoalsRouter> personalGoalsRouterProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<ProfileEditRouter> profileEditRouterProvider,
      Provider<RouteDetailsRouter> routeDetailsRouterProvider,
      Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider,
      Provider<RoutesMineRouter> routesMineRouterProvider,
      Provider<RoutesRouter> routesRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<TrainingSessionsRouter> trainingSessionsRouterProvider,
      Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider,
      Provider<WorkoutLogRouter> workoutLogRouterProvider,
      Provider<WorkoutsRouter> workoutsRouterProvider, Provider<CourseRouter> courseRouterProvider,
      Provider<PurchaseRouter> purchaseRouterProvider,
      Provider<DeleteAccountRouter> deleteAccountRouterProvider,
      Provider<InsightsRouter> insightsRouterProvider,
      Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider,
      Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider,
      Provider<RoutineRouter> routineRouterProvider,
      Provider<ContactSupportRouter> contactSupportRouterProvider,
      Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider,
      Provider<BrandChallengeRouter> brandChallengeRouterProvider,
      Provider<ExploreFeedRouter> exploreFeedRouterProvider,
      Provider<FriendsFeedRouter> friendsFeedRouterProvider,
      Provider<MeFeedRouter> meFeedRouterProvider,
      Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider,
      Provider<DashboardRouter> dashboardRouterProvider,
      Provider<PromoOfferRouter> promoOfferRouterProvider) {
    // The argument list must stay in the constructor's parameter order. The distinct Provider type
    // arguments make a swapped pair a compile error, so reordering needs the same edit in both
    // places.
    return new DeepLinkRoutesProvider_MembersInjector(activityFeedRouterProvider, atlasConnectRouterProvider, challengesRouterProvider, connectRouterProvider, connectTypeRouterProvider, friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, friendsRouterProvider, linkRouterProvider, liveTrackingRouterProvider, mvpRouterProvider, nutritionRouterProvider, personalGoalsCreateRouterProvider, atlasDetailRouterProvider, recordRouterProvider, storeRouterProvider, feedStoryItemRouterProvider, trainingSessionRouterProvider, personalGoalsDetailsRouterProvider, personalGoalsRouterProvider, profileRouterProvider, profileEditRouterProvider, routeDetailsRouterProvider, routesBookmarkedRouterProvider, routesMineRouterProvider, routesRouterProvider, settingsRouterProvider, trainingSessionsRouterProvider, workoutCommentsRouterProvider, workoutLogRouterProvider, workoutsRouterProvider, courseRouterProvider, purchaseRouterProvider, deleteAccountRouterProvider, insightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, brandChallengeDetailsRouterProvider, brandChallengeRouterProvider, exploreFeedRouterProvider, friendsFeedRouterProvider, meFeedRouterProvider, challengeHistoryRouterProvider, dashboardRouterProvider, promoOfferRouterProvider);
  }

  /**
   * Writes the given router straight into the target's field and replaces any value already there.
   * The argument is not checked, so passing null clears the field. Because it is static and takes
   * the target as a parameter, it works with a router the caller already holds, with no Provider
   * involved, and injectMembers reaches it the same way. The direct field write compiles only
   * while that field of DeepLinkRoutesProvider is visible from this package, which both classes
   * share.
   */
  public static void injectActivityFeedRouter(DeepLinkRoutesProvider instance,
      ActivityFeedRouter activityFeedRouter) {
    instance.activityFeedRouter = activityFeedRouter;
  }

  public static void injectAtlasConnectRouter(DeepLinkRoutesProvider instance,
      AtlasConnectRouter atlasConnectRouter) {
    instance.atlasConnectRouter = atlasConnectRouter;
  }

  public static void injectAtlasDetailRouter(DeepLinkRoutesProvider instance,
      AtlasDetailRouter atlasDetailRouter) {
    instance.atlasDetailRouter = atlasDetailRouter;
  }

  public static void injectBrandChallengeDetailsRouter(DeepLinkRoutesProvider instance,
      BrandChallengeDetailsRouter brandChallengeDetailsRouter) {
    instance.brandChallengeDetailsRouter = brandChallengeDetailsRouter;
  }

  public static void injectBrandChallengeRouter(DeepLinkRoutesProvider instance,
      BrandChallengeRouter brandChallengeRouter) {
    instance.brandChallengeRouter = brandChallengeRouter;
  }

  /**
   * Like every static inject method here, it returns void and keeps no reference to the target.
   * The injector therefore records nothing about which objects it has already filled.
   */
  public static void injectChallengeHistoryRouter(DeepLinkRoutesProvider instance,
      ChallengeHistoryRouter challengeHistoryRouter) {
    instance.challengeHistoryRouter = challengeHistoryRouter;
  }

  public static void injectChallengesRouter(DeepLinkRoutesProvider instance,
      ChallengesRouter challengesRouter) {
    instance.challengesRouter = challengesRouter;
  }

  /**
   * Sets only connectRouter. connectTypeRouter has its own method just below, and calling one
   * leaves the other field as it was.
   */
  public static void injectConnectRouter(DeepLinkRoutesProvider instance,
      ConnectRouter connectRouter) {
    instance.connectRouter = connectRouter;
  }

  public static void injectConnectTypeRouter(DeepLinkRoutesProvider instance,
      ConnectTypeRouter connectTypeRouter) {
    instance.connectTypeRouter = connectTypeRouter;
  }

  public static void injectContactSupportRouter(DeepLinkRoutesProvider instance,
      ContactSupportRouter contactSupportRouter) {
    instance.contactSupportRouter = contactSupportRouter;
  }

  /**
   * Same direct field write as the other inject methods. A second call simply overwrites the first
   * router, and nothing prevents or counts repeat calls.
   */
  public static void injectCourseRouter(DeepLinkRoutesProvider instance, CourseRouter courseRouter) {
    instance.courseRouter = courseRouter;
  }

  public static void injectDashboardRouter(DeepLinkRoutesProvider instance,
      DashboardRouter dashboardRouter) {
    instance.dashboardRouter = dashboardRouter;
  }

  public static void injectDeleteAccountRouter(DeepLinkRoutesProvider instance,
      DeleteAccountRouter deleteAccountRouter) {
    instance.deleteAccountRouter = deleteAccountRouter;
  }

  /**
   * Touches only deprecatedRoutineRouter. injectRoutineRouter further down writes a separate
   * field, so the two routers can differ or one can be left unset.
   */
  public static void injectDeprecatedRoutineRouter(DeepLinkRoutesProvider instance,
      DeprecatedRoutineRouter deprecatedRoutineRouter) {
    instance.deprecatedRoutineRouter = deprecatedRoutineRouter;
  }

  public static void injectExploreFeedRouter(DeepLinkRoutesProvider instance,
      ExploreFeedRouter exploreFeedRouter) {
    instance.exploreFeedRouter = exploreFeedRouter;
  }

  public static void injectExploreRoutinesRouter(DeepLinkRoutesProvider instance,
      ExploreRoutinesRouter exploreRoutinesRouter) {
    instance.exploreRoutinesRouter = exploreRoutinesRouter;
  }

  public static void injectFeedStoryItemRouter(DeepLinkRoutesProvider instance,
      FeedStoryItemRouter feedStoryItemRouter) {
    instance.feedStoryItemRouter = feedStoryItemRouter;
  }

  public static void injectFriendChallengeCreateRouter(DeepLinkRoutesProvider instance,
      FriendChallengeCreateRouter friendChallengeCreateRouter) {
    instance.friendChallengeCreateRouter = friendChallengeCreateRouter;
  }

  public static void injectFriendChallengeJoinRouter(DeepLinkRoutesProvider instance,
      FriendChallengeJoinRouter friendChallengeJoinRouter) {
    instance.friendChallengeJoinRouter = friendChallengeJoinRouter;
  }

  public static void injectFriendChallengeViewRouter(DeepLinkRoutesProvider instance,
      FriendChallengeViewRouter friendChallengeViewRouter) {
    instance.friendChallengeViewRouter = friendChallengeViewRouter;
  }

  public static void injectFriendChallengesMineRouter(DeepLinkRoutesProvider instance,
      FriendChallengesMineRouter friendChallengesMineRouter) {
    instance.friendChallengesMineRouter = friendChallengesMineRouter;
  }

  /**
   * Writes friendsFeedRouter. injectFriendsRouter, just below, writes the separate friendsRouter
   * field.
   */
  public static void injectFriendsFeedRouter(DeepLinkRoutesProvider instance,
      FriendsFeedRouter friendsFeedRouter) {
    instance.friendsFeedRouter = friendsFeedRouter;
  }

  public static void injectFriendsRouter(DeepLinkRoutesProvider instance,
      FriendsRouter friendsRouter) {
    instance.friendsRouter = friendsRouter;
  }

  public static void injectInsightsRouter(DeepLinkRoutesProvider instance,
      InsightsRouter insightsRouter) {
    instance.insightsRouter = insightsRouter;
  }

  /**
   * No check links this router to any other field. Each static method writes one field in
   * isolation, so the target can hold any mix of set and unset routers if these methods are called
   * selectively.
   */
  public static void injectLinkRouter(DeepLinkRoutesProvider instance, LinkRouter linkRouter) {
    instance.linkRouter = linkRouter;
  }

  public static void injectLiveTrackingRouter(DeepLinkRoutesProvider instance,
      LiveTrackingRouter liveTrackingRouter) {
    instance.liveTrackingRouter = liveTrackingRouter;
  }

  public static void injectMeFeedRouter(DeepLinkRoutesProvider instance, MeFeedRouter meFeedRouter) {
    instance.meFeedRouter = meFeedRouter;
  }

  public static void injectMvpRouter(DeepLinkRoutesProvider instance, MvpRouter mvpRouter) {
    instance.mvpRouter = mvpRouter;
  }

  public static void injectNutritionRouter(DeepLinkRoutesProvider instance,
      NutritionRouter nutritionRouter) {
    instance.nutritionRouter = nutritionRouter;
  }

  public static void injectPersonalGoalsCreateRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsCreateRouter personalGoalsCreateRouter) {
    instance.personalGoalsCreateRouter = personalGoalsCreateRouter;
  }

  /**
   * One of three personal-goals methods. Each writes its own field, and injectMembers calls them
   * in the order create, details, then the plain router.
   */
  public static void injectPersonalGoalsDetailsRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsDetailsRouter personalGoalsDetailsRouter) {
    instance.personalGoalsDetailsRouter = personalGoalsDetailsRouter;
  }

  public static void injectPersonalGoalsRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsRouter personalGoalsRouter) {
    instance.personalGoalsRouter = personalGoalsRouter;
  }

  public static void injectProfileEditRouter(DeepLinkRoutesProvider instance,
      ProfileEditRouter profileEditRouter) {
    instance.profileEditRouter = profileEditRouter;
  }

  public static void injectProfileRouter(DeepLinkRoutesProvider instance,
      ProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * It sits here in name order but runs last in injectMembers. The order of these static methods
   * in the class has no effect on injection order, which injectMembers alone decides.
   */
  public static void injectPromoOfferRouter(DeepLinkRoutesProvider instance,
      PromoOfferRouter promoOfferRouter) {
    instance.promoOfferRouter = promoOfferRouter;
  }

  public static void injectPurchaseRouter(DeepLinkRoutesProvider instance,
      PurchaseRouter purchaseRouter) {
    instance.purchaseRouter = purchaseRouter;
  }

  public static void injectRecordRouter(DeepLinkRoutesProvider instance,
      RecordRouter recordRouter) {
    instance.recordRouter = recordRouter;
  }

  public static void injectRouteDetailsRouter(DeepLinkRoutesProvider instance,
      RouteDetailsRouter routeDetailsRouter) {
    instance.routeDetailsRouter = routeDetailsRouter;
  }

  public static void injectRoutesBookmarkedRouter(DeepLinkRoutesProvider instance,
      RoutesBookmarkedRouter routesBookmarkedRouter) {
    instance.routesBookmarkedRouter = routesBookmarkedRouter;
  }

  public static void injectRoutesMineRouter(DeepLinkRoutesProvider instance,
      RoutesMineRouter routesMineRouter) {
    instance.routesMineRouter = routesMineRouter;
  }

  /**
   * Writes routesRouter only. The bookmarked, mine and details variants above each have their own
   * field and method.
   */
  public static void injectRoutesRouter(DeepLinkRoutesProvider instance, RoutesRouter routesRouter) {
    instance.routesRouter = routesRouter;
  }

  public static void injectRoutineRouter(DeepLinkRoutesProvider instance,
      RoutineRouter routineRouter) {
    instance.routineRouter = routineRouter;
  }

  public static void injectSettingsRouter(DeepLinkRoutesProvider instance,
      SettingsRouter settingsRouter) {
    instance.settingsRouter = settingsRouter;
  }

  public static void injectStoreRouter(DeepLinkRoutesProvider instance, StoreRouter storeRouter) {
    instance.storeRouter = storeRouter;
  }

  public static void injectTrainingSessionRouter(DeepLinkRoutesProvider instance,
      TrainingSessionRouter trainingSessionRouter) {
    instance.trainingSessionRouter = trainingSessionRouter;
  }

  public static void injectTrainingSessionsRouter(DeepLinkRoutesProvider instance,
      TrainingSessionsRouter trainingSessionsRouter) {
    instance.trainingSessionsRouter = trainingSessionsRouter;
  }

  public static void injectWorkoutCommentsRouter(DeepLinkRoutesProvider instance,
      WorkoutCommentsRouter workoutCommentsRouter) {
    instance.workoutCommentsRouter = workoutCommentsRouter;
  }

  public static void injectWorkoutLogRouter(DeepLinkRoutesProvider instance,
      WorkoutLogRouter workoutLogRouter) {
    instance.workoutLogRouter = workoutLogRouter;
  }

  /**
   * Last static method in name order. injectMembers reaches it from the middle of its sequence,
   * right after injectWorkoutLogRouter.
   */
  public static void injectWorkoutsRouter(DeepLinkRoutesProvider instance,
      WorkoutsRouter workoutsRouter) {
    instance.workoutsRouter = workoutsRouter;
  }

  /**
   * Resolves each of the 49 providers once per call and stores the results. Injecting two targets
   * therefore calls every get() twice; whether the targets share router objects depends on each
   * binding's scope in Dagger. The steps run one after another in the constructor's parameter
   * order. If a get() throws, the exception propagates: fields handled earlier are already set,
   * and later ones keep their previous values, so the target is left partly filled.
   */
  @Override
  public void injectMembers(DeepLinkRoutesProvider instance) {
    // If instance is null, activityFeedRouterProvider.get() still runs, because Java evaluates the
    // arguments before the call. Only the field write inside injectActivityFeedRouter then throws
    // NullPointerException, so one router may be created before the failure.
    injectActivityFeedRouter(instance, activityFeedRouterProvider.get());
    injectAtlasConnectRouter(instance, atlasConnectRouterProvider.get());
    injectChallengesRouter(instance, challengesRouterProvider.get());
    injectConnectRouter(instance, connectRouterProvider.get());
    injectConnectTypeRouter(instance, connectTypeRouterProvider.get());
    injectFriendChallengeCreateRouter(instance, friendChallengeCreateRouterProvider.get());
    injectFriendChallengeJoinRouter(instance, friendChallengeJoinRouterProvider.get());
    injectFriendChallengeViewRouter(instance, friendChallengeViewRouterProvider.get());
    injectFriendChallengesMineRouter(instance, friendChallengesMineRouterProvider.get());
    injectFriendsRouter(instance, friendsRouterProvider.get());
    injectLinkRouter(instance, linkRouterProvider.get());
    injectLiveTrackingRouter(instance, liveTrackingRouterProvider.get());
    injectMvpRouter(instance, mvpRouterProvider.get());
    injectNutritionRouter(instance, nutritionRouterProvider.get());
    injectPersonalGoalsCreateRouter(instance, personalGoalsCreateRouterProvider.get());
    // atlasDetailRouterProvider is resolved here, after the personal-goals create router,
    // following its place in the parameter list rather than next to the other Atlas router at the
    // start.
    injectAtlasDetailRouter(instance, atlasDetailRouterProvider.get());
    injectRecordRouter(instance, recordRouterProvider.get());
    injectStoreRouter(instance, storeRouterProvider.get());
    injectFeedStoryItemRouter(instance, feedStoryItemRouterProvider.get());
    injectTrainingSessionRouter(instance, trainingSessionRouterProvider.get());
    injectPersonalGoalsDetailsRouter(instance, personalGoalsDetailsRouterProvider.get());
    injectPersonalGoalsRouter(instance, personalGoalsRouterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectProfileEditRouter(instance, profileEditRouterProvider.get());
    injectRouteDetailsRouter(instance, routeDetailsRouterProvider.get());
    injectRoutesBookmarkedRouter(instance, routesBookmarkedRouterProvider.get());
    injectRoutesMineRouter(instance, routesMineRouterProvider.get());
    injectRoutesRouter(instance, routesRouterProvider.get());
    injectSettingsRouter(instance, settingsRouterProvider.get());
    injectTrainingSessionsRouter(instance, trainingSessionsRouterProvider.get());
    injectWorkoutCommentsRouter(instance, workoutCommentsRouterProvider.get());
    injectWorkoutLogRouter(instance, workoutLogRouterProvider.get());
    injectWorkoutsRouter(instance, workoutsRouterProvider.get());
    // From here to the end, the routers are the ones that follow workoutsRouterProvider in the
    // parameter list, and they are resolved in that same order.
    injectCourseRouter(instance, courseRouterProvider.get());
    injectPurchaseRouter(instance, purchaseRouterProvider.get());
    injectDeleteAccountRouter(instance, deleteAccountRouterProvider.get());
    injectInsightsRouter(instance, insightsRouterProvider.get());
    injectExploreRoutinesRouter(instance, exploreRoutinesRouterProvider.get());
    // The deprecated and current routine routers are resolved one after the other, each from its
    // own provider, so each field gets its own instance.
    injectDeprecatedRoutineRouter(instance, deprecatedRoutineRouterProvider.get());
    injectRoutineRouter(instance, routineRouterProvider.get());
    injectContactSupportRouter(instance, contactSupportRouterProvider.get());
    injectBrandChallengeDetailsRouter(instance, brandChallengeDetailsRouterProvider.get());
    injectBrandChallengeRouter(instance, brandChallengeRouterProvider.get());
    injectExploreFeedRouter(instance, exploreFeedRouterProvider.get());
    injectFriendsFeedRouter(instance, friendsFeedRouterProvider.get());
    injectMeFeedRouter(instance, meFeedRouterProvider.get());
    injectChallengeHistoryRouter(instance, challengeHistoryRouterProvider.get());
    injectDashboardRouter(instance, dashboardRouterProvider.get());
    // Resolved last. The method returns nothing, and the target has every router field set only
    // once this line has completed without an exception.
    injectPromoOfferRouter(instance, promoOfferRouterProvider.get());
  }
}
