/*
 * Supplies WillpowerMovingAverageProcessor objects, which need no injected fields. create()
 * returns one shared factory, while get(), provideInstance() and
 * newWillpowerMovingAverageProcessor() each build a fresh processor.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Factory;

public final class WillpowerMovingAverageProcessor_Factory implements Factory<WillpowerMovingAverageProcessor> {
  /**
   * A single instance is enough because the factory holds no providers or state.
   */
  private static final WillpowerMovingAverageProcessor_Factory INSTANCE = new WillpowerMovingAverageProcessor_Factory();

  @Override
  public WillpowerMovingAverageProcessor get() {
    return provideInstance();
  }

  public static WillpowerMovingAverageProcessor provideInstance() {
    return new WillpowerMovingAverageProcessor();
  }

  public static WillpowerMovingAverageProcessor_Factory create() {
    return INSTANCE;
  }

  public static WillpowerMovingAverageProcessor newWillpowerMovingAverageProcessor() {
    return new WillpowerMovingAverageProcessor();
  }
}
