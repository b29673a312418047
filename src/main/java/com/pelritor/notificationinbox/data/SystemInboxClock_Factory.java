/*
 * Builds SystemInboxClock instances with its no-argument constructor. The field-less factory is
 * shared through the holder that create returns, while each get() makes a new clock.
 */
package com.pelritor.notificationinbox.data;

import unnamed.DependencyFactory;
import unnamed.SystemInboxClockFactoryHolder;

public final class SystemInboxClock_Factory implements DependencyFactory<SystemInboxClock> {
  @Override
  public SystemInboxClock get() {
    return newInstance();
  }

  // Returns the shared factory instance kept by the holder class.
  public static SystemInboxClock_Factory create() {
    return SystemInboxClockFactoryHolder.INSTANCE;
  }

  public static SystemInboxClock newInstance() {
    return new SystemInboxClock();
  }
}
