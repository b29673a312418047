/*
 * Builds LineGraphData.StrideLengthData objects and supplies each with six dependencies. create
 * keeps six providers. get() makes a bare object through newInstance, then hands it, paired with
 * each provider's current value, to the static inject methods of LineGraphData_MembersInjector. No
 * provider is read before get() is called, and each is read again on every call.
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

public final class LineGraphData_StrideLengthData_Factory implements Factory<LineGraphData.StrideLengthData> {
  /**
   * Set only in the constructor; the factory keeps no other state, so one factory can serve any
   * number of get() calls.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;
  private final Provider<StrideLengthFormat> strideLengthFormatProvider;
  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;
  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private and unchecked: a null provider stored here fails only when get() calls it.
   */
  private LineGraphData_StrideLengthData_Factory(Provider<Context> contextProvider,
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
   * The only way to obtain this factory; it just forwards the six providers to the constructor.
   */
  public static LineGraphData_StrideLengthData_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_StrideLengthData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  /**
   * Plain no-argument construction with no injection; the result needs the six inject calls before
   * it is complete.
   */
  public static LineGraphData.StrideLengthData newInstance() {
    return new LineGraphData.StrideLengthData();
  }

  @Override
  public LineGraphData.StrideLengthData get() {
    // A new object per call; nothing is cached between calls.
    LineGraphData.StrideLengthData instance = newInstance();
    // The order is fixed, and each value is fetched right before use. An exception from any
    // provider propagates and the object is discarded.
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // Returned only after all six inject calls succeed.
    return instance;
  }
}
