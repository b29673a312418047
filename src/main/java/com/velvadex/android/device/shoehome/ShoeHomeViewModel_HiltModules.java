/*
 * Registers ShoeHomeViewModel with Hilt through two modules keyed by its class. BindsModule puts
 * the instance into the ViewModel map, and KeyModule puts true into a boolean map under the same
 * key.
 */
package com.velvadex.android.device.shoehome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShoeHomeViewModel_HiltModules {
  private ShoeHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key lets the map be keyed by the class name without loading the class first.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShoeHomeViewModel.class)
    public abstract ViewModel binds(ShoeHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key's presence in this map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShoeHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
