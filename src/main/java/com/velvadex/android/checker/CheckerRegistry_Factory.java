/*
 * Supplies CheckerRegistry to dagger through one shared, stateless factory. provideInstance and
 * newCheckerRegistry each return a new registry, so any sharing of one registry depends on the
 * scope around this factory.
 */
package com.velvadex.android.checker;

import dagger.internal.Factory;

public final class CheckerRegistry_Factory implements Factory<CheckerRegistry> {
  private static final CheckerRegistry_Factory INSTANCE = new CheckerRegistry_Factory();

  @Override
  public CheckerRegistry get() {
    return provideInstance();
  }

  public static CheckerRegistry provideInstance() {
    return new CheckerRegistry();
  }

  public static CheckerRegistry_Factory create() {
    return INSTANCE;
  }

  public static CheckerRegistry newCheckerRegistry() {
    return new CheckerRegistry();
  }
}
