/*
 * Builds LineGraphData.SplitsElevationData objects on demand and supplies six dependencies to each
 * one. The static create method stores six Dagger providers. get() makes a bare object through
 * newInstance, then passes it with one provider value at a time to the static inject methods of
 * LineGraphData_MembersInjector before returning it. The providers are read only inside get(), so
 * every call asks each of them again.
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

public final class LineGraphData_SplitsElevationData_Factory implements Factory<LineGraphData.SplitsElevationData> {
  /**
   * The six providers are set once at construction and never replaced; none of them is resolved
   * until get() runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;
  private final Provider<StrideLengthFormat> strideLengthFormatProvider;
  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;
  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private, so callers must go through create. It only stores the providers and checks none of
   * them, so a null provider shows up only when get() calls it and throws a NullPointerException.
   */
  private LineGraphData_SplitsElevationData_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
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
   * Static entry point that wraps the six providers in a new factory; it does no work besides
   * construction.
   */
  public static LineGraphData_SplitsElevationData_Factory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_SplitsElevationData_Factory(contextProvider, userManagerProvider,
        paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider,
        footStrikeAngleFormatProvider);
  }

  /**
   * Uses only the no-argument constructor, so the returned object has not been through any of the
   * six inject calls; a caller using it directly must supply the dependencies itself.
   */
  public static LineGraphData.SplitsElevationData newInstance() {
    return new LineGraphData.SplitsElevationData();
  }

  @Override
  public LineGraphData.SplitsElevationData get() {
    // Each call constructs a fresh object, so two calls to get() never hand back the same
    // instance.
    LineGraphData.SplitsElevationData instance = newInstance();
    // Each provider is asked for its value just before that value is passed on. If any provider
    // throws, the exception leaves get() and the partly handled object is never returned.
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // By this point all six inject calls have run, in the fixed order above.
    return instance;
  }
}
