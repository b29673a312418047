package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment_MembersInjector;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.MapFragment_MembersInjector;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment_MembersInjector;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_MembersInjector;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.MapDetailsFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires up member injection for fragments, controllers and routers.
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fragment-level component that fills the injected members of fragments, controllers, an adapter
   * and a router. Activity-level bindings are read from activityComponent on every call. Helpers
   * built with "new" here are created again for each injection, so no two injected objects share
   * them.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every inject method below reads bindings from this, so it must be set before any injection
     * runs.
     */
    private final ActivityComponent activityComponent;

    /**
     * Held as a Provider; the inject methods call get() during injection, so the Context is
     * resolved at that moment, not when the component is built.
     */
    private Provider<Context> providesContextProvider;

    /**
     * NavigationHelper receives this provider itself rather than an adapter, so adapters are
     * obtained whenever the helper calls get(), not during injection.
     */
    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    /**
     * MapFragment receives this unresolved, so injecting the fragment never obtains a
     * GoogleMapController. The fragment gets one when it calls get().
     */
    private Provider<GoogleMapController> googleMapControllerProvider;

    /**
     * Each inject method sets members on the given instance and returns that same instance, so
     * callers may drop the result. BaseFragment members are always set before the subclass's own
     * members, so a subclass setter that reads a base field finds it filled.
     */
    @CanIgnoreReturnValue
    private LoyaltyCongratulationsFragment injectLoyaltyCongratulationsFragment(
        LoyaltyCongratulationsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the activityComponent method
      // returns null. A missing binding therefore fails here, at injection, rather than on first
      // use inside the fragment.
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own helpers on
      // each injection, not from activityComponent.
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // A new KeyboardLayoutAdjustment for each fragment instance; nothing in this class reuses
      // it.
      LoyaltyCongratulationsFragment_MembersInjector.injectKeyboardLayoutAdjustment(
          instance, new KeyboardLayoutAdjustment());
      LoyaltyCongratulationsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // Obtained from this component's navigationHelper() during injection, so it is ready before
      // the fragment's own code runs.
      LoyaltyCongratulationsFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyCongratulationsFragment_MembersInjector.injectShopNavigationHelper(
          instance, shopNavigationHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyFailureInterstitialFragment injectLoyaltyFailureInterstitialFragment(
        LoyaltyFailureInterstitialFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyUARewardLockerFragment injectLoyaltyUARewardLockerFragment(
        LoyaltyUARewardLockerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyUARewardLockerFragment_MembersInjector.injectLoyaltyManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyUARewardLockerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * MapController has no BaseFragment members. Its Context comes from this component's Context
     * provider, while Resources come from activityComponent, so the two are separate bindings.
     */
    @CanIgnoreReturnValue
    private MapController injectMapController(MapController instance) {
      MapController_MembersInjector.injectContext(instance, providesContextProvider.get());
      MapController_MembersInjector.injectResources(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      // The heatmap, location, recording and camera plugins are constructed directly, one set per
      // controller. The live-tracking, route and route-trim plugins come from helper methods of
      // this component instead.
      MapController_MembersInjector.injectGoogleMapHeatmapPlugin(
          instance, new GoogleMapHeatmapPlugin());
      MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(
          instance, googleMapLiveTrackingPlugin());
      MapController_MembersInjector.injectGoogleMapLocationPlugin(
          instance, new GoogleMapLocationPlugin());
      MapController_MembersInjector.injectGoogleMapRecordingPlugin(
          instance, new GoogleMapRecordingPlugin());
      MapController_MembersInjector.injectGoogleMapRoutePlugin(
          instance, googleMapRoutePlugin());
      MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(
          instance, googleMapRouteTrimPlugin());
      MapController_MembersInjector.injectGoogleMapCameraPlugin(
          instance, new GoogleMapCameraPlugin());
      MapController_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      MapController_MembersInjector.injectPermissionsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      MapController_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      MapController_MembersInjector.injectSensorManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorManager()));
      MapController_MembersInjector.injectRecordLiveTrackingManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      MapController_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      MapController_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MapController_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MapController_MembersInjector.injectRecordTimer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      MapController_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapController_MembersInjector.injectStudioDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesStudioDataConsumer()));
      MapController_MembersInjector.injectMapConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapConsumer()));
      MapController_MembersInjector.injectMapDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      MapController_MembersInjector.injectRecordConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordConsumer()));
      MapController_MembersInjector.injectPermissionDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer()));
      return instance;
    }

    /**
     * Plain controller, so only its own members are set; no BaseFragment members apply.
     */
    @CanIgnoreReturnValue
    private MapDetailsController injectMapDetailsController(MapDetailsController instance) {
      MapDetailsController_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      MapDetailsController_MembersInjector.injectRouteManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      // A new UserRoutePreferenceManager for every controller rather than one read from
      // activityComponent.
      MapDetailsController_MembersInjector.injectUserRouteManager(
          instance, new UserRoutePreferenceManager());
      MapDetailsController_MembersInjector.injectWorkoutMemoryCache(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      MapDetailsController_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapDetailsController_MembersInjector.injectMapDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MapDetailsFragment injectMapDetailsFragment(MapDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Both controllers are obtained from this component's helpers while the fragment is being
      // injected, after all BaseFragment members are set.
      MapDetailsFragment_MembersInjector.injectMapController(instance, mapController());
      MapDetailsFragment_MembersInjector.injectMapDetailsController(
          instance, mapDetailsController());
      MapDetailsFragment_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(MapFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // MapFragment declares its own app-context member besides the BaseFragment one. It is set
      // afterwards from the same provision method, so both fields hold what
      // providesApplicationContext() returns.
      MapFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // Passing the Provider rather than a value defers obtaining the map controller until the
      // fragment asks for it.
      MapFragment_MembersInjector.injectGoogleMapProvider(instance, googleMapControllerProvider);
      MapFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      return instance;
    }

    /**
     * Router, not a fragment, so no BaseFragment members are set.
     */
    @CanIgnoreReturnValue
    private MvpRouter injectMvpRouter(MvpRouter instance) {
      // get() is called once here, so the router keeps whatever Context the provider returned at
      // injection time.
      MvpRouter_MembersInjector.injectContext(instance, providesContextProvider.get());
      MvpRouter_MembersInjector.injectProductHelper(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      MvpRouter_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MvpRouter_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Adapter, not a fragment, so none of the BaseFragment members apply; only the image cache and
     * SDK config are set.
     */
    @CanIgnoreReturnValue
    private MyChallengesAdapter injectMyChallengesAdapter(MyChallengesAdapter instance) {
      MyChallengesAdapter_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MyChallengesAdapter_MembersInjector.injectSdkConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MyChallengesFragment injectMyChallengesFragment(MyChallengesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      MyChallengesFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      MyChallengesFragment_MembersInjector.injectSdkConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MyFitnessPalConnectFragment injectMyFitnessPalConnectFragment(
        MyFitnessPalConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      MyFitnessPalConnectFragment_MembersInjector.injectMfpApiManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      MyFitnessPalConnectFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The date-time format comes from this component's helper on each injection, not from
      // activityComponent.
      MyFitnessPalConnectFragment_MembersInjector.injectDateTimeFormat(
          instance, dateTimeFormat());
      return instance;
    }

    /**
     * Not a fragment, so it receives only its own members. It gets the drawer-adapter provider
     * unresolved and a shop navigation helper from this component's helper.
     */
    @CanIgnoreReturnValue
    private NavigationHelper injectNavigationHelper(NavigationHelper instance) {
      NavigationHelper_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      NavigationHelper_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      NavigationHelper_MembersInjector.injectPremiumManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      NavigationHelper_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The same provision method also feeds injectProfilePhotoManager below, so both members
      // receive what providesUserProfilePhotoManager() returns.
      NavigationHelper_MembersInjector.injectUserProfilePhotoManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      // The Context is taken from this component's provider at this point of injection, after the
      // preceding members are set.
      NavigationHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      NavigationHelper_MembersInjector.injectSponsorshipManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      NavigationHelper_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Passed unresolved; adapters come from this provider each time the helper calls get().
      NavigationHelper_MembersInjector.injectNavAdapterProvider(
          instance, navigationDrawerMenuAdapterProvider);
      NavigationHelper_MembersInjector.injectEcommManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      NavigationHelper_MembersInjector.injectShopNavigationHelper(
          instance, shopNavigationHelper());
      NavigationHelper_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      NavigationHelper_MembersInjector.injectAuthConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      NavigationHelper_MembersInjector.injectSyncDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      NavigationHelper_MembersInjector.injectProfilePhotoManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      NavigationHelper_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      NavigationHelper_MembersInjector.injectUserDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      // Obtained from this component's helper on each injection and set last, after every
      // activityComponent binding.
      NavigationHelper_MembersInjector.injectUserProfilePhotoHack(
          instance, userProfilePhotoHack());
      return instance;
    }
  }
}
