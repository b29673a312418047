/*
 * Builds foot-strike-free and stride-aware cadence graph objects for dependency injection: each
 * call to get creates a fresh CadenceData, then fills in its six injected fields from the stored
 * providers. The providers are captured once by the static create method, and each one is asked
 * for a value on every get call. Construction only sets the cadence type, so the object is usable
 * only after all injection steps finish. The useStride flag is left false; callers switch to
 * running cadence afterwards through setUseStride.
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
 * <p>Provides a factory for {@link LineGraphData.CadenceData} objects.</p>
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineGraphData_CadenceData_Factory implements Factory<LineGraphData.CadenceData> {
  // One provider per injected field of LineGraphData, held for the life of this factory.
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  // Private, so instances come only through create.
  private LineGraphData_CadenceData_Factory(Provider<Context> contextProvider,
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
  public LineGraphData.CadenceData get() {
    // Construction comes first, because the subclass constructor sets only type and the injected
    // fields are assigned afterwards.
    LineGraphData.CadenceData instance = newInstance();
    // Each provider's get is called once per instance, in the same order as the fields are
    // declared; whether a provider hands out a shared or a new object is up to that provider.
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    return instance;
  }

  // Stores the providers without calling them; no values are requested until get runs.
  public static LineGraphData_CadenceData_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_CadenceData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  // Returns a bare CadenceData with none of its injected fields set, so methods that use context,
  // the user manager or the formatters fail until injection is done.
  public static LineGraphData.CadenceData newInstance() {
    return new LineGraphData.CadenceData();
  }
}
