/*
 * Supplies InMemoryPrivacyDataSource, which needs no dependencies. Because the factory holds no
 * state, create always returns one shared factory from InstanceHolder, while each get still builds
 * a new data source.
 */
package com.pelritor.privacy.data.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InMemoryPrivacyDataSource_Factory implements Factory<InMemoryPrivacyDataSource> {
  @Override
  public InMemoryPrivacyDataSource get() {
    return newInstance();
  }

  public static InMemoryPrivacyDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPrivacyDataSource newInstance() {
    return new InMemoryPrivacyDataSource();
  }

  // The JVM initializes this holder, and with it INSTANCE, only once: on the first create call
  // that reads the field.
  public static final class InstanceHolder {
    static final InMemoryPrivacyDataSource_Factory INSTANCE = new InMemoryPrivacyDataSource_Factory();

    private InstanceHolder() {}
  }
}
