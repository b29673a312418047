/*
 * Supplies InboxBellMenu objects that need no dependencies; get and newInstance build a new menu
 * on each call.
 */
package com.velvadex.android.activity.notifications.bridge;

import unnamed.DependencyFactory;

public final class InboxBellMenu_Factory implements DependencyFactory {
  @Override
  public InboxBellMenu get() {
    return newInstance();
  }

  public static InboxBellMenu_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxBellMenu newInstance() {
    return new InboxBellMenu();
  }

  /**
   * Holds the single factory that create returns, made once when the holder class is initialized.
   */
  public abstract static class InstanceHolder {
    static final InboxBellMenu_Factory INSTANCE = new InboxBellMenu_Factory();
  }
}
