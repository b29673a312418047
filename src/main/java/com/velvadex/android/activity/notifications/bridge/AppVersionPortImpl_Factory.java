/*
 * Supplies AppVersionPortImpl objects that take no dependencies; get builds a new one on each call
 * through newInstance.
 */
package com.velvadex.android.activity.notifications.bridge;

import unnamed.DependencyFactory;

public final class AppVersionPortImpl_Factory implements DependencyFactory {
  @Override
  public AppVersionPortImpl get() {
    return newInstance();
  }

  public static AppVersionPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionPortImpl newInstance() {
    return new AppVersionPortImpl();
  }

  /**
   * The holder's static field is set when the holder class is first initialized, so every call to
   * create returns the same factory.
   */
  public abstract static class InstanceHolder {
    static final AppVersionPortImpl_Factory INSTANCE = new AppVersionPortImpl_Factory();
  }
}
