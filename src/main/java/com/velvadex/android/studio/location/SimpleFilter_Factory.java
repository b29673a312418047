/*
 * Produces SimpleFilter objects, which take no dependencies, by calling the no-argument
 * constructor; create returns one stateless shared factory, while get returns a new filter each
 * time.
 */
package com.velvadex.android.studio.location;

import dagger.internal.Factory;

public final class SimpleFilter_Factory implements Factory<SimpleFilter> {
  private static final SimpleFilter_Factory INSTANCE = new SimpleFilter_Factory();

  @Override
  public SimpleFilter get() {
    return provideInstance();
  }

  public static SimpleFilter provideInstance() {
    return new SimpleFilter();
  }

  public static SimpleFilter_Factory create() {
    return INSTANCE;
  }

  public static SimpleFilter newSimpleFilter() {
    return new SimpleFilter();
  }
}
