package io.uacf.studio.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the studio's tape and injects its storage into it.
 */
public final class StudioTape_Factory implements Factory<StudioTape> {
  private final Provider<StudioTapeStorage> studioTapeStorageProvider;

  private StudioTape_Factory(Provider<StudioTapeStorage> studioTapeStorageProvider) {
    this.studioTapeStorageProvider = studioTapeStorageProvider;
  }

  @Override
  public StudioTape get() {
    StudioTape instance = newInstance();
    StudioTape_MembersInjector.injectStudioTapeStorage(instance, studioTapeStorageProvider.get());
    return instance;
  }

  public static StudioTape_Factory create(Provider<StudioTapeStorage> studioTapeStorageProvider) {
    return new StudioTape_Factory(studioTapeStorageProvider);
  }

  public static StudioTape newInstance() {
    return new StudioTape();
  }
}
