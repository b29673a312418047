/*
 * Dagger factory that builds SensorSettingsDao from a provider of its ORMLite DAO. get delegates
 * to provideInstance, which asks the provider for a DAO and passes it to the constructor. create
 * wraps a provider in a new factory. newSensorSettingsDao constructs directly from a DAO the
 * caller already holds.
 */
package com.velvadex.android.dal.settings.sensor;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorSettingsDao_Factory implements Factory<SensorSettingsDao> {
  private final Provider<RuntimeExceptionDao<PedometerSettings, Long>> pedometerSettingsOrmProvider;

  public SensorSettingsDao_Factory(
      Provider<RuntimeExceptionDao<PedometerSettings, Long>> pedometerSettingsOrmProvider) {  
    this.pedometerSettingsOrmProvider = pedometerSettingsOrmProvider;
  }

  @Override
  public SensorSettingsDao get() {  
    // Each call asks the provider again and constructs a new SensorSettingsDao.
    return provideInstance(pedometerSettingsOrmProvider);
  }

  public static SensorSettingsDao provideInstance(
      Provider<RuntimeExceptionDao<PedometerSettings, Long>> pedometerSettingsOrmProvider) {  
    return new SensorSettingsDao(pedometerSettingsOrmProvider.get());
  }

  public static SensorSettingsDao_Factory create(
      Provider<RuntimeExceptionDao<PedometerSettings, Long>> pedometerSettingsOrmProvider) {  
    return new SensorSettingsDao_Factory(pedometerSettingsOrmProvider);
  }

  public static SensorSettingsDao newSensorSettingsDao(
      RuntimeExceptionDao<PedometerSettings, Long> pedometerSettingsOrm) {  
    return new SensorSettingsDao(pedometerSettingsOrm);
  }
}
