/*
 * Serves the resolver to Dagger with no dependencies: create returns one shared factory held in
 * InstanceHolder, while each get still constructs a new resolver through newInstance, because get
 * itself never caches.
 */
package com.velvadex.android.record.finish.photos;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoAttachmentUrlResolverImpl_Factory implements Factory<PhotoAttachmentUrlResolverImpl> {
  @Override
  public PhotoAttachmentUrlResolverImpl get() {
    return newInstance();
  }

  public static PhotoAttachmentUrlResolverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoAttachmentUrlResolverImpl newInstance() {
    return new PhotoAttachmentUrlResolverImpl();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes this field the first time InstanceHolder is touched, so the factory is
     * created once without explicit locking.
     */
    static final PhotoAttachmentUrlResolverImpl_Factory INSTANCE = new PhotoAttachmentUrlResolverImpl_Factory();

    private InstanceHolder() {}
  }
}
