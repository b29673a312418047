package com.velvadex.android.sync.shealth.jobs;

import com.velvadex.android.sync.mapper.ActivityTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes the helper, then sets the activity type mapper it reads.
 */
public final class SHealthJobHelper_Factory implements Factory<SHealthJobHelper> {
  private final Provider<ActivityTypeMapper> activityTypeMapperProvider;

  private SHealthJobHelper_Factory(Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    this.activityTypeMapperProvider = activityTypeMapperProvider;
  }

  @Override
  public SHealthJobHelper get() {
    SHealthJobHelper instance = newInstance();
    instance.activityTypeMapper = activityTypeMapperProvider.get();
    return instance;
  }

  public static SHealthJobHelper_Factory create(Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthJobHelper_Factory(activityTypeMapperProvider);
  }

  public static SHealthJobHelper newInstance() {
    return new SHealthJobHelper();
  }
}
