/*
 * Injects the six LineGraphData fields into a PowerData that was built elsewhere. Each
 * injectMembers call pulls one value from each stored provider and hands it to the matching static
 * setter in LineGraphData_MembersInjector. Because nothing is cached, injecting the same PowerData
 * twice replaces all six fields with values fetched on the second call.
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

public final class LineGraphData_PowerData_MembersInjector implements MembersInjector<LineGraphData.PowerData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private; create is the sole way in and exposes the result only as a MembersInjector.
   */
  private LineGraphData_PowerData_MembersInjector(Provider<Context> contextProvider,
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
   * Mirrors the PowerData factory's fetch order; a provider that throws stops the sequence,
   * leaving earlier fields replaced and later ones untouched.
   */
  @Override
  public void injectMembers(LineGraphData.PowerData instance) {
    // Writes go through the shared LineGraphData setters, so how the fields are stored is defined
    // in one class.
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
  }

  public static MembersInjector<LineGraphData.PowerData> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_PowerData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }
}
