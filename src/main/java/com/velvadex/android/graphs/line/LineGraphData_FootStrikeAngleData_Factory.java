/*
 * Creates LineGraphData.FootStrikeAngleData objects and feeds each one six dependencies: a
 * Context, a UserManager and the pace/speed, stride length, ground contact time and foot strike
 * angle formats. create captures one Provider per dependency. get constructs a bare object with
 * newInstance, resolves each provider in turn, hands the value to the matching static
 * LineGraphData_MembersInjector method and returns the object.
 * LineGraphData_FootStrikeAngleData_MembersInjector uses the same sequence of static calls, so
 * both paths give an instance the same six calls.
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

public final class LineGraphData_FootStrikeAngleData_Factory implements Factory<LineGraphData.FootStrikeAngleData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private, so create is the way in. The providers are saved as given, without null checks.
   */
  private LineGraphData_FootStrikeAngleData_Factory(Provider<Context> contextProvider,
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

  @Override
  public LineGraphData.FootStrikeAngleData get() {
    // Construction comes first, so the no-argument constructor runs before any dependency is
    // passed in.
    LineGraphData.FootStrikeAngleData instance = newInstance();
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

  public static LineGraphData_FootStrikeAngleData_Factory create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<GroundContactTimeFormat> groundContactTimeFormatProvider, Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_FootStrikeAngleData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  /**
   * Skips every injection step; an object from here has received none of the six values until
   * something injects them.
   */
  public static LineGraphData.FootStrikeAngleData newInstance() {
    return new LineGraphData.FootStrikeAngleData();
  }
}
