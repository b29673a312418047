/*
 * Builds LineGraphData.ElevationData objects and fills in six dependencies: a Context, a
 * UserManager and four activity format objects. get first makes a bare instance through
 * newInstance. It then pulls one value from each stored Provider and passes it to the matching
 * static method of LineGraphData_MembersInjector before returning the instance. The factory holds
 * only the six final provider references, so it can be asked for instances repeatedly.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * get is the path that returns a ready instance, while newInstance alone skips the injection
 * steps.
 */
public final class LineGraphData_ElevationData_Factory implements Factory<LineGraphData.ElevationData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private LineGraphData_ElevationData_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
  }

  /**
   * Each call creates a new object, because newInstance uses new, and resolves all six providers
   * again. Whether two results share a dependency object depends only on the providers passed to
   * create.
   */
  @Override
  public LineGraphData.ElevationData get() {
    // Construction happens before injection, so the no-argument constructor runs before any of the
    // six values is passed in.
    LineGraphData.ElevationData instance = newInstance();
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(
        instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(
        instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(
        instance, footStrikeAngleFormatProvider.get());
    return instance;
  }

  public static LineGraphData_ElevationData_Factory create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<GroundContactTimeFormat> groundContactTimeFormatProvider, Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_ElevationData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  /**
   * Returns an instance that none of the six dependencies have been passed to; callers that need
   * them must inject them themselves.
   */
  public static LineGraphData.ElevationData newInstance() {
    return new LineGraphData.ElevationData();
  }
}
