/*
 * Passes six dependencies into a LineGraphData.ElevationData that already exists: a Context, a
 * UserManager and the pace/speed, stride length, ground contact time and foot strike angle
 * formats. injectMembers makes the same six static LineGraphData_MembersInjector calls, in the
 * same order, as LineGraphData_ElevationData_Factory.get. An instance from newInstance plus this
 * injector therefore receives the same calls as one from the factory. State is limited to the six
 * final providers set once through create.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Works on instances constructed elsewhere and never creates an ElevationData itself.
 */
public final class LineGraphData_ElevationData_MembersInjector implements MembersInjector<LineGraphData.ElevationData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private, so outside code goes through create. The providers are stored unchecked and nothing
   * is resolved here.
   */
  private LineGraphData_ElevationData_MembersInjector(Provider<Context> contextProvider,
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
   * Builds a new injector on every call rather than caching one.
   */
  public static MembersInjector<LineGraphData.ElevationData> create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<GroundContactTimeFormat> groundContactTimeFormatProvider, Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
      return new LineGraphData_ElevationData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  @Override
  public void injectMembers(LineGraphData.ElevationData instance) {
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
  }
}
