package com.velvadex.android.activity.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CourseSummaryFragment_MembersInjector implements MembersInjector<CourseSummaryFragment> {
  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.ElevationFormat> elevationFormatProvider;

  private final Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider;

  private final Provider<com.velvadex.android.activity.format.NameFormat> nameFormatProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider;

  private final Provider<com.velvadex.android.activity.map.plugin.RoutePlugin> routePluginProvider;

  private final Provider<com.velvadex.android.activity.map.plugin.PoiPlugin> poiPluginProvider;

  private CourseSummaryFragment_MembersInjector(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider,
      Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider,
      Provider<com.velvadex.android.activity.format.ElevationFormat> elevationFormatProvider,
      Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider,
      Provider<com.velvadex.android.activity.format.NameFormat> nameFormatProvider,
      Provider<com.velvadex.android.common.ImageCache> imageCacheProvider,
      Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<com.velvadex.android.activity.map.plugin.RoutePlugin> routePluginProvider,
      Provider<com.velvadex.android.activity.map.plugin.PoiPlugin> poiPluginProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.awardImageResolverProvider = awardImageResolverProvider;
    this.nameFormatProvider = nameFormatProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.routePluginProvider = routePluginProvider;
    this.poiPluginProvider = poiPluginProvider;
  }

  public static MembersInjector<CourseSummaryFragment> create(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider,
      Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider,
      Provider<com.velvadex.android.activity.format.ElevationFormat> elevationFormatProvider,
      Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider,
      Provider<com.velvadex.android.activity.format.NameFormat> nameFormatProvider,
      Provider<com.velvadex.android.common.ImageCache> imageCacheProvider,
      Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<com.velvadex.android.activity.map.plugin.RoutePlugin> routePluginProvider,
      Provider<com.velvadex.android.activity.map.plugin.PoiPlugin> poiPluginProvider) {
    return new CourseSummaryFragment_MembersInjector(activityTypeManagerHelperProvider, durationFormatProvider, distanceFormatProvider, elevationFormatProvider, awardImageResolverProvider, nameFormatProvider, imageCacheProvider, userProfilePhotoManagerProvider, routePluginProvider, poiPluginProvider);
  }

  @Override
  public void injectMembers(CourseSummaryFragment instance) {
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectAwardImageResolver(instance, awardImageResolverProvider.get());
    injectNameFormat(instance, nameFormatProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectUserProfilePhotoManager(instance, userProfilePhotoManagerProvider.get());
    injectRoutePlugin(instance, routePluginProvider.get());
    injectPoiPlugin(instance, poiPluginProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(CourseSummaryFragment instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.durationFormat")
  public static void injectDurationFormat(CourseSummaryFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.distanceFormat")
  public static void injectDistanceFormat(CourseSummaryFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.elevationFormat")
  public static void injectElevationFormat(CourseSummaryFragment instance, com.velvadex.android.activity.format.ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.awardImageResolver")
  public static void injectAwardImageResolver(CourseSummaryFragment instance, com.velvadex.android.activity.components.AwardImageResolver awardImageResolver) {
    instance.awardImageResolver = awardImageResolver;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.nameFormat")
  public static void injectNameFormat(CourseSummaryFragment instance, com.velvadex.android.activity.format.NameFormat nameFormat) {
    instance.nameFormat = nameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.imageCache")
  public static void injectImageCache(CourseSummaryFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.userProfilePhotoManager")
  public static void injectUserProfilePhotoManager(CourseSummaryFragment instance, com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager userProfilePhotoManager) {
    instance.userProfilePhotoManager = userProfilePhotoManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.routePlugin")
  public static void injectRoutePlugin(CourseSummaryFragment instance, com.velvadex.android.activity.map.plugin.RoutePlugin routePlugin) {
    instance.routePlugin = routePlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.CourseSummaryFragment.poiPlugin")
  public static void injectPoiPlugin(CourseSummaryFragment instance, com.velvadex.android.activity.map.plugin.PoiPlugin poiPlugin) {
    instance.poiPlugin = poiPlugin;
  }
}
