/*
 * Sets the six dependency fields declared on LineGraphData in two ways. It acts as an injector for
 * plain LineGraphData objects, and it offers static one-field setters that the HeartRateData,
 * PowerData and SpeedData factories and injectors call. The fields are written by direct
 * assignment, so they must stay reachable from this package for the code to compile. injectMembers
 * fetches from its providers in a fixed order, while each static setter stores only the value it
 * is handed.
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

public final class LineGraphData_MembersInjector implements MembersInjector<LineGraphData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private LineGraphData_MembersInjector(Provider<Context> contextProvider,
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
   * Assigns the fields directly instead of calling the static setters below, so both paths must be
   * updated together if a field is added, renamed or removed.
   */
  @Override
  public void injectMembers(LineGraphData instance) {
    // Each provider is asked just before its assignment, so one that throws leaves earlier fields
    // updated and later ones unchanged.
    instance.context = contextProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.paceSpeedFormat = paceSpeedFormatProvider.get();
    instance.strideLengthFormat = strideLengthFormatProvider.get();
    instance.groundContactTimeFormat = groundContactTimeFormatProvider.get();
    instance.footStrikeAngleFormat = footStrikeAngleFormatProvider.get();
  }

  /**
   * The private constructor and this method together mean the injector is only built here; the
   * providers are stored unchecked.
   */
  public static MembersInjector<LineGraphData> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  /**
   * These setters also accept the HeartRateData, PowerData and SpeedData subtypes, which are
   * passed in as LineGraphData. None of them checks for null: a null instance throws a
   * NullPointerException and a null value is simply stored.
   */
  public static void injectContext(LineGraphData instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(LineGraphData instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPaceSpeedFormat(LineGraphData instance, PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectStrideLengthFormat(LineGraphData instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectGroundContactTimeFormat(LineGraphData instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  /**
   * The last field in the fixed fetch order used by every factory and injector in this package.
   */
  public static void injectFootStrikeAngleFormat(LineGraphData instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }
}
