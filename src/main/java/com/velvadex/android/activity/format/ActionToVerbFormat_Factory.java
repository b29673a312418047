/*
 * Supplies ActionToVerbFormat objects to Dagger through one shared factory; each get call builds a
 * new formatter with the no-argument constructor, because the formatter has no injected fields.
 */
package com.velvadex.android.activity.format;

import dagger.internal.Factory;

public final class ActionToVerbFormat_Factory implements Factory<ActionToVerbFormat> {
  public static ActionToVerbFormat_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionToVerbFormat newInstance() {
    return new ActionToVerbFormat();
  }

  @Override
  public ActionToVerbFormat get() {
    return newInstance();
  }

  /**
   * The nested holder creates the single factory when create is first called, relying on the JVM's
   * class-initialization guarantee.
   */
  public static final class InstanceHolder {
    static final ActionToVerbFormat_Factory INSTANCE = new ActionToVerbFormat_Factory();

    private InstanceHolder() {
    }
  }
}
