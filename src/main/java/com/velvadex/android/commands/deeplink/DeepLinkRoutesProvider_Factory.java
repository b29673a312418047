/*
 * Assembles a DeepLinkRoutesProvider. It constructs the object with no arguments, then hands it
 * one router instance for each of 49 router types, one setter call per router through
 * DeepLinkRoutesProvider_MembersInjector. The static create method captures the 49 Dagger
 * providers and the private constructor stores them unchanged, so nothing is resolved until get()
 * runs. Each get() call builds a fresh DeepLinkRoutesProvider, pulls one value from every provider
 * in the fixed declaration order, and returns the object only after all 49 injections finish. The
 * providers are the factory's only state, they are final, and the same factory can serve any
 * number of get() calls.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so code holding this object can call get() whenever it
 * needs a DeepLinkRoutesProvider, and the factory never caches the result. Adding or removing a
 * router means changing six places besides the import, each kept in the same position: the field,
 * the constructor parameter, the assignment, the inject call in get(), the parameter in create,
 * and its forwarded argument.
 */
public final class DeepLinkRoutesProvider_Factory implements Factory<DeepLinkRoutesProvider> {
  /**
   * Each router type has one final field holding the Provider passed at construction. These fields
   * are read only inside get(), where each provider is asked for exactly one value per call. Their
   * order matches the constructor, create and get() order, which is not alphabetical, so new
   * entries should be kept aligned across all of those lists rather than sorted.
   */
  private final Provider<ActivityFeedRouter> activityFeedRouterProvider;

  private final Provider<AtlasConnectRouter> atlasConnectRouterProvider;

  private final Provider<ChallengesRouter> challengesRouterProvider;

  private final Provider<ConnectRouter> connectRouterProvider;

  private final Provider<ConnectTypeRouter> connectTypeRouterProvider;

  private final Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

  private final Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

  private final Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

  private final Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

  private final Provider<FriendsRouter> friendsRouterProvider;

  private final Provider<LinkRouter> linkRouterProvider;

  private final Provider<LiveTrackingRouter> liveTrackingRouterProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<NutritionRouter> nutritionRouterProvider;

  private final Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider;

  /**
   * This provider is placed after the personal-goals create provider, away from the atlas connect
   * provider. The constructor, get() and create all repeat this position, so a reader comparing
   * the lists side by side should expect it here.
   */
  private final Provider<AtlasDetailRouter> atlasDetailRouterProvider;

  private final Provider<RecordRouter> recordRouterProvider;

  private final Provider<StoreRouter> storeRouterProvider;

  private final Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

  private final Provider<TrainingSessionRouter> trainingSessionRouterProvider;

  private final Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider;

  private final Provider<PersonalGoalsRouter> personalGoalsRouterProvider;

  private final Provider<ProfileRouter> profileRouterProvider;

  private final Provider<ProfileEditRouter> profileEditRouterProvider;

  private final Provider<RouteDetailsRouter> routeDetailsRouterProvider;

  private final Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider;

  /**
   * The routes-related providers (route details, bookmarked, mine and the plain routes router) are
   * 25th to 28th in every list. Keeping them together when inserting entries keeps the parallel
   * lists easy to compare.
   */
  private final Provider<RoutesMineRouter> routesMineRouterProvider;

  private final Provider<RoutesRouter> routesRouterProvider;

  private final Provider<SettingsRouter> settingsRouterProvider;

  private final Provider<TrainingSessionsRouter> trainingSessionsRouterProvider;

  private final Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

  private final Provider<WorkoutLogRouter> workoutLogRouterProvider;

  private final Provider<WorkoutsRouter> workoutsRouterProvider;

  private final Provider<CourseRouter> courseRouterProvider;

  private final Provider<PurchaseRouter> purchaseRouterProvider;

  private final Provider<DeleteAccountRouter> deleteAccountRouterProvider;

  private final Provider<InsightsRouter> insightsRouterProvider;

  private final Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

  /**
   * The deprecated routine router and the routine router below have separate providers and
   * separate inject calls, so each built object receives both, and nothing in this class picks one
   * over the other.
   */
  private final Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

  private final Provider<RoutineRouter> routineRouterProvider;

  private final Provider<ContactSupportRouter> contactSupportRouterProvider;

  private final Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider;

  private final Provider<BrandChallengeRouter> brandChallengeRouterProvider;

  private final Provider<ExploreFeedRouter> exploreFeedRouterProvider;

