/*
 * Dagger factory for SpeedProcessor; it holds no dependencies, so one static INSTANCE serves every
 * create() call.
 */
package com.velvadex.android.studio.location;

import dagger.internal.Factory;

public final class SpeedProcessor_Factory implements Factory<SpeedProcessor> {
  private static final SpeedProcessor_Factory INSTANCE = new SpeedProcessor_Factory();

  @Override
  public SpeedProcessor get() {
    // Still builds a new SpeedProcessor on each get(), so this factory never shares processors.
    return provideInstance();
  }

  public static SpeedProcessor provideInstance() {
    return new SpeedProcessor();
  }

  public static SpeedProcessor_Factory create() {
    return INSTANCE;
  }

  public static SpeedProcessor newSpeedProcessor() {
    return new SpeedProcessor();
  }
}
