package com.velvadex.android.config.component;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.HeightDialog_MembersInjector;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.goals.GoalsFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_MembersInjector;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_MembersInjector;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.GpsOverviewFragment_MembersInjector;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.GpsStatusController_MembersInjector;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.popups.HikeRetirementFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the FragmentComponent implementation. It declares no members of its own apart from
 * the nested class.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * A separate Context source from activityComponent.providesApplicationContext(). It must be
     * assigned before any inject method calls get() on it, or injection fails with a
     * NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed to GoogleBillingHelper as a Provider, not as an item, so the helper decides when and
     * how often to obtain product items. It must be non-null by the time that helper is injected.
     */
    private Provider<PremiumProductItem> premiumProductItemProvider;

    /**
     * Also passed on as a Provider, so billing code can ask for a builder when it needs one
     * instead of receiving one at injection time.
     */
    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

    /**
     * Source of nearly every binding. Each value taken from it is null-checked separately on every
     * call.
     */
    private final ActivityComponent activityComponent;

    /**
     * Returns the same instance it was given, with its fields set, so callers may ignore the
     * result. Base-class fields are set first, then the subclass's own fields.
     */
    @CanIgnoreReturnValue
    private HikeRetirementFragment injectHikeRetirementFragment(HikeRetirementFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException when the activity component
      // returns null. A missing dependency therefore fails at injection time instead of leaving a
      // null field to be hit later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent, and get no null check here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HikeRetirementFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // A second Context field. The base appContext holds the application context, while this one
      // takes the providesContextProvider value. Swapping the two sources changes which Context
      // the fragment uses.
      HikeRetirementFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Same base fields as the other fragments, plus device, sensor, permission, dispatcher and
     * heart-rate state dependencies. All of these come from activityComponent and are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private HrConnectFragment injectHrConnectFragment(HrConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrConnectFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      HrConnectFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      HrConnectFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      HrConnectFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      HrConnectFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      HrConnectFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      HrConnectFragment_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      HrConnectFragment_MembersInjector.injectHrDeviceStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHrDeviceStateStorage()));
      return instance;
    }

    /**
     * Dialogs go through BaseDialogFragment's injector. Unlike fragments, they receive a
     * LayoutInflater but no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private HrZoneEditDialog injectHrZoneEditDialog(HrZoneEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Besides the base fragment fields, this fragment needs only a view model factory.
     */
    @CanIgnoreReturnValue
    private HrZonesSettingFragment injectHrZonesSettingFragment(HrZonesSettingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrZonesSettingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The goals repository and goal helper come from this component's own methods, not from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private GoalsFragment injectGoalsFragment(GoalsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalsFragment_MembersInjector.injectGoalsRepository(instance, goalsRepository());
      GoalsFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }

    /**
     * Not a fragment, so no base-class injection applies. weightFormat comes from this component,
     * while the distance, duration and pace/speed formats come from activityComponent.
     */
    @CanIgnoreReturnValue
    private GymWorkoutsFormatter injectGymWorkoutsFormatter(GymWorkoutsFormatter instance) {
      GymWorkoutsFormatter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GymWorkoutsFormatter_MembersInjector.injectWeightFormat(instance, weightFormat());
      GymWorkoutsFormatter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GymWorkoutsFormatter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GymWorkoutsFormatter_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    /**
     * Gets the base fragment fields plus its own analytics and rollout managers.
     */
    @CanIgnoreReturnValue
    private GpsOverviewFragment injectGpsOverviewFragment(GpsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This field is filled from the same activityComponent method as the base analytics field,
      // which is called a second time here.
      GpsOverviewFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GpsOverviewFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Takes its Context from providesContextProvider rather than from the application context that
     * most other targets receive.
     */
    @CanIgnoreReturnValue
    private GpsStatusController injectGpsStatusController(GpsStatusController instance) {
      GpsStatusController_MembersInjector.injectContext(instance, providesContextProvider.get());
      GpsStatusController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      GpsStatusController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      GpsStatusController_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      GpsStatusController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Only BaseFormat fields are set, because this type declares no injected members of its own.
     */
    @CanIgnoreReturnValue
    private GroundContactTimeFormat injectGroundContactTimeFormat(
        GroundContactTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Draws on three sources: activityComponent for most managers, this component's providers, and
     * this component's purchase acknowledgement handler.
     */
    @CanIgnoreReturnValue
    private GoogleBillingHelper injectGoogleBillingHelper(GoogleBillingHelper instance) {
      GoogleBillingHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      // The Provider object is passed through as is, and no get() call happens during injection.
      GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, premiumProductItemProvider);
      GoogleBillingHelper_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GoogleBillingHelper_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // Same as the product item provider: the helper receives the provider and fetches builders
      // itself.
      GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, providesBillingClientBuilderProvider);
      GoogleBillingHelper_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      GoogleBillingHelper_MembersInjector.injectPurchaseAcknowledgementHandler(instance, purchaseAcknowledgementHandler());
      return instance;
    }

    /**
     * Base dialog fields plus a height format built by this component.
     */
    @CanIgnoreReturnValue
    private HeightDialog injectHeightDialog(HeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      HeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }

    /**
     * Sets the same four BaseFormat fields as GroundContactTimeFormat and nothing else.
     */
    @CanIgnoreReturnValue
    private HeightFormat injectHeightFormat(HeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Only the base dialog fields are set; the dialog has no injected members of its own.
     */
    @CanIgnoreReturnValue
    private GymWorkoutsPrivacyMessageDialog injectGymWorkoutsPrivacyMessageDialog(
        GymWorkoutsPrivacyMessageDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The heaviest dialog injection. It gets the base dialog fields plus a Context, user data,
     * both height and weight formats, and height/weight storage.
     */
    @CanIgnoreReturnValue
    private HeightWeightInputDialog injectHeightWeightInputDialog(HeightWeightInputDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Like HikeRetirementFragment, this dialog holds both the application context from the base
      // injector and the providesContextProvider value.
      HeightWeightInputDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      HeightWeightInputDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The analytics manager goes into both the base field and this field, each time from the
      // same activityComponent method.
      HeightWeightInputDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      HeightWeightInputDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      HeightWeightInputDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      HeightWeightInputDialog_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      return instance;
    }

    /**
     * Only the base dialog fields are set, unlike HikeRetirementFragment, which also gets a
     * rollout manager and a Context.
     */
    @CanIgnoreReturnValue
    private HikeRetirementDialog injectHikeRetirementDialog(HikeRetirementDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Map plugins receive only the members they declare, and no base-class injector applies to
     * them.
     */
    @CanIgnoreReturnValue
    private GoogleMapRouteTrimPlugin injectGoogleMapRouteTrimPlugin(
        GoogleMapRouteTrimPlugin instance) {
      GoogleMapRouteTrimPlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMapLiveTrackingPlugin injectGoogleMapLiveTrackingPlugin(
        GoogleMapLiveTrackingPlugin instance) {
      // Gets Resources instead of a Context, unlike the route and trim plugins.
      GoogleMapLiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMapRoutePlugin injectGoogleMapRoutePlugin(GoogleMapRoutePlugin instance) {
      GoogleMapRoutePlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }
  }
}