  /**
   * The three feed providers for explore, friends and me sit together here and are injected
   * consecutively as steps 44 to 46 in get().
   */
  private final Provider<FriendsFeedRouter> friendsFeedRouterProvider;

  private final Provider<MeFeedRouter> meFeedRouterProvider;

  /**
   * Challenge-related providers are spread across the list rather than grouped: challenges is
   * third, the four friend-challenge ones are sixth to ninth, the two brand-challenge ones are
   * 42nd and 43rd, and challenge history here is 47th.
   */
  private final Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider;

  private final Provider<DashboardRouter> dashboardRouterProvider;

  /**
   * This is the last of the 49 providers. Its inject call is also the last step before get()
   * returns, so it is the final router set on each new instance.
   */
  private final Provider<PromoOfferRouter> promoOfferRouterProvider;

  /**
   * The constructor is private, so outside code goes through create. It only copies references and
   * calls no provider, so building the factory never triggers router construction. Every parameter
   * has a distinct generic type such as Provider<StoreRouter>, so passing a provider of one router
   * type into another's slot fails to compile.
   */
  private DeepLinkRoutesProvider_Factory(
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
    // Assignments follow parameter order one to one. Because every field is final, each must be
    // assigned here exactly once or the class will not compile, which catches a field added
    // without a matching assignment.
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
    // This is assigned at the sixteenth position, matching its parameter, so it stays next to the
    // personal-goals create assignment rather than the other atlas one.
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
    // This is the last assignment. After it, every field holds the reference given to the
    // constructor, and the factory never replaces any of them.
    this.promoOfferRouterProvider = promoOfferRouterProvider;
  }

