/*
 * Fills the dependency fields of a ProfileEditFragment from 21 providers held by one injector
 * object. The constructor, or the static create factory, only stores the providers, and nothing is
 * resolved until injectMembers runs. That method calls get on each provider in a fixed order. It
 * hands the first six results to BaseFragment_MembersInjector for the base-class fields and the
 * other fifteen to the static inject methods here. Each static method is a single field assignment
 * on the fragment, so it can also be called on its own to set one field.
 */
package com.velvadex.android.activity;

import android.content.Context;

import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.MembersInjector;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for ProfileEditFragment. Its only state is the
 * final provider fields set at construction, with no reference to any fragment, so one injector
 * can be reused for any number of fragment instances.
 */
public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  /**
   * Reaches the fragment through BaseFragment_MembersInjector.injectAppContext. It is a separate
   * binding from contextProvider, so the base-class app context and the fragment's own context
   * field are filled independently and need not refer to the same object.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<HeightFormat> heightFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<EmailVerificationManager> emailVerificationManagerProvider;

  /**
   * ssoSdkProvider and userIdentitySdkProvider supply two different declared types,
   * UacfIdentitySdk and UacfUserIdentitySdk, and each result is written to its own field of the
   * fragment.
   */
  private final Provider<UacfIdentitySdk> ssoSdkProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Stores each provider without calling get, so building the injector resolves no dependencies.
   * No null check is made: a null provider is accepted here and only fails with a
   * NullPointerException when injectMembers reaches its get call.
   */
  public ProfileEditFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<HeightFormat> heightFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.heightFormatProvider = heightFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userProfilePhotoHackProvider = userProfilePhotoHackProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
    this.ssoSdkProvider = ssoSdkProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static factory taking the same 21 providers in the same order as the constructor. Every
   * parameter has a different Provider type argument, and Provider is invariant in its type.
   * Passing two of them in swapped positions therefore fails to compile instead of wiring the
   * wrong dependency.
   */
  public static MembersInjector<ProfileEditFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<HeightFormat> heightFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ProfileEditFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, userManagerProvider, uaExceptionHandlerProvider, userProfilePhotoManagerProvider, mediaUploadManagerProvider, heightFormatProvider, weightFormatProvider, locationManagerProvider, permissionsManagerProvider, userProfilePhotoHackProvider, imageCacheProvider, emailVerificationManagerProvider, ssoSdkProvider, userIdentitySdkProvider, rolloutManagerProvider);
  }

  /**
   * Each call asks every provider afresh, so whether two fragments share an object depends on how
   * that provider is bound. Assignments happen one at a time with no rollback. For example, if
   * locationManagerProvider.get() throws, the six base fields and the seven own fields before it
   * (13 of 21) are already set, and the remaining eight keep their previous values.
   */
  @Override
  public void injectMembers(ProfileEditFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Base-class fields are all set before any of ProfileEditFragment's own fields; from here on
    // each value goes through the static helpers below.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectUserProfilePhotoManager(instance, userProfilePhotoManagerProvider.get());
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    injectHeightFormat(instance, heightFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectUserProfilePhotoHack(instance, userProfilePhotoHackProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
    injectSsoSdk(instance, ssoSdkProvider.get());
    injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Writes the field directly on the fragment, which requires the field to be non-private; it is
   * reachable because both classes are in the same package. The value is stored as given, null
   * included, and replaces whatever the field held.
   */
  public static void injectContext(ProfileEditFragment instance, Context context) {
    instance.context = context;
  }

  /**
   * Like every helper here, it does no work beyond the assignment, so calling it outside
   * injectMembers sets just this one field without touching the others.
   */
  public static void injectUserManager(ProfileEditFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUaExceptionHandler(ProfileEditFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectUserProfilePhotoManager(ProfileEditFragment instance,
      UserProfilePhotoManager userProfilePhotoManager) {
    instance.userProfilePhotoManager = userProfilePhotoManager;
  }

  public static void injectMediaUploadManager(ProfileEditFragment instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  /**
   * The height and weight formatters come from separate providers and are assigned one after the
   * other in injectMembers; neither helper reads or depends on the other field.
   */
  public static void injectHeightFormat(ProfileEditFragment instance, HeightFormat heightFormat) {
    instance.heightFormat = heightFormat;
  }

  public static void injectWeightFormat(ProfileEditFragment instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectLocationManager(ProfileEditFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPermissionsManager(ProfileEditFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUserProfilePhotoHack(ProfileEditFragment instance,
      UserProfilePhotoHack userProfilePhotoHack) {
    instance.userProfilePhotoHack = userProfilePhotoHack;
  }

  public static void injectImageCache(ProfileEditFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectEmailVerificationManager(ProfileEditFragment instance,
      EmailVerificationManager emailVerificationManager) {
    instance.emailVerificationManager = emailVerificationManager;
  }

  public static void injectSsoSdk(ProfileEditFragment instance,
      UacfIdentitySdk ssoSdk) {
    instance.ssoSdk = ssoSdk;
  }

  public static void injectUserIdentitySdk(ProfileEditFragment instance,
      UacfUserIdentitySdk userIdentitySdk) {
    instance.userIdentitySdk = userIdentitySdk;
  }

  /**
   * Last assignment made by injectMembers. Once that method returns normally, all 21 fields hold
   * values from the current call, and a second call replaces every one of them.
   */
  public static void injectRolloutManager(ProfileEditFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
