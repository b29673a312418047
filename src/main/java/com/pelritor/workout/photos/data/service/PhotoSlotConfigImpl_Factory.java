/*
 * Creates PhotoSlotConfigImpl, which needs no dependencies, so one shared factory from the nested
 * holder serves every create() call while get() still returns a new config each time.
 */
package com.pelritor.workout.photos.data.service;

import dagger.internal.Factory;

public final class PhotoSlotConfigImpl_Factory implements Factory<PhotoSlotConfigImpl> {
  @Override
  public PhotoSlotConfigImpl get() {
    return newInstance();
  }

  public static PhotoSlotConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoSlotConfigImpl newInstance() {
    return new PhotoSlotConfigImpl();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    static final PhotoSlotConfigImpl_Factory INSTANCE = new PhotoSlotConfigImpl_Factory();

    private InstanceHolder() {}
  }
}