  /**
   * Each call starts from newInstance, so two calls return two distinct DeepLinkRoutesProvider
   * objects. Whether their routers are shared depends on how each Provider behaves, which this
   * class leaves open. The steps run one after another on the calling thread, and the method
   * touches no state apart from the read-only provider fields.
   */
  @Override
  public DeepLinkRoutesProvider get() {
    // The object is created before any router is resolved, so its constructor cannot see the
    // routers. They arrive only through the inject calls that follow.
    DeepLinkRoutesProvider instance = newInstance();
    // Each step asks one provider for a value and passes it straight to the matching static inject
    // method along with the same instance. If any provider throws, the exception leaves get() at
    // once, and the partly filled instance, held only in a local variable, is dropped.
    DeepLinkRoutesProvider_MembersInjector.injectActivityFeedRouter(
        instance, activityFeedRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectAtlasConnectRouter(
        instance, atlasConnectRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectChallengesRouter(
        instance, challengesRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectConnectRouter(
        instance, connectRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectConnectTypeRouter(
        instance, connectTypeRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeCreateRouter(
        instance, friendChallengeCreateRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeJoinRouter(
        instance, friendChallengeJoinRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeViewRouter(
        instance, friendChallengeViewRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendChallengesMineRouter(
        instance, friendChallengesMineRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendsRouter(
        instance, friendsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectLinkRouter(instance, linkRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectLiveTrackingRouter(
        instance, liveTrackingRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectMvpRouter(instance, mvpRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectNutritionRouter(
        instance, nutritionRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsCreateRouter(
        instance, personalGoalsCreateRouterProvider.get());
    // The atlas detail router is resolved here, 16th, after personal-goals create and before
    // record, matching its field position. The order among these calls is observable only through
    // side effects inside the providers themselves.
    DeepLinkRoutesProvider_MembersInjector.injectAtlasDetailRouter(
        instance, atlasDetailRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRecordRouter(
        instance, recordRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectStoreRouter(instance, storeRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFeedStoryItemRouter(
        instance, feedStoryItemRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionRouter(
        instance, trainingSessionRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsDetailsRouter(
        instance, personalGoalsDetailsRouterProvider.get());
    // Personal-goals details and the plain personal-goals router are resolved in this order, 21st
    // and 22nd. The personal-goals create router was resolved earlier, 15th.
    DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsRouter(
        instance, personalGoalsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectProfileRouter(
        instance, profileRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectProfileEditRouter(
        instance, profileEditRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRouteDetailsRouter(
        instance, routeDetailsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRoutesBookmarkedRouter(
        instance, routesBookmarkedRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRoutesMineRouter(
        instance, routesMineRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRoutesRouter(
        instance, routesRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectSettingsRouter(
        instance, settingsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionsRouter(
        instance, trainingSessionsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectWorkoutCommentsRouter(
        instance, workoutCommentsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectWorkoutLogRouter(
        instance, workoutLogRouterProvider.get());
    // This is step 33 of 49. Every step, before and after, uses the same provider-then-inject
    // pairing with no branching, so a returned instance always has all 49 inject calls applied.
    DeepLinkRoutesProvider_MembersInjector.injectWorkoutsRouter(
        instance, workoutsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectCourseRouter(
        instance, courseRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectPurchaseRouter(
        instance, purchaseRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectDeleteAccountRouter(
        instance, deleteAccountRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectInsightsRouter(
        instance, insightsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectExploreRoutinesRouter(
        instance, exploreRoutinesRouterProvider.get());
    // The two routine-related routers are injected on consecutive steps, 39th and 40th of the 49.
    DeepLinkRoutesProvider_MembersInjector.injectDeprecatedRoutineRouter(
        instance, deprecatedRoutineRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectRoutineRouter(
        instance, routineRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectContactSupportRouter(
        instance, contactSupportRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectBrandChallengeDetailsRouter(
        instance, brandChallengeDetailsRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectBrandChallengeRouter(
        instance, brandChallengeRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectExploreFeedRouter(
        instance, exploreFeedRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectFriendsFeedRouter(
        instance, friendsFeedRouterProvider.get());
    // Step 46 finishes the three feed routers, and then challenge history, dashboard and promo
    // offer end the sequence.
    DeepLinkRoutesProvider_MembersInjector.injectMeFeedRouter(
        instance, meFeedRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectChallengeHistoryRouter(
        instance, challengeHistoryRouterProvider.get());
    DeepLinkRoutesProvider_MembersInjector.injectDashboardRouter(
        instance, dashboardRouterProvider.get());
    // This is the 49th and final injection; nothing is set on the instance after it.
    DeepLinkRoutesProvider_MembersInjector.injectPromoOfferRouter(
        instance, promoOfferRouterProvider.get());
    // Returns the same object newInstance created, now with every inject call applied. The factory
    // keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point for building the factory. It takes the same 49 providers in the same order
   * as the constructor and forwards them unchanged, so the two parameter lists must stay identical
   * whenever a router is added or removed.
   */
  public static DeepLinkRoutesProvider_Factory create(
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
    // Passes each argument through by position. No provider is called and no argument is checked
    // here, so a provider that cannot supply its router shows up only when get() first runs.
    return new DeepLinkRoutesProvider_Factory(
        activityFeedRouterProvider,
        atlasConnectRouterProvider,
        challengesRouterProvider,
        connectRouterProvider,
        connectTypeRouterProvider,
        friendChallengeCreateRouterProvider,
        friendChallengeJoinRouterProvider,
        friendChallengeViewRouterProvider,
        friendChallengesMineRouterProvider,
        friendsRouterProvider,
        linkRouterProvider,
        liveTrackingRouterProvider,
        mvpRouterProvider,
        nutritionRouterProvider,
        personalGoalsCreateRouterProvider,
        atlasDetailRouterProvider,
        recordRouterProvider,
        storeRouterProvider,
        feedStoryItemRouterProvider,
        trainingSessionRouterProvider,
        personalGoalsDetailsRouterProvider,
        personalGoalsRouterProvider,
        profileRouterProvider,
        profileEditRouterProvider,
        routeDetailsRouterProvider,
        routesBookmarkedRouterProvider,
        routesMineRouterProvider,
        routesRouterProvider,
        settingsRouterProvider,
        trainingSessionsRouterProvider,
        workoutCommentsRouterProvider,
        workoutLogRouterProvider,
        workoutsRouterProvider,
        courseRouterProvider,
        purchaseRouterProvider,
        deleteAccountRouterProvider,
        insightsRouterProvider,
        exploreRoutinesRouterProvider,
        deprecatedRoutineRouterProvider,
        routineRouterProvider,
        contactSupportRouterProvider,
        brandChallengeDetailsRouterProvider,
        brandChallengeRouterProvider,
        exploreFeedRouterProvider,
        friendsFeedRouterProvider,
        meFeedRouterProvider,
        challengeHistoryRouterProvider,
        dashboardRouterProvider,
        promoOfferRouterProvider);
  }

  /**
   * Public and static, so other code can obtain a bare DeepLinkRoutesProvider without any
   * providers. get() uses it as its first step.
   */
  public static DeepLinkRoutesProvider newInstance() {
    // Uses the no-argument constructor, so this factory has applied none of the 49 inject calls to
    // the returned object. A caller using it directly must set the routers itself.
    return new DeepLinkRoutesProvider();
  }
}
