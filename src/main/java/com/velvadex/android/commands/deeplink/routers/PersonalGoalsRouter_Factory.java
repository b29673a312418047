/*
 * Dagger factory for PersonalGoalsRouter, which has no dependencies: create always returns the one
 * factory held by the holder class, and each get call builds a new router via newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class PersonalGoalsRouter_Factory implements Factory<PersonalGoalsRouter> {
  @Override
  public PersonalGoalsRouter get() {
    return newInstance();
  }

  public static PersonalGoalsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalGoalsRouter newInstance() {
    return new PersonalGoalsRouter();
  }

  public static final class InstanceHolder {
    static final PersonalGoalsRouter_Factory INSTANCE = new PersonalGoalsRouter_Factory();

    private InstanceHolder() {}
  }
}
