/*
 * Supplies ControlProducer instances for a type that needs no injected fields. A single shared
 * factory is returned by create, while get and the static builders each construct a new producer.
 */
package com.velvadex.android.studio.system;

import dagger.internal.Factory;

public final class ControlProducer_Factory implements Factory<ControlProducer> {
  private static final ControlProducer_Factory INSTANCE = new ControlProducer_Factory();

  @Override
  public ControlProducer get() {
    return provideInstance();
  }

  public static ControlProducer provideInstance() {
    return new ControlProducer();
  }

  public static ControlProducer_Factory create() {
    // The factory holds no state, so one shared instance is enough.
    return INSTANCE;
  }

  public static ControlProducer newControlProducer() {
    return new ControlProducer();
  }
}
