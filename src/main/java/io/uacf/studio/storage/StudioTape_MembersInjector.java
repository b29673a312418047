package io.uacf.studio.storage;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the storage of an existing studio tape.
 */
public final class StudioTape_MembersInjector implements MembersInjector<StudioTape> {
  private final Provider<StudioTapeStorage> studioTapeStorageProvider;

  private StudioTape_MembersInjector(Provider<StudioTapeStorage> studioTapeStorageProvider) {
    this.studioTapeStorageProvider = studioTapeStorageProvider;
  }

  public static MembersInjector<StudioTape> create(Provider<StudioTapeStorage> studioTapeStorageProvider) {
    return new StudioTape_MembersInjector(studioTapeStorageProvider);
  }

  @Override
  public void injectMembers(StudioTape instance) {
    injectStudioTapeStorage(instance, studioTapeStorageProvider.get());
  }

  public static void injectStudioTapeStorage(StudioTape instance, StudioTapeStorage studioTapeStorage) {
    instance.studioTapeStorage = studioTapeStorage;
  }
}
