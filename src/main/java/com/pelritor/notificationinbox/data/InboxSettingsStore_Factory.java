/*
 * Builds InboxSettingsStore instances with its no-argument constructor. The factory has no fields,
 * so create can hand back one shared instance, while each get() still builds a new store.
 */
package com.pelritor.notificationinbox.data;

import unnamed.DependencyFactory;
import unnamed.InboxSettingsStoreFactoryHolder;

public final class InboxSettingsStore_Factory implements DependencyFactory<InboxSettingsStore> {
  @Override
  public InboxSettingsStore get() {
    return newInstance();
  }

  // Returns the shared factory instance kept by the holder class.
  public static InboxSettingsStore_Factory create() {
    return InboxSettingsStoreFactoryHolder.INSTANCE;
  }

  public static InboxSettingsStore newInstance() {
    return new InboxSettingsStore();
  }
}
